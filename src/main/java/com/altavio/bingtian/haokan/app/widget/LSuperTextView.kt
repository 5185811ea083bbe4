package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

/**
 * Language-aware text view drawn on a rounded (pill-shaped) background: a solid colour, or, while
 * gradientEnabled is set, a left-to-right gradient from gradientStartColor to gradientEndColor.
 * gradientShader caches the gradient; setting it to null makes the next draw rebuild it from the
 * current colours. A solid of 0 with the gradient off draws no background.
 */
open class LSuperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : LangTextView(context, attrs, defStyleAttr) {

    var solid: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var gradientStartColor: Int = 0
    var gradientEndColor: Int = 0
    var gradientShader: Shader? = null
    var gradientEnabled: Boolean = false

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    fun setSolidColor(color: Int) {
        solid = color
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the view's width, so a new size needs a new shader.
        gradientShader = null
    }

    override fun onDraw(canvas: Canvas) {
        if (gradientEnabled || solid != 0) {
            if (gradientEnabled) {
                if (gradientShader == null) {
                    gradientShader = LinearGradient(
                        0f, 0f, width.toFloat(), 0f,
                        gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP
                    )
                }
                backgroundPaint.shader = gradientShader
            } else {
                backgroundPaint.shader = null
                backgroundPaint.color = solid
            }
            bounds.set(0f, 0f, width.toFloat(), height.toFloat())
            val radius = height / 2f
            canvas.drawRoundRect(bounds, radius, radius, backgroundPaint)
        }
        super.onDraw(canvas)
    }
}
