package app.billing2

/**
 * The billing listener DelegataPayActivity.verifyPendingPurchases sets on BillingManager.listener
 * (kind 10). While one is set, PurchaseResponseListener and PurchaseFinishListener report the
 * purchases they recover to the server.
 */
class ListenerFactory(@JvmField val kind: Int)
