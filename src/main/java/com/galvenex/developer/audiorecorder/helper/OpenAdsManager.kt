/*
 * Keeps one lazily created, process-wide no-ads switch for app-open ads. setEnabledNoAds logs each
 * change before it stores the value.
 */
package com.galvenex.developer.audiorecorder.helper

import android.util.Log

private const val LOG_TAG = "AppOpenAdManager"

/**
 * Process-wide no-ads switch for the app-open ads, kept beside AppLovinManager's.
 */
class OpenAdsManager private constructor() {
    @JvmField
    var isEnabledNoAds = false

    fun setEnabledNoAds(enable: Boolean) {
        Log.d(LOG_TAG, "no ads: $enable")
        isEnabledNoAds = enable
    }

    companion object {
        private var instance: OpenAdsManager? = null

        fun getInstance(): OpenAdsManager {
            if (instance == null) {
                instance = OpenAdsManager()
            }
            return instance!!
        }
    }
}
