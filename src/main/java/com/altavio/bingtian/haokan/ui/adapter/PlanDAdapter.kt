/*
 * Binds pay-option cards of three view types. Types 12 and 11 show a price and switch their
 * background on isSelect, while type 10 only switches its background. Clicks on types 12 and 11 go
 * to PlanDClick with the holder and index 0 or 1, and type 10 goes to DialogActionHandler with
 * code 13. The callback field holds a PayOptionHolder, which itemClickListener exposes under a
 * second name.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.dialog.DialogActionHandler
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.ui.fragment.play.PayOptionHolder
import app.click.PlanDClick
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.app.util.StringUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.app.util.StringUtils as RegexUtils
import com.altavio.bingtian.haokan.app.util.StringUtils as DefaultCallback

class PlanDAdapter(layoutRes:Int,list:MutableList<PayConfBean>) : BaseDelegateMultiAdapter<PayConfBean, BaseViewHolder>(list) {

    var callback:PayOptionHolder?=null
    /**
     * Reads and writes callback directly, so setting either property changes both.
     */
    var itemClickListener: PayOptionHolder?
        get() = callback
        set(value) {
            callback = value
        }
    override fun convert(helper: BaseViewHolder, item: PayConfBean) {
        when(helper.itemViewType){

            12->{
                // Both branches set the background, so a recycled card never keeps another item's
                // selected state.
                if (item.isSelect){
                    helper.getView<RelativeLayout>(R.id.rlt_card)
                        .setBackgroundResource(R.mipmap.plan_d_s_selected)
                }else{
                    helper.getView<RelativeLayout>(R.id.rlt_card)
                        .setBackgroundResource(R.mipmap.plan_d_s_unselect)
                }


                // Stays empty when subs_iden matches none of the markers below, which also clears
                // tv_content on a recycled card.
                var contextTex =""
                // Checks run in the order 年, 季, 月, 周 and the first match wins; a null subs_iden is
                // normalized as an empty string. DefaultCallback and RegexUtils are import aliases
                // of StringUtils.
                if (StringUtils.contains("年", DefaultCallback.normalize(item.subs_iden ?: ""))) {
                    // Fills the shared days template with 365; the later branches use 90, 30 and
                    // 7.
                    contextTex = String.format(
                        ContextHolder.getAppContext().getString(R.string.all_series_free_to_watch_for_days), "365"
                    )
                    // Derives the numeric amount from the formatted price and doubles it; the result is not used
                    if (!TextUtils.isEmpty(item.formatMoney)) {
                        val tt = RegexUtils.removeAll(RegexUtils.removeAll(RegexUtils.removeAll(RegexUtils.removeAll(RegexUtils.removeAll(item.formatMoney, "\\."), "[0-9]"), "\\,"), "\\."), " ")
                        var n = ""
                        if (tt.length > 1) {
                            n = RegexUtils.removeAll(item.formatMoney.substring(tt.length, item.formatMoney.length), "\\,")
                        } else {
                            n = RegexUtils.removeAll(RegexUtils.removeAll(item.formatMoney, "\\${tt}"), "\\,")
                        }
                        try {
                            val pp = StringUtils.split(n, arrayOf("."))
                            if (!pp.isNullOrEmpty() && pp.size > 1) {
                                val result = n.toDouble() * 2
                                n = result.toString()
                            } else {
                                val l = n.toInt()
                                val result = l * 2
                                n = result.toString()
                            }
                        } catch (e: Exception) {

                        }
                    }
                }else if (StringUtils.contains("季", DefaultCallback.normalize(item.subs_iden ?: ""))) {
                    contextTex = String.format(
                        ContextHolder.getAppContext().getString(R.string.all_series_free_to_watch_for_days), "90"
                    )
                }else if (StringUtils.contains("月", DefaultCallback.normalize(item.subs_iden ?: ""))) {
                    // For example, a subs_iden with 月 and with neither 年 nor 季 shows the template
                    // filled with 30.
                    contextTex = String.format(
                        ContextHolder.getAppContext().getString(R.string.all_series_free_to_watch_for_days), "30"
                    )
                }else if (StringUtils.contains("周", DefaultCallback.normalize(item.subs_iden ?: ""))) {
                    contextTex = String.format(
                        ContextHolder.getAppContext().getString(R.string.all_series_free_to_watch_for_days), "7"
                    )
                }
                helper.getView<TextView>(R.id.tv_title).text = item.products?.name
                helper.getView<TextView>(R.id.tv_content).text = contextTex
                // A non-empty formatMoney is shown as is; otherwise the price is "$" followed by
                // money's toString().
                if (!TextUtils.isEmpty(item.formatMoney)) {
                    helper.getView<TextView>(R.id.tv_price).text =  item.formatMoney
                }else{
                    helper.getView<TextView>(R.id.tv_price).text =  "$"+item.money.toString()
                }

                // PlanDClick gets this adapter, the holder and 0; type 11 passes 1.
                ViewUtils.setOnClick(helper.itemView, PlanDClick(this, helper, 0))
            }

            11->{
                if (item.isSelect){
                    helper.getView<RelativeLayout>(R.id.rlt_card)
                        .setBackgroundResource(R.mipmap.plan_d_k_selected)
                }else{
                    helper.getView<RelativeLayout>(R.id.rlt_card)
                        .setBackgroundResource(R.mipmap.plan_d_k_unselect)
                }

                // The bonus is hidden first because a recycled card may have shown one; it
                // reappears only when giveMoney is positive, so giveMoney 50 shows "+50".
                helper.getView<TextView>(R.id.tv_price_add).visibility = View.GONE
                if (item.giveMoney>0){
                    helper.getView<TextView>(R.id.tv_price_add).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_price_add).text = "+"+item.giveMoney
                }

                // coin is shown when positive; with coin 0 or less the gold value is shown
                // instead, so coin 0 and gold 120 shows "120".
                if (item.coin > 0) {
                    helper.getView<TextView>(R.id.tv_gold).text =
                        item.coin.toString()
                } else {
                    helper.getView<TextView>(R.id.tv_gold).text =
                        item.gold.toString()
                }

                // This uses the same price fallback as type 12.
                if (!TextUtils.isEmpty(item.formatMoney)) {
                    helper.getView<TextView>(R.id.tv_price).text =  item.formatMoney
                }else{
                    helper.getView<TextView>(R.id.tv_price).text =  "$"+item.money.toString()
                }

                ViewUtils.setOnClick(helper.itemView, PlanDClick(this, helper, 1))
            }

            10->{
                // For this type only the background reflects selection; no text is bound.
                if (item.isSelect){
                    helper.getView<FrameLayout>(R.id.rlt_ad_to_unlock_2)
                        .setBackgroundResource(R.mipmap.plan_d_free_selected)
                }else{
                    helper.getView<FrameLayout>(R.id.rlt_ad_to_unlock_2)
                        .setBackgroundResource(R.mipmap.plan_d_free_unselect)
                }
                // Here DialogActionHandler gets the adapter rather than an item, with code 13.
                ViewUtils.setOnClick(helper.itemView, DialogActionHandler(this,13))
            }
        }

    }

}
