package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams

/**
 * 补单连接 (DelegataPayActivity.verifyPendingPurchases): once connected, the account's owned coin
 * and subscription purchases go to PurchaseResponseListener (type 1 consumes coin purchases, any
 * other type acknowledges subscriptions); what they finish is reported to the server.
 */
class RestoreConnectListener(val manager: BillingManager, val kind: Int) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }
        val client = manager.billingClient ?: return
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
            PurchaseResponseListener(manager, 1)
        )
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            PurchaseResponseListener(manager, 2)
        )
    }

    override fun onBillingServiceDisconnected() {
    }
}
