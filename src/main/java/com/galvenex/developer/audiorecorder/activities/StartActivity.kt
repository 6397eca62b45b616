/*
 * Runs the start screen: it may open the subscription offer, records first-session and campaign
 * counters in SharePrefHelper, and asks the billing client whether a subscription is active. The
 * stored "is_ad_disable" flag links the parts: the billing callback writes it and tells both ad
 * managers, and onResume reads it to load or hide the banner and native ad. onCreate must build
 * appBillingClient before campaignUserAppOpenSession runs, because that method ends by calling
 * getSubscriptionDetails. The next handler then leaves for the main or permission screen.
 */
package com.galvenex.developer.audiorecorder.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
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

class StartActivity : BaseActivity() {

    /**
     * Placeholder shown in the banner slot; loadBannerAd gets it through a separate lookup, and
     * onResume hides it when ads are off.
     */
    var reservedAdUnitSpace: TextView? = null
    /**
     * Passed to loadNativeAd with the native ad container, and hidden by onResume when ads are
     * off.
     */
    var txtNativeAd: TextView? = null

    lateinit var appBillingClient: AppBillingClient
    /**
     * Holds the last subscription item found with a subscribedItem; it is never reset, so a value
     * from an earlier callback on this instance remains.
     */
    var skuDetail: SubscriptionItem? = null
    var adsConsentManager: AdsConsentManager? = null
    var openAdsManager: OpenAdsManager? = null
    private val TAG = "StartActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        reservedAdUnitSpace = findViewById(R.id.reservedAdUnitSpace)
        txtNativeAd = findViewById(R.id.txtNativeAd)

        appBillingClient = AppBillingClient()
        adsConsentManager = AdsConsentManager(this)

