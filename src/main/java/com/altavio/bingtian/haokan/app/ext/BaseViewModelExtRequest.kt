/*
 * Adds a request extension to BaseViewModel that runs a suspend call in viewModelScope and routes
 * its result to success or failed callbacks. It can also post a loading message first. If no token
 * is stored before the call, a shared mutex serializes an initUser request on the IO dispatcher,
 * which saves the token and user ids. executeResponse unwraps a successful BaseResponse or turns
 * it into an AppException. handleError logs the error, reports JSON parse failures to tracking and
 * converts any throwable through ExceptionHandle.
 */
package com.altavio.bingtian.haokan.app.ext

import android.net.ParseException
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.ext.util.Logger
import com.free.baselib.network.AppException
import com.free.baselib.network.BaseResponse
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.altavio.bingtian.haokan.app.network.ApiServiceProvider
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.ApiResponse
import com.altavio.bingtian.haokan.data.response.InitDataBean
import com.free.baselib.network.ExceptionHandle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * 简化协程的封装，根据 isShowDialog 控制 loading 弹窗显示隐藏
 */

    fun <T> BaseViewModel.request(
        block: suspend () -> BaseResponse<out T>,
        success: (T) -> Any?,
        failed: (AppException) -> Any? = {},
        isShowDialog: Boolean = false,
        loadingMessage: String = "加载中...",
    ): Job {
        // Returns the launched Job so the caller can cancel it; clearing the view model's scope
        // cancels it as well.
        return viewModelScope.launch {
                //如果需要加载框就显示
                if (isShowDialog) helper.showEvent.postValue(loadingMessage)

                //网络请求
                val result = runCatching {
                    // 还没有 token 时加锁，先初始化获取 token 和用户信息
                    if (TextUtils.isEmpty(UserInfoManager.getToken())) {
                        ViewModelRequests.requestLock.withLock {
                            // The token is checked again inside the lock because another coroutine
                            // may have saved one while this one waited. Without this check,
                            // concurrent first requests would each call initUser.
                            if (TextUtils.isEmpty(UserInfoManager.getToken())) {
                                val result2: ApiResponse<InitDataBean> = withContext(Dispatchers.IO) {
                                    ApiServiceProvider.getApiService().initUser()
                                }
                                // If initUser fails or returns no data, no token is saved and
                                // block() still runs.
                                if (result2.isSucces()) {
                                    val data = result2.data
                                    if (data != null && TextUtils.isEmpty(UserInfoManager.getToken())) {
                                        UserInfoManager.saveToken(data.token)
                                        data.userInfo?.let {
                                            ConfigConst.idUser = it.userId
                                            ConfigConst.isNewId = it.is_new
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // block() runs inside runCatching, so its exceptions reach handleError like
                    // the init call's do.
                    block()
                }
                //请求结束将状态标志位还原
                helper.dismissEvent.postValue(false)
                result.onSuccess {
                    runCatching {
                        // Exceptions thrown by the success callback are caught here too, so a
                        // failing callback is reported through failed.
                        executeResponse(it) { t -> success(t) }
                    }.onFailure { e ->
                        if (e is CancellationException) throw e
                        handleError(e, failed)
                    }
                }.onFailure {
                    // CancellationException is rethrown so the coroutine ends as cancelled rather
                    // than calling failed.
                    if (it is CancellationException) throw it
                    handleError(it, failed)
                }
        }
    }
private suspend fun <T> executeResponse(
    response: BaseResponse<out T>,
    success: suspend CoroutineScope.(T) -> Unit
) {
    coroutineScope {
        // A response whose isSucces() is false becomes an AppException that carries its code and
        // message. That exception propagates to the caller's onFailure, which passes it to
        // handleError.
        if (response.isSucces()) success(response.responseData)
        else throw AppException(
            response.responseCode,
            response.responseMsg,
            response.responseMsg
        )
    }
}

private inline fun handleError(e: Throwable, error: (AppException) -> Any?) {
    e.message?.let { Logger.loge(it) }
    e.printStackTrace()
    // These four parse exception types are tracked as a server_json_error event, with the message
    // passed through TrackingUtils.splitText. Other errors are only logged.
    if (e is JsonParseException || e is JSONException || e is ParseException || e is MalformedJsonException) {
        //上报服务器 json 解析错误
        TrackingUtils.trackEvent("server_json_error", "", TrackingUtils.splitText(10, "message", e.message.toString()))
    }
    // failed always receives an AppException, whatever the original throwable was.
    error(ExceptionHandle.handleException(e))
}
