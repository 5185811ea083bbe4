/*
 * Binds one row per EpisodeInfoBean for a BaseQuickAdapter list: the cover through Glide, the
 * name, a formatted episode count and a VideoItemClick. Implementing LoadMoreModule lets the
 * library attach its load-more behaviour to this adapter.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import app.click.VideoItemClick
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.ContextHolder

class MyHisAdapter(res:Int,list:MutableList<EpisodeInfoBean>) : BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(res,list), LoadMoreModule {

    /** Rows use my_watch_record_layout, starting empty. */
    constructor() : this(R.layout.my_watch_record_layout, mutableListOf())


    override fun convert(helper: BaseViewHolder, item: EpisodeInfoBean) {
        val requestManager = Glide.with(App.appContext)
        requestManager.load(item.thumb)
            .placeholder(R.mipmap.placehoder)
            .into(helper.getView<ImageView>(R.id.iv_theater_cover))
        helper.getView<LangTextView>(R.id.tv_theater_name)
            .text = item.name
        // dramaNum is passed as a string, so the placeholder in episode_x has to accept text, such
        // as %s, or String.format throws.
        helper.getView<LangTextView>(R.id.tv_theater_num).text = String.format(ContextHolder.getAppContext().getString(R.string.episode_x), "${item.dramaNum}")
        // The click handler gets the holder, the item and 2 as its third argument.
        ViewUtils.setOnClick(helper.itemView, VideoItemClick(helper, item, 2))
    }
}
