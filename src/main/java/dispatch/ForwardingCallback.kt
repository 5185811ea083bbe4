package dispatch

import androidx.appcompat.app.AppCompatActivity
import app.billing2.BillingManager
import app.billing2.PaymentCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * The pay step after the store connected (kind 5, built by CallDispatcher.queryPurchases): the
 * purchases the store still holds for the product type are checked first. An unfinished purchase of
 * the product being paid for is finished (consumed or acknowledged) and reported; otherwise the
 * store's purchase screen opens for manager.productId, a subscription replacing the one held.
 * A failed query is reported to the callback.
 */
class ForwardingCallback(
    @JvmField val manager: BillingManager,
    @JvmField val callback: PaymentCallback?,
    @JvmField val kind: Int,
    @JvmField val activity: AppCompatActivity?,
) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            callback?.onPurchaseFailed(billingResult)
            return
        }
        val productId = manager.productId ?: return
        val inapp = manager.productType != BillingClient.ProductType.SUBS
        val held = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        val pending = held.firstOrNull { productId in it.products }
        if (pending != null) {
            if (inapp) manager.consumePurchase(pending, callback) else manager.handlePurchase(pending, callback)
            return
        }
        val replacedToken = if (inapp) null else held.firstOrNull()?.purchaseToken
        manager.launchPurchaseFlow(activity, productId, inapp, replacedToken)
    }

    /** The provided value, when a forwarding callback stands as a provider: the manager. */
    fun get(): Any = manager
}
