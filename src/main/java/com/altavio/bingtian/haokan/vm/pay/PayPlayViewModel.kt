package com.altavio.bingtian.haokan.vm.pay

import androidx.lifecycle.MutableLiveData
import app.billing2.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.free.baselib.base.viewmodel.BaseViewModel

/**
 * Shop page purchases: the store's owned purchases (for restoring) and their follow-up results.
 */
class PayPlayViewModel : PayViewModel() {

    /** 商店返回的已购项目 */
    val purchaseResult = MutableLiveData<List<Purchase>>()

    /** 补单结果 */
    val buyBackResult = MutableLiveData<Any?>()

    /** 恢复购买结果 */
    val restoreResult = MutableLiveData<Any?>()

    /**
     * Asks the connected store client for the owned purchases of what the page sells: coin packs
     * (in-app) and VIP plans (subscriptions); without a client nothing is asked.
     */
    fun queryPurchases() {
        val client = BillingManager.getInstance().billingClient ?: return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        client.queryPurchasesAsync(params) { _, purchases ->
            val subs = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            client.queryPurchasesAsync(subs) { _, owned -> purchaseResult.postValue(purchases + owned) }
        }
    }
}
