/*
 * Returns a value picked by its state code: 0 gives the fragment's default ViewModel factory, 1 a
 * new empty HomeInfoAdapter, and any other code reloads the home data.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.ui.adapter.HomeInfoAdapter
import com.altavio.bingtian.haokan.vm.HomeNewUiViewModel

class HomeNewUiAction(private val fragment: HomeNewUiFragment, private val state: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (state) {
            0 -> {
                fragment.defaultViewModelProviderFactory
            }

            1 -> {
                HomeInfoAdapter(fragment.getHostActivity(), arrayListOf())

            }

            else -> {
                // The loading state needs a load service and user info needs an attached fragment;
                // getHomeInfo runs regardless, and its result is returned.
                if(fragment.loadService!=null){
                    fragment.loadService?.showLoadingState()

                }
                if (fragment.isAdded) {
                    fragment.commonViewModel.getUserInfo()
                }
                (fragment.viewModel as HomeNewUiViewModel).getHomeInfo()

            }
        }
    }
}
