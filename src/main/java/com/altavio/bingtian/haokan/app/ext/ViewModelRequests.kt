package com.altavio.bingtian.haokan.app.ext

import androidx.lifecycle.viewModelScope
import com.free.baselib.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object ViewModelRequests {

    /**
     * A single Mutex shared by every caller of this object.
     */
    @JvmField
    val requestLock = Mutex()

    @JvmStatic
    fun request(
        model: BaseViewModel,
        onRequest: suspend () -> Unit,
        onSuccess: Int.() -> Unit,
        onError: (e: Throwable) -> Unit,
        showLoading: Boolean = false,
    ) {
        launch(model = model, onRequest = onRequest, onSuccess = onSuccess, onError = onError, showLoading = showLoading)
    }

    private fun launch(
        model: BaseViewModel,
       onRequest: suspend () -> Unit,
       onSuccess: Int.() -> Unit,
       onError: (e: Throwable) -> Unit,
        showLoading: Boolean = false,
        loadingMessage: String = "请求网络中...",
    ): Job {
        // The job lives in viewModelScope, so the request is cancelled when the model is cleared.
        // request drops this job and always uses the default loading message.
        return model.viewModelScope.launch {
            performRequest(
                showLoading, model, loadingMessage, onRequest, onSuccess, onError
            )
        }
    }
}
