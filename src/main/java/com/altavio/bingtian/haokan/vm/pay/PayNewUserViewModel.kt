package com.altavio.bingtian.haokan.vm.pay

import androidx.lifecycle.MutableLiveData

/**
 * New-user discount page: the PayViewModel order flow plus the page's product and pay-state
 * results.
 */
class PayNewUserViewModel : PayViewModel() {

    /** 可选的商品（key 为商品 id） */
    val productsLiveData = MutableLiveData<MutableMap<String, Any>>()

    /** 支付结果 */
    val payStateLiveData = MutableLiveData<Any>()
}
