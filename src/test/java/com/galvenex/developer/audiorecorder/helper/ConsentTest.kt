/*
 * Checks AdsConsentManager: before any request canRequestAds is false. Once showGDPRConsent
 * answers its callback with a null FormError, it turns true, and a new manager on the same
 * activity sees it too. A second call with true answers the callback once more and keeps ads
 * allowed.
 */
package com.galvenex.developer.audiorecorder.helper

import android.app.Activity
import com.galvenex.developer.audiorecorder.helper.ad_consent.AdsConsentManager
import com.google.android.ump.FormError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @Test
    fun consentIsGatheredThroughTheCallbackAndRemembered() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = AdsConsentManager(activity)
        assertFalse(manager.canRequestAds)

        val errors = mutableListOf<FormError?>()
        manager.showGDPRConsent(activity, false) { errors += it }
        assertEquals(listOf<FormError?>(null), errors)
        assertTrue(manager.canRequestAds)
        // A fresh manager reads the same answer, so consent outlives the first instance.
        assertTrue(AdsConsentManager(activity).canRequestAds)

        manager.showGDPRConsent(activity, true) { errors += it }
        assertEquals(2, errors.size)
        assertTrue(manager.canRequestAds)
    }
}
