package com.altavio.bingtian.haokan.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.AppRequestBuilder
import com.altavio.bingtian.haokan.app.util.AppRequestManager
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.app.widget.dialog.MultiActionLambda
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import ext.ContextHolder
import k.d_2
import t.g
import t.v_2
import views.onClick

/**
 * Built with layout id 0 and null data, and the constructor is protected, so it cannot be created
 * from outside this class or a subclass.
 */
class RankAdapter protected constructor() : BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(0, null) {

    override fun convert(holder: BaseViewHolder, item: EpisodeInfoBean) {


        ((Glide.with(ContextHolder.context) as AppRequestManager)
            .loadFromString(item.thumb)
            .placeholder(R.mipmap.placehoder)
            .v(
                d_2(
                    g(),
                    v_2(15)
                ),
                true
            ) as AppRequestBuilder<*>)
            .centerInside()
            .dontAnimate()
            .into(holder.getView<ImageView>(R.id.rank_iv))

        holder.getView<LangTextView>(R.id.rank_title).setText(item.name)

        // The count is publishCount followed by a fixed suffix typed in the code, not a string
        // resource, so it does not follow the app language.
        holder.getView<LangTextView>(R.id.rank_num).setText(item.publishCount.toString()+"集全")

        // Rows 0, 1 and 2 each get their own badge drawable; every row from index 3 on shares
        // icon_home_rank4. The else branch is needed so a reused holder drops a top-three badge.
        if (holder.adapterPosition == 0) {
            holder.getView<LangTextView>(R.id.rank_tag_iv).background = ContextHolder.context.resources.getDrawable(R.mipmap.icon_home_rank1)

        } else if (holder.adapterPosition == 1) {
            holder.getView<LangTextView>(R.id.rank_tag_iv).background = ContextHolder.context.resources.getDrawable(R.mipmap.icon_home_rank2)
        } else if (holder.adapterPosition == 2) {
            holder.getView<LangTextView>(R.id.rank_tag_iv).background = ContextHolder.context.resources.getDrawable(R.mipmap.icon_home_rank3)
        } else {
            holder.getView<LangTextView>(R.id.rank_tag_iv).background = ContextHolder.context.resources.getDrawable(R.mipmap.icon_home_rank4)
        }

        // The badge number is 1-based: adapterPosition 0 shows "1".
        holder.getView<LangTextView>(R.id.rank_tag_iv).setText((holder.adapterPosition + 1).toString()+"")

        holder.itemView.onClick(MultiActionLambda(this, holder, 4, item))
    }
}
