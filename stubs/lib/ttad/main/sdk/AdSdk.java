package lib.ttad.main.sdk;

import android.content.Context;

import lib.sdk.core.api.InitListener;

/** Stand-in for the ad SDK's start: no ad network here; it always starts. */
public class AdSdk {
    private static boolean started;

    public static void init(Context context, String appId, String appKey, InitListener listener) {
        started = true;
        listener.onSuccess();
    }

    public static boolean isStarted() {
        return started;
    }
}
