package app.billing.callback

import android.util.Log
import app.billing2.PaymentCallback
import com.android.billingclient.api.BillingResult
import com.bumptech.glide.AppUtils
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.ui.fragment.my.pay.ShopFragment

/**
 * Callback picked by kind; target is what it works on. Kind 4: the pay flow of the shop page
 * (target is the ShopFragment, see ShopFragmentCallback kind 2).
 */
class Dispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : PaymentCallback {

    override fun onPurchaseStart() {
        val fragment = target as ShopFragment
        if (fragment.isAdded) {
            AppUtils.showLoadingDialog(fragment.getHostActivity(), "支付中").show()
        }
    }

    /** The purchase is finished in the store; the server is told, as on the other pay pages. */
    override fun onPurchaseSuccess(payId: String?, orderId: String?, productId: String, purchaseToken: String) {
        (target as ShopFragment).getPayPlayViewModel().reportPurchase(payId, productId, orderId, purchaseToken)
    }

    override fun onPurchaseFailed(error: BillingResult?) {
        Log.e("payFail", "google_payFail==>>" + error?.responseCode)
        ToastBox.showToast(R.string.pay_fail)
        AppUtils.dismissLoadingDialog()
    }
}
