/* Stand-in for the AppLovin MAX SDK (ads are not rebuilt here): see AppLovinSdkUtils. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
