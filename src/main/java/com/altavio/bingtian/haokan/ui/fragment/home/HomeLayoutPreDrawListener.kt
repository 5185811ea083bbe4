/*
 * A single pre-draw listener with two behaviours, chosen by which constructor built it. Kind 0
 * holds a HomeNewUiFragment directly. On its first pre-draw it unregisters itself and records the
 * recycler view's height as the fragment's showThreshold. Kind 1 holds a ViewSizeMeasurer weakly
 * and waits until the view's size resolves. It then hands that size to every queued Glide
 * SizeReadyCallback and detaches the measurer's listener. Both branches return true, so the frame
 * is never cancelled.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.util.Log
import android.view.ViewTreeObserver
import com.altavio.bingtian.haokan.databinding.FragmentHomeNewUiBinding
import java.lang.ref.WeakReference
import com.altavio.bingtian.haokan.ui.fragment.home.ViewSizeMeasurer

class HomeLayoutPreDrawListener : ViewTreeObserver.OnPreDrawListener {
    val kind: Int
    val target: Any

    constructor(fragment: HomeNewUiFragment) {
        this.kind = 0
        this.target = fragment
    }

    constructor(measurer: ViewSizeMeasurer) {
        this.kind = 1
        // Held weakly so the view tree's listener list does not keep the measurer alive; once it
        // is collected, onPreDraw does nothing.
        this.target = WeakReference<ViewSizeMeasurer>(measurer)
    }

    override fun onPreDraw(): Boolean {
        when (kind) {
            0 -> {
                val fragment = target as HomeNewUiFragment
                (fragment.binding as FragmentHomeNewUiBinding).recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                // The listener is removed before the height is read, so the threshold is captured
                // exactly once.
                fragment.showThreshold = (fragment.binding as FragmentHomeNewUiBinding).recyclerView.height
                return true
            }
            else -> {
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=$this")
                }
                val measurer = (target as WeakReference<ViewSizeMeasurer>).get()
                if (measurer != null) {
                    val callbacks = measurer.callbacks
                    if (!callbacks.isEmpty()) {
                        val view = measurer.view
                        val layoutParams = view.layoutParams
                        // Each axis is resolved from the current size, the layout-param dimension
                        // (0 when there are no params) and that axis's padding sum.
                        val targetWidth = measurer.resolveSize(view.width, layoutParams?.width ?: 0, view.paddingLeft + view.paddingRight)
                        val layoutParams2 = view.layoutParams
                        val targetHeight = measurer.resolveSize(view.height, layoutParams2?.height ?: 0, view.paddingTop + view.paddingBottom)
                        // Callbacks fire only when both sizes are positive or Int.MIN_VALUE. For
                        // example, width 0 and height 300 leaves the callbacks queued for a later
                        // pre-draw.
                        if ((targetWidth > 0 || targetWidth == Int.MIN_VALUE) && (targetHeight > 0 || targetHeight == Int.MIN_VALUE)) {
                            // iterate over a copy so callbacks may change the list meanwhile
                            val iterator = ArrayList(callbacks).iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as com.bumptech.glide.request.target.SizeReadyCallback).onSizeReady(targetWidth, targetHeight)
                            }
                            val viewTreeObserver = view.viewTreeObserver
                            // Removing a listener from a ViewTreeObserver that is no longer alive
                            // throws, hence the check.
                            if (viewTreeObserver.isAlive) {
                                viewTreeObserver.removeOnPreDrawListener(measurer.preDrawListener)
                            }
                            // Clearing the stored listener and the callback list makes each
                            // callback fire only once per request.
                            measurer.preDrawListener = null
                            measurer.callbacks.clear()
                        }
                    }
                }
                return true
            }
        }
    }
}
