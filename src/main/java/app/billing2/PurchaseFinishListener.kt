/*
 * Finishes purchases found by a query for existing purchases, as opposed to the live purchase
 * flow. PurchaseResponseListener creates it for each purchased item. Once the store confirms a
 * consume or an acknowledge, it stores the order through PurchaseCallback.storeOrder. Then, but
 * only while the manager's listener is set, it sends the order through a new PaySubViewModel's
 * reportPurchase. Both paths read the product id from originalJson and throw if the order id is
 * null.
 */
package app.billing2

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.ConsumeResponseListener
import com.altavio.bingtian.haokan.app.util.JsonHelper
import com.altavio.bingtian.haokan.data.enity.OrginPayBean
import com.altavio.bingtian.haokan.vm.pay.PaySubViewModel

/**
 * 购买结果回调
 */
 class PurchaseFinishListener(
    val purchase: Purchase,
    val manager: BillingManager
) : AcknowledgePurchaseResponseListener, ConsumeResponseListener {
    /**
     * Acknowledge result for pending subscriptions: the local OrderRecord is stored as for a
     * consumed purchase. A nonzero code does nothing: no log, no record, no report.
     */
    override fun onAcknowledgePurchaseResponse(it: BillingResult) {
        if (it.responseCode == 0) {
            PurchaseCallback.storeOrder(purchase, "subs")
            val bean: OrginPayBean =
                JsonHelper.fromJson(purchase.originalJson)
            // The listener is only checked for null, never called; it decides whether reporting
            // happens at all.
            if (manager.listener != null) {
                val accountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                val orderId = purchase.orderId!!
                val productId: String = bean.productId
                val purchaseToken: String = purchase.purchaseToken
                PaySubViewModel().reportPurchase(
                    accountId,
                    productId,
                    orderId,
                    purchaseToken,
                    "subs"
                )
            }
        }
    }

    /**
     * As on the acknowledge path, a nonzero code is ignored without a trace. Here the row is typed
     * "inapp".
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode == 0) {
            val bean: OrginPayBean =
                JsonHelper.fromJson(purchase.originalJson)
            PurchaseCallback.storeOrder(purchase, "inapp")
            if (manager.listener != null) {
                val accountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                val orderId = purchase.orderId!!
                val productId: String = bean.productId
                val token: String = purchase.purchaseToken
                PaySubViewModel().reportPurchase(
                    accountId,
                    productId,
                    orderId,
                    token,
                    "inapp"
                )
            }
        }
    }
}
