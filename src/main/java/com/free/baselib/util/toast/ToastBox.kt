/*
 * Shows custom-view toasts app-wide: init stores default offsets, style and placement and copies
 * the style's background and text appearance into Utils, showToast uses those defaults, and
 * setParams snapshots one set of overrides into a Params that shows without touching them. Every
 * path ends in show, which moves itself onto the main thread, builds a NormalStyle view, sets its
 * background and text, and hands it to ActivityToast.
 */
package com.free.baselib.util.toast

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.free.baselib.R
import com.free.baselib.util.toast.style.NormalStyle
import com.free.baselib.util.toast.toast.ActivityToast
import com.free.baselib.util.toast.util.Utils

/**
 * 全局 Toast：init 设置默认参数，showToast 按默认参数显示，setParams 按单次参数显示
 */
object ToastBox {

    var location: Location = Location.BOTTOM
    var duration: Long = 2000L
    var alpha: Float = 1.0f
    var x: Int = 0
    var y: Int = 0
    var anim: Int? = null

    private var textStyle: ToastTextStyle = ToastTextStyle.Black
    /**
     * Bound to the main looper so show can re-post itself from any thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun init(
        x: Int,
        y: Int,
        duration: Long,
        textStyle: ToastTextStyle,
        location: Location,
        alpha: Float = 1.0f,
        animStyle: Int? = null,
        textAppearance: Int? = null
    ) {
        this.x = x
        this.y = y
        this.duration = duration
        this.textStyle = textStyle
        this.location = location
        this.alpha = alpha
        this.anim = animStyle
        Utils.defaultBackDrawable = textStyle.backDrawable
        // An explicit textAppearance wins over the style's own.
        Utils.defaultTextAppearance = textAppearance ?: textStyle.textAppearance
    }

    fun showToast(text: String) {
        show(text, x, y, textStyle, location)
    }

    fun showToast(resId: Int) {
        showToast(ToastLifecycle.application.getString(resId))
    }

    /**
     * 单次参数，不改变默认值
     */
    fun setParams(
        x: Int = this.x,
        y: Int = this.y,
        textStyle: ToastTextStyle = this.textStyle,
        location: Location = this.location
    ): Params {
        // Defaults are read when setParams is called, so a later init does not change an existing
        // Params.
        return Params(x, y, textStyle, location)
    }

    class Params(
        private val x: Int,
        private val y: Int,
        private val textStyle: ToastTextStyle,
        private val location: Location
    ) {
        fun showToast(text: String) {
            show(text, x, y, textStyle, location)
        }

        fun showToast(resId: Int) {
            showToast(ToastLifecycle.application.getString(resId))
        }
    }

    private fun show(text: String, x: Int, y: Int, textStyle: ToastTextStyle, location: Location) {
        // Toast 只能在主线程创建
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posts the same arguments; the posted call then passes this check on the main
            // thread.
            mainHandler.post { show(text, x, y, textStyle, location) }
            return
        }
        val style = NormalStyle()
        style.x = x
        style.y = y
        style.location = location
        style.backDrawable = textStyle.backDrawable
        val view = style.view
        style.backDrawable?.let { view.setBackgroundResource(it) }
        view.alpha = style.alpha
        // If the view has no normal_text child, the text is not set.
        view.findViewById<TextView>(R.id.normal_text)?.let { textView ->
            style.textTheme?.let { TextViewCompat.setTextAppearance(textView, it) }
            textView.text = text
        }
        ActivityToast(style).show()
    }
}
