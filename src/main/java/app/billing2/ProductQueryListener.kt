/*
 * Runs the store's product-details query once the billing client is connected and turns each
 * outcome into a PaySkuListener call. All three overrides replace PurchaseCallback2's defaults, so
 * queryPurchases, notifyFailure and notifySuccess are never reached from here.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * 商品查询: once BillingManager.queryProducts has connected the client, asks the store for the
 * products and hands the answer to skuListener.
 */
class ProductQueryListener(
    val manager: BillingManager,
    val productList: ArrayList<Any>,
    val kind: Int,
    val skuListener: PaySkuListener?
) : PurchaseCallback2 {

    override fun onConnected() {
        val client = manager.billingClient
        if (client == null) {
            skuListener?.onSkuLoadError()
            return
        }
        // Entries of productList that are not QueryProductDetailsParams.Product are dropped
        // without notice.
        val products = productList.filterIsInstance<QueryProductDetailsParams.Product>()
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        client.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The store's list is copied into a new ArrayList<Any?>, the type onSkuListLoaded
                // takes.
                skuListener?.onSkuListLoaded(ArrayList<Any?>(productDetailsList))
            } else {
                skuListener?.onSkuLoadError()
            }
        }
    }

    override fun onConnectFailed(billingResult: BillingResult) {
        skuListener?.onSkuLoadError()
    }

    override fun onDisconnected() {
        skuListener?.onSkuLoadStart()
    }
}
