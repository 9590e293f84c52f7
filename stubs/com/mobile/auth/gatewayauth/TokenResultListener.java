package com.mobile.auth.gatewayauth;

/** Stand-in for the phone-number sign-in SDK's token listener. */
public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String error);
}
