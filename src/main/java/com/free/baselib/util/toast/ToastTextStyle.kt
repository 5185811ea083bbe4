/*
 * Pairs a toast background drawable with a text appearance; ToastBox.init copies both.
 */
package com.free.baselib.util.toast

import com.free.baselib.R

/**
 * Toast 背景与文字样式
 */
enum class ToastTextStyle(val backDrawable: Int, val textAppearance: Int) {
    Black(R.drawable.normal_shape_black, R.style.NormalStyle_textAppreance_white)
}
