/*
 * Describes one toast: its view and how ToastBox.show and ActivityToast place, colour and time it.
 */
package com.free.baselib.util.toast.style

import android.view.View
import com.free.baselib.util.toast.Location

/**
 * Toast 样式
 */
interface ToastStyle {
    var location: Location
    var duration: Long
    var alpha: Float
    var x: Int
    var y: Int
    var backDrawable: Int?
    var textTheme: Int?
    var anim: Int?
    var view: View
}
