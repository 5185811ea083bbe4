/*
 * Wraps one system Toast built from a ToastStyle; createLazyValue makes it from the style's view,
 * gravity, offsets and duration, and show displays it.
 */
package com.free.baselib.util.toast.toast

import android.widget.Toast
import com.free.baselib.util.toast.ToastLifecycle
import com.free.baselib.util.toast.style.ToastStyle

/**
 * 按样式显示的一次 Toast，系统 Toast 在首次使用时创建
 */
class ActivityToast(val style: ToastStyle) {

    private val lazyToast = lazy(ReloadAction(this, 0))

    val toast: Toast
        get() = lazyToast.value as Toast

    fun show() {
        toast.show()
    }

    companion object {
        @JvmStatic
        fun createLazyValue(target: ActivityToast): Toast {
            val style = target.style
            val toast = Toast(ToastLifecycle.application)
            @Suppress("DEPRECATION")
            toast.view = style.view
            toast.setGravity(style.location.gravity, style.x, style.y)
            // Only LENGTH_SHORT and LENGTH_LONG exist: 2000 ms or less gives short, 2500 gives
            // long.
            toast.duration = if (style.duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            return toast
        }
    }
}
