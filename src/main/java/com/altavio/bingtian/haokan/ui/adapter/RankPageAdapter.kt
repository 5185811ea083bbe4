/*
 * Binds ranked episodes into adapter_rank_item rows, each with a cover, title, like count,
 * description and a rank number. The rank number is drawn with a two-color gradient: the first
 * three positions each have their own color pair and every later row shares one. Tapping a row
 * passes code 10, this adapter and the item to ViewActionHandler.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.app.widget.dialog.ViewActionHandler
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.ContextHolder
import app.bridge.ViewUtils.setOnClick as onClick

class RankPageAdapter(layoutResId: Int, data: MutableList<EpisodeInfoBean>) :
    BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(layoutResId, data) {
    var position : Int = 0;

    /**
     * The default constructor uses adapter_rank_item and an empty list.
     */
    constructor() : this(R.layout.adapter_rank_item, arrayListOf())
    override fun convert(holder: BaseViewHolder, item: EpisodeInfoBean) {
        Glide.with(App.appContext)
            .load(item.thumb)
            .placeholder(R.mipmap.placehoder)
            .skipMemoryCache(true)
            .into(holder.getView<ImageView>(R.id.img_pic))
        holder.getView<LangTextView>(R.id.tv_title).setText(item.name)
        // videoHotNum is turned into a string before it is placed into x_people_like.
        holder.getView<LangTextView>(R.id.tv_like).setText(String.format(ContextHolder.context.getString(R.string.x_people_like), item.videoHotNum.toString()))
        holder.getView<LangTextView>(R.id.tv_des).setText(item.videoDetails)

        val startColor: Int
        val endColor: Int

        // The color pair is picked from the adapter position at bind time. Positions 0, 1 and 2
        // each get their own pair, and any higher position uses the last pair.
        if (holder.adapterPosition == 0) {
            startColor = -0xbc295
            endColor = -0xacb57
        } else if (holder.adapterPosition == 1) {
            startColor = -0xb78cb
            endColor = -0x8fc2
        } else if (holder.adapterPosition == 2) {
            startColor = -0x3aa5
            endColor = -0x4ec1
        } else {
            startColor = -0x6c4f19
            endColor = -0x82642c
        }

        // The gradient is set on the builder and only takes effect once intoTextColor applies it
        // to the text.
        val textColorBuilder = holder.getView<ShapeTextView>(R.id.tv_no).textColorBuilder
        textColorBuilder.setTextGradientColors(intArrayOf(startColor, endColor))
        textColorBuilder.intoTextColor()
        // The number shown is the 1-based rank; for example, position 2 shows "3".
        holder.getView<ShapeTextView>(R.id.tv_no).setText((holder.adapterPosition+1).toString()+"")

        holder.itemView.onClick(ViewActionHandler(10, this, item))
    }
}
