package com.altavio.bingtian.haokan.ui.fragment.my

import api.RefreshLayout
import com.altavio.bingtian.haokan.vm.HistoryRecordViewModel
import listener.OnLoadMoreListener
import listener.OnRefreshListener

class HistoryRefreshHandler(val fragment: HistoryRecordFragment) :
    OnLoadMoreListener, OnRefreshListener {


    /**
     * Refresh passes false and load more passes true, as in the charge list.
     */
    override fun onRefresh(it: RefreshLayout) {

        (fragment.viewModel as HistoryRecordViewModel).getHistoryRecord(false)

    }

    override fun onLoadMore(it: RefreshLayout) {
        (fragment.viewModel as HistoryRecordViewModel).getHistoryRecord(true)
    }
}
