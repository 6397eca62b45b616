/* Stand-in for the AppLovin MAX SDK (ads are not rebuilt here): see AppLovinSdkUtils. */
package com.applovin.mediation.nativeAds;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Activity activity;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView adView) {
        AppLovinSdkUtils.runOnUiThread(() -> {
            if (listener == null) {
                return;
            }
            // Unlike the MAX SDK, this stub makes no ad request: when online, it renders a
            // placeholder ad into the given view.
            if (AppLovinSdkUtils.isOnline(activity)) {
                MaxNativeAd nativeAd = new MaxNativeAd();
                adView.render(nativeAd);
                listener.onNativeAdLoaded(adView, new MaxAd(adUnitId, nativeAd));
            } else {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError("No network"));
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
