package com.altavio.bingtian.haokan.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.vm.GeneralActionCallback
import app.click.VideoItemClick
import app.click.CollectLongClickListener
import app.click.SelectionManager
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.ContextHolder
import app.bridge.ViewUtils.viewClickFlow

/**
 * View type 9 is a collected drama row. View type 10 only gets a click that sends
 * GeneralActionCallback(12).
 */
class CollectMutiAdapter(@LayoutRes layoutResId: Int, data: MutableList<EpisodeInfoBean>?) :
    BaseDelegateMultiAdapter<EpisodeInfoBean, BaseViewHolder>(data) {

    /**
     * 0 is browsing. Any other value puts rows into selection mode.
     */
    var editMode = 0 // 默认不编辑
    var selectCount = 0

    var selectionManager: SelectionManager? = null

    override fun convert(
        holder: BaseViewHolder, bean: EpisodeInfoBean
    ) {
        when (holder.itemViewType) {
            9 -> {
                // Browsing opens the item on click and handles long press. INVISIBLE keeps the
                // select icon's space, so the row layout does not shift between modes.
                if (editMode == 0) {
                    holder.itemView.viewClickFlow(VideoItemClick(holder, bean, 0))
                    holder.getView<ImageView>(R.id.img_select_status).visibility = View.INVISIBLE
                    holder.itemView.setOnLongClickListener(CollectLongClickListener(this, holder, bean))
                } else {
                    // Both listeners are reset on every bind because a holder may come back from
                    // the other mode. If selectionManager or its listener is null, a tap does
                    // nothing.
                    holder.itemView.setOnLongClickListener(null)
                    holder.itemView.setOnClickListener { selectionManager?.getListener()?.selectClickListener(bean) }
                    if (bean.collectSelected) {
                        holder.getView<ImageView>(R.id.img_select_status)
                            .setImageResource(R.mipmap.tuoyuan_selected)
                    } else {
                        holder.getView<ImageView>(R.id.img_select_status)
                            .setImageResource(R.mipmap.tuoyuan)
                    }

                    holder.getView<ImageView>(R.id.img_select_status).visibility = View.VISIBLE
                }
                Glide.with(App.appContext).load(bean.thumb)
                    .placeholder(R.mipmap.placehoder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.getView<ImageView>(R.id.img_cover))
                holder.getView<TextView>(R.id.tv_name).text = bean.name
                // Arguments go in as dramaNum then publishCount, for example 3 and 20, and must
                // match the placeholder order in ep_ep_.
                val count = String.format(
                    ContextHolder.getContext().getString(R.string.ep_ep_),
                    bean.dramaNum.toString(),
                    bean.publishCount.toString()
                )
                holder.getView<TextView>(R.id.tv_ep).text = count
            }

            10 -> holder.itemView.viewClickFlow(GeneralActionCallback(12))
        }
    }
}
