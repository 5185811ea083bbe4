/*
 * Turns a sign-in response into a ResultUiState on vm.result: status 0 posts success carrying the
 * data, and any other status posts a failure with no data.
 */
package com.altavio.bingtian.haokan.vm.common

import com.altavio.bingtian.haokan.data.response.SignInDataBean
import app.net.response.ResultUiState

class SignInResultHandler(
    val vm: SignInDialogViewModel,
    val status: Int
) : (Any?) -> Any? {

    override fun invoke(data: Any?) {
        when (status) {
            0 -> {
                // Throws if data is null or is not a SignInDataBean.
                val result = data as SignInDataBean
                vm.result.value = ResultUiState(
                    isSuccess = true,
                    data = result,
                )
            }
            else -> {
                vm.result.value = ResultUiState(isSuccess = false)
            }
        }
    }
}
