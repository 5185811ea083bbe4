package com.altavio.bingtian.haokan.app.widget

import android.view.View

/**
 * Told the index of the tab [AnimTabView] switches to: 0 home, 1 collect, 2 my.
 */
fun interface OnTabSelectedListener {
    fun onTabSelected(position: Int)
}

/**
 * Told when the home tab of [AnimTabView] is long-pressed.
 */
fun interface HomeLongClickListener {
    fun onHomeLongClick()
}

/**
 * Click on one tab of [AnimTabView]: selects the tab at [index].
 */
class TabClickListener(private val tabView: AnimTabView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> AnimTabView.selectHome(tabView)
            1 -> AnimTabView.selectMyCollect(tabView)
            else -> AnimTabView.selectMy(tabView)
        }
    }
}

/**
 * Long press on the home tab: reported to the bar's onLongClickHome; unhandled without one.
 */
class TabLongClickListener(private val tabView: AnimTabView) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val listener = tabView.onLongClickHome ?: return false
        listener.onHomeLongClick()
        return true
    }
}
