package com.galvenex.developer.audiorecorder.iap

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.galvenex.developer.audiorecorder.helper.Constants
import com.galvenex.developer.audiorecorder.iap.interfaces.ConnectResponse
import com.galvenex.developer.audiorecorder.iap.interfaces.PurchaseResponse
import com.galvenex.developer.audiorecorder.iap.subscription.SubscribedItem
import com.galvenex.developer.audiorecorder.iap.subscription.SubscriptionItem

/**
 * Connects to Play Billing, reports the subscription items with their owned state through
 * ConnectResponse, and each purchase result through PurchaseResponse.
 */
class AppBillingClient : BillingClientStateListener, PurchasesUpdatedListener {

    private lateinit var billingClient: BillingClient
    private lateinit var connectResponse: ConnectResponse
    private lateinit var purchaseResponse: PurchaseResponse
    private var subscriptionItems: List<SubscriptionItem> = emptyList()

    fun connect(context: Context, connectResponse: ConnectResponse, purchaseResponse: PurchaseResponse) {
        this.connectResponse = connectResponse
        this.purchaseResponse = purchaseResponse
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingResponseCode.OK) {
            failed(billingResult.responseCode)
            return
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(Constants.ITEM_SKU_YEAR)
            .setProductType(ProductType.SUBS)
            .build()
        val productParams = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(productParams) { productResult, productDetails ->
            if (productResult.responseCode != BillingResponseCode.OK) {
                failed(productResult.responseCode)
                return@queryProductDetailsAsync
            }
            val purchaseParams = QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()
            billingClient.queryPurchasesAsync(purchaseParams) { purchasesResult, purchases ->
                if (purchasesResult.responseCode != BillingResponseCode.OK) {
                    failed(purchasesResult.responseCode)
                } else {
                    onSubscriptions(productDetails, purchases)
                }
            }
        }
    }

    /**
     * Wraps each product in a SubscriptionItem, marks those that an owned purchase names, and
     * hands the list on.
     */
    fun onSubscriptions(productDetails: List<ProductDetails>, purchases: List<Purchase>) {
        subscriptionItems = productDetails.map { SubscriptionItem(it) }
        purchases.forEach { subscribe(it) }
        connectResponse.ok(subscriptionItems)
    }

    override fun onBillingServiceDisconnected() {
        connectResponse.disconnected()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> purchases?.forEach { purchase ->
                subscribe(purchase)?.let { purchaseResponse.ok(it) }
            }
            BillingResponseCode.USER_CANCELED -> purchaseResponse.userCancelled()
            BillingResponseCode.ITEM_ALREADY_OWNED -> purchaseResponse.isAlreadyOwned()
            else -> purchaseResponse.error(billingResult.debugMessage)
        }
    }

    fun purchaseSubscription(activity: Activity, subscriptionItem: SubscriptionItem) {
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(subscriptionItem.productDetails)
            .setOfferToken(subscriptionItem.offerToken ?: "")
            .build()
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        billingClient.launchBillingFlow(activity, flowParams)
    }

    /**
     * Sets subscribedItem on the item that a purchased purchase names, acknowledging the purchase
     * first if it is not yet. A pending purchase or an unknown product gives null.
     */
    private fun subscribe(purchase: Purchase): SubscriptionItem? {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return null
        }
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { }
        }
        val item = subscriptionItems.find { it.productDetails.productId in purchase.products } ?: return null
        item.subscribedItem = SubscribedItem(item.productDetails.productId, purchase.purchaseTime, purchase.purchaseToken)
        return item
    }

    private fun failed(responseCode: Int) {
        when (responseCode) {
            BillingResponseCode.BILLING_UNAVAILABLE -> connectResponse.billingUnavailable()
            BillingResponseCode.SERVICE_DISCONNECTED -> connectResponse.serviceDisconnected()
            BillingResponseCode.DEVELOPER_ERROR -> connectResponse.developerError()
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> connectResponse.featureNotSupported()
            BillingResponseCode.ITEM_UNAVAILABLE -> connectResponse.itemUnavailable()
            BillingResponseCode.SERVICE_UNAVAILABLE -> connectResponse.serviceUnavailable()
            else -> connectResponse.error()
        }
    }
}
