/*
 * Wraps the AppLovin MAX SDK in one shared object that loads and shows interstitial, native and
 * banner ads for the app's screens. Callers get the object from getInstance and call initialize to
 * read the stored ad-disable flag. After that they call the load and show methods. Each load path
 * first checks isNetworkAvailable and isEnabledNoAds, and does nothing when either one blocks it.
 * The interstitial, the banner view and the native view are kept in fields once they are created,
 * so later calls from other activities reuse them. A show call replaces the interstitial's
 * listener so that the caller's InterstitialAdsListener hears onAdDismissed. The banner and native
 * views are detached from their old parent and placed into each new container.
 */
package com.galvenex.developer.audiorecorder.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.galvenex.developer.audiorecorder.R;
import com.galvenex.developer.audiorecorder.listeners.InterstitialAdsListener;

public class AppLovinManager {

    private static final String TAG = "AppLovinManager";
    /**
     * Set lazily by getInstance; because the constructor is private, this is the only object of
     * the class.
     */
    private static AppLovinManager instance;
    private Context context;
    /**
     * When true, the load methods return before creating or requesting anything, and the show
     * methods call onAdDismissed at once. It is read from shared preferences in initialize and can
     * be changed through setEnabledNoAds.
     */
    public boolean isEnabledNoAds = false;
    /**
     * Created by loadInterstitialAd(Activity, ...) and then reused. While it is null, the
     * no-argument loader returns at once and the show methods only report dismissal.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAdView = null;
    public MaxNativeAdLoader nativeAdLoader = null;
    private MaxAd loadedNativeAd;
    /**
     * After the first native ad loads, this view is cached, and later loadNativeAd calls move it
     * instead of requesting a new ad.
     */
    public MaxNativeAdView nativeAdView = null;

    private AppLovinManager() {
    }


