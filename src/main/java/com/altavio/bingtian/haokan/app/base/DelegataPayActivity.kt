package com.altavio.bingtian.haokan.app.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.billing2.BillingManager
import app.pay.DatabaseManager
import callback.BillingCallback
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.vm.pay.PaySubViewModel
import listener.ListenerFactory
import order.OrderRecord
import util.ContextHolder

abstract class DelegataPayActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>(){
    /**
     * 校验本地状态为 "3" 的订单，结算客户端未就绪时重新创建并连接
     */
    fun verifyPendingPurchases() {
        val db: DatabaseManager = DatabaseManager.getInstance()
        // All orders are read under the database lock; the verification below runs outside it.
        val purchases: List<OrderRecord> = synchronized(db) {
            db.getDatabase().getPayOrderDao().getAll()
        }
        for (order in purchases) {
            // Each status "3" order gets its own PaySubViewModel to verify it.
            if ("3" == order.status) {
                val callback: PaySubViewModel = PaySubViewModel()
                callback.startPurchaseVerification(
                    order.payid,
                    order.productId,
                    order.googleOrderId,
                    order.purchaseToken,
                    order.productType
                )
            }
        }

        val instance: BillingManager = BillingManager.getInstance()
        instance.setActivity(this)
        instance
            .setOnBillingListener(
                ListenerFactory(10)
            )
        // A new client is built when none exists or when c() returns false; the manager's purchase
        // listener is reused.
        if (instance.getBillingClient() == null || !instance.getBillingClient()!!
                .c()
        ) {
            val context: Context = ContextHolder.getContext()
            instance.setBillingClient(
                com.android.billingclient.api.d_2(
                    ListenerFactory(2), context, instance.getPurchaseListener()
                )
            )
        }
        // Called on whichever client is set at this point.
        instance.getBillingClient()?.f(BillingCallback(instance, 8))

    }

    override fun onDestroy() {
        super.onDestroy()
        val instance: BillingManager= BillingManager.getInstance()
        // Ends the shared BillingManager connection whenever any such activity is destroyed.
        instance.endConnection()
    }
}
