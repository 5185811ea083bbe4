package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.view.View
import com.altavio.bingtian.haokan.ui.adapter.ShopAdapter
import com.bumptech.glide.AppUtils

/**
 * Shop-screen tasks chosen by action: 0 re-verifies payment, 1 shows the list, 2 shows AppUtils.showLoadingDialog, and
 * any other value clears AppUtils.loadingDialog and shows the loaded state.
 */
class ShopRunnable(val fragment: ShopFragment, val action: Int) : Runnable {
    override fun run() {
        when(action){
            0 -> {
                // A null tradeNo is sent as an empty string.
                fragment.mViewModel.verifyPayment(
                    fragment.mViewModel.orderId, fragment.mViewModel.payId, fragment.mViewModel.tradeNo
                        ?: "", fragment.mViewModel.purchaseToken
                )
            }
            // The layout becomes visible only after the data is set.
            1 -> {
                fragment.adapter.updateData(fragment.payConfList)
                fragment.binding.constraintLayout.setVisibility(View.VISIBLE)
            }
            2 -> {
                AppUtils.showLoadingDialog(
                    fragment.hostActivity,
                    ""
                ).show()
            }
            else -> {
                // AppUtils.loadingDialog is cleared even if dismiss throws, before the loaded state shows.
                try {
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (ex: Exception) {
                } finally {

                    AppUtils.loadingDialog = null
                }
                fragment.loadService?.showSuccess()
            }
        }
    }
}
