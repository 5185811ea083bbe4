package com.altavio.bingtian.haokan.app.widget.tvswitcher

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import app.task.TaskRunnable

/**
 * Text switcher that flips to its next text view every [interval] ms while [running] is set;
 * [nextRunnable] does one flip and schedules the next. Detaching from the window stops it.
 */
class TextViewSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    var running = false
    var interval = 3000L
    val nextRunnable: Runnable = TaskRunnable(this, 20)

    init {
        setFactory(this)
    }

    override fun makeView(): View = TextView(context)

    override fun onDetachedFromWindow() {
        running = false
        removeCallbacks(nextRunnable)
        super.onDetachedFromWindow()
    }
}
