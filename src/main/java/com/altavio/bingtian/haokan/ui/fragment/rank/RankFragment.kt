package com.altavio.bingtian.haokan.ui.fragment.rank

import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.registerLoadService
import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.databinding.FragmentRankBinding
import com.altavio.bingtian.haokan.ui.fragment.home.FunctionObserver
import com.altavio.bingtian.haokan.vm.RankViewModel
import com.kingja.loadsir.core.LoadService

class RankFragment : BaseFragment<RankViewModel, FragmentRankBinding>() {
    private val items = arrayListOf<Any>()
    private var loadService: LoadService<*>? = null
    override fun initView() {
        viewModel.rankInfoLiveData.observe(viewLifecycleOwner, FunctionObserver(3)
        {
            loadService?.showSuccess()
            // Each emission appends to items without clearing it, so a reload adds a second copy
            // of the list.
            it?.let(items::addAll)
            binding.tab.postDelayed({
                ViewPager2Helper.bind(binding.viewPager2, binding.tab, items)
            }, 100L)
        })
    }

    override fun initData() {
        // This callback runs only on retry from the load view; the first load starts in
        // initListener.
        loadService = binding.clt.registerLoadService {
            loadService?.showLoadingState()
            viewModel.loadRankInfo()
        }
    }

    override fun initListener() {
        loadService?.showLoadingState()
        viewModel.loadRankInfo()
    }

}
