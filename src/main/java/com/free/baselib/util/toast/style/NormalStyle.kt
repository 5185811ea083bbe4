/*
 * Supplies the default toast look: a horizontally centred LinearLayout holding one TextView, plus
 * placement, timing and styling values. Those values are copied from ToastBox and Utils when each
 * NormalStyle is constructed, so later changes to ToastBox reach only styles created afterwards.
 */
package com.free.baselib.util.toast.style

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.free.baselib.R
import com.free.baselib.util.toast.Location
import com.free.baselib.util.toast.ToastBox
import com.free.baselib.util.toast.ToastLifecycle
import com.free.baselib.util.toast.util.Utils

class NormalStyle : ToastStyle {
    /**
     * Built during construction with ToastLifecycle.application as context, so that application
     * must be available before any NormalStyle is created.
     */
    private var normalView: View = getNormalLayout()
    private var customView: View? = null

    override var location: Location = ToastBox.location
    override var duration: Long = ToastBox.duration
    override var alpha: Float = ToastBox.alpha
    override var x: Int = ToastBox.x
    override var y: Int = ToastBox.y
    override var backDrawable: Int? = Utils.defaultBackDrawable
    override var textTheme: Int? = Utils.defaultTextAppearance
    override var anim: Int? = ToastBox.anim
    /**
     * Reads prefer customView when it is non-null; writes replace only normalView.
     */
    override var view: View
        get() = customView ?: normalView
        set(value) {
            normalView = value
        }

    private fun getNormalLayout(): View {
        return LinearLayout(ToastLifecycle.application).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // elevation takes pixels as a float, so the dp conversion is used without rounding.
            elevation = Utils.getDp(1)
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
            addView(
                TextView(ToastLifecycle.application).apply {
                    // Margins of 15dp left and right and 5dp top and bottom; each value is
                    // truncated to whole pixels by toInt().
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(
                        Utils.getDp(15).toInt(),
                        Utils.getDp(5).toInt(),
                        Utils.getDp(15).toInt(),
                        Utils.getDp(5).toInt()
                    ) }
                    // This id lets other code find the text view inside a layout it did not build.
                    id = R.id.normal_text
                    gravity = Gravity.CENTER
                    // Keeps a one-line toast at least 30dp tall.
                    minHeight = Utils.getDp(30).toInt()
                }
            )
        }
    }

}
