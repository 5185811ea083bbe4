/*
 * Lists cost records, with one row for each CostRecordBean, and supports load-more paging through
 * LoadMoreModule. For each row, convert shows a top spacer only on the first row, builds a title
 * from the video name and an optional episode label, and fills in the coin amount and time.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.data.response.CostRecordBean
import com.altavio.bingtian.haokan.app.util.ContextHolder

class PurchaseAdapter(layoutResId: Int, data: MutableList<CostRecordBean>?) : BaseQuickAdapter<CostRecordBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /** Rows use fragment_item_cost_record_layout. */
    constructor() : this(R.layout.fragment_item_cost_record_layout, null)

    override fun convert(holder: BaseViewHolder, item: CostRecordBean) {

        // Only the row at adapter position 0 shows the top spacer, and every other row hides it
        // with GONE, so a recycled first-row view does not keep it.
        if(holder.adapterPosition == 0 ){
            holder.getView<View>(R.id.v_top_margin).visibility = View.VISIBLE
        }else{
            holder.getView<View>(R.id.v_top_margin).visibility = View.GONE
        }

        // For example, videoName "A" with dramaNum "3" gives "A" followed by a space and episode_x
        // formatted with "3". With an empty dramaNum the title stays "A".
        var title = item.videoName

        // dramaNum must not be null, because the !! operator throws before the length check can
        // run.
        if(item.dramaNum!!.length > 0){
            title = title +
                " " +
                String.format(ContextHolder.context.getString(R.string.episode_x), item.dramaNum)
        }

        holder.getView<LangTextView>(R.id.tv_cost_title).text = title
        // x_coins is formatted with item.decr, the amount the record deducts.
        holder.getView<LangTextView>(R.id.tv_cost_coin).text = String.format(context.getResources().getString(R.string.x_coins), item.decr)
        holder.getView<LangTextView>(R.id.tv_cost_time).text = item.time

    }
}
