package app.billing2

import com.android.billingclient.api.BillingResult

/**
 * The outcome of BillingClient.startConnection, as Delegate (kind 14, the state listener) passes it
 * on: the product query (ProductQueryListener) and the pay flow (CallDispatcher) go on from here.
 * CallDispatcher names the steps queryPurchases, notifyFailure and notifySuccess; the default of
 * each step hands it on to that name.
 */
interface PurchaseCallback2 {

    fun onConnected() {
        queryPurchases()
    }

    fun queryPurchases() {}

    fun onConnectFailed(billingResult: BillingResult) {
        notifyFailure(billingResult)
    }

    fun notifyFailure(billingResult: BillingResult) {}

    fun onDisconnected() {
        notifySuccess()
    }

    fun notifySuccess() {}
}
