package com.altavio.bingtian.haokan.ui.fragment.home

import com.altavio.bingtian.haokan.app.widget.VerticalTextview
import com.altavio.bingtian.haokan.vm.HomeNewUiViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * A pull to refresh and a click on the notice ticker both reload home data through the
 * fragment's HomeNewUiViewModel.
 */
class HomeRefreshListener(
    val fragment: HomeNewUiFragment,
) : OnRefreshListener, VerticalTextview.OnItemClickListener {
    override fun onRefresh(rl: RefreshLayout) {
        (fragment.viewModel as HomeNewUiViewModel).getHomeInfo()
    }

    override fun onItemClick(position: Int) {
        (fragment.viewModel as HomeNewUiViewModel).getHomeInfo()
    }
}
