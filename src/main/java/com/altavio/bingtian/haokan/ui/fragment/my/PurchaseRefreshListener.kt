package com.altavio.bingtian.haokan.ui.fragment.my

import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshableLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener as LoadMoreCallback
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshCallback

/**
 * Refresh passes true and load-more passes false to the same cost record loader.
 */
class PurchaseRefreshListener(val fragment: PurchaseFragment) : RefreshCallback, LoadMoreCallback {
    override fun onLoadMore(it: RefreshableLayout) {
        fragment.viewModel.loadCostRecordList(false)
    }

    override fun onRefresh(it: RefreshableLayout) {
        fragment.viewModel.loadCostRecordList(true)
    }
}
