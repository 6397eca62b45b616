/* Stand-in for the AppLovin MAX SDK (ads are not rebuilt here): see AppLovinSdkUtils. */
package com.applovin.mediation.nativeAds;

import android.view.View;

/** A placeholder native ad: plain texts and no views of its own. */
public class MaxNativeAd {

    /**
     * A fixed title here, where the SDK returns the loaded ad's own.
     */
    public String getTitle() {
        return "Ad";
    }

    public String getBody() {
        return "A placeholder ad";
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    public String getCallToAction() {
        return "Open";
    }

    public View getMediaView() {
        return null;
    }

    public View getIconView() {
        return null;
    }

    public View getOptionsView() {
        return null;
    }
}
