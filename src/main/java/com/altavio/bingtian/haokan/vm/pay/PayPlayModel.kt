package com.altavio.bingtian.haokan.vm.pay

import com.free.baselib.callback.livedata.event.EventLiveData

/**
 * Player page pay chain (the lock page's store offers): PayViewModel's order flow, whose results
 * the page observes as events, each once: the created order (emailResult, its trade number), the
 * server check of the purchase (orderResult) and the credited order (skuResult).
 */
class PayPlayModel : PayViewModel() {
    val emailResult = EventLiveData<Any>()
    val orderResult = EventLiveData<Any>()
    val skuResult = EventLiveData<Any>()

    init {
        orderLiveData.observeForever { emailResult.value = it }
        rechargeLiveData.observeForever { orderResult.value = it }
        verifyLiveData.observeForever { skuResult.value = it }
    }
}
