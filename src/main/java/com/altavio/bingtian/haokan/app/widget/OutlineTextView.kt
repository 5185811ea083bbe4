/*
 * A text view that, when outlineWidth is positive, draws its text twice per frame: once filled in
 * the current text color, then as a stroke in strokeColor. The outline color and width come from
 * the outlineAttrs styleable and default to the text color and zero. The width is then passed
 * through setStrokeWidth.
 */
package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.AutoSizeableTextView
import com.altavio.bingtian.haokan.R

//描边
class OutlineTextView : AppCompatTextView, AutoSizeableTextView {

    var strokeColor = 0
    var outlineWidth = 0f

    /**
     * True only during the two-pass draw. It turns invalidate into a no-op, so the setTextColor
     * calls inside onDraw don't schedule another redraw.
     */
    private var drawingOutline = false

    constructor(context: Context?) : super(context!!) {
        initAttributes(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }


    fun initAttributes(
        context: Context?,
        attrs: AttributeSet?
    ) {
        if (attrs != null) {
            val a: TypedArray = context?.obtainStyledAttributes(attrs, R.styleable.outlineAttrs)!!
            strokeColor = a.getColor(R.styleable.outlineAttrs_outlineColor, this.currentTextColor)
            outlineWidth = a.getFloat(R.styleable.outlineAttrs_outlineWidth, 0f)
            a.recycle()
        } else {
            strokeColor = currentTextColor
            outlineWidth = 0f
        }
        setStrokeWidth(outlineWidth)
    }

    override fun invalidate() {
        if (drawingOutline) return
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (outlineWidth > 0f) {
            drawingOutline = true
            val paint: TextPaint = paint
            paint.setStyle(Paint.Style.FILL)
            super.onDraw(canvas)
            val currentColor: Int = currentTextColor
            paint.setStyle(Paint.Style.STROKE)
            paint.setStrokeWidth(outlineWidth)
            setTextColor(strokeColor)
            super.onDraw(canvas)
            // Restores the saved color so that the next frame's fill pass uses the text color
            // again.
            setTextColor(currentColor)
            drawingOutline = false
        } else super.onDraw(canvas)
    }

    fun setStrokeWidth(dp: Float) {
        val scale: Float = getContext().getResources().getDisplayMetrics().scaledDensity
        // Scales by scaledDensity and adds 0.5; for example, 2 at scale 3 gives 6.5. Assigning
        // outlineWidth directly skips this scaling.
        outlineWidth = dp * scale + 0.5f
    }

}
