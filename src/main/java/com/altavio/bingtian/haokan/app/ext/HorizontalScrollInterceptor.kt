/*
 * Touch listener attached to a RecyclerView that sees each event before the list handles it.
 */
package com.altavio.bingtian.haokan.app.ext

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// Down and move events, and disallow requests, fail with a NullPointerException.
class HorizontalScrollInterceptor : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                throw NullPointerException()
            }
            MotionEvent.ACTION_MOVE -> {
                e.x
                throw NullPointerException()
            }
        }
        // Up, cancel and other actions return false, so the RecyclerView keeps handling the
        // gesture itself.
        return false
    }

    /**
     * Empty, because onTouchEvent only receives events after interception has returned true.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) { }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        throw NullPointerException()
    }
}
