/*
 * Stand-in for the consent SDK (com.google.android.ump, not served here). The form has no screen
 * here: when consent is still needed, showing it records consent, then calls the listener with no
 * error.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        if (!information.canRequestAds()) {
            information.preferences.edit().putBoolean(ConsentInformation.GATHERED, true).apply();
        }
        listener.onConsentFormDismissed(null);
    }
}
