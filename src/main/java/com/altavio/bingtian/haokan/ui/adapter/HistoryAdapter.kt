/*
 * Binds the watch-history list, which can page in more rows through LoadMoreModule: each row shows
 * a cover, the drama name, how many episodes are out and the episode number held in dramaNum. Taps
 * go to VideoItemClick with 1 as its third argument, where the collection grid passes 0.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import app.click.VideoItemClick
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.ContextHolder
import app.bridge.ViewUtils.setOnClick as viewClickFlow

class HistoryAdapter (@LayoutRes layoutResId: Int, data: MutableList<EpisodeInfoBean>?) :
    BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /** Rows use adapter_his_item. */
    constructor() : this(R.layout.adapter_his_item, null)

    override fun convert(holder: BaseViewHolder, bean: EpisodeInfoBean) {
        // skipMemoryCache(true) keeps these covers out of Glide's memory cache, so each bind reads
        // them from the disk cache, which holds the decoded resource.
        Glide.with(App.appContext).load(bean.thumb)
            .placeholder(R.mipmap.placehoder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(true)
            .into(holder.getView<ImageView>(R.id.img_pic))
        holder.getView<LangTextView>(R.id.tv_title).text = bean.name
        // update_to is filled with publishCount and episode_x with dramaNum, so values 20 and 3
        // fill the two labels with 20 and 3.
        val episodes = String.format(ContextHolder.getContext().getString(R.string.update_to),bean.publishCount.toString())
        holder.getView<LangTextView>(R.id.tv_episodes).text = episodes
        val no = String.format(ContextHolder.getContext().getString(R.string.episode_x),bean.dramaNum.toString())
        holder.getView<LangTextView>(R.id.tv_no).text = no
        holder.itemView.viewClickFlow(VideoItemClick(holder, bean, 1))
    }
}
