/*
 * Binds coin purchase options from PayConfBean. Each row shows the gold amount in the x_coins
 * string and a price. It also shows an icon chosen by the item's position in the adapter data.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.app.util.ContextHolder

class BalanceCoinAdapter protected constructor() :
    BaseQuickAdapter<PayConfBean, BaseViewHolder>(0, null) {
    override fun convert(helper: BaseViewHolder, item: PayConfBean) {
        val moneyTv: TextView = helper.getView(R.id.money_tv)
        val priceTv: ShapeTextView = helper.getView(R.id.price_tv)
        moneyTv.text =
            String.format(ContextHolder.getContext().getString(R.string.x_coins), item?.gold)

        // Uses the preformatted price when it is present. Otherwise it puts a dollar sign before
        // the raw money, so money 4.99 shows "$4.99".
        if (!item?.formatMoney.isNullOrEmpty()) {
            priceTv.text = item?.formatMoney
        } else {
            priceTv.text = "$" + "" + item?.money
        }

        val coinIv: ImageView = helper.getView(R.id.coin_iv)

        // indexOf returns the first equal item, so with five items the icons are pay, pay2 and
        // pay3, then pay4 for both the fourth and fifth. An item that is not found gives -1 and
        // also gets pay4.
        val index = if (data.isNotEmpty()) {
            data.indexOf(item)
        } else -1
        when (index) {
            0 -> {
                coinIv.setImageResource(R.mipmap.icon_coin_pay)
            }

            1 -> {
                coinIv.setImageResource(R.mipmap.icon_coin_pay2)
            }

            2 -> {
                coinIv.setImageResource(R.mipmap.icon_coin_pay3)
            }

            else -> {
                coinIv.setImageResource(R.mipmap.icon_coin_pay4)
            }
        }
    }
}
