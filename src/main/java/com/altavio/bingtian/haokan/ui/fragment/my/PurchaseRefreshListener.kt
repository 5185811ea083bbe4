package com.altavio.bingtian.haokan.ui.fragment.my

import refreshlayout.RefreshableLayout
import refreshlistener.LoadMoreCallback
import refreshlistener.RefreshCallback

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
