package com.altavio.bingtian.haokan.app.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.AppUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Pager, indicator and list setup helpers used by the home, rank, balance and episode screens.
 */

/**
 * The main screen's pager: the tab pages of MainPagerAdapter, changed only by the bottom bar
 * (swiping is off).
 */
fun ViewPager2.initMain(fragment: Fragment) {
    isUserInputEnabled = false
    adapter = MainPagerAdapter(fragment)
}

/**
 * Rank tabs (IndicatorTitleAdapter mode 0); onSelected gets each newly selected page.
 */
fun MagicIndicator.bindViewPager02(pager: ViewPager2, titles: ArrayList<String>, onSelected: (Int) -> Any? = {}) {
    bindTitles(pager, titles, 0)
    pager.registerOnPageChangeCallback(IndicatorPageCallback02(this, onSelected))
}

/**
 * Episode group tabs (IndicatorTitleAdapter mode 1).
 */
fun MagicIndicator.bindViewPager03(pager: ViewPager2, titles: ArrayList<String>, onSelected: (Int) -> Any? = {}) {
    bindTitles(pager, titles, 1)
    pager.registerOnPageChangeCallback(IndicatorPageCallback03(this, onSelected))
}

/**
 * Balance tabs (IndicatorTitleAdapter mode 2).
 */
fun MagicIndicator.bindViewPager04(pager: ViewPager2, titles: ArrayList<String>, onSelected: (Int) -> Any? = {}) {
    bindTitles(pager, titles, 2)
    pager.registerOnPageChangeCallback(IndicatorPageCallback04(this, onSelected))
}

/**
 * Plain tabs (IndicatorTitleAdapter mode 1) that only follow the pager.
 */
fun MagicIndicator.bindIndicator(pager: ViewPager2, titles: ArrayList<String>) {
    bindViewPager03(pager, titles)
}

/**
 * The titles list is shared, not copied: the tabs show its current content after
 * navigator.notifyDataSetChanged().
 */
@Suppress("UNCHECKED_CAST")
private fun MagicIndicator.bindTitles(pager: ViewPager2, titles: ArrayList<String>, mode: Int) {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.adapter = IndicatorTitleAdapter(titles as ArrayList<Any>, pager, mode)
    navigator = commonNavigator
}

/**
 * Like setupRecycler, with nested scrolling as given.
 */
fun RecyclerView.setupAdapter(bindAdapter: RecyclerView.Adapter<*>, nestedScrolling: Boolean) {
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = nestedScrolling
}

/**
 * Runs block when the list comes to rest at its end.
 */
fun RecyclerView.setOnLoadMore(block: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                block()
            }
        }
    })
}

/**
 * Runs block on each pull to refresh.
 */
fun SwipeRefreshLayout.setOnRefresh(block: () -> Unit) {
    setOnRefreshListener { block() }
}

/**
 * Runs block with the new text after every edit.
 */
fun EditText.setTextListener(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            block(s?.toString() ?: "")
        }
    })
}

/**
 * toTraditional for a text that may be missing: null stays null.
 */
fun AppUtils.Companion.toTraditional(s: String?): String? = s?.let { toTraditional(it) }
