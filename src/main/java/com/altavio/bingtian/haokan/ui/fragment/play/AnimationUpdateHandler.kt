package com.altavio.bingtian.haokan.ui.fragment.play

import android.graphics.Rect
import androidx.media3.ui.DefaultTimeBar
import android.animation.ValueAnimator
import android.view.View
import com.altavio.bingtian.haokan.app.widget.PullEdgeScrollView

/**
 * 动画更新处理器
 * 处理 DefaultTimeBar 和 PullEdgeScrollView 的动画更新逻辑
 *
 * @param target 目标视图
 * @param kind   处理类型（0 为 DefaultTimeBar，其他为 PullEdgeScrollView）
 */
class AnimationUpdateHandler(
    val target: View,
    val kind: Int
) : android.animation.ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        when (kind) {
            // 对应 DefaultTimeBar 的动画
            0 -> {
                // kind 0 casts target to DefaultTimeBar and reads a Float; any other kind casts to
                // PullEdgeScrollView and reads an Int, so a mismatched target or animator throws
                // ClassCastException.
                val timeBar = target as DefaultTimeBar
                timeBar.scaleValue = animation.animatedValue as Float
                timeBar.invalidate(timeBar.bounds)
            }

            // 其他值 - 对应 PullEdgeScrollView 的动画
            else -> {
                val scrollView = target as PullEdgeScrollView
                val dragView = scrollView.mDragView
                val scrollX = dragView.scrollX
                val scrollY = animation.animatedValue as Int
                dragView.scrollTo(scrollX, scrollY)

                // The animating flag is cleared only once the drag view has actually returned to
                // scrollY 0.
                if (scrollView.mDragView.scrollY == 0) {
                    scrollView.animating = false
                }
            }
        }
    }
}

// The scrubber scale step of a media3 DefaultTimeBar, applied to the bar's height, and the area
// it redraws.
private var DefaultTimeBar.scaleValue: Float
    get() = scaleY
    set(value) {
        scaleY = value
    }
private val DefaultTimeBar.bounds: Rect
    get() = Rect(0, 0, width, height)
