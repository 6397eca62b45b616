/* Stand-in for the consent SDK (com.google.android.ump, not served here): request parameters. */
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
