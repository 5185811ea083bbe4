/*
 * Gravity for where a toast appears; BOTTOM also centres it horizontally.
 */
package com.free.baselib.util.toast

import android.view.Gravity

/**
 * Toast 显示位置
 */
enum class Location(val gravity: Int) {
    BOTTOM(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL),
    CENTER(Gravity.CENTER)
}
