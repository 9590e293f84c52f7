package com.mobile.auth.gatewayauth;

/** Stand-in for the phone-number sign-in SDK's pre-login listener. */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String error);
}
