/*
 * Single-method callback for reacting when an interstitial ad is dismissed.
 */
package com.galvenex.developer.audiorecorder.listeners

interface InterstitialAdsListener {
    fun onAdDismissed()
}
