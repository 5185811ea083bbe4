/*
 * Binds the collection grid, whose two row kinds are chosen by each bean's type, and runs its
 * browse and edit modes. In browse mode a drama cell's tap goes to VideoItemClick and a long press
 * to CollectLongClickListener; select() switches to edit mode, where taps toggle collectSelected
 * through selectClickListener and the running count is pushed to selectionManager. editMode,
 * selectCount and the beans' collectSelected flags are shared state that convert reads on every
 * bind, so they must be changed before the adapter is notified.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.vm.GeneralActionCallback
import app.click.VideoItemClick
import app.click.CollectLongClickListener
import app.click.SelectionManager
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.ContextHolder
import app.bridge.ViewUtils.setOnClick as viewClickFlow
import android.view.HapticFeedbackConstants
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import org.greenrobot.eventbus.EventBus

class CollectMutiAdapter(@LayoutRes layoutResId: Int, data: MutableList<EpisodeInfoBean>?) :
    BaseDelegateMultiAdapter<EpisodeInfoBean, BaseViewHolder>(data) {

    /**
     * 0 is browse; convert treats any other value as edit mode.
     */
    var editMode = 0 // 默认不编辑
    /**
     * Running count of selected beans, kept in step by selectClickListener; select() zeroes it
     * together with the flags, so the two only stay equal if callers change both together.
     */
    var selectCount = 0

    var selectionManager: SelectionManager? = null

    constructor(data: MutableList<EpisodeInfoBean>?) : this(0, data)

    init {
        // The row type is the bean's type: 9 a collected drama (item_collect), 10 the trailing add
        // tile (item_collect_last_add).
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<EpisodeInfoBean>() {
            override fun getItemType(data: List<EpisodeInfoBean>, position: Int): Int = data[position].type
        }.addItemType(9, R.layout.item_collect).addItemType(10, R.layout.item_collect_last_add))
    }

    /**
     * Row taps in edit mode go to the adapter, which keeps the selection.
     */
    private fun SelectionManager.getListener(): CollectMutiAdapter = this@CollectMutiAdapter

    /**
     * Toggles one row's selection and reports the new count to the selection manager.
     */
    fun selectClickListener(bean: EpisodeInfoBean) {
        bean.collectSelected = !bean.collectSelected
        // Example: with two rows selected, tapping one of them sets its flag to false and the
        // count to 1.
        selectCount += if (bean.collectSelected) 1 else -1
        // Rebinding only this row is enough to swap its status icon.
        notifyItemChanged(getItemPosition(bean))
        selectionManager?.invoke(selectCount)
    }

    /**
     * Long press in browse mode: switches to edit mode (the trailing add tile is dropped and every
     * mark cleared, as the edit button does), shows the remove bar and selects the pressed row.
     */
    fun select(view: View, bean: EpisodeInfoBean) {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        editMode = 1
        selectCount = 0
        // The add tile is removed only when it is the last row; checking isNotEmpty first keeps an
        // empty list from being indexed at -1.
        if (data.isNotEmpty() && data[data.size - 1].type == 10) {
            data.removeAt(data.size - 1)
        }
        for (item in data) {
            item.collectSelected = false
        }
        EventBus.getDefault().post(MessageEvent(-1, 8))
        notifyDataSetChanged()
        // Every flag was just cleared, so this toggle always selects the pressed row, moves the
        // count from 0 to 1 and reports it.
        selectClickListener(bean)
    }

    override fun convert(
        holder: BaseViewHolder, bean: EpisodeInfoBean
    ) {
        when (holder.itemViewType) {
            9 -> {
                // Each branch sets both the click and the long-click listener because holders are
                // recycled across modes; leaving one unset would keep the other mode's behaviour.
                if (editMode == 0) {
                    holder.itemView.viewClickFlow(VideoItemClick(holder, bean, 0))
                    holder.getView<ImageView>(R.id.img_select_status).visibility = View.INVISIBLE
                    holder.itemView.setOnLongClickListener(CollectLongClickListener(this, holder, bean))
                } else {
                    holder.itemView.setOnLongClickListener(null)
                    // When selectionManager is null the tap does nothing.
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
                // Fills ep_ep_ with the bean's dramaNum and publishCount, for example 3 and 20.
                val count = String.format(
                    ContextHolder.getContext().getString(R.string.ep_ep_),
                    bean.dramaNum.toString(),
                    bean.publishCount.toString()
                )
                holder.getView<TextView>(R.id.tv_ep).text = count
            }

            // The add tile only gets a click handler, GeneralActionCallback with 12; it has no
            // other views to bind.
            10 -> holder.itemView.viewClickFlow(GeneralActionCallback(12))
        }
    }
}
