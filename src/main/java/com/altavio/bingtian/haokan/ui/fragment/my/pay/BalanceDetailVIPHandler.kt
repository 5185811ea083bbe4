package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.content.Intent
import android.net.Uri
import android.os.Handler
import callback.PayCallback
import com.bumptech.glide.d_2
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.response.PaymentResultBean
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import common.ContextHolder
import app.billing.callback.AdSessionFactory
import app.net.response.ResultUiState

/**
 * Dispatches on action: 0 opens subscription management, 1 creates an order, 2 starts payment, 3
 * handles a verify result, 4 records success tracking, and any other value clears d_2.a and may
 * navigate back.
 */
class BalanceDetailVIPHandler(val fragment: BalanceDetailVIPFragment, val action: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (action) {
            0 -> { //打开订阅管理页
                val urlVIP = "https://play.google.com/store/account/subscriptions"
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(urlVIP)
                // startActivity throws ActivityNotFoundException if no app handles ACTION_VIEW for
                // this link.
                fragment.startActivity(intent)
            }
            1 -> {
                TrackingUtils.trackEvent("a_VipPage_ClickPay", "ynrpfz") //VIP页面
                d_2.j(
                    fragment.hostActivity, "創建訂單"
                ).show()

                // Uses "playing" only when fromSource equals "playing"; null or any other value
                // gives "VIP".
                val platform =
                    if (fragment.fromSource != null && fragment.fromSource!!.isNotEmpty() && fragment.fromSource == "playing")
                        "playing"
                    else
                        "VIP"

                // A hisVid of "-1" or null is sent as an empty string, and a null dramaName as an
                // empty string.
                fragment.mViewModel.recharge(
                    platform = platform,
                    sn = "",
                    terminal = "subs",
                    promoCode = "", trackParams = null,
                    hisVid = if (ConfigConst.hisVid != "-1") ConfigConst.hisVid
                        ?: "" else "",
                    dramaName = BalanceFragment.dramaName ?: ""
                )
            }
            2 -> {
                // Action 2 expects a non-null String; any other value throws ClassCastException.
                val it = o as String
                try {
                    if (d_2.a != null && d_2.a!!.isShowing) {
                        d_2.a?.dismiss()
                    }
                } catch (ex: Exception) {
                } finally {

                    // Cleared in finally, so d_2.a is null before payment starts even if dismiss
                    // throws.
                    d_2.a = null
                }

                fragment.startPay(
                    it,
                    PayCallback(fragment, 8)
                )
            }
            3 -> {
                val state = o as ResultUiState<PaymentResultBean?>
                if (state.isSuccess) {
                    if (state.data == null) {
                        ToastBox.showToast(R.string.pay_fail)
                        try {
                            if (d_2.a != null && d_2.a!!.isShowing) {
                                d_2.a?.dismiss()
                            }
                        } catch (ex: Exception) {

                        } finally {

                            d_2.a = null
                        }
                        return
                    }
                    if (state.data!!.status == 1) {
                        // trade_no must be non-null when status is 1, or the !! throws.
                        fragment.mViewModel.queryOrderState(tradeId = state.data?.trade_no!!)
                    } else {
                        // Attempts above 10 stop retrying. Starting from 0, that allows 11 verify
                        // retries 150 ms apart.
                        if (fragment.mViewModel.attempts > 10) {
                            try {
                                if (d_2.a != null && d_2.a!!.isShowing) {
                                    d_2.a?.dismiss()
                                }
                            } catch (ex: Exception) {

                            } finally {

                                d_2.a = null
                            }
                            ToastBox.showToast(
                                fragment.getString(R.string.pay_fail)
                            )
                            return
                        }
                        // Handler() binds to the calling thread's looper, so this path must run on
                        // a looper thread.
                        fragment.mViewModel.attempts++
                        Handler().postDelayed(BalanceDetailVIPRunnable(fragment,0), 150)
                    }
                } else {
                    ToastBox.showToast(
                        ContextHolder.context.getString(R.string.network_connection_error)
                    )
                    try {
                        if (d_2.a != null && d_2.a!!.isShowing) {
                            d_2.a?.dismiss()
                        }
                    } catch (ex: Exception) {
                    } finally {

                        d_2.a = null
                    }
                }
            }
            4 -> {
                val map = mutableMapOf<String, String>()
                map["type"] = "vippage" //vip页标识
                TrackingUtils.trackEvent(
                    "a_UserPay_Success_Client", "",
                    map
                )
                val map1 = mutableMapOf<String, String>()
                // Always an empty type here, unlike the coin screen, which sends the config tag.
                map1["type"] = ""
                TrackingUtils.trackEvent("a_VipPage_Pay_Success", "", map1)

                // Throws ClassCastException if the value is not a CommonViewModel.
                val commonViewModel = fragment.commonViewModel.value as CommonViewModel
                commonViewModel.getUserInfo()
            }
            else -> {
                com.anythink.basead.ui.thirdparty.d_2.n(-1, 3, AdSessionFactory.session())
                try {
                    if (d_2.a != null && d_2.a!!.isShowing) {
                        d_2.a?.dismiss()
                    }
                } catch (ex: Exception) {
                } finally {

                    d_2.a = null
                }

                // Navigates back only when fromSource is set.
                if (fragment.fromSource != null) {
                    AdSessionFactory.session().emit(
                        MessageEvent(
                            -1,
                            5
                        )
                    )
                    fragment.findFragmentNavController().navigateUp()
                }
            }
        }
    }
}
