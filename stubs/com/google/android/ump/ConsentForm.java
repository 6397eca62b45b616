/* Stand-in for the consent SDK (com.google.android.ump, not served here): the form's listener. */
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
