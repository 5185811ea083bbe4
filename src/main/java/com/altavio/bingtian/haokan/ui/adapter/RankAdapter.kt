/*
 * Shows ranked episodes as cells, each with a rounded cover, the episode name, its episode count
 * and a rank badge. Every view type inflates the same cell layout. Positions 0 to 2 get their own
 * badge backgrounds and all later positions share a fourth one. The badge text is the 1-based
 * position, and tapping a cell passes the adapter, holder, code 4 and item to MultiActionLambda.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.app.widget.dialog.MultiActionLambda
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.ContextHolder
import app.bridge.ViewUtils.setOnClick as onClick

/**
 * The primary constructor (layout id 0, null data) is protected; a rank row is made with the list
 * constructor, whose cells use rank_item_playground_ranking_item_layout.
 */
class RankAdapter protected constructor() : BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(0, null) {

    /**
     * The row's rank type ("up", "new", ...), set by VPRecyclerAdapter.
     */
    var rankType: String = ""

    /**
     * Builds the adapter through the protected no-argument constructor and then hands the list to
     * setList.
     */
    constructor(list: MutableList<EpisodeInfoBean>) : this() {
        setList(list)
    }

    /**
     * Ignores viewType, so every cell uses the same layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, R.layout.rank_item_playground_ranking_item_layout)

    override fun convert(holder: BaseViewHolder, item: EpisodeInfoBean) {


        // The cover is center-cropped and then given rounded corners with radius 15. It skips the
        // memory cache but keeps the resized image in the disk cache.
        Glide.with(App.appContext)
            .load(item.thumb)
            .placeholder(R.mipmap.placehoder)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(15)
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(true)
            .into(holder.getView<ImageView>(R.id.rank_iv))

        holder.getView<LangTextView>(R.id.rank_title).setText(item.name)

        // The episode count is shown with a fixed suffix after it.
        holder.getView<LangTextView>(R.id.rank_num).setText(item.publishCount.toString()+"集全")

        // The badge background is chosen from the adapter position at bind time: 0, 1 and 2 each
        // get their own image, and any higher position uses rank4.
        if (holder.adapterPosition == 0) {
            holder.getView<LangTextView>(R.id.rank_tag_iv).background = ContextHolder.context.resources.getDrawable(R.mipmap.icon_home_rank1)

        } else if (holder.adapterPosition == 1) {
            holder.getView<LangTextView>(R.id.rank_tag_iv).background = ContextHolder.context.resources.getDrawable(R.mipmap.icon_home_rank2)
        } else if (holder.adapterPosition == 2) {
            holder.getView<LangTextView>(R.id.rank_tag_iv).background = ContextHolder.context.resources.getDrawable(R.mipmap.icon_home_rank3)
        } else {
            holder.getView<LangTextView>(R.id.rank_tag_iv).background = ContextHolder.context.resources.getDrawable(R.mipmap.icon_home_rank4)
        }

        // Badge text is the 1-based rank; for example, position 0 shows "1".
        holder.getView<LangTextView>(R.id.rank_tag_iv).setText((holder.adapterPosition + 1).toString()+"")

        holder.itemView.onClick(MultiActionLambda(this, holder, 4, item))
    }
}
