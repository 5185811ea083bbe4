package com.altavio.bingtian.haokan.vm

import com.altavio.bingtian.haokan.data.enity.PlayerUiState

/**
 * Index 0 sets showLoading to true and any other index sets it to false. The argument has no
 * effect on the state.
 */
class FeedbackCallback(val viewModel: FeedbackViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        when(caseIndex) {
            0 -> {
                val map: Map<*, *>? = arg1 as Map<*, *>?
                viewModel.reportResult.value = PlayerUiState(
                    showLoading = true
                )
            }
            else -> {
                viewModel.reportResult.value = PlayerUiState(
                    showLoading = false
                )
            }
        }
    }
}
