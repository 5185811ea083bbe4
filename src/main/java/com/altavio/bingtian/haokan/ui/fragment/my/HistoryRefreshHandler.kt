/*
 * Forwards pull-to-refresh and load-more gestures on the history list to
 * HistoryRecordViewModel.getHistoryRecord, passing false on refresh and true on load-more.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.altavio.bingtian.haokan.vm.HistoryRecordViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HistoryRefreshHandler(val fragment: HistoryRecordFragment) :
    OnLoadMoreListener, OnRefreshListener {


    /**
     * The cast throws if the fragment's viewModel is not a HistoryRecordViewModel.
     */
    override fun onRefresh(it: RefreshLayout) {

        (fragment.viewModel as HistoryRecordViewModel).getHistoryRecord(false)

    }

    override fun onLoadMore(it: RefreshLayout) {
        (fragment.viewModel as HistoryRecordViewModel).getHistoryRecord(true)
    }
}
