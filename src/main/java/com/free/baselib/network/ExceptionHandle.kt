/*
 * Maps any failure from a request to an AppException carrying one of the Error codes, so callers
 * handle one exception type.
 */
package com.free.baselib.network

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 把请求中的异常统一转换为 AppException
 */
object ExceptionHandle {

    @JvmStatic
    fun handleException(e: Throwable?): AppException {
        // An AppException is returned as is, so it is never wrapped twice.
        if (e is AppException) return e
        val error = when (e) {
            is HttpException, is ConnectException -> Error.NETWORK_ERROR
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> Error.PARSE_ERROR
            is SSLException -> Error.SSL_ERROR
            is SocketTimeoutException, is UnknownHostException -> Error.TIMEOUT_ERROR
            else -> Error.UNKNOWN
        }
        // A null input matches no branch, so it becomes UNKNOWN and is paired with a new Throwable
        // holding UNKNOWN's message.
        return AppException(error, e ?: Throwable(error.msg))
    }
}
