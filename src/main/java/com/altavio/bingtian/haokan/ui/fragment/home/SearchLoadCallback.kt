/*
 * A no-argument function whose work is chosen by mode. Modes 0 and 2 rerun the search with the
 * trimmed box text, simplified when the language is "zh". Mode 1 builds and returns an empty
 * MyRanklistAdapter. Any other mode shows a loading state and loads recommendations. Every mode
 * except 1 returns Unit, so a caller that needs the adapter must cast the result.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import com.altavio.bingtian.haokan.app.ext.showLoadingState
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.ui.adapter.MyRanklistAdapter
import com.altavio.bingtian.haokan.app.util.StringUtils
import com.bumptech.glide.AppUtils

class SearchLoadCallback(val fragment: SearchFragment, val mode: Int) : () -> Any {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                fragment.binding.toolbarInclude.searchEdit.text.toString().trim().let { query ->
                    var keyword = query
                    if (StringUtils.equal("zh", ConfigConst.language)) {
                        keyword = AppUtils.toSimplified(query)
                    }
                    fragment.viewModel.requestSearch(keyword, true)
                }
            }

            1 -> {
                // This early return is the only path that yields something other than Unit.
                return MyRanklistAdapter(fragment.hostActivity, ArrayList())
            }

            2 -> {

                fragment.binding.toolbarInclude.searchEdit.text.toString().trim().let { query ->
                    var keyword = query
                    if (StringUtils.equal("zh", ConfigConst.language)) {
                        keyword = AppUtils.toSimplified(query)
                    }
                    fragment.viewModel.requestSearch(keyword, true)
                }
            }

            else -> {
                // 加载中的文件布局
                fragment.recommendService?.showLoadingState()
                // A null recommendService skips the loading state above, but the recommendations
                // are still loaded.
                fragment.viewModel.loadRecommend()
            }
        }
        return Unit
    }
}
