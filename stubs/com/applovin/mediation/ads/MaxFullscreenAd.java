/* Stand-in for the AppLovin MAX SDK (ads are not rebuilt here): see AppLovinSdkUtils. */
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

/** The stand-in's own base of the interstitial and app-open ads. */
public class MaxFullscreenAd {
    private final String adUnitId;
    private final Context context;
    private MaxAdListener listener;
    private MaxAd ad;

    MaxFullscreenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdkUtils.runOnUiThread(() -> {
            if (AppLovinSdkUtils.isOnline(context)) {
                ad = new MaxAd(adUnitId, null);
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError("No network"));
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    /**
     * Unlike the MAX SDK, no ad screen appears here: displayed and hidden are reported back to
     * back, and the ad is cleared.
     */
    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        listener.onAdDisplayed(shown);
        listener.onAdHidden(shown);
    }
}
