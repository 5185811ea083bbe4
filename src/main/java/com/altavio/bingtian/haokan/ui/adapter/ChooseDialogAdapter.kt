/*
 * Binds the episode picker grid in a dialog: each cell shows a cover, an "episode N" label, a
 * highlight on the episode now playing and, for locked episodes, a lock icon with a price. The
 * playing episode is read from PlayerFragment.currentEpisodeIndex at bind time and its row is
 * recorded in selectedPosition, so the highlight only moves when cells are bound again. Card taps
 * go through ViewActionHandler with this adapter and the holder.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.app.widget.dialog.ViewActionHandler
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment
import app.data.CacheHolder
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.ContextHolder
import app.bridge.ViewUtils.setOnClick as viewClickFlow

class ChooseDialogAdapter(@LayoutRes layoutResId: Int, data: MutableList<EpisodeInfoBean>?) :
    BaseQuickAdapter<EpisodeInfoBean, BaseViewHolder>(layoutResId, data) {

    var selectListener: ((Int) -> Unit)? = null // 选择剧集监听
    /**
     * Adapter position of the cell last bound as the playing episode; it starts at 0 and is only
     * updated inside convert, so it is correct only after that cell has been bound.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, bean: EpisodeInfoBean) {
        // currentEpisodeIndex counts from 0 and dramaNum from 1, so index 4 highlights the cell
        // whose dramaNum is 5.
        if (PlayerFragment.currentEpisodeIndex + 1 == bean.dramaNum) {
            selectedPosition = holder.adapterPosition
            holder.getView<ConstraintLayout>(R.id.clt_select).visibility = View.VISIBLE
        } else {
            holder.getView<ConstraintLayout>(R.id.clt_select).visibility = View.GONE
        }
        Glide.with(App.appContext).load(bean.thumb).placeholder(R.mipmap.placehoder).into(holder.getView<ImageView>(R.id.img_cover))
        // play == 0 marks an episode that is not yet playable; the else branch hides every lock
        // view, which a recycled cell may still be showing.
        if (bean.play == 0) {
            // With no positive price the tip and mask are hidden, but the discount check below
            // still runs and can show a discount label on its own.
            if (bean.price > 0) {
                holder.getView<LangTextView>(R.id.tv_lock_tip).visibility = View.VISIBLE
                val price = String.format(
                    ContextHolder.getContext().getString(R.string.x_coins), bean.price.toString()
                )
                holder.getView<LangTextView>(R.id.tv_lock_tip).text = price
                holder.getView<View>(R.id.stv_lock_mask).visibility = View.VISIBLE
            } else {
                holder.getView<LangTextView>(R.id.tv_lock_tip).visibility = View.GONE
                holder.getView<View>(R.id.stv_lock_mask).visibility = View.GONE
            }
            val tip = holder.getView<LangTextView>(R.id.tv_lock_tip)
            if (bean.discountPrice > 0) {
                // The tip's own colours are saved once, in a tag keyed by the tip's view id, so
                // the undiscounted branch can restore them after the grey strike-through styling;
                // without the tag a recycled cell would stay grey.
                if (tip.getTag(R.id.tv_lock_tip) == null) tip.setTag(R.id.tv_lock_tip, tip.textColors)
                tip.paintFlags = tip.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.getView<LangTextView>(R.id.tv_lock_tip).setTextColor(Color.parseColor("#BBBBBB"))
                holder.getView<LangTextView>(R.id.discount_price_tv).visibility = View.VISIBLE
                holder.getView<LangTextView>(R.id.discount_price_tv).text =
                    String.format(
                        ContextHolder.getContext().getString(R.string.x_coins), bean.discountPrice.toString()
                    )
            } else {
                // Clears only the strike-through bit and leaves every other paint flag as it was.
                tip.paintFlags = tip.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                (tip.getTag(R.id.tv_lock_tip) as? ColorStateList)?.let { tip.setTextColor(it) }
                holder.getView<LangTextView>(R.id.discount_price_tv).visibility = View.GONE
            }
            holder.getView<ImageView>(R.id.iv_lock_icon).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_lock_icon).visibility = View.GONE
            holder.getView<View>(R.id.stv_lock_mask).visibility = View.GONE
            holder.getView<LangTextView>(R.id.tv_lock_tip).visibility = View.GONE
            holder.getView<LangTextView>(R.id.discount_price_tv).visibility = View.GONE
        }
        // 204 of 255 sets the label background to 80% opacity.
        holder.getView<LangTextView>(R.id.stv_episode_num).background.alpha = 204
        val title = String.format(ContextHolder.getContext().getString(R.string.episode_x), bean.dramaNum.toString())
        holder.getView<LangTextView>(R.id.stv_episode_num).setText(title)
        // The listener is set on each bind so the handler gets the holder that now shows this
        // bean.
        holder.getView<View>(R.id.card).viewClickFlow(ViewActionHandler(9, this, holder))
    }
}
