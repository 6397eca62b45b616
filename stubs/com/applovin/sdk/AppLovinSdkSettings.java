/* Stand-in for the AppLovin MAX SDK (ads are not rebuilt here): see AppLovinSdkUtils. */
package com.applovin.sdk;

/** The stand-in has no creative debugger and no log of its own, so these settings change nothing. */
public class AppLovinSdkSettings {

    public void setCreativeDebuggerEnabled(boolean enabled) {
    }

    public void setVerboseLogging(boolean enabled) {
    }
}
