package app.billing2

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.ConsumeResponseListener
import com.altavio.bingtian.haokan.app.util.JsonHelper
import com.altavio.bingtian.haokan.db.bean.PayOrder as OrderRecord
import app.pay.DatabaseManager

/**
 * 购买结果回调及消耗品
 */
class PurchaseCallback(
    val purchase: Purchase,
    val callback: PaymentCallback?,
    val manager: BillingManager
)
    : AcknowledgePurchaseResponseListener, ConsumeResponseListener {

    /**
     * Acknowledge result for purchases started by handlePurchase: the local OrderRecord is stored
     * as the consume path stores it. The account id falls back to an empty string. The order id
     * and the manager's productId must be non-null, or this throws.
     */
    override fun onAcknowledgePurchaseResponse(it: BillingResult) {
        if (it.responseCode == 0) {
            Log.e("handlePurchaseXH", "handlePurchaseXH--->>" + purchase.originalJson)
            Log.e("handlePurchaseXH", "getOrderId--->>" + purchase.orderId);
            storeOrder(purchase, "subs")
            callback?.onPurchaseSuccess(
                purchase.accountIdentifiers?.obfuscatedAccountId ?: "",
                purchase.orderId!!,
                manager.productId!!,
                purchase.purchaseToken
            )
        } else {
            callback?.onPurchaseFailed(it)
        }
    }

    /**
     * Consume result. The local OrderRecord is stored before the callback runs, so it is saved
     * even when callback is null.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode == 0) {
            Log.e("handlePurchaseXH", "handlePurchaseXH--->>" + purchase.originalJson)
            storeOrder(purchase, "inapp")
            // Passes the token delivered with the result rather than purchase.purchaseToken.
            callback?.onPurchaseSuccess(
                purchase.accountIdentifiers?.obfuscatedAccountId ?: "",
                purchase.orderId!!,
                manager.productId!!,
                purchaseToken
            )
        } else {
            callback?.onPurchaseFailed(billingResult)
        }
    }

    companion object {
        /** Stores a finished purchase (a consumed coin pack, an acknowledged subscription) as its order's local row at step "3". */
        fun storeOrder(purchase: Purchase, productType: String) {
            val orderRecord = OrderRecord()
            orderRecord.createTime = System.currentTimeMillis().toString()
            orderRecord.userId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
            orderRecord.productId = JsonHelper.fromJson(purchase.originalJson).productId
            orderRecord.orderId = purchase.orderId
            orderRecord.productType = productType
            orderRecord.purchaseToken = purchase.purchaseToken
            orderRecord.state = "3"
            DatabaseManager.getInstance().insertItems(orderRecord)
        }
    }
}
