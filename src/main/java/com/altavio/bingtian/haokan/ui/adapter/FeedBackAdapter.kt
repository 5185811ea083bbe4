/*
 * Binds feedback options as tappable text rows: each row shows the bean's title, and a tap goes to
 * MultiActionLambda with the bean, the holder, the value 2 and this adapter.
 */
package com.altavio.bingtian.haokan.ui.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.dialog.MultiActionLambda
import com.altavio.bingtian.haokan.data.enity.FeedbackBean
import app.bridge.ViewUtils.setOnClick as viewClickFlow

class FeedBackAdapter(@LayoutRes layoutResId: Int, data: MutableList<FeedbackBean>?) :
    BaseQuickAdapter<FeedbackBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, bean: FeedbackBean) {
        holder.getView<ShapeTextView>(R.id.textview).text = bean.title
        // The listener is set on every bind so a recycled row never keeps the previous bean's
        // handler.
        holder.getView<ShapeTextView>(R.id.textview).viewClickFlow(MultiActionLambda(bean, holder, 2, this))
    }
}
