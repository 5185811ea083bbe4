/*
 * Binds check-in days with two view types, 7 and 1, each with its own layout; which item gets
 * which type is left to the SignInSpanSizeLookup installed as the multi-type delegate. Each row
 * shows its gold reward and a day label from its 1-based position. Its colors, coin icon and
 * background follow status: 1 is signed, 2 is waiting to sign, and anything else is not yet
 * signed. The type-7 layout has a LinearLayout root with image backgrounds, while the type-1
 * layout has a ConstraintLayout root with plain colors.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.enity.SignDayBean
import app.click.SignInSpanSizeLookup
import java.util.ArrayList
import com.altavio.bingtian.haokan.app.util.ContextHolder

class SignInMutiAdapter
    (list: ArrayList<SignDayBean>?) :
    BaseDelegateMultiAdapter<SignDayBean, BaseViewHolder>(list) {

    /** Starts empty; the days come in through setList. */
    constructor() : this(null)

    // These initializers must stay above the init block: Kotlin runs property initializers and
    // init blocks in declaration order, so moving them below would register both layouts under
    // type 0.
    val sevenDayType = 7
    val normalDayType = 1

    init {
        // The delegate is installed first so that getMultiTypeDelegate has something to register
        // on; the safe calls mean nothing is registered if no delegate is returned.
        setMultiTypeDelegate(SignInSpanSizeLookup(this))
        getMultiTypeDelegate()?.addItemType(
            sevenDayType,
            R.layout.item_miti_sign_in
        )?.addItemType(
            normalDayType,
            R.layout.item_sign_in
        )
    }

    override fun convert(holder: BaseViewHolder, item: SignDayBean) {
        // The branch follows the view type the delegate chose, not the item's fields.
        when (holder.itemViewType) {
            sevenDayType -> {
                holder.getView<TextView>(R.id.coinTv1).text =
                    String.format(ContextHolder.get().getString(R.string.x_coins), item.gold)

                holder.getView<TextView>(R.id.daylabel1).text =
                    String.format(
                        ContextHolder.get().getString(R.string.day_num),
                        (holder.adapterPosition + 1).toString()
                    )
                // In the seven-day branch each state has its own background image: day7_signed,
                // day_wait_tosign or day7.
                if (item.status == 1) {
                    //签到完的样子
                    holder.getView<LinearLayout>(R.id.all)
                        .setBackgroundResource(R.mipmap.day7_signed)
                    holder.getView<TextView>(R.id.daylabel1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FFFA918F))
                    holder.getView<ImageView>(R.id.img_icon)
                        .setImageResource(R.mipmap.coin_signed_icon)

                    holder.getView<TextView>(R.id.coinTv1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FFFA918F))
                } else if (item.status == 2) {
                    //待签到
                    holder.getView<LinearLayout>(R.id.all)
                        .setBackgroundResource(R.mipmap.day_wait_tosign)
                    holder.getView<TextView>(R.id.daylabel1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FF0101))
                    holder.getView<ImageView>(R.id.img_icon)
                        .setImageResource(R.mipmap.coin_icon)
                    holder.getView<TextView>(R.id.coinTv1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FF0101))
                } else {
                    //未签到
                    holder.getView<LinearLayout>(R.id.all).setBackgroundResource(R.mipmap.day7)
                    holder.getView<TextView>(R.id.daylabel1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FF0101))
                    holder.getView<ImageView>(R.id.img_icon)
                        .setImageResource(R.mipmap.coin_icon)
                    holder.getView<TextView>(R.id.coinTv1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FF0101))
                }
            }

            normalDayType -> {
                holder.getView<TextView>(R.id.coinTv1).text =
                    String.format(ContextHolder.get().getString(R.string.x_coins), item.gold)
                // The same three states for normal days, shown through background colors instead
                // of images; the coin icon switches to coin_signed_icon only when signed.
                if (item.status == 1) {
                    // Logs the state and position of each normal day every time it binds.
                    Log.e("getView", "已签到" + holder.adapterPosition)
                    //签到完的样子
                    holder.getView<ConstraintLayout>(R.id.all)
                        .setBackgroundColor(
                            ContextHolder.get().getResources().getColor(R.color._1AFF345A)
                        )
                    holder.getView<TextView>(R.id.daylabel1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FFFA918F))
                    holder.getView<TextView>(R.id.coinTv1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FFFA918F))
                    holder.getView<ImageView>(R.id.img_icon)
                        .setImageResource(R.mipmap.coin_signed_icon)

                } else if (item.status == 2) {
                    Log.e("getView", "待签到" + holder.adapterPosition)
                    holder.getView<ConstraintLayout>(R.id.all)
                        .setBackgroundColor(
                            ContextHolder.get().getResources().getColor(R.color._99FFAA00)
                        )
                    //待签到
                    holder.getView<TextView>(R.id.daylabel1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FF0101))
                    holder.getView<ImageView>(R.id.img_icon)
                        .setImageResource(R.mipmap.coin_icon)
                    holder.getView<TextView>(R.id.coinTv1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FF0101))
                } else {
                    //未签到
                    Log.e("getView", "未签到" + holder.adapterPosition)
                    holder.getView<ConstraintLayout>(R.id.all)
                        .setBackgroundColor(
                            ContextHolder.get().getColor(R.color._4DFFAA00)
                        )
                    holder.getView<TextView>(R.id.daylabel1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FF0101))
                    holder.getView<ImageView>(R.id.img_icon)
                        .setImageResource(R.mipmap.coin_icon)
                    holder.getView<TextView>(R.id.coinTv1)
                        .setTextColor(ContextHolder.get().getResources().getColor(R.color._FF0101))
                }

                // Here the label is set after the status styling; position 3, for example, reads
                // as day 4.
                holder.getView<TextView>(R.id.daylabel1).text =
                    String.format(
                        ContextHolder.get().getString(R.string.day_num),
                        (holder.adapterPosition + 1).toString()
                    )
            }
        }
    }
}