    /**
     * The mediation provider is set before initializeSdk starts. The settings in the callback are
     * applied only after initialization completes: creative debugger off and verbose logging on.
     */
    public void initApplovinSdk(Context context) {
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                AppLovinSdk.getInstance(context).getSettings().setCreativeDebuggerEnabled(false);
                AppLovinSdk.getInstance(context).getSettings().setVerboseLogging(true);
            }
        });
    }

    /**
     * Creates the object on the first call and returns the same one afterwards, so the cached ads
     * and flag outlive any single activity.
     */
    public static AppLovinManager getInstance() {
        if (instance == null) {
            instance = new AppLovinManager();
        }
        return instance;
    }

    /**
     * Turns ads off with true and back on with false.
     */
    public void setEnabledNoAds(boolean enable) {
        isEnabledNoAds = enable;
    }

    /**
     * Reads the flag under the key "is_ad_disable", which overwrites any value set earlier through
     * setEnabledNoAds.
     */
    public void initialize(Context context) {
        this.context = context;
        isEnabledNoAds = SharePrefHelper.readBoolean("is_ad_disable");
    }

    /**
     * Each call that passes the checks builds a new MaxInterstitialAd bound to this activity,
     * replacing the previous one, and then starts loading it through the no-argument overload.
     */
    public void loadInterstitialAd(Activity activity, InterstitialAdsListener interstitialAdsListener) {
        if (activity == null) {
            return;
        }
        if (!isNetworkAvailable(activity) || isEnabledNoAds) {
            return;
        }
        interstitialAd = new MaxInterstitialAd(activity.getString(R.string.applovin_intersitial_id), activity);
        loadInterstitialAd();
    }

    /**
     * Installs a listener that only logs, then starts a load. Replacing the listener here means
     * any show listener set earlier stops receiving callbacks.
     */
    public void loadInterstitialAd() {
        if (interstitialAd == null || isEnabledNoAds) {
            return;
        }
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.e("loadInterstitialAd", "onAdLoaded");

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // interstitial ad is shown.

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // interstitial ad is hidden.

                Log.e("loadInterstitialAd", "onAdHidden");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                // interstitial ad is clicked.
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // interstitial ad failed to load.
                Log.e("loadInterstitialAd", "onAdLoadFailed");
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // interstitial ad failed to display.
                Log.e("loadInterstitialAd", "onAdDisplayFailed");
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * In every path where nothing can be shown (no ad, ads disabled, or not yet loaded), the
     * caller gets onAdDismissed right away and can go on without waiting. A new interstitial is
     * then requested for the next call.
     */
    public void showInterstitial(Activity activity, InterstitialAdsListener interstitialAdsListener) {
        if (interstitialAd == null || isEnabledNoAds) {
            interstitialAdsListener.onAdDismissed();
            loadInterstitialAd(activity, interstitialAdsListener);
            return;
        }
        // When the ad is ready, the caller is told only after the ad is hidden or fails, so the
        // screen change waits for the ad to close.
        if (interstitialAd.isReady()) {
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.e("loadInterstitialAd", "showInterstitial: onAdLoaded");


                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    // interstitial ad is shown.

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // interstitial ad is hidden.
                    interstitialAdsListener.onAdDismissed();
                    // Creates and loads a fresh interstitial so that the next show has one ready.
                    loadInterstitialAd(activity, interstitialAdsListener);
                    Log.e("loadInterstitialAd", "showInterstitial: onAdHidden");
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    // interstitial ad is clicked.
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // interstitial ad failed to load.
                    interstitialAdsListener.onAdDismissed();
                    Log.e("loadInterstitialAd", "showInterstitial: onAdLoadFailed");
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // interstitial ad failed to display.
                    interstitialAdsListener.onAdDismissed();
                    Log.e("loadInterstitialAd", "showInterstitial: onAdDisplayFailed");
                }
            });
            interstitialAd.showAd();
        } else {
            interstitialAdsListener.onAdDismissed();
            loadInterstitialAd(activity, interstitialAdsListener);
        }
    }

    /**
     * Has the same dismissal contract as showInterstitial but has three outcomes. If the ad is
     * ready, it is shown and the caller is notified when it is hidden or fails. If the ad exists
     * but is not ready, the caller is notified now and the existing ad is reloaded after two
     * seconds. If no ad was ever created, the caller is notified now and a new ad is created.
     */
    public void showInterstitialAdOnClickAction(Activity activity, InterstitialAdsListener interstitialAdsListener) {
        if (isEnabledNoAds) {
            interstitialAdsListener.onAdDismissed();
            return;
        }
        if (interstitialAd != null && interstitialAd.isReady()) {
            // Only an ad that is about to show gets this listener, so the delayed reload below
            // never calls a caller that has already been let go.
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.d(TAG, "onAdLoaded: ");
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Log.d(TAG, "onAdDisplayed: ");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    Log.d(TAG, "onAdHidden: ");
                    // The reload starts before the caller continues. The reload also swaps in the
                    // logging listener, so this listener will not fire again for the next ad.
                    loadInterstitialAd();
                    interstitialAdsListener.onAdDismissed();
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Log.d(TAG, "onAdClicked: ");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d(TAG, "onAdLoadFailed: ");
                    interstitialAdsListener.onAdDismissed();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.d(TAG, "onAdDisplayFailed: ");
                    interstitialAdsListener.onAdDismissed();
                    loadInterstitialAd();
                }
            });
        }

        // The readiness check is repeated so that showAd runs only in the case where the listener
        // above was installed.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            if (interstitialAd != null) {
                interstitialAdsListener.onAdDismissed();
                loadInterstitialWithDelay(activity, interstitialAdsListener);
            } else {
                interstitialAdsListener.onAdDismissed();
                loadInterstitialAd(activity, new InterstitialAdsListener() {
                    @Override
                    public void onAdDismissed() {
                        interstitialAdsListener.onAdDismissed();
                    }
                });
            }
        }
    }

    /**
     * A Handler built with no arguments uses the calling thread's Looper, so the reload runs on
     * that thread 2000 ms later. It reloads whatever interstitial the field holds at that moment.
     */
    private void loadInterstitialWithDelay(Activity activity, InterstitialAdsListener interstitialAdsListener) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, 2000);
    }

    /**
     * Returns true only for an active Wi-Fi or cellular network. A null context, a missing
     * service, no active network, or any exception all give false. For example, a device on
     * Ethernet alone gets false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;

        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {
                // Below API 23 there is no getActiveNetwork, so the older NetworkInfo API is used
                // and it must also report isConnected. From API 23 the check looks only at the
                // transport types of the active network.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    final NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

                    if (ni != null) {
                        return (ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE));
                    }
                } else {
                    final Network n = connectivityManager.getActiveNetwork();

                    if (n != null) {
                        final NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(n);


                        return (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                    }
                }
            }
        } catch (Exception e) {
            // treat any failure as no network
        }

        return false;
    }

    /**
     * The first call requests an ad into a template inflated from layoutId. The ad reaches
     * frameLayout only when the load succeeds, so the container stays empty until then. While a
     * load is still pending, nativeAdView is still null, so another call destroys that loader and
     * starts over. The textView is hidden only when loading is blocked, and it may be null.
     */
    public void loadNativeAd(Activity activity, FrameLayout frameLayout, int layoutId, TextView textView) {
        if (activity == null) {
            return;
        }
        if (!isNetworkAvailable(activity) || isEnabledNoAds) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            return;
        }
        if (nativeAdView == null) {
            // The previous loader is destroyed before it is replaced, so its pending request and
            // resources are released.
            if (nativeAdLoader != null) {
                nativeAdLoader.destroy();
            }
            nativeAdLoader = new MaxNativeAdLoader(activity.getString(R.string.applovin_native_id), activity);


            // The layout at layoutId must contain views with each of these ids for the SDK to fill
            // in the title, body, icon, media and button.
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layoutId)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setCallToActionButtonId(R.id.cta_button)
                    .build();
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
                    super.onNativeAdLoaded(adView, ad);
                    Log.d(TAG, "onNativeAdLoaded: from=" + activity.getLocalClassName());
                    Log.d("dddddd", "onNativeAdLoaded: from=" + ad.getNativeAd().getMediaView());
                    Log.d("dddddd", "onNativeAdLoaded: from=" + ad.getNativeAd().getIconView());
                    Log.d("dddddd", "onNativeAdLoaded: from=" + ad.getNativeAd().getBody());
                    Log.d("dddddd", "onNativeAdLoaded: from=" + ad.getNativeAd().getTitle());
                    Log.d("dddddd", "onNativeAdLoaded: from=" + ad.getNativeAd().getAdvertiser());
                    Log.d("dddddd", "onNativeAdLoaded: from=" + ad.getNativeAd().getOptionsView());
                    Log.d("dddddd", "onNativeAdLoaded: from=" + ad.getNativeAd().getCallToAction());
                    Log.d(TAG, "onNativeAdLoaded: from=" + ad.getWaterfall());

                    // Caching the view here is what sends later calls to the reuse branch below.
                    loadedNativeAd = ad;
                    nativeAdView = adView;
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    super.onNativeAdLoadFailed(adUnitId, error);
                    Log.d(TAG, "onNativeAdLoadFailed: " + error.getWaterfall());
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                    super.onNativeAdClicked(ad);
                    Log.d(TAG, "onNativeAdClicked: ");
                }
            });

            MaxNativeAdView templateView = new MaxNativeAdView(binder, activity);


            nativeAdLoader.loadAd(templateView);
        } else {
            // A view can have only one parent, and addView throws IllegalStateException if the
            // view is still attached, so the cached view is detached first.
            ViewGroup parent = (ViewGroup) nativeAdView.getParent();
            if (parent != null) {
                parent.removeView(nativeAdView);
            }
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdView);
        }
    }

    /**
     * Unlike loadNativeAd, this method uses textView without a null check when loading is blocked,
     * when a load succeeds and when the cached banner is reused. The first call creates the banner
     * and starts loading it; later calls move the cached banner into the new container.
     */
    public void loadBannerAd(Activity activity, FrameLayout frameLayout, TextView textView) {
        if (activity == null) {
            return;
        }
        if (!isNetworkAvailable(activity) || isEnabledNoAds) {
            textView.setVisibility(View.GONE);
            return;
        }

        if (bannerAdView == null) {
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }
            bannerAdView = new MaxAdView(activity.getString(R.string.applovin_banner_id), activity);
            bannerAdView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd ad) {
                    // Fired when an ad expands from the banner.
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                    // Fired when an ad collapses from an expanded state.
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.d(TAG, "onAdLoaded: ");
                    frameLayout.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    // Fired when an ad is displayed.
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Fired when your ad is hidden from the screen.
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    // Fired when an ad is clicked.
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // Fired when an ad failed to load.
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // Fired when an ad failed to play on the screen.
                }
            });


            // The adaptive height is given in dp and converted to pixels. For example, a height of
            // 50 dp on a screen with density 2.0 gives heightPx 100.
            int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());

// Stretch to the width of the screen for banners to be fully functional
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
            bannerAdView.setLayoutParams(params);
            // Set background color for banners to be fully functional.
            bannerAdView.setBackgroundColor(Color.WHITE);
            frameLayout.removeAllViews();
            frameLayout.addView(bannerAdView);

            // Load the first ad.
            bannerAdView.loadAd();
        } else {
            // The reused banner gets the fixed height from R.dimen.banner_height instead of the
            // adaptive height, and loadAd is not called again here.
            textView.setVisibility(View.GONE);
            ViewGroup parent = (ViewGroup) bannerAdView.getParent();
            if (parent != null) {
                parent.removeView(bannerAdView);
            }
            int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
            bannerAdView.setLayoutParams(params);
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.removeAllViews();
            frameLayout.addView(bannerAdView);
        }
    }

}
