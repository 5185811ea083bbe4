/*
 * Connects the fragment's pull-to-refresh and load-more gestures to the same list request, which
 * differs only in its boolean argument.
 */
package app.ui.collect

import com.altavio.bingtian.haokan.ui.fragment.collect.CollectFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CollectRefreshListener(
    private val fragment: CollectFragment
) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // False requests the next page.
        fragment.viewModel.getFavoriteBrowser("", false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // True requests the first page again.
        fragment.viewModel.getFavoriteBrowser("", true)
    }
}
