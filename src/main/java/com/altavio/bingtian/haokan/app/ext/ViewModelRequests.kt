/*
 * Starts a network request in a BaseViewModel's viewModelScope and hands it to
 * BaseViewModel.request, which calls onSuccess with the data or onError with an AppException. The
 * launched coroutine waits on that inner job, so it ends only when the inner job ends.
 */
package com.altavio.bingtian.haokan.app.ext

import androidx.lifecycle.viewModelScope
import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.network.AppException
import com.free.baselib.network.BaseResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object ViewModelRequests {

    @JvmField
    val requestLock = Mutex()

    @JvmStatic
    fun <T> request(
        model: BaseViewModel,
        block: suspend () -> BaseResponse<out T>,
        onNextBlock: (T) -> Any?,
        dialogCallback: (AppException) -> Any? = {},
        showLoading: Boolean = false,
    ) {
        // The Job from launch is dropped here, so callers cannot cancel this one request; by
        // default no loading is shown and errors go to a no-op callback.
        launch(model = model, onRequest = block, onSuccess = onNextBlock, onError = dialogCallback, showLoading = showLoading)
    }

    private fun <T> launch(
        model: BaseViewModel,
       onRequest: suspend () -> BaseResponse<out T>,
       onSuccess: (T) -> Any?,
       onError: (AppException) -> Any?,
        showLoading: Boolean = false,
        loadingMessage: String = "请求网络中...",
    ): Job {
        return model.viewModelScope.launch {
            performRequest(
                showLoading, model, loadingMessage, onRequest, onSuccess, onError
            )
        }
    }

    /**
     * Runs one request through BaseViewModel.request (token init, envelope check, error mapping)
     * and waits for it.
     */
    private suspend fun <T> performRequest(
        showLoading: Boolean,
        model: BaseViewModel,
        loadingMessage: String,
        onRequest: suspend () -> BaseResponse<out T>,
        onSuccess: (T) -> Any?,
        onError: (AppException) -> Any?,
    ) {
        model.request(onRequest, onSuccess, onError, showLoading, loadingMessage).join()
    }
}
