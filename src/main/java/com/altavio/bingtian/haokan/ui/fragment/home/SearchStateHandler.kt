/*
 * Serves as one of three SearchFragment callbacks, chosen by mode. Mode 0 handles back: it either
 * leaves the screen or clears the query and returns from a result panel to the nest panel. Mode 1
 * renders a search-result ListDataUiState. An empty result for a non-blank query switches to the
 * rlt1 panel and requests recommendations from SearchViewModel. Any other mode renders that
 * recommendation state into rankAdapter, which closes the loop that mode 1 started.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.ext.showEmptyState
import com.altavio.bingtian.haokan.app.ext.showErrorState
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.databinding.FragmentSearchBinding
import com.altavio.bingtian.haokan.vm.SearchViewModel
import app.net.response.ListDataUiState
import com.altavio.bingtian.haokan.app.util.ActivityUtils

class SearchStateHandler(val fragment: SearchFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(mode) {
            0 -> {
                // The keyboard is hidden first, whichever path follows.
                ActivityUtils.hideSoftInput(fragment.hostActivity)
                val binding = fragment.binding as FragmentSearchBinding
                // Leaves the screen only if nest is visible or neither rlt nor rlt1 is visible. If
                // rlt is visible and nest is not, the query is cleared and nest is shown instead.
                if (binding.nest.visibility == View.VISIBLE || binding.rlt.visibility != View.VISIBLE) {
                    if (binding.nest.visibility == View.VISIBLE || binding.rlt1.visibility != View.VISIBLE) {
                        fragment.findFragmentNavController().navigateUp()
                    } else {
                        binding.toolbarInclude.searchInput.setText("")
                        binding.toolbarInclude.searchInput.clearFocus()
                        binding.nest.requestFocus()
                        binding.nest.setVisibility(View.VISIBLE)
                        binding.rlt1.setVisibility(View.INVISIBLE)
                        (fragment.getViewModel() as SearchViewModel).totalCount = 0
                    }
                } else {
                    binding.toolbarInclude.searchInput.setText("")
                    binding.toolbarInclude.searchInput.clearFocus()
                    binding.nest.requestFocus()
                    binding.nest.setVisibility(View.VISIBLE)
                    binding.rlt.setVisibility(View.INVISIBLE)
                    (fragment.getViewModel() as SearchViewModel).totalCount = 0
                }
            }
            1 -> {
                val state = value as ListDataUiState<*>
                // Logged for every first-empty state, whether or not the request succeeded.
                if (state.isFirstEmpty) {
                    TrackingUtils.trackEvent("a_SearchPage_NoResult_Show", "10xzve")
                }
                val binding = fragment.binding as FragmentSearchBinding
                if (state.isSuccess && state.isFirstEmpty) {
                    // An empty success with a blank query means the field was cleared, so both
                    // result panels go and nest returns.
                    if (binding.toolbarInclude.searchInput.text.toString() == "") {
                        Log.e("searchListState", "清空")
                        binding.rlt.setVisibility(View.INVISIBLE)
                        binding.rlt1.setVisibility(View.GONE)
                        binding.nest.setVisibility(View.VISIBLE)
                    } else {
                        binding.rlt.setVisibility(View.GONE)
                        // Non-blank query with no results: show the formatted message and clear
                        // old results. The recommendation service then shows loading until the
                        // other mode's handler reports the outcome.
                        binding.rlt1.setVisibility(View.VISIBLE)
                        binding.moreText.setText(String.format(
                            fragment.getString(R.string.nothing_about_x),
                            binding.toolbarInclude.searchInput.text.toString()))
                        fragment.getSearchItemAdapter().data.clear()
                        fragment.getSearchItemAdapter().notifyDataSetChanged()
                        TrackingUtils.trackEvent("SeacherShowNothing", "5x80qy")
                        fragment.recommendService?.let { it.showLoadingState() }
                        Log.e("loadListData", "loadListData===>>>111")
                        (fragment.getViewModel() as SearchViewModel).loadRecommend()
                    }
                } else if (binding.toolbarInclude.searchInput.text.toString() != "") {
                    // Reached only for a non-blank query. States for a blank query that are not an
                    // empty success are dropped.
                    Log.e("loadListData", "loadListData===>>>222")
                    binding.rlt.setVisibility(View.VISIBLE)
                    binding.rlt1.setVisibility(View.INVISIBLE)
                    val adapter = fragment.getSearchItemAdapter() as BaseQuickAdapter<Any?, *>
                    // Throws if refreshService is null.
                    val service = fragment.refreshService!!
                    val layout = binding.resultRv
                    val refreshLayout = binding.srl
                    // The pull-to-refresh spinner is stopped before anything is rendered.
                    refreshLayout.setRefreshing(false)
                    // finish the list's load-more state
                    layout.loadMoreFinish(state.isEmpty, state.hasMore)

                    if (state.isSuccess) {
                        if (state.isFirstEmpty) {
                            service.showEmptyState()
                        } else {
                            // A refresh replaces the list, while a later page is appended to it.
                            if (state.isRefresh) {
                                adapter.setList(state.listData)
                                service.showSuccess()
                            } else {
                                adapter.addData(state.listData)
                                service.showSuccess()
                            }
                        }
                    } else {
                        val msg = state.errMessage
                        // A failed refresh replaces the page with an error state.
                        if (state.isRefresh) {
                            service.showErrorState(msg)
                        } else {
                            // report the load-more error on the list
                            layout.loadMoreError(0, msg)
                        }
                    }
                }
            }
            else -> {
                val state = value as ListDataUiState<*>
                // The loading state set by mode 1 is cleared on both success and failure.
                fragment.recommendService?.showSuccess()
                if (state.isSuccess) {
                    // Skipped when the fragment is detached, since the binding and adapter may no
                    // longer be usable.
                    if (fragment.isAdded) {
                        val binding = fragment.binding as FragmentSearchBinding
                        binding.emptyLayout.setVisibility(View.VISIBLE)
                        val adapter = fragment.rankAdapter
                        val data = state.listData
                        (adapter.items as ArrayList<Any?>).let {
                            it.clear()
                            it.addAll(data)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    val binding = fragment.binding as FragmentSearchBinding
                    // On failure the recommendation area is hidden rather than showing an error.
                    binding.emptyLayout.setVisibility(View.GONE)
                }
            }
        }
    }
}
