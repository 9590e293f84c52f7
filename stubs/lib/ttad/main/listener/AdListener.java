package lib.ttad.main.listener;

import com.ttad.main.mode.TopOnAdError;

import lib.sdk.core.api.AdInfo;

/** Stand-in for the ad SDK's listener of one ad. */
public interface AdListener {
    void onAdLoaded(AdInfo adEntity);

    void onAdDismiss(AdInfo adEntity);

    void onAdShow(AdInfo adEntity);

    void onAdClick(AdInfo adEntity);

    void onAdError(TopOnAdError adError);
}
