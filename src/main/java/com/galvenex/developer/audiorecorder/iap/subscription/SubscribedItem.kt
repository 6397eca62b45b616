/*
 * Holds the sku, purchase time and purchase token of an active subscription.
 */
package com.galvenex.developer.audiorecorder.iap.subscription

class SubscribedItem(
    val sku: String,
    val purchaseTime: Long,
    val purchaseToken: String
)
