/*
 * Hands the product the user chose to the shared BillingManager singleton and starts a billing
 * connection. startPay copies the host activity, order id, callback and product details onto the
 * manager. It rebuilds the BillingClient when none is ready, then starts the connection with a
 * listener that wraps a CallDispatcher. onDestroy ends the manager's connection, and the companion
 * stores a billing error on the same singleton.
 */
package com.altavio.bingtian.haokan.app.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.billing2.BillingError
import app.billing2.BillingManager
import app.billing2.PaymentCallback
import app.bridge.Delegate
import app.bus.CallDispatcher
import app.dispatch.MultiHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.util.ContextHolder

abstract class DelegatePayFragment<VM: BaseViewModel,DB: ViewDataBinding> : BaseFragment<VM,DB>() {

    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * open getOrderInfo().
     */
    @get:JvmName("orderInfoValue")
    var orderInfo: ProductDetails? = null

    /**
     * The product to pay for; subclasses return the one the user picked.
     */
    open fun getOrderInfo(): ProductDetails? = orderInfo

    fun startPay(
        orderId: String,
        callback: PaymentCallback?
    ) {
        // When no product is selected, nothing happens and the callback is never invoked.
        if (getOrderInfo() != null) {
            val manager = BillingManager.getInstance()
            val activity: AppCompatActivity = hostActivity
            val info = getOrderInfo()!!
            manager.activity = activity
            manager.appUserId = orderId
            manager.callback = callback
            manager.productDetails = info
            manager.productId = info.productId
            manager.productType = info.productType
            val client = manager.billingClient
            // 没有可用的连接时重新创建
            if (client == null || !client.isReady) {
                val context: Context = ContextHolder.getAppContext()
                // The new client sends purchase updates to the manager's purchaseListener.
                manager.billingClient = BillingClient.newBuilder(context).setListener(manager.purchaseListener).enablePendingPurchases().build()
            }
            val delegate = CallDispatcher(manager, info, callback, activity)
            // The connection is started on every call, whether the client was reused or rebuilt.
            manager.billingClient?.startConnection(Delegate(MultiHandler(delegate, 12), 14))
        }
    }

    companion object{
         fun setPayCallback(lastError: BillingError?) {
            BillingManager.getInstance().lastError = lastError
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the singleton's connection whenever any fragment of this type is destroyed.
        BillingManager.getInstance().endConnection()
    }
}
