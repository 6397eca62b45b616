package com.galvenex.developer.audiorecorder.iap

import com.android.billingclient.api.ProductDetails

/**
 * A product offered through billing, as its details arrived.
 */
open class ProductItem(val productDetails: ProductDetails)
