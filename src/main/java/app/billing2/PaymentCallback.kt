package app.billing2

import com.android.billingclient.api.BillingResult

/**
 * 支付结果回调: what a pay flow started by DelegatePayFragment.startPay reports back.
 *
 * The billing classes call onPurchaseStart, onPurchaseSuccess and onPurchaseFailed (CallDispatcher
 * reports a failed or lost connection through onResult). The screens' callback classes were written
 * against other names for the same three steps; each overrides one name of a step, and the default
 * of the step hands it on to those names.
 */
interface PaymentCallback {

    /** The store accepted the purchase; it is being consumed or acknowledged now. */
    fun onPurchaseStart() {
        onPayComplete()
        postBalanceUpdate()
        onBillingConnected()
    }

    fun onPayComplete() {}

    fun postBalanceUpdate() {}

    fun onBillingConnected() {}

    /**
     * The purchase is consumed or acknowledged. payId is the server order the purchase was opened
     * with (its obfuscated account id) and orderId the store's order id.
     */
    fun onPurchaseSuccess(payId: String?, orderId: String?, productId: String, purchaseToken: String) {
        onPurchased(payId, orderId, productId, purchaseToken)
    }

    fun onPurchased(payId: String?, orderId: String?, productId: String, purchaseToken: String) {}

    /** The purchase did not go through; error is null when the store connection was lost. */
    fun onPurchaseFailed(error: BillingResult?) {
        onBillingError(error)
        onBillingConnectFailed(error)
    }

    fun onBillingError(error: BillingResult?) {}

    fun onBillingConnectFailed(error: BillingResult?) {}

    fun onResult(error: BillingResult?) {
        onPurchaseFailed(error)
    }
}
