/*
 * Fills caller-supplied row layouts with episodes, showing a 1-based number, a cover and a label,
 * and sizing each row from ConfigConst.WIDTH. It uses the same view ids and width ratio as
 * RanklistAdapter, but it goes through BaseQuickAdapter and sets no click handler of its own.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LShapeTextView
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.app.App
import com.bumptech.glide.DurationUtils

class SearchCommonAdapter(layoutResId: Int, data: MutableList<EpisodeInfoBean>) :
    BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: EpisodeInfoBean) {
        // The number is the adapter position plus one; for example, position 4 shows "5".
        holder.getView<TextView>(R.id.tv_num).setText((holder.adapterPosition + 1).toString() )
        // Row width is 37.6% of ConfigConst.WIDTH, truncated; for example 720 * 0.376 = 270.72,
        // which becomes 270.
        val width = (ConfigConst.WIDTH * 0.376f).toInt()
        holder.getView<RelativeLayout>(R.id.root_view).layoutParams.width = width
        Glide.with(App.appContext)
            .load(item.thumb)
            .placeholder(R.mipmap.placehoder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(holder.getView<ImageView>(R.id.iv_cover))
        // The item's label is passed as-is to DurationUtils.bindLabel along with the label view.
        DurationUtils.bindLabel(holder.getView<LShapeTextView>(R.id.stv_label), item.label)
    }
}
