/*
 * A Runnable that applies one of three UI state changes to SearchFragment when it runs, so the
 * change can be posted for later. Modes 1 and else both empty the box and reset totalCount to 0.
 * They differ only in whether searchBar or cancelBar is made invisible.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// mode 0 focuses the search box and opens the keyboard; the other modes clear the search and go back to the start view
class SearchFocusRunnable(val fragment: SearchFragment, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                fragment.binding.toolbarInclude.searchEdit.let {
                    // The box is made focusable first, because requestFocus does nothing on a view
                    // that cannot take focus.
                    it.isFocusable = true
                    it.isFocusableInTouchMode = true
                    it.requestFocus()
                    val inputManager = fragment.hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(it, InputMethodManager.SHOW_FORCED)
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                }
            }

            1 -> {
                fragment.binding.toolbarInclude.searchEdit.setText("")
                fragment.binding.toolbarInclude.searchEdit.clearFocus()
                // Moving focus to scrollView keeps the emptied box from holding it.
                fragment.binding.scrollView.requestFocus()
                fragment.binding.scrollView.visibility = View.VISIBLE
                fragment.binding.searchBar.visibility = View.INVISIBLE
                fragment.viewModel.totalCount = 0
            }

            else -> {
                fragment.binding.toolbarInclude.searchEdit.setText("")
                fragment.binding.toolbarInclude.searchEdit.clearFocus()
                fragment.binding.scrollView.requestFocus()
                fragment.binding.scrollView.visibility = View.VISIBLE
                fragment.binding.cancelBar.visibility = View.INVISIBLE
                fragment.viewModel.totalCount = 0
            }
        }
    }
}
