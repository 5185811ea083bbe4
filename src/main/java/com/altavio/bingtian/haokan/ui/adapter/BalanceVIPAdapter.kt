/*
 * Binds VIP subscription plans. Each row shows the plan tag and a price from the low-tier bean, or
 * the item's money when that bean is absent. It also shows a per-day price worked out from the
 * period in subs_iden, and selection styling. Selection lives in each item's isSelect flag, which
 * both convert and getCurrentItem read.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.LSuperTextView
import com.altavio.bingtian.haokan.data.enity.NewVipConfigItemBean
import java.text.DecimalFormat
import com.altavio.bingtian.haokan.app.util.StringUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.app.util.StringUtils as StringHelper

class BalanceVIPAdapter(layoutResId: Int, data: MutableList<NewVipConfigItemBean>?) :
    BaseQuickAdapter<NewVipConfigItemBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Only the no-argument constructor assigns it; convert reads it when a period branch matches.
     */
    lateinit var priceFormat: DecimalFormat

    /** The VIP page's plan list (item_vip_pay), per-day prices with two decimals. */
    constructor() : this(R.layout.item_vip_pay, ArrayList()) {
        priceFormat = DecimalFormat("0.00")
    }

    /** The selected plan, or null when none is. */
    fun getCurrentItem(): NewVipConfigItemBean? = data.firstOrNull { it.isSelect }

    override fun convert(helper: BaseViewHolder, item: NewVipConfigItemBean) {
        val priceTv: TextView = helper.getView(R.id.price_tv)
        val nextTv: LSuperTextView = helper.getView(R.id.next_tv)
        val titleTv: TextView = helper.getView(R.id.title_tv)
        val zheTv: TextView = helper.getView(R.id.zhe_tv)

        titleTv.text = item.tag


        val autoBean = item.highItemBean
        val baseBean = item.lowItemBean
        nextTv.visibility = View.INVISIBLE

        baseBean?.let {
            priceTv.text = it.formattedPrice
            // Branches are tried in order: 年, then 季, then 月. Each divides micros by one million
            // to get currency units, then by 365, 90 or 30 days. For example, 59,990,000 micros
            // under 年 gives 59.99 / 365 ≈ 0.164, formatted as "0.16". A null subs_iden is checked
            // as an empty string. When no branch matches, or micros is null, zhe_tv keeps its
            // previous text.
            if (StringUtils.matches("年", StringHelper.normalize(item.subs_iden ?: ""))) {
                if (it.priceAmountMicros != null) {
                    val singleMonthPriceS =
                        it.priceAmountMicros!!.toFloat() / 1000000 / 365
                    zheTv.text = String.format(
                        ContextHolder.getContext().getString(R.string.only_x_day),
                        priceFormat.format(singleMonthPriceS)
                    )
                }
            } else if (StringUtils.matches("季", StringHelper.normalize(item.subs_iden ?: ""))) {
                if (it.priceAmountMicros != null) {
                    val singleMonthPriceS =
                        it.priceAmountMicros!!.toFloat() / 1000000 / 90
                    zheTv.text = String.format(
                        ContextHolder.getContext().getString(R.string.only_x_day),
                        priceFormat.format(singleMonthPriceS)
                    )
                }
            } else if (StringUtils.matches("月", StringHelper.normalize(item.subs_iden ?: ""))) {
                if (it.priceAmountMicros != null) {
                    val singleMonthPriceS =
                        it.priceAmountMicros!!.toFloat() / 1000000 / 30
                    zheTv.text = String.format(
                        ContextHolder.getContext().getString(R.string.only_x_day),
                        priceFormat.format(singleMonthPriceS)
                    )
                }
            }

        }

        // Without a low-tier bean, the raw money is shown with a dollar sign and zhe_tv is left
        // untouched.
        if (baseBean == null) {
            priceTv.text = "$" + "" + item.money

        }


        val rootViewLl: ConstraintLayout = helper.getView(R.id.root_ll)
        // Both branches set the fill, title color and background, so a reused row never keeps the
        // styling of its previous state.
        if (item.isSelect) {
            nextTv.solidColor = R.color._E9C79A
            nextTv.postInvalidate() // 绘制
            titleTv.setTextColor(ContextHolder.getContext().getColor(R.color._15171b))
            rootViewLl.setBackgroundResource(R.drawable.pay_vip_item_selected_bg)

        } else {
            nextTv.solidColor = R.color._46392D
            nextTv.postInvalidate() // 绘制
            titleTv.setTextColor(ContextHolder.getContext().getColor(R.color.white))
            rootViewLl.setBackgroundResource(R.drawable.pay_vip_item_unselected_bg)
        }
    }
}
