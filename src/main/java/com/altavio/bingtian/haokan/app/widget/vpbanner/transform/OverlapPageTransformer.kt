/*
 * Lays out ViewPager2 pages as a horizontal stack behind the centred page. Each transformPage call
 * scales a page down with its distance from the centre, with minScale as the floor. It lowers the
 * page's elevation so nearer pages draw on top, and slides the page toward the centre by the width
 * lost to scaling. The only state, overlapFactor, is recomputed from minScale on every call.
 */
package com.altavio.bingtian.haokan.app.widget.vpbanner.transform

import android.os.Build
import android.view.View

import androidx.annotation.RequiresApi
import androidx.viewpager2.widget.ViewPager2

import app.bridge.ViewUtils

import kotlin.math.abs

/**
 * 展示(重叠)横向层叠效果的 ViewPager2 页面转换器
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class OverlapPageTransformer @JvmOverloads constructor(private val minScale: Float) :
    ViewPager2.PageTransformer {
    init {
        require(0.0f <= minScale && minScale <= 1.0f) { "minScale value should be between 1.0 to 0.0" }
    }

    private var overlapFactor = 0.2f

    override fun transformPage(page: View, position: Float) {
        // For example, minScale 0.7 gives 0.3, so at position 1 the scale is max(1 - 0.3, 0.7) =
        // 0.7.
        overlapFactor = if (minScale >= 0.8f) {
            0.2f
        } else if (minScale >= 0.6f) {
            0.3f
        } else {
            0.4f
        }
        page.elevation = -abs(position) //离中心越远层级越低
        val diffScale = (1 - abs(position * 0.5f)).coerceAtLeast(0.5f)
        val scaleFactor = (1 - abs(overlapFactor * position)).coerceAtLeast(minScale)
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
        val scaleDiff = 1 - scaleFactor
        val space = ViewUtils.dp2px(PAGE_SPACE / 2)
        val startWidth = if (position > 0) -page.width.toFloat() else page.width.toFloat()
        // With width 1000 and scale 0.7, a page at position 1 moves by space - 300, so it slides
        // under the centred page.
        page.translationX = (position * space + scaleDiff * startWidth)
    }

    companion object {
        // 页面间距
        const val PAGE_SPACE = 0
    }
}
