/*
 * Wraps one scrollable child inside a ViewPager2 and decides, gesture by gesture, whether the
 * pager or the child gets the scroll. It finds the nearest ViewPager2 ancestor and checks whether
 * the child can scroll along the pager's axis. On down and move events it then calls
 * requestDisallowInterceptTouchEvent on its parent to keep the gesture or hand it back.
 */
package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Walks up the parent chain each time it is read. It is null when no ancestor is a ViewPager2,
     * and then the host adds nothing to FrameLayout's handling.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.getParent() as? View
            }
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }


    fun canChildScroll(delta: Float, orientation: Int): Boolean {
        // The child is asked about the sign opposite the finger movement: a delta of 30 (finger
        // moving right or down) gives direction -1. Orientation values 0 and 1 are ViewPager2's
        // horizontal and vertical.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }



    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val orientation = parentViewPager?.orientation ?: return super.onInterceptTouchEvent(ev)

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(-1f, orientation) && !canChildScroll(1f, orientation)) {
            return super.onInterceptTouchEvent(ev)
        }

        when {
            ev.action == MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // The child gets the gesture first; the move branch may hand it back once the
                // movement passes the touch slop.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            ev.action == MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Calculate scaled movement differences
                val scaleX = if (isHorizontal) 0.5f else 1f
                val scaleY = if (isHorizontal) 1f else 0.5f
                val scaledDx = abs(dx) * scaleX
                val scaledDy = abs(dy) * scaleY

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // Example for a horizontal pager with touchSlop 16: dx 40 and dy 10 scale to
                    // 20 and 10, which passes the slop. Since 10 is not above 20, this is false,
                    // and the child keeps the gesture only if it can still scroll that way.
                    val isOrientationMatch = isHorizontal == (scaledDy > scaledDx)

                    if (isOrientationMatch) {
                        parent?.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (canChildScroll(if (isHorizontal) dx else dy, orientation)) {
                            parent?.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

}
