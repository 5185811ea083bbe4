package com.altavio.bingtian.haokan.ui.adapter

import com.altavio.bingtian.haokan.app.widget.dialog.MultiActionLambda
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.ui.fragment.home.SearchFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * SearchItemAdapter's listConfig: the search screen a result click reports to. A click runs
 * MultiActionLambda's search-result branch (report the click, track it, open the player).
 */
class SearchItemListener(val fragment: SearchFragment, val adapter: SearchItemAdapter) {
    fun onLayoutItemClick(holder: BaseViewHolder, item: EpisodeInfoBean) {
        MultiActionLambda(adapter, holder, 5, item).invoke(holder.itemView)
    }
}
