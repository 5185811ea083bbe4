/*
 * Binds the shop's purchase options in two card layouts: coin packs as view type 11 and
 * subscriptions as type 12, with the type chosen per item by the ItemTypeProvider set up in the
 * no-argument constructor. Both cards swap their background image on isSelect and show formatMoney
 * as the price, falling back to "$" plus money when it is empty. Coin cards add a bonus tag and a
 * bonus percentage. Subscription cards derive a day count from subs_iden and, for one identifier,
 * show a doubled strikethrough price. Optional views are hidden first on each bind so that
 * recycled holders do not keep another item's tags.
 */
package com.altavio.bingtian.haokan.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import app.click.ItemTypeProvider
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import java.util.regex.Pattern
import kotlin.math.floor
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.app.util.StringUtils as RegexUtils
import com.altavio.bingtian.haokan.app.util.StringUtils as TextNormalizer

class ShopAdapter(layoutResId: Int, data: MutableList<PayConfBean>?) :
    BaseDelegateMultiAdapter<PayConfBean, BaseViewHolder>(data) {

    /**
     * The shop page's list: coin cards (type 11, shop_item_k) and subscription cards (type 12,
     * shop_item_s), typed by subs_iden.
     */
    constructor() : this(0, ArrayList()) {
        // Only this constructor installs the delegate and registers both layouts; the numbers 11
        // and 12 here are the ones convert switches on.
        val typeDelegate: BaseMultiTypeDelegate<PayConfBean> = ItemTypeProvider(2)
        setMultiTypeDelegate(typeDelegate)
        typeDelegate.addItemType(11, R.layout.shop_item_k)
        typeDelegate.addItemType(12, R.layout.shop_item_s)
    }

    /** Shows a copy of the given list. */
    fun updateData(list: List<PayConfBean>) {
        setList(ArrayList(list))
    }

    override fun convert(holder: BaseViewHolder, item: PayConfBean) {
        when (holder.itemViewType) {
            11 -> {
                if (item.isSelect) {
                    holder.getView<RelativeLayout>(R.id.rlt_card)
                        .setBackgroundResource(R.mipmap.shop_icon_selected)
                } else {
                    holder.getView<RelativeLayout>(R.id.rlt_card)
                        .setBackgroundResource(R.mipmap.shop_icon_unselect)
                }
                // Hidden first, so a recycled card shows the bonus tag only when this item's
                // giveMoney is positive.
                holder.getView<TextView>(R.id.tv_price_add).visibility = View.GONE

                if (item.giveMoney > 0) {
                    holder.getView<TextView>(R.id.tv_price_add).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_price_add).text = "+${item.giveMoney}"
                }

                // Shows coin when it is positive, otherwise gold.
                if (item.coin > 0) {
                    holder.getView<TextView>(R.id.tv_gold).text = "${item.coin}"
                } else {
                    holder.getView<TextView>(R.id.tv_gold).text = "${item.gold}"
                }


                if (!TextUtils.isEmpty(item.formatMoney)) {
                    holder.getView<TextView>(R.id.tv_price).text = item.formatMoney
                } else {
                    holder.getView<TextView>(R.id.tv_price).text = "\$" + item.money
                }

                holder.getView<TextView>(R.id.tv_discount).visibility = View.GONE
                // The bonus as a whole percent of coin, rounded down: giveMoney 50 with coin 500
                // gives 10.0, shown as "+10%"; giveMoney 1 with coin 500 gives 0.2, floored to 0,
                // so the tag stays hidden even though its text is still set. Requiring coin > 0
                // keeps the division off zero.
                if (item.giveMoney > 0 && item.coin > 0) {
                    holder.getView<TextView>(R.id.tv_discount).visibility = View.VISIBLE
                    val v = (item.giveMoney.toFloat() / item.coin * 100).toDouble().toFloat()
                    val floor = floor(v.toDouble()).toFloat()
                    if (floor.toInt() == 0) {
                        holder.getView<TextView>(R.id.tv_discount).visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id.tv_discount).text =
                        "+" + (floor.toInt()) + "%"
                }
            }

            12 -> {
                if (item.isSelect) {
                    holder.getView<RelativeLayout>(R.id.rlt_card)
                        .setBackgroundResource(R.mipmap.shop_sub_selected)
                } else {
                    holder.getView<RelativeLayout>(R.id.rlt_card)
                        .setBackgroundResource(R.mipmap.shop_sub_unselect)
                }

                // Hidden first; only the first identifier branch shows the discount and
                // original-price views.
                holder.getView<TextView>(R.id.tv_discount).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_org).visibility = View.GONE

                var day_str=""
                // subs_iden, with null taken as empty, is normalized and checked with contains
                // against four one-character literals in turn, giving 365, 90, 30 or 7 days; when
                // none matches, day_str stays empty and so does tv_content.
                if("\u5e74".contains(TextNormalizer.normalize(item.subs_iden?:""))){
                    holder.getView<TextView>(R.id.tv_discount).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_org).visibility = View.VISIBLE
                    val dayStr="365"
                    day_str = ContextHolder.get().getString(R.string.unlock_all_videos_for_days).format(dayStr)
                    if (!TextUtils.isEmpty(item.formatMoney)) {
                        // 计算原价，重新配置价格


                        var s1 = item.formatMoney
                        // These removals strip dots, digits, commas and spaces, so s1 keeps only
                        // the currency mark: "$12.99" leaves "$", and "HK$78" leaves "HK$".
                        s1 = RegexUtils.removeMatches(s1, "\\.")
                        s1 = RegexUtils.removeMatches(s1, "[0-9]")
                        s1 = RegexUtils.removeMatches(s1, "\\,")
                        s1 = RegexUtils.removeMatches(s1, "\\.")
                        s1 = RegexUtils.removeMatches(s1, " ")

                        var s2 =""
                        // A mark longer than one character is treated as a prefix and cut off by
                        // length, so "HK$78" gives "78". A one-character mark is removed wherever
                        // it appears, escaped with a backslash so that "$" is matched literally.
                        if(s1.isNotEmpty()&&s1.length>1){
                            s2 = item.formatMoney.substring(s1.length)
                        }else{
                            s2 = item.formatMoney
                            s2 = RegexUtils.removeMatches(s2, "\\${s1}")
                        }
                        s2 = RegexUtils.removeMatches(s2, "\\,")
                        // Doubles the number to make the original price: "12.99" has a dot and
                        // becomes 25.98 as a Double, while "78" becomes 156 as an Int. The mark is
                        // put back in front, for example "$25.98", and formatted with price_x. A
                        // parse failure jumps to the catch and leaves tv_org's text as it was.
                        try {
                            //是否是小数点
                            val split = s2.split(".")
                            if(split.isNotEmpty() && split.size>1){
                                s2 = s2.toDouble().times(2).toString()
                            }else{
                                s2 = s2.toInt().times(2).toString()
                            }
                            var org = String.format(
                                ContextHolder.get().getString(R.string.price_x),
                                "$s1${s2}"
                            )

                            if (org.isNotEmpty()) {
                                // The whole original-price string is struck through.
                                val spannableString_old = SpannableString(org)
                                val strikethroughSpan = StrikethroughSpan()
                                spannableString_old.setSpan(strikethroughSpan, 0, org.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                holder.getView<TextView>(R.id.tv_org).text = spannableString_old
                            } else {
                                holder.getView<TextView>(R.id.tv_org).text = org
                            }
                        } catch (e: Exception) {
                            // 价格无法解析时保持原价文本不变
                        }
                }
                }else if("\u5b63".contains(TextNormalizer.normalize(item.subs_iden?:""))){
                    val dayStr="90"
                    day_str =
                        ContextHolder.get().getString(R.string.unlock_all_videos_for_days).format(dayStr)
                }else if("\u6708".contains(TextNormalizer.normalize(item.subs_iden?:""))){
                    val dayStr="30"
                    day_str = ContextHolder.get().getString(R.string.unlock_all_videos_for_days).format(dayStr)
                }else if("\u5468".contains(TextNormalizer.normalize(item.subs_iden?:""))){
                    val dayStr="7"
                    day_str = ContextHolder.get().getString(R.string.unlock_all_videos_for_days).format(dayStr)
                }

                // The title comes from products; a null products gives null text, which the
                // TextView shows as empty.
                holder.getView<TextView>(R.id.tv_title).text = item.products?.name


                // Set as plain text here, then replaced at the end by the highlighted version of
                // the same string.
                holder.getView<TextView>(R.id.tv_content).text=day_str



                if (!TextUtils.isEmpty(item.formatMoney)) {
                    holder.getView<TextView>(R.id.tv_price).text = item.formatMoney
                } else {
                    holder.getView<TextView>(R.id.tv_price).text = "\$" + item.money
                }

                //高亮天数
                val tvContent = holder.getView<TextView>(R.id.tv_content)
                val str = day_str
                var spannable: Spannable
                if (str.isEmpty()) {
                    spannable = SpannableString("")
                } else {
                    spannable = SpannableString(str)
                    // Only the first run of digits is styled, such as the "365" put into
                    // unlock_all_videos_for_days; it is colored and drawn 1.5 times as large.
                    val pattern = Pattern.compile("\\d+") // 匹配一串数字
                    val matcher = pattern.matcher(str)

                    if (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        spannable.setSpan(
                            ForegroundColorSpan(App.appContext.getColor(R.color._FFD4223E)),
                            start,
                            end,
                            0
                        )
                        spannable.setSpan(RelativeSizeSpan(1.5f), start, end, 0) // 数字字体放大1.5倍
                    }
                }
                tvContent.text = spannable
            }
            else -> {}
        }
    }


}
