package com.altavio.bingtian.haokan.vm.common

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import app.billing2.BillingManager
import com.altavio.bingtian.haokan.app.App

/**
 * "My" page: the profile refresh of CommonViewModel plus the store price of a subscription.
 */
class MyCommonViewModel : CommonViewModel() {

    /**
     * Asks the store for the products' details and hands the first one's formatted price (the
     * first pricing phase of a subscription) to callback; nothing is called when the store has
     * none.
     */
    fun queryProductDetails(ids: ArrayList<String>, type: String, callback: (String?) -> Unit) {
        if (ids.isEmpty()) return
        val manager = BillingManager.getInstance()
        val client = manager.billingClient
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        val query = { ready: BillingClient ->
            ready.queryProductDetailsAsync(params) { _, details: List<ProductDetails> ->
                val product = details.firstOrNull() ?: return@queryProductDetailsAsync
                val price = product.subscriptionOfferDetails?.firstOrNull()
                    ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                    ?: product.oneTimePurchaseOfferDetails?.formattedPrice
                callback(price)
            }
        }
        if (client != null && client.isReady) {
            query(client)
            return
        }
        // Like BillingManager.queryProducts: a client that is missing or not ready is rebuilt and
        // connected first; a failed connection leaves the price untold.
        val fresh = BillingClient.newBuilder(App.appContext).setListener(manager.purchaseListener)
            .enablePendingPurchases().build()
        manager.billingClient = fresh
        fresh.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) query(fresh)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }
}
