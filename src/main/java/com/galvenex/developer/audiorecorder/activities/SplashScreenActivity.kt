/*
 * Shows a splash screen, works out whether ads should be shown, and after a two-second wait opens
 * StartActivity. onCreate starts the billing connection and then the consent step, and preloads
 * banner and native ads while ads are still enabled. The billing ok callback stores the result in
 * the "is_ad_disable" preference and passes it to both ad managers. The timer reads that same
 * preference when it finishes, so a billing result stored before then decides whether an app open
 * ad is loaded. The timer starts only after the consent step ends, whether the form was shown or
 * skipped.
 */
package com.galvenex.developer.audiorecorder.activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import com.galvenex.developer.audiorecorder.R
import com.galvenex.developer.audiorecorder.helper.AppLovinManager
import com.galvenex.developer.audiorecorder.helper.MyConstant
import com.galvenex.developer.audiorecorder.helper.OpenAdsManager
import com.galvenex.developer.audiorecorder.helper.SharePrefHelper
import com.galvenex.developer.audiorecorder.helper.ad_consent.AdsConsentManager
import com.galvenex.developer.audiorecorder.iap.AppBillingClient
import com.galvenex.developer.audiorecorder.iap.ProductItem
import com.galvenex.developer.audiorecorder.iap.interfaces.ConnectResponse
import com.galvenex.developer.audiorecorder.iap.interfaces.PurchaseResponse
import com.galvenex.developer.audiorecorder.iap.subscription.SubscriptionItem

class SplashScreenActivity : BaseActivity() {

