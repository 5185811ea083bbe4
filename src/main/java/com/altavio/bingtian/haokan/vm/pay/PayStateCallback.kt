package com.altavio.bingtian.haokan.vm.pay

import com.free.baselib.base.viewmodel.BaseViewModel

/**
 * Delayed re-poll of an order's state: tag 2 asks through PayViewModel, any other tag through
 * PaySubViewModel.
 */
class PayStateCallback(
    private val vm: BaseViewModel,
    private val tradeNo: String,
    private val tag: Int
) : Runnable {
    override fun run() {
        if (tag == 2) {
            (vm as PayViewModel).queryOrderState(tradeNo)
        } else {
            (vm as PaySubViewModel).getOrderState(tradeNo)
        }
    }
}
