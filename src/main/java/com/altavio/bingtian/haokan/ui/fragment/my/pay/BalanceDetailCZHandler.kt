/*
 * Runs the coin-recharge payment callbacks, with the step chosen by the action number fixed at
 * construction, so one class serves several callback slots. Action 0 takes a String, dismisses the
 * loading dialog and passes the string to fragment.startPay. Action 1 takes a verify result: it
 * either asks the view model for the order state or schedules another verify through
 * BalanceDetailCZRunnable. Action 2 sends success tracking and refreshes the user, and any other
 * action ends the flow. The shared static AppUtils.loadingDialog is dismissed and set to null on
 * every path that stops waiting.
 */
package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.os.Handler
import app.bridge.Delegate
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.response.PaymentResultBean
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import app.net.response.ResultUiState
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.AppUtils

/**
 * Dispatches on action: 0 starts payment with the given string, 1 handles a verify result, 2
 * records success tracking and refreshes user info, and any other value clears AppUtils.loadingDialog and may
 * navigate back.
 */
class BalanceDetailCZHandler(val fragment: BalanceDetailCZFragment, val action: Int) : (Any?) -> Unit {
    /**
     * The payload type depends on action: a String for 0 and a ResultUiState for 1, and the other
     * actions ignore it; a payload of the wrong type fails the cast with ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (action) {
            0 -> {
                val it = o as String
                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (ex: Exception) {
                } finally {
                    // Cleared in finally, so AppUtils.loadingDialog is null before payment starts even if dismiss
                    // throws.
                    AppUtils.loadingDialog = null
                }
                // The Delegate built with action 9 is the callback that startPay receives along
                // with the payment string.
                fragment.startPay(
                    it,
                    Delegate(fragment, 9)
                )
            }
            1 -> {
                // A failed state shows a network error; a successful one is checked for data
                // before its status is read.
                val state = o as ResultUiState
                if (state.isSuccess) {
                    // A success with no data counts as a payment failure, so the toast shows and
                    // the dialog closes, and no retry follows.
                    if (state.data == null) {
                        ToastBox.showToast(R.string.pay_fail)
                        try {
                            if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                                AppUtils.loadingDialog?.dismiss()
                            }
                        } catch (ex: Exception) {

                        } finally {

                            AppUtils.loadingDialog = null
                        }
                        return
                    }
                    // Status 1 moves on to querying the order by its trade number; any other
                    // status is treated as not confirmed yet and is retried.
                    if ((state.data as PaymentResultBean).status == 1) {
                        fragment.mViewModel.queryOrderState(tradeId = (state.data as PaymentResultBean).trade_no!!)
                    } else {
                        // The retry counter lives on the view model and so survives across posts;
                        // once it exceeds 10 (for example at 11) the wait ends with a failure
                        // toast.
                        if (fragment.mViewModel.attempts > 10) {
                            try {
                                if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                                    AppUtils.loadingDialog?.dismiss()
                                }
                            } catch (ex: Exception) {

                            } finally {
                                AppUtils.loadingDialog = null
                            }
                            ToastBox.showToast(R.string.pay_fail)
                            return
                        }
                        // The counter is bumped before the retry is queued. After 150 ms,
                        // BalanceDetailCZRunnable action 0 calls verifyPayment again with the ids
                        // stored on the view model.
                        fragment.mViewModel.attempts++
                        Handler().postDelayed(BalanceDetailCZRunnable(fragment,0), 150) //延时重试
                    }
                } else {
                    // The message comes from the fragment's resources, and the dialog is cleared
                    // after the toast.
                    ToastBox.showToast(fragment.getString(R.string.network_connection_error))
                    try {
                        if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                            AppUtils.loadingDialog?.dismiss()
                        }
                    } catch (ex: Exception) {

                    } finally {

                        AppUtils.loadingDialog = null
                    }

                }
            }
            2 -> {
                // The first event is shared by the payment pages and is told apart only by its
                // "type" value.
                val map = mutableMapOf<String, String>()
                map["type"] = "coinpage" //金币页标识
                TrackingUtils.trackEvent(
                    "a_UserPay_Success_Client","",
                    map
                )
                val map1 = mutableMapOf<String, String>()
                // When payConf is null the tag falls back to an empty string, so the event is
                // still sent.
                map1["type"] = fragment.payConf?.tag ?: ""
                TrackingUtils.trackEvent("a_CoinPage_Pay_Success", "", map1)

                val commonViewModel: CommonViewModel = fragment.commonViewModel
                // Runs after tracking so the user data is fetched again once payment has
                // succeeded.
                commonViewModel.getUserInfo()
            }
            else -> {
                // The event is posted first, so subscribers get it before the dialog is cleared or
                // any navigation happens.
                EventBus.getDefault().post(MessageEvent(-1, 4))
                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (ex: Exception) {
                } finally {
                    AppUtils.loadingDialog = null
                }

                // A second event and the pop of the back stack happen only when fromSource is
                // non-null, even if it is empty.
                if (fragment.fromSource != null) {
                    EventBus.getDefault().post(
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
