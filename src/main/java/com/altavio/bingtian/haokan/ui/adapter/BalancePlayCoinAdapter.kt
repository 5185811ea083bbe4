/*
 * Binds play-coin purchase cards from PayConfBean. Each card shows a price label and a K-coin
 * amount split by plan id into a base part and a bonus part. The background follows isSelect, and
 * a tip image appears only at adapter position 2.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LangTextView
import com.altavio.bingtian.haokan.data.enity.PayConfBean

class BalancePlayCoinAdapter protected constructor() :
    BaseQuickAdapter<PayConfBean, BaseViewHolder>(0, null) {
    override fun convert(helper: BaseViewHolder, item: PayConfBean) {
        val imgBg: ImageView = helper.getView(R.id.img_bg)
        val tvCostCoin: LangTextView = helper.getView(R.id.tv_cost_coin)
        val tvCoinUnit: LangTextView = helper.getView(R.id.tv_coin_unit)
        val imgIconK: ImageView = helper.getView(R.id.img_icon_k)
        val tvKb: LangTextView = helper.getView(R.id.tv_kb)
        val imgKTip: ImageView = helper.getView(R.id.img_k_tip)

        if (!item?.formatMoney.isNullOrEmpty()) {
            tvCoinUnit.text = item?.formatMoney
        } else {
            tvCoinUnit.text = "$" + "" + item?.money
        }

        // For ids 1003, 1008 and 1005, the gold total is shown minus a fixed bonus that gets its
        // own text. For example, id 1003 with gold 1800 shows 1000K币 and 800K币. Id 1007 shows the
        // full gold and hides both bonus views. Any other id sets none of these views, so a reused
        // holder keeps its earlier text and visibility.
        when (item?.id) {
            "1007" -> {
                tvCostCoin.text = "${item?.gold}K币"
                imgIconK.visibility = View.GONE
                tvKb.visibility = View.GONE
            }

            "1003" -> {
                tvCostCoin.text = "${item?.gold?.minus(800)}K币"
                tvKb.text = "800K币"
                imgIconK.visibility = View.VISIBLE
                tvKb.visibility = View.VISIBLE
            }
            "1008" -> {
                tvCostCoin.text = "${item?.gold?.minus(2000)}K币"
                tvKb.text = "2000K币"
                imgIconK.visibility = View.VISIBLE
                tvKb.visibility = View.VISIBLE
            }

            "1005" -> {
                tvCostCoin.text = "${item?.gold?.minus(2500)}K币"
                tvKb.text = "2500K币"
                imgIconK.visibility = View.VISIBLE
                tvKb.visibility = View.VISIBLE
            }
        }


        if (item.isSelect) {
            imgBg.setImageResource(R.mipmap.b_bg2)
        } else {
            imgBg.setImageResource(R.mipmap.b_bg1)
        }

        // adapterPosition is the holder's current place in the list, so the tip follows the third
        // row whatever item sits there.
        val curPosition = helper.adapterPosition
        if (curPosition == 2) {
            imgKTip?.visibility = View.VISIBLE
        } else {
            imgKTip?.visibility = View.GONE
        }

    }
}
