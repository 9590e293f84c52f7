package lib.ttad.main.helper;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ttad.main.mode.AdFirstLoadB;
import com.ttad.main.mode.TopOnAdError;

import lib.sdk.core.api.AdInfo;
import lib.ttad.main.listener.AdListener;
import lib.ttad.main.sdk.AdSdk;

/** Stand-in for the ad SDK's loader: a placeholder ad for three seconds; an error if not started. */
public class AdHelper {
    private final ViewGroup container;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public AdHelper(ViewGroup container, Context context) {
        this.container = container;
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdFirstLoadB firstLoad) {
        loadAd(firstLoad.getTop_on_slot_id());
    }

    public void loadAd(String slot) {
        handler.post(() -> {
            if (!AdSdk.isStarted() || TextUtils.isEmpty(slot)) {
                listener.onAdError(new TopOnAdError("4001", "no ad"));
                return;
            }
            AdInfo info = new AdInfo();
            View ad = new View(context);
            ad.setBackgroundColor(Color.rgb(0x19, 0x76, 0xD2));
            ad.setOnClickListener(v -> listener.onAdClick(info));
            container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onAdLoaded(info);
            listener.onAdShow(info);
            handler.postDelayed(() -> {
                container.removeView(ad);
                listener.onAdDismiss(info);
            }, 3000);
        });
    }
}
