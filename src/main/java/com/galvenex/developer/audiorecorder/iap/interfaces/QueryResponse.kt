/*
 * Typed callback that returns queried products, or an integer response code on failure.
 */
package com.galvenex.developer.audiorecorder.iap.interfaces

import com.galvenex.developer.audiorecorder.iap.ProductItem

interface QueryResponse<T : ProductItem> {
    fun ok(skuItems: List<T>)
    fun error(responseCode: Int)
}
