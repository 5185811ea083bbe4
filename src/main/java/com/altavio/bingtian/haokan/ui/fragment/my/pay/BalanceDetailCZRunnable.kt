/*
 * Performs coin-screen work on the main thread, with the task chosen by the action number. It is
 * posted by BalanceDetailCZHandler (action 0, to verify the payment again) and by
 * BalanceDetailCZListener (action 2 to fill the list, 3 to show the loaded state). Action 1 shows
 * a loading dialog through AppUtils. Each task reads the fragment's current state when it runs,
 * not when it is posted.
 */
package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.view.View
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.app.widget.recyclerview.SpaceItemDecoration
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder

/**
 * Coin-screen tasks chosen by action: 0 re-verifies payment, 1 shows AppUtils.showLoadingDialog, 2 fills the list, and
 * any other value shows the loaded state.
 */
class BalanceDetailCZRunnable(val fragment: BalanceDetailCZFragment, val action: Int) : Runnable {
    override fun run() {
        when(action){
            0 -> {  //向服务器确认支付
                // Passes the ids stored on the view model, with a null tradeNo sent as an empty
                // string.
                fragment.mViewModel.verifyPayment(
                    fragment.mViewModel.orderId, fragment.mViewModel.payId,
                    fragment.mViewModel.tradeNo ?: "",
                    fragment.mViewModel.purchaseToken
                )
            }
            1 -> {
                AppUtils.showLoadingDialog(
                    fragment.hostActivity,
                    "支付中"
                ).show()
            }
            2 -> {  //初始化列表
                val vipRv = fragment.binding.vipRv
                val coinAdapter = fragment.adapter.value
                vipRv.setHasFixedSize(true)
                vipRv.adapter = coinAdapter
                vipRv.isNestedScrollingEnabled = false
                // The spacing decoration is added only when none exists yet, so running this task
                // again does not stack the 12 dp gaps.
                if ((0 until vipRv.itemDecorationCount).none { vipRv.getItemDecorationAt(it) is SpaceItemDecoration }) {
                    vipRv.addItemDecoration(SpaceItemDecoration(0, ViewUtils.dpToPx(ContextHolder.context, 12.0), false))
                }
                val payConfs = fragment.payConfs
                // When payConfs is null the adapter and layout visibility stay as they were.
                if (payConfs != null) {
                    val listAdapter = fragment.adapter.value
                    // The adapter's items are replaced in full and not appended to, so a repeat
                    // load does not show rows twice.
                    listAdapter.items.clear()
                    listAdapter.items.addAll(payConfs)
                    listAdapter.notifyDataSetChanged()
                    fragment.binding.constraintLayout.setVisibility(View.VISIBLE)
                }
            }
            else -> {  //恢复加载数据
                // Any action other than 0, 1 or 2, including the 3 posted by the listener, lands
                // here.
                fragment.loadService?.showSuccess()
            }
        }
    }
}
