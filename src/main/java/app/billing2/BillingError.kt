package app.billing2

import com.android.billingclient.api.BillingResult

/**
 * 支付错误处理: set on BillingManager.lastError (DelegatePayFragment.setPayCallback) and called by
 * PurchaseResponseListener when the store answers a purchase with ITEM_ALREADY_OWNED.
 */
interface BillingError {
    fun onItemAlreadyOwned(manager: BillingManager, billingResult: BillingResult)
}
