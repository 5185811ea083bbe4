package com.altavio.bingtian.haokan.vm.pay

import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel

/**
 * Player page pay results: the contact email, the created order and the queried products.
 */
class PayPlayModel : BaseViewModel() {
    val emailResult = MutableLiveData<Any?>()
    val orderResult = MutableLiveData<Any?>()
    val skuResult = MutableLiveData<Any?>()
}
