package com.galvenex.developer.audiorecorder

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.galvenex.developer.audiorecorder.helper.AppLovinManager
import com.galvenex.developer.audiorecorder.helper.OpenAdsManager
import com.galvenex.developer.audiorecorder.helper.SharePrefHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The process-wide singletons outlive Robolectric's per-test application: start each test anew. */
fun resetSingletons() {
    for (type in listOf(AppLovinManager::class.java, OpenAdsManager::class.java, SharePrefHelper::class.java)) {
        val field = type.getDeclaredField(if (type == SharePrefHelper::class.java) "preferences" else "instance")
        field.isAccessible = true
        field.set(null, null)
    }
}

fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Idles the main looper until [done], for a few seconds at most: a FileObserver reports on its own thread. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        idle()
    }
}

fun goOffline() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(manager).setActiveNetworkInfo(null)
}

/** Real ProductDetails, built the way the library builds them from Play's JSON. */
fun productDetails(json: String): ProductDetails {
    val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(json)
}

fun yearSubscription(): ProductDetails = productDetails(
    """{"productId":"pro_year","type":"subs","title":"Pro","name":"Pro","description":"No ads",
    "subscriptionOfferDetails":[{"offerIdToken":"year-offer","basePlanId":"year","offerTags":[],"pricingPhases":[
    {"priceAmountMicros":0,"priceCurrencyCode":"USD","formattedPrice":"Free","billingPeriod":"P1W","recurrenceMode":2,"billingCycleCount":1},
    {"priceAmountMicros":9990000,"priceCurrencyCode":"USD","formattedPrice":"$9.99","billingPeriod":"P1Y","recurrenceMode":1}]}]}"""
)

/** purchaseState 0 is purchased, 4 pending, in Play's JSON. */
fun purchase(product: String = "pro_year", state: Int = 0, acknowledged: Boolean = true) = Purchase(
    """{"orderId":"GPA.1","packageName":"com.galvenex.developer.audiorecorder","productIds":["$product"],
    "purchaseTime":1700000000000,"purchaseState":$state,"purchaseToken":"token-1","acknowledged":$acknowledged}""",
    "signature"
)
