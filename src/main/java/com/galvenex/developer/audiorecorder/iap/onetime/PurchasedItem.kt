/*
 * Holds the sku, purchase time and purchase token of a bought one-time product.
 */
package com.galvenex.developer.audiorecorder.iap.onetime

class PurchasedItem(
    val sku: String,
    val purchaseTime: Long,
    val purchaseToken: String
)
