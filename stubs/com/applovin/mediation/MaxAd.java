/* Stand-in for the AppLovin MAX SDK (ads are not rebuilt here): see AppLovinSdkUtils. */
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    private final String adUnitId;
    private final MaxNativeAd nativeAd;

    public MaxAd(String adUnitId, MaxNativeAd nativeAd) {
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    public MaxNativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * Gives a String here, not the SDK's MaxAdWaterfallInfo.
     */
    public String getWaterfall() {
        return "placeholder ad for " + adUnitId;
    }
}
