/*
 * Wraps subscription product details but reads only the first offer, caching its offer token and
 * last pricing phase; subscribedItem starts null.
 */
package com.galvenex.developer.audiorecorder.iap.subscription

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.galvenex.developer.audiorecorder.iap.ProductItem

class SubscriptionItem(productDetails: ProductDetails) : ProductItem(productDetails) {
    var subscribedItem: SubscribedItem? = null
    var offerToken: String?
    var pricingPhase: PricingPhase?

    init {
        offerToken = subscriptionOfferDetails?.offerToken
        // A missing offer leaves both fields null, but last() throws if an offer has an empty
        // phase list.
        pricingPhase = subscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.last()
    }

    /**
     * This getter has no backing field, so init can use it even though it is declared later.
     */
    private val subscriptionOfferDetails: SubscriptionOfferDetails?
        get() = productDetails.subscriptionOfferDetails?.firstOrNull()
}
