/*
 * Binds charge-record rows for a list that can page in more rows through LoadMoreModule: each row
 * shows the record's title, an amount column and its time, with a top spacer on the first row
 * only. The amount column shows num_str when displayMode is "2" and money otherwise, so a caller
 * sets displayMode before the list binds; rows bound earlier keep the old column until they are
 * bound again.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.data.response.ChargeRecordBean
import com.altavio.bingtian.haokan.app.util.ContextHolder

class ChargeAdapter(@LayoutRes layoutResId: Int, data: MutableList<ChargeRecordBean>?) :
    BaseQuickAdapter<ChargeRecordBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /** Rows use fragment_charge_record_layout. */
    constructor() : this(R.layout.fragment_charge_record_layout, null)

    // 为 "2" 时显示集数，否则显示金额
    var displayMode: String? = null

    override fun convert(holder: BaseViewHolder, bean: ChargeRecordBean) {
        // Both branches set the spacer because holders are recycled; a holder that was once at
        // position 0 would otherwise keep its spacer when it is reused further down.
        if (holder.adapterPosition == 0) {
            holder.getView<View>(R.id.v_top_margin).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.v_top_margin).visibility = View.GONE
        }
        val title = bean.title
        if (bean.num_str!!.isNotEmpty()) {
            // 格式化结果未使用，标题保持不变
            String.format(ContextHolder.getContext().getString(R.string.episode_x), bean.num_str)
        }
        holder.getView<LangTextView>(R.id.tv_charge_title).text = title
        // Any displayMode other than exactly "2", null included, falls through to money.
        val charge_rmb =
            if (displayMode == "2") bean.num_str
            else bean.money
        holder.getView<LangTextView>(R.id.tv_charge_rmb).text = charge_rmb
        holder.getView<LangTextView>(R.id.tv_charge_time).text = bean.time
    }
}
