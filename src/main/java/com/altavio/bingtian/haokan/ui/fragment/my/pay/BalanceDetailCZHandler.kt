package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.os.Handler
import app.bridge.Delegate
import com.bumptech.glide.d_2
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.response.PaymentResultBean
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import app.billing.callback.AdSessionFactory
import app.net.response.ResultUiState

/**
 * Dispatches on action: 0 starts payment with the given string, 1 handles a verify result, 2
 * records success tracking and refreshes user info, and any other value clears d_2.a and may
 * navigate back.
 */
class BalanceDetailCZHandler(val fragment: BalanceDetailCZFragment, val action: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (action) {
            0 -> {
                // Action 0 expects a non-null String; any other value throws ClassCastException.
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
                    Delegate(fragment, 9)
                )
            }
            1 -> {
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
                        // Status 1 leads to an order-state query; trade_no must be non-null here
                        // or the !! throws.
                        fragment.mViewModel.queryOrderState(tradeId = state.data?.trade_no!!)
                    } else {
                        // Attempts above 10 stop retrying. Starting from 0, that allows 11 retries
                        // 150 ms apart before the failure toast.
                        if (fragment.mViewModel.attempts > 10) {
                            try {
                                if (d_2.a != null && d_2.a!!.isShowing) {
                                    d_2.a?.dismiss()
                                }
                            } catch (ex: Exception) {

                            } finally {
                                d_2.a = null
                            }
                            ToastBox.showToast(R.string.pay_fail)
                            return
                        }
                        // Handler() binds to the calling thread's looper, so this path must run on
                        // a looper thread.
                        fragment.mViewModel.attempts++
                        Handler().postDelayed(BalanceDetailCZRunnable(fragment,0), 150) //延时重试
                    }
                } else {
                    ToastBox.showToast(fragment.getString(R.string.network_connection_error))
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
            2 -> {
                val map = mutableMapOf<String, String>()
                map["type"] = "coinpage" //金币页标识
                TrackingUtils.trackEvent(
                    "a_UserPay_Success_Client","",
                    map
                )
                val map1 = mutableMapOf<String, String>()
                // Falls back to an empty tag, so the event always carries a type key.
                map1["type"] = fragment.payConf?.tag ?: ""
                TrackingUtils.trackEvent("a_CoinPage_Pay_Success", "", map1)

                // Throws ClassCastException if the value is not a CommonViewModel.
                val commonViewModel = fragment.commonViewModel.value as CommonViewModel
                commonViewModel.getUserInfo()
            }
            else -> {
                com.anythink.basead.ui.thirdparty.d_2.n(-1, 4, AdSessionFactory.session())
                try {
                    if (d_2.a != null && d_2.a!!.isShowing) {
                        d_2.a?.dismiss()
                    }
                } catch (ex: Exception) {
                } finally {
                    d_2.a = null
                }

                // Navigates back only when fromSource is set; otherwise the screen stays open.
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