    var TAG: String = "SplashScreen"
    var appBillingClient: AppBillingClient? = null
    var skuDetail: SubscriptionItem? = null
    var adsConsentManager: AdsConsentManager?= null
    /**
     * Kept in a field so onDestroy can cancel the wait.
     */
    var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        overridePendingTransition(0, 0);
        supportActionBar?.hide()
        initBillingClient();
        initAds();
        // This reads whatever value was last stored; the billing callback may overwrite it later
        // in this launch.
        if (!SharePrefHelper.readBoolean("is_ad_disable")) {
            AppLovinManager.getInstance().initialize(getApplicationContext())
            // The banner is loaded into a dummy container along with a text view, and the native
            // ad below does the same with its own layout.
            AppLovinManager.getInstance().loadBannerAd(this, findViewById<FrameLayout>(R.id.dummy_ad_container), findViewById<TextView?>(R.id.dummy_txt))
            AppLovinManager.getInstance().loadNativeAd(
                this,
                findViewById<FrameLayout?>(R.id.dummy_native_ad),
                R.layout.native_ad_layout,
                findViewById<TextView?>(R.id.dummy_native_txt)
            );
        }
    }
    private fun initBillingClient() {
        appBillingClient = AppBillingClient()
        // connect takes two listeners: ConnectResponse reports the connection outcome and the
        // subscription list, and PurchaseResponse reports purchase events.
        appBillingClient!!.connect(this, object : ConnectResponse {
            // The failure callbacks only log and leave "is_ad_disable" untouched, so the value
            // stored earlier stays in force.
            override fun disconnected() {
                Log.d(TAG, "InappBilling connection disconnected.")
            }

            override fun billingUnavailable() {
                Log.d(TAG, "InappBilling billing unavailable.")
            }

            override fun developerError() {
                Log.d(TAG, "InappBilling developer error.")
            }

            override fun error() {
                Log.d(TAG, "InappBilling simple error.")
            }

            override fun featureNotSupported() {
                Log.d(TAG, "InappBilling feature not available.")
            }

            override fun itemUnavailable() {
                Log.d(TAG, "InappBilling item not available.")
            }

            override fun ok(subscriptionItems: List<SubscriptionItem>) {
                Log.d(TAG, "InappBilling connection ok do other .")
                // Keeps the first item that has a subscribedItem. For example, with [A without
                // one, B with one], skuDetail becomes B and the loop stops.
                for (subscriptionItem in subscriptionItems) {
                    if (subscriptionItem.subscribedItem != null) {
                        skuDetail = subscriptionItem
                        break
                    }
                }
                // An empty list, or one where no item has a subscribedItem, leaves skuDetail null,
                // so ads are turned back on.
                if (skuDetail != null) {
                    if (skuDetail!!.subscribedItem != null) {
                        Log.d(TAG, "sub " + SharePrefHelper.readBoolean("is_ad_disable"))
                        Log.d(TAG, "sub " + skuDetail!!.subscribedItem!!.sku)
                        // The flag is stored and both ad managers are updated together, so later
                        // reads of the preference and the managers agree.
                        SharePrefHelper.writeBoolean("is_ad_disable", true)
                        AppLovinManager.getInstance().setEnabledNoAds(true)
                        OpenAdsManager.getInstance().setEnabledNoAds(true)
                    }else{
                        SharePrefHelper.writeBoolean("is_ad_disable", false)
                        AppLovinManager.getInstance().setEnabledNoAds(false)
                        OpenAdsManager.getInstance().setEnabledNoAds(false)
                        Log.d(TAG,"sub null"+ SharePrefHelper.readBoolean("is_ad_disable"))
                    }
                }else{
                    SharePrefHelper.writeBoolean("is_ad_disable", false)
                    AppLovinManager.getInstance().setEnabledNoAds(false)
                    OpenAdsManager.getInstance().setEnabledNoAds(false)
                    Log.d(TAG,"null "+ SharePrefHelper.readBoolean("is_ad_disable"))
                }
            }

            override fun serviceDisconnected() {
                Log.d(TAG, "InappBilling service disconnected.")
            }

            override fun serviceUnavailable() {
                Log.d(TAG, "InappBilling service unavailable.")
            }
        },
        object : PurchaseResponse {
            override fun ok(productItem: ProductItem) {

            }

            override fun error(error: String) {

            }

            // A cancelled purchase re-enables ads in the same three places as when no subscription
            // is found.
            override fun userCancelled() {
                SharePrefHelper.writeBoolean("is_ad_disable", false)
                AppLovinManager.getInstance().setEnabledNoAds(false)
                OpenAdsManager.getInstance().setEnabledNoAds(false)
            }

            override fun isAlreadyOwned() {

            }
        })
    }
    private fun initAds() {
        adsConsentManager = AdsConsentManager(this)
        consent()
    }
    private fun consent() {
        // The form is shown only when the manager says ads cannot be requested yet and ads are not
        // disabled. If adsConsentManager were null, the comparison with false fails and the else
        // path runs.
        if (adsConsentManager?.canRequestAds == false && !SharePrefHelper.readBoolean("is_ad_disable")) {
            adsConsentManager!!.showGDPRConsent(this, false) { formError ->
                if (formError != null) {
                    Log.w(
                        "ContentValues",
                        String.format("%s: %s", formError.errorCode, formError.message)
                    )
                }
                // Both branches write the same flag and call showAd, so the timer starts only once
                // the form has been dismissed or skipped.
                SharePrefHelper.writeBoolean(MyConstant.IS_COMPAIGN_USER, true)
                showAd()
            }
        } else {
            SharePrefHelper.writeBoolean(MyConstant.IS_COMPAIGN_USER, true)
            showAd()
        }
    }
    fun showAd(){
        // The total wait is 2000 ms with a 1000 ms tick interval. onTick does nothing, so only
        // onFinish acts, after about two seconds.
        timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                // The flag is read again here rather than at onCreate, so a subscription found
                // during the wait skips the ad.
                if (!SharePrefHelper.readBoolean("is_ad_disable")) {
                    // When the app open ad manager is present, leaving the splash depends on
                    // loadAd calling its second lambda. The first lambda is empty.
                    if((application as MyAplication).appOpenAdManager!=null){
                        (application as MyAplication).appOpenAdManager.loadAd(this@SplashScreenActivity, {
                        }, {
                                val i = Intent(this@SplashScreenActivity, StartActivity::class.java)
                                startActivity(i)
                                finish()
                        })
                    }else{
                        // Every branch starts StartActivity and then calls finish, so Back from
                        // the next screen does not come back to the splash.
                        val i = Intent(this@SplashScreenActivity, StartActivity::class.java)
                        startActivity(i)
                        finish()
                    }
                } else {
                    val i = Intent(this@SplashScreenActivity, StartActivity::class.java)
                    startActivity(i)
                    finish()
                }
            }
        }.start()
    }

    // Back finishes the splash within the wait: the timer must not then open the next screen.
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
