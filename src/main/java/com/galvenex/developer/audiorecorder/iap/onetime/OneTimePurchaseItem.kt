/*
 * Wraps details of a one-time product and caches its formatted price; purchasedItem starts null
 * and is set later from outside.
 */
package com.galvenex.developer.audiorecorder.iap.onetime

import com.android.billingclient.api.ProductDetails
import com.galvenex.developer.audiorecorder.iap.ProductItem

class OneTimePurchaseItem(productDetails: ProductDetails) : ProductItem(productDetails) {
    var purchasedItem: PurchasedItem? = null
    var price: String

    init {
        // Throws if the details have no one-time offer, so build this only from one-time products.
        price = productDetails.oneTimePurchaseOfferDetails!!.formattedPrice
    }
}
