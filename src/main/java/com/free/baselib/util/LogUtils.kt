/*
 * Holds the logging switch, off by default, that this helper and Logger both check before writing.
 */
package com.free.baselib.util

import android.util.Log

/**
 * 调试日志，showLog 为 false 时不输出
 */
object LogUtils {

    private var showLog = false

    @JvmStatic
    fun getShowLog(): Boolean = showLog

    @JvmStatic
    fun setShowLog(show: Boolean) {
        showLog = show
    }

    @JvmStatic
    fun debugInfo(tag: String, msg: String?) {
        if (showLog) Log.d(tag, msg ?: "")
    }
}
