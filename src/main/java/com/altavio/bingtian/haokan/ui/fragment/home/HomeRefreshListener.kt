package com.altavio.bingtian.haokan.ui.fragment.home

import com.altavio.bingtian.haokan.vm.HomeNewUiViewModel
import j5.p_2
import p5.e

/**
 * Each b call reloads home data through the fragment's HomeNewUiViewModel.
 */
class HomeRefreshListener(
    val fragment: HomeNewUiFragment,
) : e, p_2 {
    override fun b(rl: m5.d_2) {
        (fragment.viewModel as HomeNewUiViewModel).getHomeInfo()
    }
}
