package com.altavio.bingtian.haokan.app.widget.shaptextview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Rank tab title: the selected title sits on a pill filled with [fillColor] that reaches
 * [horizontalPadding] beyond the text on each side and [verticalPadding] above and below it;
 * text colours come from selectedColor and normalColor.
 */
class RankPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    var fillColor: Int = 0
    var horizontalPadding: Float = 0f
        set(value) {
            // The view is padded by as much, so the pill fits inside it.
            field = value
            setPadding(value.toInt(), paddingTop, value.toInt(), paddingBottom)
        }
    var verticalPadding: Float = 0f
        set(value) {
            field = value
            setPadding(paddingLeft, value.toInt(), paddingRight, value.toInt())
        }

    private var selected = false
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pill = RectF()

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        selected = true
        invalidate()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        selected = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (selected && fillColor != 0) {
            val textWidth = paint.measureText(text?.toString() ?: "")
            val metrics = paint.fontMetrics
            val textHeight = metrics.descent - metrics.ascent
            val centerX = width / 2f
            val centerY = height / 2f
            pill.set(
                centerX - textWidth / 2 - horizontalPadding,
                centerY - textHeight / 2 - verticalPadding,
                centerX + textWidth / 2 + horizontalPadding,
                centerY + textHeight / 2 + verticalPadding
            )
            fillPaint.color = fillColor
            val radius = pill.height() / 2
            canvas.drawRoundRect(pill, radius, radius, fillPaint)
        }
        super.onDraw(canvas)
    }
}
