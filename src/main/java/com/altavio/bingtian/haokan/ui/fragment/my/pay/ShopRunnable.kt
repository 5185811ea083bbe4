package com.altavio.bingtian.haokan.ui.fragment.my.pay

import android.view.View
import com.bumptech.glide.d_2
import com.altavio.bingtian.haokan.ui.adapter.ShopAdapter

/**
 * Shop-screen tasks chosen by action: 0 re-verifies payment, 1 shows the list, 2 shows d_2.j, and
 * any other value clears d_2.a and shows the loaded state.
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
            // Throws ClassCastException if the adapter is not a ShopAdapter; the layout becomes
            // visible only after the data is set.
            1 -> {
                (fragment.adapter.value as ShopAdapter).updateData(fragment.payConfList)
                fragment.binding.constraintLayout.setVisibility(View.VISIBLE)
            }
            2 -> {
                d_2.j(
                    fragment.hostActivity,
                    ""
                ).show()
            }
            else -> {
                // d_2.a is cleared even if dismiss throws, before the loaded state shows.
                try {
                    if (d_2.a != null && d_2.a!!.isShowing) {
                        d_2.a?.dismiss()
                    }
                } catch (ex: Exception) {
                } finally {

                    d_2.a = null
                }
                fragment.loadService?.showSuccess()
            }
        }
    }
}