        if (!SharePrefHelper.readBoolean("is_ad_disable") && SharePrefHelper.readBoolean(MyConstant.SESSION_1ST)) {
            Log.d("SESSION_1ST", MyConstant.SESSION_1ST)
            startActivity(Intent(this, SubscriptionActivity::class.java))
        }
        SharePrefHelper.writeBoolean(MyConstant.SESSION_1ST, true)
        campaignUserAppOpenSession()
    }

    override fun onResume() {
        super.onResume()
        // This reads the flag as currently stored, so a change written by the billing callback
        // takes effect at the next onResume after it.
        if (!SharePrefHelper.readBoolean("is_ad_disable")) {
            bannerAdWork()
            nativeAdLayout()
        } else {
            // Hides both placeholders so subscribed users see no empty ad slots.
            findViewById<TextView>(R.id.txtNativeAd).visibility = View.GONE
            findViewById<TextView>(R.id.reservedAdUnitSpace).visibility = View.GONE
        }
    }

    fun nativeAdLayout() {
        val adView: FrameLayout = findViewById(R.id.adViewHome)
        AppLovinManager.getInstance()
            .loadNativeAd(this, adView, R.layout.native_ad_layout, txtNativeAd)
    }

    /**
     * Takes a View so it can serve as a click handler; permission state chooses between
     * MainActivity and PermissionActivity.
     */
    fun next(view: View) {
        if (hasReadWritePermissions()) {
            startActivity(Intent(baseContext, MainActivity::class.java))
        } else {
            startActivity(Intent(baseContext, PermissionActivity::class.java))
        }
        // Finishing removes the start screen, so Back from the next screen does not return here.
        finish()
    }

    private fun bannerAdWork() {
        val container: FrameLayout = findViewById(R.id.ad_view_container)
        val reservedSpace: TextView = findViewById(R.id.reservedAdUnitSpace)
        AppLovinManager.getInstance().loadBannerAd(this, container, reservedSpace)
    }

    /*In app subscription */
    private fun getSubscriptionDetails() {
        appBillingClient.connect(this, object : ConnectResponse {
            override fun ok(subscriptionItems: List<SubscriptionItem>) {
                Log.d(TAG, "InappBilling connection ok do other .")
                // When several items have a subscribedItem, the last one in the list wins.
                for (item in subscriptionItems) {
                    if (item.subscribedItem != null) {
                        skuDetail = item
                    }
                }
                // Any subscribed item turns ads off in the stored flag and in both managers; no
                // subscribed item turns them back on, so the flag tracks the current subscription
                // on each check.
                if (skuDetail != null) {
                    if (skuDetail?.subscribedItem != null) {
                        Log.d(
                            TAG,
                            "sub " + SharePrefHelper.readBoolean("is_ad_disable")
                        )
                        Log.d(
                            TAG,
                            "sub " + skuDetail!!.subscribedItem!!.sku
                        )
                        SharePrefHelper.writeBoolean("is_ad_disable", true)
                        AppLovinManager.getInstance().setEnabledNoAds(true)
                        OpenAdsManager.getInstance().setEnabledNoAds(true)
                    } else {
                        SharePrefHelper.writeBoolean("is_ad_disable", false)
                        AppLovinManager.getInstance().setEnabledNoAds(false)
                        OpenAdsManager.getInstance().setEnabledNoAds(false)
                        Log.d(
                            TAG,
                            "sub null" + SharePrefHelper.readBoolean("is_ad_disable")
                        )
                    }
                } else {
                    SharePrefHelper.writeBoolean("is_ad_disable", false)
                    AppLovinManager.getInstance().setEnabledNoAds(false)
                    OpenAdsManager.getInstance().setEnabledNoAds(false)
                    Log.d(
                        TAG,
                        "null " + SharePrefHelper.readBoolean("is_ad_disable")
                    )
                }

            }

            override fun serviceUnavailable() {

                Log.d(TAG, "InappBilling service unavailable.")
            }

            override fun error() {
                Log.d(TAG, "InappBilling simple error.")
            }

            override fun disconnected() {
                Log.d(TAG, "InappBilling connection disconnected.")
            }

            override fun serviceDisconnected() {
                Log.d(TAG, "InappBilling service disconnected.")
            }

            override fun itemUnavailable() {
                Log.d(TAG, "InappBilling item not available.")
            }

            override fun developerError() {
                Log.d(TAG, "InappBilling developer error.")
            }

            override fun billingUnavailable() {
                Log.d(TAG, "InappBilling billing unavailable.")
            }

            override fun featureNotSupported() {
                Log.d(TAG, "InappBilling feature not available.")
            }

        }, object : PurchaseResponse {
            override fun ok(productItem: ProductItem) {
            }

            override fun error(error: String) {
            }

            // A cancelled purchase turns ads back on in the same three places the connect callback
            // uses.
            override fun userCancelled() {
                SharePrefHelper.writeBoolean("is_ad_disable", false)
                AppLovinManager.getInstance().setEnabledNoAds(false)
                OpenAdsManager.getInstance().setEnabledNoAds(false)

            }

            override fun isAlreadyOwned() {
            }
        })
    }

    /**
     * Counts sessions for users not flagged as campaign users and ends campaign mode from the
     * second counted session on. Example: if the stored count is 1, it becomes 2, reaches the
     * threshold of 2, and FROM_COMPAIGN is set to false.
     */
    fun campaignUserAppOpenSession() {
        if (!SharePrefHelper.readBoolean(MyConstant.IS_COMPAIGN_USER)) {
            SharePrefHelper.writeBoolean(MyConstant.SESSION_1ST, true)
            val count = SharePrefHelper.readInteger(MyConstant.CAMPAIGN_USER_1ST_SESSION) + 1
            SharePrefHelper.writeInteger(MyConstant.CAMPAIGN_USER_1ST_SESSION, count)
        } else {
            // Campaign users go straight to the threshold, so the check below also holds for them.
            SharePrefHelper.writeInteger(MyConstant.CAMPAIGN_USER_1ST_SESSION, 2)
            MyConstant.FROM_COMPAIGN = false
        }

        if (SharePrefHelper.readInteger(MyConstant.CAMPAIGN_USER_1ST_SESSION) >= 2) {
            MyConstant.FROM_COMPAIGN = false
        }
        // Runs last, after the session flags are stored, and depends on appBillingClient from
        // onCreate.
        getSubscriptionDetails()
    }
}
