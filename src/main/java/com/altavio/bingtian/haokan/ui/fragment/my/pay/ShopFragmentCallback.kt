/*
 * Routes each asynchronous result or click from the shop screen to the matching action on
 * ShopFragment, picked by the kind fixed at construction. The kinds are: opening the Play
 * subscriptions page, reacting to the product-config load, starting a purchase with a returned
 * order string, checking the payment state with bounded retries, recording a completed purchase,
 * and finishing after the user refresh. Several branches share the global AppUtils.loadingDialog.
 * Each of these dismisses it and clears the reference, so the next screen starts without a stale
 * dialog.
 */
package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import com.bumptech.glide.AppUtils
import com.free.baselib.util.MMKVUtils
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.DelegatePayFragment
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.ext.showErrorState
import com.altavio.bingtian.haokan.data.enity.MessageEvent
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.manager.payConf
import com.altavio.bingtian.haokan.data.response.PaymentResultBean
import app.billing.callback.Dispatcher
import app.billing2.PurchaseRepository
import app.net.response.ResultUiState
import org.greenrobot.eventbus.EventBus
import com.altavio.bingtian.haokan.app.util.ContextHolder

// kind selects which of the shop fragment's callbacks this instance serves
class ShopFragmentCallback(val fragment: ShopFragment, val kind: Int) : Function1<Any?, Any?> {
	/**
	 * The argument's type depends on kind: a View for 0, a ResultUiState for 1 and 3, and a
	 * nullable String otherwise. A wrong pairing throws ClassCastException at the cast.
	 */
	override fun invoke(p1: Any?) : Any? {
		when (kind) {
			0 -> {
				// The clicked view is only cast, never used; the branch just hands the
				// subscriptions URL to whatever app handles ACTION_VIEW.
				val view = p1 as View
				val url = "https://play.google.com/store/account/subscriptions"
				val intent = Intent(Intent.ACTION_VIEW)
				intent.data = Uri.parse(url)
				fragment.startActivity(intent)
			}
			1 -> {
				val it = p1 as ResultUiState

				it.let {
					// Products are queried only when the load succeeded and a non-empty payConf
					// exists. A success with an empty or null payConf falls through and does
					// nothing.
					if (it.isSuccess && UserInfoManager.payConf!= null && UserInfoManager.payConf!!.isNotEmpty()) {
						fragment.queryProducts()
					} else {
						// Failures with these two codes retry the load, and any other failure
						// shows the error state. The codes are compared as strings.
						if (!it.isSuccess && (it.errorCode == "1221" || it.errorCode == "1105")) {
							fragment.loadProducts()
						} else if (!it.isSuccess) {
							fragment.loadService?.showErrorState("")
						}
					}

				}
			}
			2 -> {
				val it = p1 as String?
				try {
					// The dismiss is wrapped in try so a failing dismiss cannot skip the finally,
					// which always nulls the shared reference.
					if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
						AppUtils.loadingDialog!!.dismiss()
					}
				} catch (_: Exception) {
				} finally {
					AppUtils.loadingDialog = null
				}
				// A null order string throws here because of the !!, after the dialog has already
				// been closed.
				fragment.startPay(
					it!!,
					Dispatcher(fragment, 4)
				)
				DelegatePayFragment.setPayCallback(
					PurchaseRepository(7)
				)

			}
			3 -> {
				val it = p1 as ResultUiState

				it.let {
					if (it.isSuccess) {
						Log.e("paymentState", "payViewModel.paymentState==>>isSuccess")
						(it.data as PaymentResultBean?).let {
							// A successful response with no PaymentResultBean is treated as a
							// failed payment.
							if (it == null) {
								ToastBox.showToast(R.string.pay_fail)
								try {
									if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
										AppUtils.loadingDialog!!.dismiss()
									}
								} catch (_: Exception) {
								} finally {
									AppUtils.loadingDialog = null
								}
							} else {
								// Status 1 moves on to the order-state query by trade_no. Any
								// other status schedules another check instead of failing at once.
								if (it.status == 1) {
									fragment.getPayPlayViewModel().queryOrderState(it.trade_no!!)
								} else {
									Log.e("paymentState", "payViewModel.paySuccessState-->>false")
									// Retries stop once attempts exceeds 5. If attempts starts at
									// 0, the check is retried six times (attempts 1 to 6), and the
									// next non-1 status shows the failure toast.
									if (fragment.getPayPlayViewModel().attempts > 5) {
										try {
											if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
												AppUtils.loadingDialog!!.dismiss()
											}
										} catch (_: Exception) {
										} finally {
											AppUtils.loadingDialog = null
										}
										ToastBox.showToast(ContextHolder.appContext().getString(R.string.pay_fail))
									} else {
										++fragment.getPayPlayViewModel().attempts
										// Handler() binds to the calling thread's Looper, so
										// ShopRunnable runs on that thread about 100 ms later.
										Handler().postDelayed(
											ShopRunnable(fragment, 0),
											100
										)
									}
								}

							}
						}

					} else {
						Log.e("paymentState", "payViewModel.paymentState==>>error")
						ToastBox.showToast(ContextHolder.appContext().getString(R.string.network_connection_error))
						try {
							if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
								AppUtils.loadingDialog!!.dismiss()
							}
						} catch (_: Exception) {
						} finally {
							AppUtils.loadingDialog = null
						}
					}

				}
			}
			4 -> {
				val it = p1 as String?
				MMKVUtils.getInstance().encode(MMKVUtils.has_buy_success, true)
				Log.e("paymentState", "payViewModel.paySuccessState")
				fragment.commonViewModel.getUserInfo()

			}
			else -> {
				val it = p1 as String?
				Log.e("paymentState", "commonVModel.status")
				EventBus.getDefault().post(MessageEvent(-1, 3))
				try {
					if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
						AppUtils.loadingDialog!!.dismiss()
					}
				} catch (_: Exception) {
				} finally {
					AppUtils.loadingDialog = null
				}
				// Only a screen opened with a fromSource posts the second event and pops itself
				// off the navigation stack; otherwise the user stays in the shop.
				if (fragment.fromSource != null) {
					EventBus.getDefault().post(MessageEvent(-1, 5))
					fragment.findFragmentNavController().navigateUp()
				}
			}
		}
		return Unit
	}

}
