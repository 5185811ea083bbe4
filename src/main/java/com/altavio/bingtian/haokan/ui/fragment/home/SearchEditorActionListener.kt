/*
 * Handles the keyboard's search or enter action in the search box. An empty box is filled with its
 * hint text, and that text is searched. When text is present, the result rows are switched to
 * style 1 and the keyboard is hidden; no request is sent from here. The return value tells the
 * TextView whether the action was consumed.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.app.util.StringUtils
import com.bumptech.glide.AppUtils

class SearchEditorActionListener(val fragment: SearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // IME_NULL is the actionId that comes with an enter key press, so both the enter key and
        // the search button lead here.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The report comes before the empty check, so every search action is reported,
            // including ones that fall back to the hint.
            fragment.viewModel.reportSearchEvent("search_btn", "", ConfigConst.searchHash, "")
            if (TextUtils.isEmpty(fragment.binding.toolbarInclude.searchEdit.text.toString().trim())) {
                // Empty input: search for the hint text instead
                val keyword = fragment.binding.toolbarInclude.searchEdit.hint.toString().trim()
                fragment.binding.toolbarInclude.searchEdit.setText(keyword)
                fragment.binding.toolbarInclude.searchEdit.setSelection(keyword.length)
                // Only the request keyword goes through AppUtils.toSimplified when the language is "zh"; the text
                // shown in the box is left as set.
                val _keyword = if (StringUtils.equal("zh", ConfigConst.language)) {
                    AppUtils.toSimplified(keyword)
                } else {
                    keyword
                }
                // This branch leaves handled false, so the TextView still applies its default
                // handling for the action.
                fragment.viewModel.requestSearch(_keyword, true)
            } else {
                fragment.binding.refreshRecycler.scrollToPosition(0)
                // Each row's showStyle and totalCount are changed before notifyDataSetChanged, so
                // the redraw picks up both.
                fragment.searchItemAdapter.items.forEach {
                    it.showStyle = 1
                }
                fragment.viewModel.totalCount = 1
                fragment.searchItemAdapter?.notifyDataSetChanged()
                // The keyboard is hidden only while the fragment is attached to its activity.
                if (fragment.isAdded) {
                    val imm = ContextCompat.getSystemService(fragment.hostActivity, InputMethodManager::class.java)
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(fragment.binding.toolbarInclude.searchEdit.windowToken, 0)
                    }
                }
                handled = true
            }
        }
        return handled
    }
}
