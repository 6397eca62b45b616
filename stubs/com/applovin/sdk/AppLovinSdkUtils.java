/*
 * Stand-in for the AppLovin MAX SDK, which is not rebuilt here: it calls nothing back under
 * Robolectric without an SDK key, and the ad servers with one. Loads answer on the main thread:
 * with an active network, a plain placeholder ad; without one, a load failure. Showing a
 * full-screen ad reports it displayed, then hidden, as there is no full-screen ad here.
 */
package com.applovin.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdkUtils {

    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Always posts, so the runnable runs after the caller returns even on the main thread, while
     * the SDK runs it at once when already there.
     */
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The stand-in's own: whether a load can reach the ad network. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
