/*
 * Posts a task request's outcome as a UI state on FireFlyViewModel, with caseIndex choosing the
 * branch. Index 0 wraps CompleteTaskData as a start success, 1 wraps an AppException as a start
 * failure, and any other value posts it as a refresh failure.
 */
package com.altavio.bingtian.haokan.vm

import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.response.CompleteTaskData
import app.net.response.ResultUiState
import app.net.response.TaskResultUiState

class FireFlyCallback(val viewModel: FireFlyViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        when(caseIndex) {
            0 -> {
                val data: CompleteTaskData? = arg1 as CompleteTaskData?
                viewModel.startResult.value = ResultUiState(
                    isSuccess = true,
                    data = data
                )
            }
            1 -> {
                val e: AppException = arg1 as AppException
                // Requires e.errCode to be non-null; otherwise the !! throws and no state is
                // posted.
                viewModel.startResult.value = ResultUiState(
                    isSuccess = false,
                    errorCode = e.errCode!!,
                    errorMsg = e.errorMsg
                )
            }
            else -> {
                val e: AppException = arg1 as AppException
                viewModel.refreshResult.value = TaskResultUiState(
                    isSuccess = false,
                    errorCode = e.errCode!!,
                    errorMsg = e.errorMsg
                )
            }
        }
    }
}
