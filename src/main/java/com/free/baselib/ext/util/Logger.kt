/*
 * Writes debug and error lines under one fixed tag, and only while LogUtils has logging switched
 * on.
 */
package com.free.baselib.ext.util

import android.util.Log
import com.free.baselib.util.LogUtils

/**
 * 日志输出，受 LogUtils.showLog 开关控制
 */
object Logger {
    private const val TAG = "JetpackMvvm"

    @JvmStatic
    fun log(msg: String) {
        if (LogUtils.getShowLog()) Log.d(TAG, msg)
    }

    @JvmStatic
    fun loge(msg: String) {
        if (LogUtils.getShowLog()) Log.e(TAG, msg)
    }
}
