/* Stand-in for the AppLovin MAX SDK (ads are not rebuilt here): see AppLovinSdkUtils. */
package com.applovin.mediation;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    /**
     * Only BANNER exists here; the SDK also defines MREC and LEADER.
     */
    public static final MaxAdFormat BANNER = new MaxAdFormat();

    /** A banner is 50 dp high across the screen, 90 dp on screens at least 728 dp wide. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        return new AppLovinSdkUtils.Size(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
