/*
 * Wraps a server reply's code, message, server time and typed payload and exposes them through the
 * BaseResponse accessors.
 */
package com.altavio.bingtian.haokan.data.response

import com.free.baselib.network.BaseResponse

import java.io.Serializable

/**
 * 描述: 服务端返回数据
 */
data class ApiResponse<T>(
    val code: String, // 表示响应状态
    val message: String, // 表示响应信息
    val servertime: Long, // 服务器时间
    val data: T // 表示响应对象
) : BaseResponse<T>(), Serializable {
    /**
     * Success means code equals exactly "0"; any other string, such as "00" or "1", counts as
     * failure.
     */
    override fun isSucces(): Boolean {
        return code == "0"
    }

    override fun getResponseCode(): String {
        return code
    }

    override fun getResponseMsg(): String {
        return message
    }

    override fun getResponseData(): T? {
        return data
    }

    fun getsServertime(): Long {
        return servertime
    }

}
