package com.altavio.bingtian.haokan.ui.fragment.home

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.VerticalTextview
import com.altavio.bingtian.haokan.vm.HomeNewUiViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * A pull to refresh reloads home data through the fragment's HomeNewUiViewModel; a click on the
 * notice ticker opens search.
 */
class HomeRefreshListener(
    val fragment: HomeNewUiFragment,
) : OnRefreshListener, VerticalTextview.OnItemClickListener {
    override fun onRefresh(rl: RefreshLayout) {
        (fragment.viewModel as HomeNewUiViewModel).getHomeInfo()
    }

    override fun onItemClick(position: Int) {
        // The ticker is the home search box: search opens with the text on show as its hint and
        // the banner and rank blocks (noticeList) as its preset sections.
        fragment.findNavController().navigate(R.id.action_to_searchFragment, Bundle().apply {
            putString("hint", fragment.binding.noticeTextView.textList[position])
            putParcelableArrayList("rank_data", fragment.noticeList)
        })
    }
}
