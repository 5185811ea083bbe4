/*
 * Loads rank data into a screen wrapped by a load-state service. The view model's rankInfoLiveData
 * is observed for the view's lifetime through a FunctionObserver built with code 3 and a
 * DialogActionHandler. initData registers the retry callback, and initListener shows the loading
 * state and makes the request.
 */
package com.altavio.bingtian.haokan.ui.fragment.rank

import androidx.fragment.app.Fragment
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.widget.dialog.DialogActionHandler
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.databinding.FragmentRankBinding
import com.altavio.bingtian.haokan.ui.fragment.home.FunctionObserver
import com.altavio.bingtian.haokan.vm.RankViewModel
import com.kingja.loadsir.core.LoadService

class RankFragment : BaseFragment<RankViewModel, FragmentRankBinding>() {
    val items = arrayListOf<Fragment>()
    var loadService: LoadService<*>? = null
    override fun initView() {
        viewModel.rankInfoLiveData.observe(viewLifecycleOwner, FunctionObserver(3, DialogActionHandler(this, 17)))
    }

    override fun initData() {
        loadService = binding.clt.registerLoadService {
            // The retry callback reads loadService when it runs, so it sees the field even though
            // the field is assigned only after registerLoadService returns.
            loadService?.showLoadingState()
            viewModel.loadRankInfo()
        }
    }

    override fun initListener() {
        // If loadService is still null here, only the request is made, with no loading state
        // shown.
        loadService?.showLoadingState()
        viewModel.loadRankInfo()
    }

}
