/*
 * Checks that billing answers set and clear the no-ads state, which the app keeps in three places,
 * and how SubscriptionActivity reacts to those answers. The tests call the billing client's
 * listener methods themselves, on clients taken from the splash, start and subscription screens
 * after a full Robolectric setup. Each test begins with resetSingletons, and adsOff asserts the
 * stored is_ad_disable flag together with both ad managers' isEnabledNoAds.
 */
package com.galvenex.developer.audiorecorder.activities

import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.galvenex.developer.audiorecorder.R
import com.galvenex.developer.audiorecorder.helper.AppLovinManager
import com.galvenex.developer.audiorecorder.helper.OpenAdsManager
import com.galvenex.developer.audiorecorder.helper.SharePrefHelper
import com.galvenex.developer.audiorecorder.iap.AppBillingClient
import com.galvenex.developer.audiorecorder.idle
import com.galvenex.developer.audiorecorder.purchase
import com.galvenex.developer.audiorecorder.resetSingletons
import com.galvenex.developer.audiorecorder.yearSubscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The billing answers, fed by the tests' own calls of the client's listener methods. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionStateTest {

    @Before
    fun setUp() = resetSingletons()

    /**
     * Passes only when all three agree with expected, so a path that updates one of them without
     * the others fails here.
     */
    private fun adsOff(expected: Boolean) {
        assertEquals(expected, SharePrefHelper.readBoolean("is_ad_disable"))
        assertEquals(expected, AppLovinManager.getInstance().isEnabledNoAds)
        assertEquals(expected, OpenAdsManager.getInstance().isEnabledNoAds)
    }

    /**
     * A USER_CANCELED result, the code the billing library uses when the buyer backs out of the
     * purchase flow.
     */
    private fun cancelled() = BillingResult.newBuilder().setResponseCode(BillingResponseCode.USER_CANCELED).build()

    @Test
    fun aSubscribedItemTurnsAdsOffAndNoneOrACancelTurnsThemBackOn() {
        // Each launch connects once, so each answer goes to a screen of its own.
        val clients = listOf<() -> AppBillingClient>(
            { Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get().appBillingClient!! },
            { Robolectric.buildActivity(StartActivity::class.java).setup().get().appBillingClient })
        // Order matters within each screen: an owned purchase must disable ads, a later answer
        // with no purchases must enable them again, and a cancel right after a fresh purchase must
        // enable them too.
        for (client in clients) {
            client().onSubscriptions(listOf(yearSubscription()), listOf(purchase()))
            adsOff(true)
            client().onSubscriptions(listOf(yearSubscription()), emptyList())
            adsOff(false)
            client().onSubscriptions(listOf(yearSubscription()), listOf(purchase()))
            client().onPurchasesUpdated(cancelled(), null)
            adsOff(false)
        }
    }

    @Test
    fun subscriptionScreenOffersTheYearAndClosesOnTheCross() {
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        screen.appBillingClient.onSubscriptions(listOf(yearSubscription()), emptyList())
        // The trial label shows the formatted price of the year offer, $9.99 as yearSubscription
        // builds it.
        assertEquals("$9.99", screen.findViewById<TextView>(R.id.tvFreeTrial).text.toString())
        assertEquals("pro_year", screen.yearItem!!.productDetails.productId)

        screen.findViewById<ImageView>(R.id.ivCross).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPurchaseOnTheSubscriptionScreenTurnsAdsOffAndClosesIt() {
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        screen.appBillingClient.onSubscriptions(listOf(yearSubscription()), emptyList())
        // Clicking launches the purchase flow for the year item that the answer above provided.
        screen.findViewById<TextView>(R.id.btnTrial).performClick()
        idle()
        // The flow starts; with no Play Store here the library answers it with an error.
        assertTrue(ShadowLog.getLogsForTag("SubscriptionActivity").any { "purchase error" in it.msg })
        // The launch error alone must not close the screen; here only the OK answer below does.
        assertFalse(screen.isFinishing)

        // An OK result carrying an owned purchase must disable ads in all three places and finish
        // the screen.
        screen.appBillingClient.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(purchase()))
        adsOff(true)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aCancelledPurchaseOnTheSubscriptionScreenTurnsAdsBackOn() {
        // Ads start disabled in the stored flag and in AppLovinManager, so the cancel must turn
        // both back to false while OpenAdsManager stays false.
        SharePrefHelper.writeBoolean("is_ad_disable", true)
        AppLovinManager.getInstance().setEnabledNoAds(true)
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        screen.appBillingClient.onPurchasesUpdated(cancelled(), null)
        adsOff(false)
        assertFalse(screen.isFinishing)
    }
}
