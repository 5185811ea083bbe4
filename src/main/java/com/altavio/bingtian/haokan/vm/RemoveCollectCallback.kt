/*
 * Posts the outcome of a remove request on CollectViewModel.removeResult. caseIndex 0 wraps the
 * argument as a RemovedBean success; any other value ignores the argument and posts a failure.
 */
package com.altavio.bingtian.haokan.vm

import com.altavio.bingtian.haokan.data.response.RemovedBean
import app.net.response.ResultUiState

class RemoveCollectCallback(val viewModel: CollectViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        when(caseIndex) {
            0 -> {
                val removedBean: RemovedBean? = arg1 as RemovedBean?
                viewModel.removeResult.value = ResultUiState(
                    isSuccess = true,
                    data = removedBean
                )
            }
            else -> {
                viewModel.removeResult.value = ResultUiState(
                    isSuccess = false
                )
            }
        }
    }
}
