/*
 * Base for payment screens that rechecks saved orders and connects the shared billing client.
 * verifyPendingPurchases reads every stored order under a lock on the database manager. It starts
 * verification for each order whose state is "3", then points the BillingManager singleton at this
 * activity. Next it makes sure the singleton has a ready client and starts the connection.
 * onDestroy ends that singleton's connection.
 */
package com.altavio.bingtian.haokan.app.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.billing2.BillingManager
import app.pay.DatabaseManager
import app.billing2.RestoreConnectListener as BillingCallback
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.vm.pay.PaySubViewModel
import app.billing2.ListenerFactory
import com.altavio.bingtian.haokan.db.bean.PayOrder as OrderRecord
import com.altavio.bingtian.haokan.app.util.ContextHolder

abstract class DelegataPayActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>(){
    /**
     * 校验本地状态为 "3" 的订单，结算客户端未就绪时重新创建并连接
     */
    fun verifyPendingPurchases() {
        val db: DatabaseManager = DatabaseManager.getInstance()
        // Holding the manager's monitor keeps this read from running alongside other code that
        // synchronizes on the same DatabaseManager.
        val purchases: List<OrderRecord> = synchronized(db) {
            db.database.payOrderDao.getAll()
        }
        for (order in purchases) {
            if ("3" == order.state) {
                // Each matching order gets its own PaySubViewModel, built directly rather than
                // through a ViewModelProvider, so it is not tied to this activity's lifecycle.
                val callback: PaySubViewModel = PaySubViewModel()
                callback.startPurchaseVerification(
                    order.userId,
                    order.productId,
                    order.orderId,
                    order.purchaseToken,
                    order.productType
                )
            }
        }

        val instance: BillingManager = BillingManager.getInstance()
        // The singleton keeps this activity and listener until another caller replaces them.
        instance.activity = this
        instance
            .listener = (
                ListenerFactory(10)
            )
        // A new client is built when none exists or when it is not ready; the manager's purchase
        // listener is reused.
        if (instance.billingClient == null || !instance.billingClient!!
                .isReady
        ) {
            val context: Context = ContextHolder.getContext()
            instance.billingClient = (
                com.android.billingclient.api.BillingClient.newBuilder(
                    context
                ).setListener(instance.purchaseListener).enablePendingPurchases().build()
            )
        }
        instance.billingClient?.startConnection(BillingCallback(instance, 8))

    }

    override fun onDestroy() {
        super.onDestroy()
        val instance: BillingManager= BillingManager.getInstance()
        // Ends the connection on the shared singleton, which is the same client any other screen
        // using BillingManager relies on.
        instance.endConnection()
    }
}
