/*
 * Loads an AppLovin MAX app-open ad and shows it as soon as it loads. Progress is reported through
 * two lambdas. loadAd first checks the persisted is_ad_disable flag and isAppOpenShowing, then
 * builds a new MaxAppOpenAd, attaches a listener and starts loading. The listener sets
 * isAppOpenShowing when the ad is displayed and clears it when the ad is hidden or fails to
 * display, which stops ads from overlapping.
 */
package com.galvenex.developer.audiorecorder.helper

import android.content.Context
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.galvenex.developer.audiorecorder.R

class MaxAppOpenAdManager(applicationContext: Context?) {

    /**
     * Passing a null context throws NullPointerException when the object is constructed.
     */
    private var context: Context = applicationContext!!
    lateinit var appOpenAd: MaxAppOpenAd

    /** Indicates if an ad is currently showing, to avoid 2 AppOpen overlaps.  */
    var isAppOpenShowing = false


    /**
     * isload runs only on a successful load. isShown runs when the ad is hidden, fails to load,
     * fails to display, or loads but is not ready, so the caller can go on after each of those
     * outcomes.
     */
    fun loadAd(context: Context, isload: () -> Unit, isShown: () -> Unit) {
        // When either guard returns early, neither lambda is called.
        if (SharePrefHelper.readBoolean("is_ad_disable"))
            return
        if (isAppOpenShowing)
            return

        // Every call replaces appOpenAd. The listener reads the property, not a captured instance.
        appOpenAd =
            MaxAppOpenAd(context.resources.getString(R.string.applovin_openApp_id), context)
        appOpenAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                isload()
                Log.e(LOG_TAG, "Open Ad loaded.")
                if (appOpenAd.isReady) {
                    appOpenAd.showAd()
                } else {
                    isShown()
                }
            }

            override fun onAdClicked(maxAd: MaxAd) {
            }

            override fun onAdHidden(maxAd: MaxAd) {
                isAppOpenShowing = false
                isShown()
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                Log.e(LOG_TAG, "Open Ad Shown.")
                isAppOpenShowing = true
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.e(LOG_TAG, "Open Ad load Failed.")
                Log.e(LOG_TAG, "Open Ad load failed ${error.message}")
                Log.e(LOG_TAG, "Open Ad load failed ${error.mediatedNetworkErrorMessage}")
                isShown()
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                Log.e(LOG_TAG, "Open Ad shown Failed.")
                isAppOpenShowing = false
                isShown()
            }
        })

        appOpenAd.loadAd()
    }

    companion object {
        private const val LOG_TAG = "AppOpenAdManager"
    }
}
