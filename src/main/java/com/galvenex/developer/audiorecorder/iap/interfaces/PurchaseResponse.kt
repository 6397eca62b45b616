/*
 * Callback for a purchase outcome: the bought product, an error message, already owned, or the
 * user cancelled.
 */
package com.galvenex.developer.audiorecorder.iap.interfaces

import com.galvenex.developer.audiorecorder.iap.ProductItem

interface PurchaseResponse {
    fun ok(productItem: ProductItem)
    fun error(error: String)
    fun isAlreadyOwned()
    fun userCancelled()
}
