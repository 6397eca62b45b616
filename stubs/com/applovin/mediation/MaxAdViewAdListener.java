/* Stand-in for the AppLovin MAX SDK (ads are not rebuilt here): see AppLovinSdkUtils. */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
