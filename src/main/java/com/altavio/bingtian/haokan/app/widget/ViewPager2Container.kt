/*
 * Wraps a ViewPager2 in a ConstraintLayout and decides, gesture by gesture, whether the enclosing
 * scroll parent may take the touch. Inflation finds the first ViewPager2 among direct children.
 * Each intercept pass records the press point on DOWN. On MOVE it compares the drag with the
 * pager's orientation and current page. The container never intercepts itself; it only toggles the
 * parent's permission, handing the gesture up when the drag crosses the pager's axis or runs past
 * its first or last page.
 */
package com.altavio.bingtian.haokan.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2Container : ConstraintLayout {

    /**
     * Set once in onFinishInflate; every later !! relies on inflation having found a ViewPager2.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Press position from ACTION_DOWN, truncated to whole pixels; MOVE deltas are measured from
     * it.
     */
    private var touchStartX = 0
    private var touchStartY = 0
    /**
     * Always true, so ACTION_DOWN lets the parent intercept until a MOVE decides otherwise.
     */
    private val allowParentIntercept = true
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }

        // Only direct children are searched, so a ViewPager2 nested deeper is not found and
        // inflation throws.
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Pagers with input disabled, or with an adapter of at most one page, skip all parent
        // coordination; a null adapter passes this guard, but the MOVE branches then do nothing.
        if (!viewPager!!.isUserInputEnabled || (viewPager?.adapter != null && viewPager?.adapter!!.itemCount <= 1)) return super.onInterceptTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x.toInt()
                touchStartY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(if (allowParentIntercept) false else true)
            }

            // Each gesture end hands interception rights back to the parent.
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            // Let the parent take over when swiping past the first or last page or across the pager's axis
            MotionEvent.ACTION_MOVE -> {
                val childId: Int
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val dxAbs = abs(moveX - touchStartX)
                val dyAbs = abs(moveY - touchStartY)
                when (viewPager!!.orientation) {
                    ViewPager2.ORIENTATION_HORIZONTAL -> {
                        if (viewPager!!.adapter != null) {
                            childId = viewPager!!.currentItem
                            val count = viewPager!!.adapter!!.itemCount
                            if (dxAbs > dyAbs) {
                                // Example: on page 0, pressing at x=100 and moving to x=160 gives
                                // dx=60 with a smaller dy, so the rightward drag past the first
                                // page goes to the parent; moving to x=40 instead keeps it in the
                                // pager.
                                if (childId == 0) {
                                    if (moveX - touchStartX > 0) {
                                        parent.requestDisallowInterceptTouchEvent(false)
                                    } else {
                                        parent.requestDisallowInterceptTouchEvent(true)
                                    }

                                } else if (childId == count - 1) {
                                    // A leftward drag on the last page has no further page to
                                    // reach, so the parent may take it.
                                    if (moveX - touchStartX < 0) {
                                        parent.requestDisallowInterceptTouchEvent(false)
                                    } else {
                                        parent.requestDisallowInterceptTouchEvent(true)
                                    }
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                }
                            } else if (dyAbs > dxAbs) {
                                // A mostly vertical drag belongs to the parent; when dx equals dy
                                // neither branch runs and the previous request stands.
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }

                    // Mirrors the horizontal case with the axes swapped: a downward drag on the
                    // first page or an upward drag on the last page goes to the parent.
                    ViewPager2.ORIENTATION_VERTICAL -> {
                        if (viewPager!!.adapter != null) {
                            childId = viewPager!!.currentItem
                            val count = viewPager!!.adapter!!.itemCount
                            if (dyAbs > dxAbs) {
                                if (childId == 0) {
                                    if (moveY - touchStartY > 0) {
                                        parent.requestDisallowInterceptTouchEvent(false)
                                    } else {
                                        parent.requestDisallowInterceptTouchEvent(true)
                                    }
                                } else if (childId == count - 1) {
                                    if (moveY - touchStartY < 0) {
                                        parent.requestDisallowInterceptTouchEvent(false)
                                    } else {
                                        parent.requestDisallowInterceptTouchEvent(true)
                                    }
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                }
                            } else if (dxAbs > dyAbs) {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
        // The result is always the default ConstraintLayout decision; this method only adjusts the
        // parent's permission.
        return super.onInterceptTouchEvent(ev)
    }
}
