/*
 * Routes callbacks for MyFragment. The constructor's caseId fixes which branch every call runs,
 * and the argument is cast to the type that branch expects, so a mismatched value throws
 * ClassCastException. The branches do four kinds of work: update the history list and its load
 * state, report a redeem result, trigger refreshes of history or user info, and open the ad-free
 * or redeem dialog. The redeem-result branch also dismisses and clears the loading dialog shared
 * through AppUtils.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.os.Bundle
import android.view.View
import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.AdFreeTipDialog
import com.altavio.bingtian.haokan.app.widget.loadCallBack.EmptyCallback2
import com.altavio.bingtian.haokan.app.widget.loadCallBack.ErrorCallback1
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.response.CouponPeizBean
import app.net.response.ListDataUiState
import app.net.response.ResultUiState
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.widget.dialog.RedeemDialog
import com.altavio.bingtian.haokan.data.manager.userInfo

class MyFragmentHandler(val fragment: MyFragment, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                val it = it as ListDataUiState<*>
                if (it.isSuccess) {
                    val list = it.listData
                    // A non-empty list replaces the adapter contents. An empty list leaves the
                    // adapter untouched and only shows EmptyCallback2 over it.
                    if (list.size > 0) {
                        // The unchecked cast lets the star-projected list reach setList; element
                        // types are not checked here.
                        fragment.hisAdapter.setList(list as Collection<Nothing>)
                        fragment.loadService?.showSuccess()
                    } else {
                        fragment.loadService?.showCallback(EmptyCallback2::class.java)
                    }
                } else {
                        fragment.loadService?.run {
                            // An empty click handler is registered on the error callback before it
                            // is shown, and the event is tracked each time the error state
                            // appears.
                            setCallBack(ErrorCallback1::class.java) { _, _ ->
                            }
                            TrackingUtils.trackEvent("a_NoInternet_Show","kyin8v")
                            showCallback(ErrorCallback1::class.java)
                        }
                }
            }

            1 -> {
                val it = it as ResultUiState
                if (it.isSuccess) {
                    val data = it.response as CouponPeizBean?
                    val num = data?.num ?: ""
                    if (num.isNotEmpty() && num != "null") {
                        TrackingUtils.trackEvent("a_RedeemAlert_Suc","gcjtxx")
                        ToastBox.showToast(String.format(fragment.resources.getString(R.string.redeem_res_sucess, num)))
                    }
                } else {
                    ToastBox.showToast(fragment.resources.getString(R.string.my_redeem_fail))
                }
                // Close the shared loading dialog
                try {
                    // Dismissal sits in try with the reset in finally, so the shared reference is
                    // cleared even if dismiss throws.
                    val dialog = AppUtils.loadingDialog
                    if (dialog != null && dialog.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (e: Exception) {
                } finally {
                    AppUtils.loadingDialog = null
                }
            }

            2->{
                // The value is unused; the cast only checks the argument type.
                it as String
                // Scrolls to the top before the history reload with true, so the refreshed first
                // rows are visible.
                fragment.fragmentMyBinding.recyclerView.scrollToPosition(0)
                fragment.viewModel.refreshHistoryRecord(true)
            }
            3->{
                val it = it as String
                fragment.commonViewModel.getUserInfo()
            }

            4->{
                val it = it as View
                TrackingUtils.trackEvent("Me_ClickAD_Free","37xsuw")
                val bundle = Bundle()
                val dialog =AdFreeTipDialog()
                // The dialog receives an empty bundle as its arguments.
                dialog.arguments = bundle
                dialog.show(fragment.parentFragmentManager, "adFreeTipDialog")
            }

            else -> {
                val it = it as View
                // Runs only while UserInfoManager.userInfo is set; otherwise the click is ignored
                // silently.
                if (UserInfoManager.userInfo !== null) {
                    TrackingUtils.trackEvent("a_MePage_Other_Click", "ipvsev", mutableMapOf("type" to "redeem"))
                    // Posts the dialog show to the host activity's UI thread.
                    fragment.hostActivity.runOnUiThread { RedeemDialog().show(fragment) }
                }
            }
        }
    }
}
