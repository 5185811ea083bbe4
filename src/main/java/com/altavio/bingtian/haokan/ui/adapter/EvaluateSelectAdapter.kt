/*
 * Binds a row of rating stars, drawing each one filled or empty from its bean's selected flag, and
 * turns item clicks into a callback with the tapped index. Changing which stars are selected is
 * left to the listener, which must update the beans and notify the adapter before the images
 * change.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.dialog.EvaluateBean

class EvaluateSelectAdapter(@LayoutRes layoutResId: Int, data: MutableList<EvaluateBean>?) :
    BaseQuickAdapter<EvaluateBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, bean: EvaluateBean) {
        if (bean.selected) {
            holder.getView<ImageView>(R.id.img_star).setImageResource(R.mipmap.evaluate_star_selected)
        } else {
            holder.getView<ImageView>(R.id.img_star).setImageResource(R.mipmap.evaluate_star_unselect)
        }
    }

    /**
     * listener gets the index of the tapped star (0 to 4).
     */
    fun setOnSubmitListener(listener: (Int) -> Unit) {
        // The base adapter holds a single item click listener, so this replaces any listener set
        // earlier.
        setOnItemClickListener { _, _, position -> listener(position) }
    }
}
