package com.altavio.bingtian.haokan.vm.pay

import androidx.lifecycle.MutableLiveData
import app.billing2.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryPurchasesParams
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.free.baselib.base.viewmodel.BaseViewModel

/**
 * Coin page: the picked coin package, pay errors, and clearing unconsumed coin purchases.
 */
class PayCoinViewModel : PayViewModel() {

    /** 选中的充值档位 */
    val payConfResult = MutableLiveData<PayConfBean>()

    /** 支付失败信息 */
    val payErrorResult = MutableLiveData<String>()

    /** 余额不足时要购买的档位 */
    val insufficientResult = MutableLiveData<PayConfBean>()

    /**
     * A coin package was picked on the given page; it becomes the package to pay for.
     */
    fun loggerAdRecharge(data: PayConfBean, name: String?, proportion: String?, pageName: String) {
        payConfResult.value = data
    }

    /**
     * Consumes the owned, unconsumed purchases of this coin product so it can be bought again.
     */
    fun consumeProductsById(item: ProductDetails, revenue: Double) {
        val manager = BillingManager.getInstance()
        val client = manager.billingClient ?: return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        client.queryPurchasesAsync(params) { _, purchases ->
            purchases.filter { it.products.contains(item.productId) }
                .forEach { manager.consumePurchase(it, null) }
        }
    }
}
