/*
 * Polls payment and order state until one succeeds or a retry limit is hit, with the mode chosen
 * by tag. Tags 0 and 1 drive PaySubViewModel. A payment result with status 1 moves on to
 * getOrderState; any other status reposts a PayStateCallback with tag 1. An order result with
 * status "1" refreshes user info and marks the local order record state "5"; otherwise a
 * PayStateCallback with tag 0 is reposted. Other tags drive PayViewModel the same way, using its
 * attempts counter and tag 2. Every give-up path dismisses the shared AppUtils.loadingDialog and
 * sets it to null.
 */
package com.altavio.bingtian.haokan.vm.pay

import android.os.Handler
import android.util.Log
import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.util.toast.Location
import com.free.baselib.util.toast.ToastBox
import com.free.baselib.util.toast.ToastTextStyle
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.response.OrderPayRetBean
import com.altavio.bingtian.haokan.data.response.PaymentResultBean
import app.pay.DatabaseManager
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder

/**
 *支付状态查询回调
 * 0:PaySubViewModel 支付结果
 * 1:PaySubViewModel 订单状态
 * 其他:PayViewModel 订单状态
 *
 * @property viewModel BaseViewModel
 * @property tradeNo String
 * @property tag Int
 */
class PayResultCallback(
    private val viewModel: BaseViewModel,
    private val tradeNo: String,
    private val tag: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?): Unit {
        when (tag) {
            /** 支付结果回调，成功后查询订单状态，否则重试 */
            0 -> {
                // A null value ends this check at once with a failure toast. A value of any other
                // type would throw ClassCastException.
                val paymentBean = data as PaymentResultBean?
                if (paymentBean == null) {
                    ToastBox.showToast(R.string.pay_fail)
                    // The finally block sets AppUtils.loadingDialog to null even when dismiss throws, so the next
                    // check starts from null.
                    try {
                        AppUtils.loadingDialog?.let {
                            if (it.isShowing) {
                                it.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                    } finally {
                        AppUtils.loadingDialog = null
                    }

                    return Unit
                }
                val status = paymentBean.status
                val vm = viewModel as PaySubViewModel
                // Only status 1 moves on, and it uses the bean's own trade_no rather than this
                // callback's tradeNo. Every other status counts as not yet paid.
                if (status == 1) {
                    vm.getOrderState(paymentBean.trade_no!!)
                } else {
                    val retryCount = vm.retryCount
                    // Gives up once retryCount exceeds 4. Each retry adds one before reposting, so
                    // starting from 0 this allows five reposts, each 150 ms apart.
                    if (retryCount > 4) {
                        try {
                            AppUtils.loadingDialog?.let {
                                if (it.isShowing) {
                                    it.dismiss()
                                }
                            }
                        } catch (e: Exception) {
                        } finally {
                            AppUtils.loadingDialog = null
                        }
                        ToastBox.showToast(ContextHolder.getContext().getString(R.string.pay_fail))
                    } else {
                        vm.retryCount += 1
                        // Handler() binds to the calling thread's Looper, so invoke must run on a
                        // thread that has one.
                        Handler().postDelayed(
                            PayStateCallback(vm, tradeNo, tag = 1),
                            150L
                        )

                    }
                }
                return Unit
            }
            /**
             * 订单状态回调，成功后刷新用户信息并更新本地订单记录
             */
            1 -> {
                val vm = viewModel as PaySubViewModel
                // A null bean, or any status other than the string "1", counts as unpaid.
                val isSuccess = (data as OrderPayRetBean?)?.status == "1"
                if (isSuccess) {
                    vm.getUserInfo()

                    // The pending entry is removed by the view model's tradeNo. The record marked
                    // "5" and saved through handleItems is looked up by this callback's tradeNo.
                    DatabaseManager.getInstance().deleteByVid(vm.tradeNo)
                    val record = DatabaseManager.getInstance().getOrderRecord(tradeNo)
                    record.state = "5"
                    DatabaseManager.getInstance().handleItems(record)
                } else {
                    // vm.state acts as the retry counter here. Polling stops once it passes 10;
                    // otherwise it is increased and a tag 0 PayStateCallback is posted after 10
                    // ms.
                    if (vm.state > 10) {
                        Log.e("payFail", "非正常支付失败_payFail")
                        ToastBox.showToast(R.string.network_connection_error)
                        try {
                            AppUtils.loadingDialog?.let {
                                if (it.isShowing) {
                                    it.dismiss()
                                }
                            }
                        } catch (e: Exception) {
                        } finally {
                            AppUtils.loadingDialog = null
                        }
                    } else {
                        vm.state += 1
                        Handler().postDelayed(
                            PayStateCallback(vm, tradeNo, tag = 0),
                            10L
                        )
                    }
                }
                return Unit
            }
            /** PayViewModel 订单状态回调 */
            else -> {
                val vm = viewModel as PayViewModel
                val isSuccess = (data as OrderPayRetBean?)?.status == "1"
                if (isSuccess) {
                    vm.verifyLiveData.value = ""
                    ToastBox.setParams(
                        0,
                        100,
                        textStyle = ToastTextStyle.Black,
                        location = Location.CENTER
                    ).showToast(R.string.pay_success)

                    // The record for this tradeNo is fetched, its state is set to "5", and it is
                    // written back through handleItems.
                    val record = DatabaseManager.getInstance().getOrderRecord(tradeNo)
                    record.state = "5"
                    DatabaseManager.getInstance().handleItems(record)
                } else {
                    // PayParamsCallback resets attempts to 0 for each new trade number. That
                    // allows eleven reposts, at attempts 0 through 10, before giving up when
                    // attempts reaches 11.
                    if (vm.attempts > 10) {
                        ToastBox.setParams(
                            0,
                            100,
                            textStyle = ToastTextStyle.Black,
                            location = Location.CENTER
                        ).showToast(R.string.network_connection_error)
                        try {
                            AppUtils.loadingDialog?.let {
                                if (it.isShowing) {
                                    it.dismiss()
                                }
                            }
                        } catch (e: Exception) {
                        } finally {
                            AppUtils.loadingDialog = null
                        }
                    } else {
                        vm.attempts += 1
                        Handler().postDelayed(
                            PayStateCallback(vm, tradeNo, tag = 2),
                            10L
                        )
                    }
                }
                return Unit
            }
        }
    }

}
