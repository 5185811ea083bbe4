package com.altavio.bingtian.haokan.vm

import com.altavio.bingtian.haokan.data.enity.PlayerUiState

/**
 * Index 0 posts a success state carrying the server's map; any other index posts a failure
 * state.
 */
class FeedbackCallback(val viewModel: FeedbackViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        when(caseIndex) {
            0 -> {
                val map: Map<*, *>? = arg1 as Map<*, *>?
                viewModel.reportResult.value = PlayerUiState(
                    isSuccess = true, data = map
                )
            }
            else -> {
                viewModel.reportResult.value = PlayerUiState<Map<*, *>>(
                    isSuccess = false
                )
            }
        }
    }
}
