package com.galvenex.developer.audiorecorder.activities

import android.content.Intent
import com.galvenex.developer.audiorecorder.helper.AppLovinManager
import com.galvenex.developer.audiorecorder.helper.MyConstant
import com.galvenex.developer.audiorecorder.helper.SharePrefHelper
import com.galvenex.developer.audiorecorder.goOffline
import com.galvenex.developer.audiorecorder.idle
import com.galvenex.developer.audiorecorder.resetSingletons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun setUp() = resetSingletons()

    /** Starts the manifest's launcher and returns it with the activity it went on to, after 2 s. */
    private fun launch(): Pair<SplashScreenActivity, Intent?> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        idle(1)
        assertFalse(splash.isFinishing)
        idle(2)
        return splash to shadowOf(app).nextStartedActivity
    }

    @Test
    fun launchGathersConsentWarmsUpAdsAndOpensStartAfterTheAppOpenAd() {
        val (splash, next) = launch()
        assertEquals(StartActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(splash.adsConsentManager!!.canRequestAds)
        assertTrue(SharePrefHelper.readBoolean(MyConstant.IS_COMPAIGN_USER))
        assertNotNull(AppLovinManager.getInstance().bannerAdView)
        assertNotNull(AppLovinManager.getInstance().nativeAdView)
        assertFalse((splash.application as MyAplication).appOpenAdManager.isAppOpenShowing)
    }

    @Test
    fun withAdsDisabledNoAdIsLoadedAndStartStillOpens() {
        SharePrefHelper.writeBoolean("is_ad_disable", true)
        val (splash, next) = launch()
        assertEquals(StartActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        assertNull(AppLovinManager.getInstance().bannerAdView)
        assertFalse(splash.adsConsentManager!!.canRequestAds)
    }

    @Test
    fun offlineTheAppOpenAdFailsAndTheFlowGoesOn() {
        goOffline()
        val (splash, next) = launch()
        assertEquals(StartActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        assertNull(AppLovinManager.getInstance().nativeAdView)
    }
}
