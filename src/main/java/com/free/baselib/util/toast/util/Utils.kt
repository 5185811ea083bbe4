/*
 * Holds the toast defaults ToastBox.init sets and converts dp to pixels.
 */
package com.free.baselib.util.toast.util

import com.free.baselib.util.toast.ToastLifecycle

/**
 * Toast 默认样式与尺寸换算
 */
object Utils {

    /**
     * ToastBox.init 设置的默认背景与文字样式
     */
    var defaultBackDrawable: Int? = null
    var defaultTextAppearance: Int? = null

    fun getDp(value: Int): Float {
        // For example, 8 dp at density 2.0 gives 16.0 px.
        return value * ToastLifecycle.application.resources.displayMetrics.density
    }
}
