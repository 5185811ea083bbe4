package com.altavio.bingtian.haokan.app.widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline of the whole view as a rectangle with corners of [cornerRadius] px.
 */
class CornerOutlineProvider(private val cornerRadius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
    }
}
