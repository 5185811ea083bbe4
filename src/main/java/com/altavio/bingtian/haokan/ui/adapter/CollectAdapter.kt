package com.altavio.bingtian.haokan.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.AppRequestManager
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import app.context.ContextHolder

class CollectAdapter protected constructor() :
    BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(0, null) {

    /**
     * Binds only the cover from thumb and the name. No click listener is set here.
     */
    override fun convert(holder: BaseViewHolder, bean: EpisodeInfoBean) {
        (Glide.with(ContextHolder.getContext()) as AppRequestManager).loadFromString(bean.thumb)
            .n(R.mipmap.placehoder)
            .G()
            .C(holder.getView<ImageView>(R.id.img_cover))
        holder.getView<TextView>(R.id.tv_name).text = bean.name
    }
}
