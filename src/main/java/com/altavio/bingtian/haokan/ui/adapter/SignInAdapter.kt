/*
 * Binds one check-in day per row, labeling it by its 1-based position and its gold reward, and
 * styling it by status: 1 takes the signed-in colors, and any other value takes the pending ones.
 * The row at position 6, day 7, uses an image background where the other rows use a plain color.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.enity.SignDayBean
import com.altavio.bingtian.haokan.app.util.ContextHolder

/**
 * @Description 签到
 */
class SignInAdapter protected constructor() :
    BaseQuickAdapter<SignDayBean, BaseViewHolder>(0, null) {
    override fun convert(holder: BaseViewHolder, item: SignDayBean) {
        holder.getView<TextView>(R.id.coinTv1).text =
            String.format(ContextHolder.get().getString(R.string.x_coins), item.gold)

        // Only status 1 counts as signed; every other value gets the pending styling.
        if (item.status == 1) {
            //签到完的样子
            if ((holder.adapterPosition + 1) == 7) {
                // Day 7 shows day7_signed when signed and day7 otherwise.
                holder.getView<ConstraintLayout>(R.id.all)
                    .setBackgroundResource(R.mipmap.day7_signed)
            } else {
                // Resets the background resource before the color is set, so a holder reused from
                // the day-7 row drops that image.
                holder.getView<ConstraintLayout>(R.id.all).setBackgroundResource(0)
                holder.getView<ConstraintLayout>(R.id.all)
                    .setBackgroundColor(
                        ContextHolder.get().getResources().getColor(R.color._FFFA918F)
                    )
            }

            holder.getView<TextView>(R.id.daylabel1)
                .setTextColor(ContextHolder.get().getResources().getColor(R.color._C7C7CC))
            holder.getView<TextView>(R.id.coinTv1)
                .setTextColor(ContextHolder.get().getResources().getColor(R.color._FFFA918F))
        } else {
            //待签到
            if ((holder.adapterPosition + 1) == 7) {
                holder.getView<ConstraintLayout>(R.id.all).setBackgroundResource(R.mipmap.day7)
            } else {
                holder.getView<ConstraintLayout>(R.id.all).setBackgroundResource(0)
                holder.getView<ConstraintLayout>(R.id.all)
                    .setBackgroundColor(ContextHolder.get().getColor(R.color._4DFFAA00))
            }
            holder.getView<TextView>(R.id.daylabel1)
                .setTextColor(ContextHolder.get().getResources().getColor(R.color._FF0101))
            holder.getView<TextView>(R.id.coinTv1)
                .setTextColor(ContextHolder.get().getResources().getColor(R.color._FF0101))
        }
        // The label is set last for both states, from position + 1 through day_num, so position 0
        // reads as day 1.
        holder.getView<TextView>(R.id.daylabel1).text =
            String.format(
                ContextHolder.get().getString(R.string.day_num),
                (holder.adapterPosition + 1).toString()
            )
    }
}
