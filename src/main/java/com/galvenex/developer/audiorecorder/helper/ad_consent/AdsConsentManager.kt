package com.galvenex.developer.audiorecorder.helper.ad_consent

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's ad consent through the consent SDK.
 */
class AdsConsentManager(activity: Activity) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(activity)

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Requests the consent information, then shows the form if it is required. The listener gets
     * the FormError of either step, or null. With reset, the stored consent is cleared first.
     */
    fun showGDPRConsent(activity: Activity, reset: Boolean, listener: ConsentForm.OnConsentFormDismissedListener) {
        if (reset) {
            consentInformation.reset()
        }
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener) },
            { formError -> listener.onConsentFormDismissed(formError) }
        )
    }
}
