/*
 * Forwards pull-to-refresh and load-more gestures on the charge record list to ChargeViewModel
 * with the fragment's index, passing false to refresh and true to load more.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.altavio.bingtian.haokan.vm.ChargeViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ChargeRefreshHandler(val fragment: ChargeFragment) : OnLoadMoreListener,
    OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        // Throws if index is still null when a gesture fires.
        val index = fragment.index
        (fragment.viewModel as ChargeViewModel).getChargeRecordList(index!!, false)
    }

    override fun onLoadMore(it: RefreshLayout) {
        val index = fragment.index
        (fragment.viewModel as ChargeViewModel).getChargeRecordList(index!!, true)
    }

}
