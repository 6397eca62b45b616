package com.galvenex.developer.audiorecorder.activities

import android.Manifest
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.galvenex.developer.audiorecorder.R
import com.galvenex.developer.audiorecorder.helper.MyConstant
import com.galvenex.developer.audiorecorder.helper.SharePrefHelper
import com.galvenex.developer.audiorecorder.idle
import com.galvenex.developer.audiorecorder.resetSingletons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class StartActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetSingletons()

    private fun start(): StartActivity {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun startScreenShowsTheBannerAndNativeAdsAndItsButtonOpensTheRecordings() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = start()
        assertTrue(activity.findViewById<FrameLayout>(R.id.ad_view_container).getChildAt(0) is MaxAdView)
        assertTrue(activity.findViewById<FrameLayout>(R.id.adViewHome).getChildAt(0) is MaxNativeAdView)
        assertNull(nextStarted())

        activity.findViewById<Button>(R.id.start_btn).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutStoragePermissionsStartOpensThePermissionScreen() {
        val activity = start()
        activity.findViewById<Button>(R.id.start_btn).performClick()
        assertEquals(PermissionActivity::class.java.name, nextStarted())
    }

    @Test
    fun adPlaceholdersAreHiddenWhenAdsAreDisabled() {
        SharePrefHelper.writeBoolean("is_ad_disable", true)
        val activity = start()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtNativeAd).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.reservedAdUnitSpace).visibility)
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.adViewHome).childCount)
    }

    @Test
    fun subscriptionScreenOpensFromTheSecondLaunchOnlyWithAdsOn() {
        start()
        assertNull(nextStarted())
        start()
        assertEquals(SubscriptionActivity::class.java.name, nextStarted())

        SharePrefHelper.writeBoolean("is_ad_disable", true)
        start()
        assertNull(nextStarted())
    }

    @Test
    fun sessionsAreCountedUntilTheSecondClearsTheCampaignFlag() {
        MyConstant.FROM_COMPAIGN = true
        start()
        assertEquals(1, SharePrefHelper.readInteger(MyConstant.CAMPAIGN_USER_1ST_SESSION))
        assertTrue(MyConstant.FROM_COMPAIGN)
        start()
        assertEquals(2, SharePrefHelper.readInteger(MyConstant.CAMPAIGN_USER_1ST_SESSION))
        assertFalse(MyConstant.FROM_COMPAIGN)

        SharePrefHelper.clearAll()
        SharePrefHelper.writeBoolean(MyConstant.IS_COMPAIGN_USER, true)
        MyConstant.FROM_COMPAIGN = true
        start()
        assertEquals(2, SharePrefHelper.readInteger(MyConstant.CAMPAIGN_USER_1ST_SESSION))
        assertFalse(MyConstant.FROM_COMPAIGN)
    }
}
