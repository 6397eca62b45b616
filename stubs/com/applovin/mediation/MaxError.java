/* Stand-in for the AppLovin MAX SDK (ads are not rebuilt here): see AppLovinSdkUtils. */
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getMediatedNetworkErrorMessage() {
        return message;
    }

    /**
     * A String here, not the SDK's MaxAdWaterfallInfo.
     */
    public String getWaterfall() {
        return "no ad: " + message;
    }
}
