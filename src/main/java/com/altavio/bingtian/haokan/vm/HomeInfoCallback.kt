/*
 * Posts the home info request's outcome on HomeNewUiViewModel.homeInfo. caseIndex 0 wraps the
 * argument as a HomeInfoBean success; any other value ignores the argument and posts a failure
 * with null data.
 */
package com.altavio.bingtian.haokan.vm

import com.altavio.bingtian.haokan.data.response.HomeInfoBean
import app.net.response.ResultUiState

class HomeInfoCallback(val viewModel: HomeNewUiViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        when(caseIndex) {
            0 -> {
                val data: HomeInfoBean? = arg1 as HomeInfoBean?
                viewModel.homeInfo.value = ResultUiState(
                    isSuccess = true,
                    data = data
                )
            }
            else -> {
                viewModel.homeInfo.value = ResultUiState(
                    isSuccess = false,
                    data = null
                )
            }
        }
    }
}
