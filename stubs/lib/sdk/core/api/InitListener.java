package lib.sdk.core.api;

/** Stand-in for the ad SDK's start-up listener. */
public interface InitListener {
    void onSuccess();

    void onFailed(String message);
}
