package com.altavio.bingtian.haokan.app.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.altavio.bingtian.haokan.ui.fragment.play.AnimationUpdateHandler

/**
 * Scroll view whose content can be pulled past its top or bottom edge: the pull moves the content
 * ([mDragView], the only child) by half the finger's travel, and on release the content springs
 * back to rest. [animating] is true until it is back.
 */
class PullEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    lateinit var mDragView: View
    var animating = false
    private var lastY = 0f

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) {
            mDragView = getChildAt(0)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (!this::mDragView.isInitialized) {
            mDragView = child
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!this::mDragView.isInitialized || animating) {
            return super.onTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastY
                lastY = ev.y
                val pulled = mDragView.scrollY
                // A pull starts only at an edge the content cannot scroll past, and a pull in
                // progress follows the finger both ways until it is back at rest.
                val atTop = !canScrollVertically(-1) && (dy > 0 || pulled < 0)
                val atBottom = !canScrollVertically(1) && (dy < 0 || pulled > 0)
                if (atTop || atBottom) {
                    var target = pulled - (dy / 2).toInt()
                    if (atTop && target > 0 || atBottom && target < 0) {
                        target = 0
                    }
                    mDragView.scrollTo(mDragView.scrollX, target)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mDragView.scrollY != 0) {
                    springBack()
                    return true
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun springBack() {
        animating = true
        val animator = ValueAnimator.ofInt(mDragView.scrollY, 0)
        animator.duration = 300
        animator.addUpdateListener(AnimationUpdateHandler(this, 1))
        animator.start()
    }
}
