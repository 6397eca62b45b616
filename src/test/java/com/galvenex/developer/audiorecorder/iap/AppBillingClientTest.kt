/*
 * Tests AppBillingClient as a billing listener by calling its callback methods directly with built
 * BillingResult values. It records what reaches the ConnectResponse and PurchaseResponse objects
 * passed to connect. Every test first connects to the application and idles; with no Play Store
 * the setup answer is billingUnavailable, which the first test pins and later tests clear from
 * calls. The item tests build SubscriptionItem and OneTimePurchaseItem straight from
 * ProductDetails to check which offer token and price they take.
 */
package com.galvenex.developer.audiorecorder.iap

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.galvenex.developer.audiorecorder.iap.interfaces.ConnectResponse
import com.galvenex.developer.audiorecorder.iap.interfaces.PurchaseResponse
import com.galvenex.developer.audiorecorder.iap.onetime.OneTimePurchaseItem
import com.galvenex.developer.audiorecorder.iap.subscription.SubscriptionItem
import com.galvenex.developer.audiorecorder.idle
import com.galvenex.developer.audiorecorder.productDetails
import com.galvenex.developer.audiorecorder.purchase
import com.galvenex.developer.audiorecorder.resetSingletons
import com.galvenex.developer.audiorecorder.yearSubscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppBillingClientTest {
    /** Each callback's name, with its argument where it has one. */
    private val calls = mutableListOf<String>()
    /**
     * The list last passed to ok, so tests can inspect the subscribed item and compare it with the
     * one bought.
     */
    private var items: List<SubscriptionItem> = emptyList()
    /**
     * The item last given to the purchase ok callback, or null if none.
     */
    private var bought: ProductItem? = null
    /**
     * JUnit makes a new test instance for each test, so every test gets its own client and
     * connection.
     */
    private val client = AppBillingClient()

    private val connectResponse = object : ConnectResponse {
        override fun ok(subscriptionItems: List<SubscriptionItem>) { calls += "ok"; items = subscriptionItems }
        override fun billingUnavailable() { calls += "billingUnavailable" }
        override fun serviceDisconnected() { calls += "serviceDisconnected" }
        override fun developerError() { calls += "developerError" }
        override fun error() { calls += "error" }
        override fun featureNotSupported() { calls += "featureNotSupported" }
        override fun itemUnavailable() { calls += "itemUnavailable" }
        override fun serviceUnavailable() { calls += "serviceUnavailable" }
        override fun disconnected() { calls += "disconnected" }
    }

    private val purchaseResponse = object : PurchaseResponse {
        override fun ok(productItem: ProductItem) { calls += "bought"; bought = productItem }
        override fun error(error: String) { calls += "purchaseError:$error" }
        override fun isAlreadyOwned() { calls += "isAlreadyOwned" }
        override fun userCancelled() { calls += "userCancelled" }
    }

    /**
     * message becomes the debug message, which the purchase error callback receives, as
     * purchaseError:broken shows.
     */
    private fun result(code: Int, message: String = "") =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    @Before
    fun setUp() {
        resetSingletons()
        // connect registers both responses, and idle lets the setup answer arrive before the test
        // body runs.
        client.connect(RuntimeEnvironment.getApplication(), connectResponse, purchaseResponse)
        idle()
    }

    @Test
    fun connectWithNoPlayStoreReportsBillingUnavailable() {
        assertEquals(listOf("billingUnavailable"), calls)
    }

    @Test
    fun eachSetupAnswerReachesTheMethodOfItsName() {
        calls.clear()
        for (code in listOf(BillingResponseCode.BILLING_UNAVAILABLE, BillingResponseCode.SERVICE_DISCONNECTED,
            BillingResponseCode.DEVELOPER_ERROR, BillingResponseCode.ERROR, BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingResponseCode.ITEM_UNAVAILABLE, BillingResponseCode.SERVICE_UNAVAILABLE)) {
            // Each code reaches the callback of its own name, so calls follows the order of codes;
            // SERVICE_DISCONNECTED goes to serviceDisconnected, while onBillingServiceDisconnected
            // below goes to disconnected.
            client.onBillingSetupFinished(result(code))
        }
        client.onBillingServiceDisconnected()
        assertEquals(listOf("billingUnavailable", "serviceDisconnected", "developerError", "error",
            "featureNotSupported", "itemUnavailable", "serviceUnavailable", "disconnected"), calls)
    }

    @Test
    fun ownedPurchasesMarkTheirItemAndPendingOnesDoNot() {
        // A purchase not yet acknowledged still marks the item, whose subscribedItem then shows
        // its sku, token and time.
        client.onSubscriptions(listOf(yearSubscription()), listOf(purchase(acknowledged = false)))
        val subscribed = items.single().subscribedItem!!
        assertEquals("pro_year", subscribed.sku)
        assertEquals("token-1", subscribed.purchaseToken)
        assertEquals(1700000000000, subscribed.purchaseTime)

        // With state 4 the purchase does not mark the item, so subscribedItem stays null.
        client.onSubscriptions(listOf(yearSubscription()), listOf(purchase(state = 4)))
        assertNull(items.single().subscribedItem)
    }

    @Test
    fun purchaseUpdatesReachTheirCallbacks() {
        client.onSubscriptions(listOf(yearSubscription()), emptyList())
        calls.clear()
        // Of these five answers, the OK with the state-4 purchase fires nothing, and each other
        // one reaches its own callback once.
        client.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase()))
        client.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(state = 4)))
        client.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        client.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null)
        client.onPurchasesUpdated(result(BillingResponseCode.ERROR, "broken"), null)
        assertEquals(listOf("bought", "userCancelled", "isAlreadyOwned", "purchaseError:broken"), calls)
        // The purchase callback gets the very item object handed to ok by onSubscriptions, now
        // with the purchase filled in.
        assertSame(items.single(), bought)
        assertEquals("pro_year", (bought as SubscriptionItem).subscribedItem!!.sku)
    }

    @Test
    fun launchingThePurchaseWithoutAConnectionReportsAnError() {
        // onSubscriptions supplies the item to buy; the connection never set up, so the launch
        // must answer with an error.
        client.onSubscriptions(listOf(yearSubscription()), emptyList())
        calls.clear()
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        client.purchaseSubscription(activity, items.single())
        idle()
        // Exactly one error, so a failed launch is reported once and not twice.
        assertEquals(1, calls.count { it.startsWith("purchaseError") })
    }

    @Test
    fun itemsTakeTheirOfferAndPrice() {
        val year = SubscriptionItem(yearSubscription())
        // The item takes the offer token and formatted price from the year offer in
        // yearSubscription.
        assertEquals("year-offer", year.offerToken)
        assertEquals("$9.99", year.pricingPhase!!.formattedPrice)

        // With no subscription offer details, both offerToken and pricingPhase come out null
        // rather than failing.
        val noOffers = SubscriptionItem(productDetails("""{"productId":"pro_year","type":"subs","title":"t","name":"n","description":"d"}"""))
        assertNull(noOffers.offerToken)
        assertNull(noOffers.pricingPhase)

        val oneTime = OneTimePurchaseItem(productDetails("""{"productId":"pro","type":"inapp","title":"t","name":"n","description":"d",
            "oneTimePurchaseOfferDetails":{"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"$4.99"}}"""))
        // A one-time item reads its price from oneTimePurchaseOfferDetails; 4990000 micros is the
        // 4.99 that the formatted price shows.
        assertEquals("$4.99", oneTime.price)
    }
}
