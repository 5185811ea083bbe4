package com.altavio.bingtian.haokan.ui.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.AppRequestManager
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import app.click.VideoItemClick
import app.bridge.viewClickFlow
import app.context.ContextHolder

class HistoryAdapter (@LayoutRes layoutResId: Int, data: MutableList<EpisodeInfoBean>?) :
    BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, bean: EpisodeInfoBean) {
        (Glide.with(ContextHolder.getContext()) as AppRequestManager).loadFromString(bean.thumb)
            .n(R.mipmap.placehoder)
            .G()
            .I()
            .C(holder.getView<ImageView>(R.id.img_pic))
        holder.getView<LangTextView>(R.id.tv_title).text = bean.name
        // update_to takes publishCount and episode_x takes dramaNum. With 12 published and episode
        // 5 watched, both labels get those numbers.
        val episodes = String.format(ContextHolder.getContext().getString(R.string.update_to),bean.publishCount.toString())
        holder.getView<LangTextView>(R.id.tv_episodes).text = episodes
        val no = String.format(ContextHolder.getContext().getString(R.string.episode_x),bean.dramaNum.toString())
        holder.getView<LangTextView>(R.id.tv_no).text = no
        // VideoItemClick gets 1 here, while browse rows in CollectMutiAdapter pass 0.
        holder.itemView.viewClickFlow(VideoItemClick(holder, bean, 1))
    }
}
