/*
 * Exercises AppLovinManager's banner, native and interstitial calls and the app-open ad manager
 * through a plain Activity themed with AppTheme. Each test starts after resetSingletons. goOffline
 * and setEnabledNoAds are the two ways used to stop ads, and idle lets posted loads run. calls
 * records, in order, which listener or callback fired, so the tests can check that the caller's
 * flow goes on whether or not an ad showed.
 */
package com.galvenex.developer.audiorecorder.helper

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.galvenex.developer.audiorecorder.R
import com.galvenex.developer.audiorecorder.activities.MyAplication
import com.galvenex.developer.audiorecorder.goOffline
import com.galvenex.developer.audiorecorder.idle
import com.galvenex.developer.audiorecorder.listeners.InterstitialAdsListener
import com.galvenex.developer.audiorecorder.resetSingletons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var activity: Activity
    /**
     * Read through getInstance on every use, so after a resetSingletons inside a test the current
     * instance is used, not one captured earlier.
     */
    private val ads get() = AppLovinManager.getInstance()
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        resetSingletons()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
    }

    /**
     * Records its label when onAdDismissed fires, so each entry in calls marks a point where the
     * caller's flow continued.
     */
    private fun continuing(label: String) = object : InterstitialAdsListener {
        override fun onAdDismissed() { calls += label }
    }

    private fun container() = FrameLayout(activity)
    private fun placeholder() = TextView(activity)

    @Test
    fun bannerAndNativeAdsLandInTheirContainersAndMoveToTheNextScreen() {
        val banner = container()
        val bannerText = placeholder()
        ads.loadBannerAd(activity, banner, bannerText)
        val native = container()
        ads.loadNativeAd(activity, native, R.layout.native_ad_layout, placeholder())
        idle()
        assertTrue(banner.getChildAt(0) is MaxAdView)
        // Once the banner has loaded, its placeholder text is hidden.
        assertEquals(View.GONE, bannerText.visibility)
        val nativeView = native.getChildAt(0) as MaxNativeAdView
        // Open is the call-to-action text the loaded native ad view carries.
        assertEquals("Open", nativeView.findViewById<TextView>(R.id.cta_button).text.toString())

        val nextBanner = container()
        val nextNative = container()
        ads.loadBannerAd(activity, nextBanner, placeholder())
        // A second pair of containers gets the already loaded views rather than new loads: the
        // same bannerAdView moves to nextBanner, leaving banner empty, and the same native view
        // moves to nextNative; a null placeholder is accepted.
        ads.loadNativeAd(activity, nextNative, R.layout.native_ad_layout, null)
        assertSame(ads.bannerAdView, nextBanner.getChildAt(0))
        assertEquals(0, banner.childCount)
        assertSame(nativeView, nextNative.getChildAt(0))
    }

    @Test
    fun offlineOrWithNoAdsThePlaceholderIsHiddenAndNothingLoads() {
        // Each way of stopping ads is checked after a fresh reset, and each must hide both
        // placeholders and add nothing to the container.
        for (turnOff in listOf({ goOffline() }, { ads.setEnabledNoAds(true) })) {
            resetSingletons()
            turnOff()
            val banner = container()
            val texts = listOf(placeholder(), placeholder())
            ads.loadBannerAd(activity, banner, texts[0])
            ads.loadNativeAd(activity, banner, R.layout.native_ad_layout, texts[1])
            idle()
            assertEquals(listOf(View.GONE, View.GONE), texts.map { it.visibility })
            assertEquals(0, banner.childCount)
        }
        // The offline state from the first pass is still in force after the later resetSingletons.
        assertFalse(AppLovinManager.isNetworkAvailable(activity))
    }

    @Test
    fun interstitialsContinueTheCallersFlowShownOrNot() {
        // With nothing loaded, the listener is called at once; the call also starts a load, which
        // is complete once idle has run.
        ads.showInterstitial(activity, continuing("no ad yet"))
        assertEquals(listOf("no ad yet"), calls)
        idle()
        assertTrue(ads.interstitialAd.isReady)

        // Showing the ready ad calls the listener before returning and uses the ad up, so isReady
        // turns false.
        ads.showInterstitial(activity, continuing("after the ad"))
        assertEquals(listOf("no ad yet", "after the ad"), calls)
        assertFalse(ads.interstitialAd.isReady)

        idle()
        ads.showInterstitialAdOnClickAction(activity, continuing("after the click ad"))
        assertEquals("after the click ad", calls.last())

        // With no ads enabled, the click variant still calls the listener so the flow continues.
        ads.setEnabledNoAds(true)
        ads.showInterstitialAdOnClickAction(activity, continuing("no ads"))
        assertEquals("no ads", calls.last())
        ads.setEnabledNoAds(false)
        assertFalse(ads.isEnabledNoAds)

        // Offline and with no ready ad, the listener must fire exactly once even after idle(3)
        // runs further posted work, so the flow never continues twice.
        goOffline()
        ads.showInterstitialAdOnClickAction(activity, continuing("not ready"))
        idle(3)
        assertEquals(1, calls.count { it == "not ready" })
    }

    @Test
    fun appOpenAdShowsOnceLoadedAndFinishesWithoutOneOfflineOrWithNoAds() {
        // The manager is taken from the application object, so it is the same instance the app
        // itself uses.
        val manager = (activity.application as MyAplication).appOpenAdManager
        manager.loadAd(activity, { calls += "loaded" }, { calls += "done" })
        idle()
        // Online, the loaded callback fires and then the done callback.
        assertEquals(listOf("loaded", "done"), calls)

        calls.clear()
        goOffline()
        manager.loadAd(activity, { calls += "loaded" }, { calls += "done" })
        idle()
        // Offline, only the done callback fires, so the caller still moves on.
        assertEquals(listOf("done"), calls)

        calls.clear()
        SharePrefHelper.writeBoolean("is_ad_disable", true)
        manager.loadAd(activity, { calls += "loaded" }, { calls += "done" })
        idle()
        // With is_ad_disable stored, neither callback fires.
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun initializeTakesTheStoredNoAdsFlag() {
        // initialize copies the stored is_ad_disable flag into isEnabledNoAds.
        SharePrefHelper.writeBoolean("is_ad_disable", true)
        ads.initialize(RuntimeEnvironment.getApplication())
        assertTrue(ads.isEnabledNoAds)
    }
}
