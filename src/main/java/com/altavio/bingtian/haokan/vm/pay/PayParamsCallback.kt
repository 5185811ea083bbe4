/*
 * Handles the reply to an order request for PayViewModel. With tag 0 the data is read as a
 * PayParamsBean; when it carries a trade number, the attempt counter is reset, the number is
 * stored and it is published through orderLiveData. Any other tag wraps the data as a
 * PaymentResultBean in a successful ResultUiState on rechargeLiveData.
 */
package com.altavio.bingtian.haokan.vm.pay

import android.text.TextUtils
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.response.PayParamsBean
import com.altavio.bingtian.haokan.data.response.PaymentResultBean
import app.net.response.ResultUiState
import com.altavio.bingtian.haokan.app.util.ContextHolder

/**
 * 支付参数相关回调
 * 0:支付参数回调
 * 其他:支付完成回调
 *
 * @property viewModel PayViewModel
 * @property tag Int
 */
class PayParamsCallback(
    private val viewModel: PayViewModel,
    private val tag: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?): Unit {
        when (tag) {
            /**
             * 支付参数回调
             */
            0 -> {
                val PayParamsBean = data as PayParamsBean?
                val tradeNo = PayParamsBean?.trade_no
                // Null data gives a null tradeNo, and TextUtils.isEmpty is true for both null and
                // empty strings, so both cases only show the error toast. tradeNo!! below is
                // non-null because isEmpty returned false.
                if (TextUtils.isEmpty(tradeNo)) {
                    ToastBox.showToast(ContextHolder.getContext().getString(R.string.network_connection_error))
                } else {
                    // Resetting attempts gives the order-state polling in PayResultCallback's else
                    // branch a fresh budget for this trade number.
                    viewModel.attempts = 0
                    viewModel.tradeNo = tradeNo!!
                    viewModel.orderLiveData.value = tradeNo
                }
            }
            /**
             * 支付完成回调
             */
            else -> {
                viewModel.rechargeLiveData.value = ResultUiState(isSuccess = true, data = data as PaymentResultBean?)
            }
        }
    }

}
