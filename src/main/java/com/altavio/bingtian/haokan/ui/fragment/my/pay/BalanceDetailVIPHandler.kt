/*
 * Runs the VIP subscription payment callbacks, with the step chosen by the action number fixed at
 * construction. Action 1 shows a loading dialog and asks the view model to create an order. Action
 * 2 takes the returned String, clears the dialog and starts payment with a PayCallback. Action 3
 * checks the verify result and either queries the order or retries after 150 ms through
 * BalanceDetailVIPRunnable, up to a limit held in mViewModel.attempts. Action 4 sends success
 * tracking and refreshes the user. Action 0 opens subscription management, and any other action
 * ends the flow; every path that stops waiting clears the shared AppUtils.loadingDialog.
 */
package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.content.Intent
import android.net.Uri
import android.os.Handler
import app.dispatch.MultiHandler as PayCallback
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.response.PaymentResultBean
import com.altavio.bingtian.haokan.vm.common.CommonViewModel
import app.net.response.ResultUiState
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder

/**
 * Dispatches on action: 0 opens subscription management, 1 creates an order, 2 starts payment, 3
 * handles a verify result, 4 records success tracking, and any other value clears AppUtils.loadingDialog and may
 * navigate back.
 */
class BalanceDetailVIPHandler(val fragment: BalanceDetailVIPFragment, val action: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (action) {
            // Opens the store's subscription page through an ACTION_VIEW intent started from the
            // fragment.
            0 -> { //打开订阅管理页
                val urlVIP = "https://play.google.com/store/account/subscriptions"
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(urlVIP)
                fragment.startActivity(intent)
            }
            1 -> {
                // The click is tracked before the dialog appears and before the order request is
                // sent.
                TrackingUtils.trackEvent("a_VipPage_ClickPay", "ynrpfz") //VIP页面
                AppUtils.showLoadingDialog(
                    fragment.hostActivity, "創建訂單"
                ).show()

                // Only a fromSource exactly equal to "playing" gives "playing"; a null, empty or
                // any other value gives "VIP".
                val platform =
                    if (fragment.fromSource != null && fragment.fromSource!!.isNotEmpty() && fragment.fromSource == "playing")
                        "playing"
                    else
                        "VIP"

                // The order is always a "subs" terminal with an empty sn and promoCode. hisVid is
                // sent only when it is not "-1", and a null hisVid or "-1" both become "". A null
                // BalanceFragment.dramaName becomes "" as well.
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
                // The order response arrives as a String, and a payload of any other type fails
                // this cast.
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

                // The PayCallback built with action 8 is the callback that startPay receives along
                // with the string.
                fragment.startPay(
                    it,
                    PayCallback(fragment, 8)
                )
            }
            3 -> {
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
                        // The retry counter lives on the view model; once it exceeds 10 (for
                        // example at 11) the dialog is cleared and a failure toast ends the wait.
                        if (fragment.mViewModel.attempts > 10) {
                            try {
                                if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                                    AppUtils.loadingDialog?.dismiss()
                                }
                            } catch (ex: Exception) {

                            } finally {

                                AppUtils.loadingDialog = null
                            }
                            ToastBox.showToast(
                                fragment.getString(R.string.pay_fail)
                            )
                            return
                        }
                        // The counter is bumped before BalanceDetailVIPRunnable action 0 is queued
                        // to run again after 150 ms.
                        fragment.mViewModel.attempts++
                        Handler().postDelayed(BalanceDetailVIPRunnable(fragment,0), 150)
                    }
                } else {
                    // The error text is read through ContextHolder's context, not the fragment's.
                    ToastBox.showToast(
                        ContextHolder.context.getString(R.string.network_connection_error)
                    )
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
            4 -> {
                // The shared success event carries a VIP-page type so it is told apart from the
                // coin page.
                val map = mutableMapOf<String, String>()
                map["type"] = "vippage" //vip页标识
                TrackingUtils.trackEvent(
                    "a_UserPay_Success_Client", "",
                    map
                )
                val map1 = mutableMapOf<String, String>()
                // Unlike the coin page, the VIP success event always sends an empty type.
                map1["type"] = ""
                TrackingUtils.trackEvent("a_VipPage_Pay_Success", "", map1)

                val commonViewModel: CommonViewModel = fragment.commonViewModel
                // Fetches the user again so the new subscription state can be loaded after
                // payment.
                commonViewModel.getUserInfo()
            }
            else -> {
                // The event is posted first, so subscribers get it before the dialog is cleared or
                // any navigation happens.
                EventBus.getDefault().post(MessageEvent(-1, 3))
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
