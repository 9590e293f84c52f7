package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the carrier phone-number sign-in SDK: there is no carrier here, so pre-login fails.
 */
public class PhoneNumberAuthHelper {
    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper();
    }

    public void setAuthSDKInfo(String secret) {
    }

    public Reporter getReporter() {
        return new Reporter();
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        listener.onTokenFailed("", "no carrier network");
    }

    public static class Reporter {
        public void setLoggerEnable(boolean enable) {
        }
    }
}
