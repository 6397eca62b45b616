/*
 * Callback for the outcome of a billing connection. On success it receives subscription items;
 * each other method stands for one failure or disconnect outcome.
 */
package com.galvenex.developer.audiorecorder.iap.interfaces

import com.galvenex.developer.audiorecorder.iap.subscription.SubscriptionItem

interface ConnectResponse {
    fun ok(subscriptionItems: List<SubscriptionItem>)
    fun billingUnavailable()
    fun serviceDisconnected()
    fun developerError()
    fun error()
    fun featureNotSupported()
    fun itemUnavailable()
    fun serviceUnavailable()
    fun disconnected()
}
