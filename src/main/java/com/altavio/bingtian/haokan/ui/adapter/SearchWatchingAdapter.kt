/*
 * Shows each hot-search entry as one ranked line: its 1-based position, a dot and the name, so the
 * item at position 0 reads "1.name".
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean

/**
 * @Description 搜索页 热门搜搜ADAPTER
 */

class SearchWatchingAdapter(
    layoutResId: Int,
    data: MutableList<EpisodeInfoBean>?
) :
    BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Silences lint about setting concatenated text on a view.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: EpisodeInfoBean) {
        holder.getView<LangTextView>(R.id.rank_title).text =
            (holder.adapterPosition + 1).toString() + "." + item.name
    }
}
