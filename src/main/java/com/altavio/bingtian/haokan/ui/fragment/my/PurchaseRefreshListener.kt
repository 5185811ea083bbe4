/*
 * Connects pull-to-refresh and load-more on the refresh layout to PurchaseFragment's view model,
 * calling loadCostRecordList with true on refresh and false on load-more.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PurchaseRefreshListener(val fragment: PurchaseFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        fragment.viewModel.loadCostRecordList(false)
    }

    override fun onRefresh(it: RefreshLayout) {
        fragment.viewModel.loadCostRecordList(true)
    }
}
