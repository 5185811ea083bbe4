/*
 * Runs the new-user discount page's steps, chosen by type. Any type not otherwise listed starts a
 * recharge for the first SKU, 0 closes the loading dialog and starts payment, 1 handles the
 * payment result and retries, 2 refreshes user info, 3 posts an event and leaves, and 4 closes the
 * page. The purchase branch opens the shared AppUtils.loadingDialog; branch 0, the failure paths
 * of branch 1, and branch 3 dismiss it and set it to null. Retry state is kept in the view model's
 * attempts counter, which this class only reads and increments.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.AppUtils
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.PaymentResultBean
import com.altavio.bingtian.haokan.vm.common.DataViewModel
import app.dispatch.MultiHandler
import app.net.response.ResultUiState
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.app.util.ContextHolder

/**
 * 新用户折扣 Action
 * 处理支付购买、关闭弹窗等逻辑
 */
class NewUserDiscountAction(
    val fragment: NewUserDiscountFragment,
    val type: Int
) : (Any?) -> Unit {


    override fun invoke(param: Any?) {
        when (type) {
            // 关闭加载框后发起支付
            0 -> {
                // The param must be a non-null String, or the !! below throws.
                val skuId = param as String?
                try {
                    // Dismiss errors are swallowed, and finally clears the reference anyway, so
                    // later isShowing checks find no dialog even if dismiss failed.
                    if (AppUtils.loadingDialog?.isShowing() == true) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (e: Exception) {
                    // 忽略
                } finally {
                    AppUtils.loadingDialog = null
                }

                fragment.startPay(skuId!!, MultiHandler(fragment, 9))
            }

            // 处理支付结果
            1 -> {
                val resultState = param as ResultUiState
                if (resultState.isSuccess) {
                    val paymentResult = resultState.data as PaymentResultBean?

                    if (paymentResult == null) {
                        ToastBox.showToast(ContextHolder.getContext().getString(R.string.pay_fail))

                        try {
                            if (AppUtils.loadingDialog?.isShowing() == true) {
                                AppUtils.loadingDialog?.dismiss()
                            }
                        } catch (e: Exception) {

                        } finally {
                            AppUtils.loadingDialog = null
                        }
                    } else if (paymentResult.status != 1) {
                        // 状态未成功时重试，超过 10 次则提示失败
                        if (fragment.getPayNewUserViewModel().attempts > 10) {

                            try {
                                if (AppUtils.loadingDialog?.isShowing() == true) {
                                    AppUtils.loadingDialog?.dismiss()
                                }
                            } catch (e: Exception) {

                            } finally {
                                AppUtils.loadingDialog = null
                            }
                            ToastBox.showToast(ContextHolder.getContext().getString(R.string.pay_fail))
                        } else {
                            fragment.getPayNewUserViewModel().attempts++
                            val handler = Handler()
                            handler.postDelayed(
                                NewUserDiscountUiUpdater(fragment, 0),
                                150
                            )
                        }
                    } else {
                        // 查询订单状态
                        fragment.getPayNewUserViewModel().queryOrderState(paymentResult.trade_no!!)
                    }
                } else {
                    // On a failed request the network error is shown and the loading dialog is
                    // closed the same way as above.
                    ToastBox.showToast(R.string.network_connection_error)
                    try {
                        if (AppUtils.loadingDialog?.isShowing() == true) {
                            AppUtils.loadingDialog?.dismiss()
                        }
                    } catch (e: Exception) {

                    } finally {
                        AppUtils.loadingDialog = null
                    }
                }
            }

            // 刷新用户信息
            2 -> {
                val orderNo = param as String?
                fragment.commonViewModel.getUserInfo()
            }

            // 关闭按钮点击
            4 -> {
                // The empty-string event is set on the activity-scoped DataViewModel only while
                // the reward bottom dialog flag is set.
                if (UserInfoManager.isRewardBottomDialogShow()) {
                    ViewModelProvider(fragment.getHostActivity())
                        .get(DataViewModel::class.java)
                        .rewardBottomDialogEvent.setValue("")
                }
                TrackingUtils.trackEvent("a_FreshNewGift_Close", "wkmle9")
                fragment.findFragmentNavController().navigateUp()
            }

            // 关闭加载框，发送事件后返回上一页
            3 -> {
                val skuId = param as String?
                try {
                    if (AppUtils.loadingDialog?.isShowing() == true) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (e: Exception) {

                } finally {
                    AppUtils.loadingDialog = null
                }
                // The event is posted on the default EventBus before navigating up, so subscribers
                // receive it while this page is still on the stack.
                EventBus.getDefault().post(MessageEvent(-1, 5))
                fragment.findFragmentNavController().navigateUp()
            }

            // 购买按钮点击
            else -> {
                // Without any SKU it returns before tracking, so no dialog or order is created.
                if (fragment.skuList.isNullOrEmpty() || fragment.skuList!!.size <= 0) return

                TrackingUtils.trackEvent("a_FreshNewGift_ClickPay", "crfj6t")

                // The first SKU is always used and stored in payConf for the recharge arguments
                // below.
                fragment.payConf = fragment.skuList?.get(0)!!

                // The dialog stays open until a later branch dismisses it.
                AppUtils.showLoadingDialog(fragment.getHostActivity(), "創建訂單").show()

                // A hisVid of "-1" is sent as an empty string, and the episode number is
                // currentPosition + 1.
                fragment.getPayNewUserViewModel().recharge("backhome_gift",
                    fragment.payConf?.id ?: "",
                    "inapp",
                    fragment.payConf?.countryUnit ?: "",
                    fragment.payConf?.countryPrice,
                    ConfigConst.hisVid.takeIf { it != "-1" } ?: "",
                    (PlayerFragment.currentPosition + 1).toString()
                )
            }
        }
    }
}
