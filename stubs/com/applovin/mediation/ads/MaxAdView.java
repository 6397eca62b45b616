/* Stand-in for the AppLovin MAX SDK (ads are not rebuilt here): see AppLovinSdkUtils. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

/** A banner: a loaded ad is a plain "Ad" placeholder. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no ad request; only AppLovinSdkUtils.isOnline decides load or failure, whereas the SDK
     * fetches a banner over the network.
     */
    public void loadAd() {
        AppLovinSdkUtils.runOnUiThread(() -> {
            if (!AppLovinSdkUtils.isOnline(getContext())) {
                listener.onAdLoadFailed(adUnitId, new MaxError("No network"));
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded(new MaxAd(adUnitId, null));
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
