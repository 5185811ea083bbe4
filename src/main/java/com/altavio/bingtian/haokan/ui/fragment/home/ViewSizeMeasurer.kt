package com.altavio.bingtian.haokan.ui.fragment.home

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bumptech.glide.request.target.SizeReadyCallback

/**
 * Waits for a view's size: HomeLayoutPreDrawListener kind 1 holds it weakly and, on a pre-draw
 * where both sizes resolve, hands them to the pending callbacks.
 */
class ViewSizeMeasurer(val view: View) {
    val callbacks: MutableList<SizeReadyCallback> = ArrayList()
    var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    /**
     * The layout-param size, else the measured size, minus padding; wrap_content on a laid-out
     * view gives Int.MIN_VALUE (the original size); 0 means not known yet.
     */
    fun resolveSize(viewSize: Int, paramSize: Int, paddingSize: Int): Int {
        val fromParams = paramSize - paddingSize
        if (fromParams > 0) {
            return fromParams
        }
        val fromView = viewSize - paddingSize
        if (fromView > 0) {
            return fromView
        }
        if (!view.isLayoutRequested && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Int.MIN_VALUE
        }
        return 0
    }
}
