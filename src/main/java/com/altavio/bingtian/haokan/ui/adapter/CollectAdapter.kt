/*
 * Binds a simple collected-drama cell: a cover loaded through Glide with a placeholder, and the
 * drama's name. The constructor is protected and passes layout id 0 and no data to the base
 * adapter, so only subclasses can create it.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.app.App

class CollectAdapter protected constructor() :
    BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(0, null) {

    override fun convert(holder: BaseViewHolder, bean: EpisodeInfoBean) {
        // DiskCacheStrategy.RESOURCE keeps only the decoded, transformed image in the disk cache,
        // not the original download.
        Glide.with(App.appContext).load(bean.thumb)
            .placeholder(R.mipmap.placehoder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(holder.getView<ImageView>(R.id.img_cover))
        holder.getView<TextView>(R.id.tv_name).text = bean.name
    }
}
