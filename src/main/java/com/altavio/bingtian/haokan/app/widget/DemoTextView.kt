/*
 * A text view that paints its text twice from its layout: first as a white 15-pixel stroke, then
 * filled over that stroke, which gives outlined text.
 */
package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DemoTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    private val strokeColor: Int = 0xFFFFFFFF.toInt()
    private val fillColor: Long = 0xFF520E0C
    private val strokeWidth: Float = 15f

    /**
     * super.onDraw is not called, so this replaces AppCompatTextView's own text drawing.
     * Afterwards the paint is left in FILL style with the fill color.
     */
    override fun onDraw(canvas: Canvas) {
        // Draw stroke
        layout.paint.style = Paint.Style.STROKE
        layout.paint.color = strokeColor
        layout.paint.strokeWidth = strokeWidth
        layout.draw(canvas)

        // Draw fill
        layout.paint.style = Paint.Style.FILL
        layout.paint.color = fillColor.toInt()
        layout.draw(canvas)
    }
}
