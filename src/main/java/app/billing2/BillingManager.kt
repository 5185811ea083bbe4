/*
 * Wraps one Google Play Billing client and the state of the payment in progress, which the
 * listener classes read and write. queryProducts builds or reuses the client, attaching
 * purchaseListener, then connects. launchPurchaseFlow opens the store screen. The store's answer
 * arrives in purchaseListener.onPurchasesUpdated, which calls consumePurchase or handlePurchase,
 * and their results go to PurchaseCallback. launchPurchaseFlow needs queryProducts to have created
 * the client first, and needs productType and activity set, or it throws.
 */
package app.billing2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import app.bridge.Delegate
import app.data.CallbackHolder
import app.dispatch.MultiHandler
import com.altavio.bingtian.haokan.app.App

/**
 * Fields are public and mutable so the listeners can share them; the manager is meant to be
 * reached through getInstance.
 */
class BillingManager {
    /**
     * Created lazily in queryProducts and replaced whenever it is not ready. launchPurchaseFlow
     * uses it with !!, so calling it before any query throws.
     */
    var billingClient: BillingClient? = null
    //商品详情
    var productDetails: ProductDetails? = null
    //购买回调
    var listener: ListenerFactory? = null
    //最后一次支付错误对象
    var lastError: BillingError? = null
    //购买回调
    var callback: PaymentCallback? = null
    //订阅参数
    var activity: AppCompatActivity? = null
    /**
     * PurchaseCallback passes this back as the product id on success and throws if it is null;
     * handlePurchase also requires it.
     */
    var productId: String? = null
    /**
     * Optional; when set, it goes into the flow as the account id, which storeOrder later reads
     * back as the user id.
     */
    var appUserId: String? = null

    /** "inapp" or "subs": the type of the product being paid for. */
    var productType: String? = null

    //消息回调监听
    val purchaseListener = PurchaseResponseListener(this, 0)
    var pendingToken: String = ""

    companion object {
        /**
         * Together with the second null check inside synchronized, this gives double-checked
         * locking, so threads racing on first use still share one instance.
         */
        @Volatile
        @JvmField
        var instance: BillingManager? = null

        /**
         * The shared manager, created on first use.
         */
        @JvmStatic
        fun getInstance(): BillingManager {
            return instance ?: synchronized(BillingManager::class) {
                instance ?: BillingManager().also { instance = it }
            }
        }
    }

    /**
     * An empty id list does nothing: no client is built and skuListener is never used. Each id
     * becomes one product entry tagged with type.
     */
    fun queryProducts(
        productIdList: ArrayList<String>,
        type: String,
        skuListener: PaySkuListener
    ) {
        if (productIdList.size > 0) {
            val productList = ArrayList<Any>()
            for (i in productIdList.indices) {
                val imd = CallbackHolder()
                imd.result = productIdList[i]
                imd.owner = type
                productList.add(imd.buildProduct())
            }
            // A new client is built only when none exists or it is not ready. It receives
            // purchaseListener, which was constructed with type 0.
            if (billingClient == null || !billingClient!!.isReady) {
                billingClient = BillingClient.newBuilder(App.appContext).setListener(
                    purchaseListener
                ).enablePendingPurchases().build()
            }
            val queryListener = ProductQueryListener(this, productList, 4, skuListener)
            val multiHandler =
                MultiHandler(queryListener, 12)
            // Products are not queried here directly. queryListener, which holds the built list
            // and skuListener, is wrapped and handed to startConnection.
            billingClient?.startConnection(Delegate(multiHandler, 14))
        }
    }

    /**
     * 处理购买
     */
    fun handlePurchase(purchase: Purchase, callback: PaymentCallback?) {
        // Only state 1 (purchased, in the Play Billing constants) is handled; pending or
        // unspecified purchases fall through silently.
        when (purchase.purchaseState) {
            1 -> {
                if (!purchase.isAcknowledged) {
                    val purchaseParams: AcknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    // The acknowledge result goes to PurchaseCallback, which stores the order as
                    // "subs" and reports to callback.
                    billingClient?.acknowledgePurchase(purchaseParams, PurchaseCallback(purchase, callback, this))
                } else {
                    // An already acknowledged purchase starts a new flow with the saved activity
                    // and productId, which must be non-null.
                    launchPurchaseFlow(activity, productId!!, true, purchase.purchaseToken)
                }
            }
        }
    }

    /**
     * onPurchasesUpdated routes here when the last launched product's type is "inapp". Consuming
     * lets the product be bought again; PurchaseCallback.onConsumeResponse records the result.
     */
    fun consumePurchase(purchase: Purchase, callback: PaymentCallback?) {
        val purchaseToken = purchase.purchaseToken
        //需要进行消耗的商品
        val consParams: ConsumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient?.consumeAsync(consParams, PurchaseCallback(purchase, callback, this))
    }

    /**
     * 参数生成及调起支付
     */
    fun launchPurchaseFlow(
        activity: AppCompatActivity?,
        product_id: String,
        inapp: Boolean,
        purchaseToken: String?
    ) {
        // Details are fetched again right before launching, because the flow takes a
        // ProductDetails object, not just an id.
        val productHolder = QueryProductDetailsParams.newBuilder()
        val imd = CallbackHolder()
        imd.result = product_id
        // The owner field holds the product type, as in queryProducts; productType must be set.
        imd.owner = productType!!
        productHolder.setProductList(ImmutableList.of(imd.buildProduct()))
        val multiHandler = productHolder.build()
        //查询商品信息 然后回调
        billingClient!!.queryProductDetailsAsync(
            multiHandler
        ) { billingResult, productDetailsList ->
            // Opens the store's purchase screen for the first product found; a subscription takes
            // its first offer. The account id set here comes back on the purchase.
            if (billingResult.responseCode == 0 && productDetailsList.isNotEmpty()) {
                val details = productDetailsList[0]
                // Saved so that onPurchasesUpdated can pick consume or acknowledge from its
                // productType.
                productDetails = details
                val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                details.subscriptionOfferDetails?.firstOrNull()?.let { detailsParams.setOfferToken(it.offerToken) }
                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(ImmutableList.of(detailsParams.build()))
                appUserId?.let { flowParams.setObfuscatedAccountId(it) }
                // activity must be non-null here or the callback throws. A failed query or an
                // empty list launches nothing and reports nothing.
                billingClient?.launchBillingFlow(activity!!, flowParams.build())
            }
        }
    }

    /**
     * 断开结束连接
     */
    fun endConnection() {
        // Does nothing when there is no client or it is not ready.
        billingClient?.let {
            if (!it.isReady) {
                return@let
            }
            it.endConnection()
        }
    }
}
