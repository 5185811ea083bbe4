/*
 * Runs one of four UI jobs on the new-user discount fragment, chosen by the action code given at
 * construction. 0 asks the fragment's payNewUserViewModel to verify the current purchase. 1 shows
 * a paying dialog. 2 hides the splash group and switches the load service to its error page. Any
 * other value fills the price texts from the first SKU. Every branch reads its state from the
 * fragment, and branch 2 and the default branch cast its binding to
 * FragmentNewuserDiscountBinding, so the binding must already be of that type when the runnable
 * runs.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import com.altavio.bingtian.haokan.app.ext.ModeDispatcher
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.loadCallBack.ErrorCallback
import com.altavio.bingtian.haokan.app.widget.loadCallBack.ErrorCallback3
import com.altavio.bingtian.haokan.databinding.FragmentNewuserDiscountBinding
import com.altavio.bingtian.haokan.app.util.StringUtils
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.app.util.StringUtils as RegexUtils

/**
 * The action value is fixed per instance, and every value other than 0, 1 and 2 falls through to
 * the price-filling branch.
 */
class NewUserDiscountUiUpdater(
    val fragment: NewUserDiscountFragment,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                fragment.payNewUserViewModel.apply {
                    // Inside apply, orderId, payId, tradeNo and purchaseToken are read from the
                    // view model itself; only a null tradeNo is replaced, by an empty string.
                    verifyPayment(orderId, payId, tradeNo ?: "", purchaseToken)
                }
            }
            1 -> {
                // Shows a loading dialog labelled 支付中 on the fragment's host activity; this branch
                // does not dismiss it.
                AppUtils.showLoadingDialog(fragment.hostActivity, "支付中").show()
            }
            2 -> {
                (fragment.binding as FragmentNewuserDiscountBinding).groupSplash.visibility = View.GONE
                // If loadService is null the whole block is skipped, so neither the tracking event
                // nor the error page happens, although the splash group is already hidden.
                fragment.loadService?.run {
                    // The callback setting is registered for ErrorCallback, while the page shown
                    // afterwards is ErrorCallback3.
                    setCallBack(
                        ErrorCallback::class.java,
                        ModeDispatcher(29)
                    )
                    TrackingUtils.trackEvent("a_NoInternet_Show", "kyin8v")
                    showCallback(ErrorCallback3::class.java)
                }
            }
            else -> {
                (fragment.binding as FragmentNewuserDiscountBinding).contentLayout.visibility = View.VISIBLE
                // With a null or empty skuList the price texts keep whatever they held, and only
                // the two visibility changes take effect.
                if (fragment.skuList != null && fragment.skuList!!.size > 0) {
                    // When formatMoney has text, the symbol and amount are taken from it;
                    // otherwise the numeric money field is used with a fixed $ prefix.
                    if (!TextUtils.isEmpty(fragment.skuList!![0].formatMoney)) {
                        // 去掉数字与分隔符，得到货币符号
                        var code = RegexUtils.removeMatches(fragment.skuList!![0].formatMoney, "\\.")
                        // Removing digits, commas, dots and spaces leaves only the currency symbol
                        // in code: "$4.99" leaves "$", and "HK$12" leaves "HK$".
                        code = RegexUtils.removeMatches(code, "[0-9]")
                        code = RegexUtils.removeMatches(code, "\\,")
                        code = RegexUtils.removeMatches(code, "\\.")
                        code = RegexUtils.removeMatches(code, " ")
                        // A multi-character symbol is cut off by dropping the first code.length
                        // characters, which works only when the symbol leads the string ("HK$12"
                        // gives "12"). A one-character symbol is removed as an escaped regex
                        // wherever it sits ("$4.99" gives "4.99").
                        val symbol = if (code.length > 1)
                            fragment.skuList!![0].formatMoney.substring(
                                code.length,
                                fragment.skuList!![0].formatMoney.length
                            )
                        else
                            RegexUtils.removeMatches(fragment.skuList!![0].formatMoney, "\\" + code)
                        // Grouping commas are removed before parsing, so "1,200" becomes "1200".
                        val amount = RegexUtils.removeMatches(symbol, "\\,")
                        // Text that still fails to parse, for example because letters remain in
                        // it, lands in the empty catch and leaves tv01 and tv02 unchanged.
                        try {
                            val split = StringUtils.split(amount, ".")
                            // If amount splits into more than one part at ".", it is doubled as a
                            // Double; otherwise it is doubled as an Int. "4.99" gives "9.98" and
                            // "12" gives "24". tv01 then shows code plus that value, and tv02
                            // shows the untouched formatMoney.
                            val money: String = if (!split.isEmpty() && split.size > 1) {
                                (amount.toDouble() * 2).toString() + ""
                            } else {
                                (amount.toInt() * 2).toString() + ""
                            }

                            (fragment.binding as FragmentNewuserDiscountBinding).tv01.text = (String.format(
                                ContextHolder.getContext().getString(R.string.price_x),
                                code + money
                            ))
                            (fragment.binding as FragmentNewuserDiscountBinding).tv02.text = (String.format(
                                ContextHolder.getContext().getString(R.string.only_x),
                                fragment.skuList!![0].formatMoney
                            ))

                        } catch (e: Exception) {
                        }
                    } else {
                        // Money is doubled, and the fraction is kept only if one remains: 4.99
                        // gives "$9.98", while 5 gives 10.0 with no fraction, so it shows "$10".
                        val money0: String = if (fragment.skuList!![0].money.toDouble() * 2 - (fragment.skuList!![0].money.toDouble() * 2).toInt() > 0) {
                            String.format(
                                ContextHolder.getContext().getString(R.string.price_x),
                                "$" + fragment.skuList!![0].money.toDouble() * 2
                            )
                        } else {
                            String.format(
                                ContextHolder.getContext().getString(R.string.price_x),
                                "$" + (fragment.skuList!![0].money.toDouble() * 2).toInt()
                            )
                        }

                        (fragment.binding as FragmentNewuserDiscountBinding).tv01.text = (money0)
                        (fragment.binding as FragmentNewuserDiscountBinding).tv02.text = (String.format(
                            ContextHolder.getContext().getString(R.string.only_x),
                            "$" + fragment.skuList!![0].money
                        ))

                    }
                    (fragment.binding as FragmentNewuserDiscountBinding).tv01.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    (fragment.binding as FragmentNewuserDiscountBinding).tv03.text = (String.format(
                        ContextHolder.getContext().getString(R.string.x_coins),
                        fragment.skuList!![0].gold
                    ))
                }
                (fragment.binding as FragmentNewuserDiscountBinding).groupSplash.visibility = View.VISIBLE
            }
        }
    }
}
