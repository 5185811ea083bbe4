/*
 * TipLayoutListener acts on the first layout change only and then detaches itself. It reads the
 * measured widths of the tip container and two text views from the holder, and posts a
 * TextVisibilityTask with those widths to the view's queue, so it runs after the current layout
 * pass.
 */
package com.altavio.bingtian.haokan.app.util

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R

class TipLayoutListener(@JvmField val holder: BaseViewHolder) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        val llt_tipWidth = holder.getView<LinearLayout>(R.id.llt_tip).measuredWidth
        val tv_temp01Width = holder.getView<TextView>(R.id.tv_temp01).measuredWidth
        val tv_temp02Width = holder.getView<TextView>(R.id.tv_temp02).measuredWidth
        view.post(
            TextVisibilityTask(
                llt_tipWidth,
                tv_temp01Width,
                tv_temp02Width,
                holder
            )
        )
    }
}
