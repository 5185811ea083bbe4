package com.altavio.bingtian.haokan.ui.fragment.play

import com.altavio.bingtian.haokan.R
import com.bumptech.glide.AppUtils
import com.free.baselib.util.toast.ToastBox

/**
 * A play-page step posted to the main thread after a purchase: it closes the loading dialog and
 * tells the user the payment failed.
 */
class MainThreadTask(val kind: Int) : Runnable {
    override fun run() {
        AppUtils.dismissLoadingDialog()
        ToastBox.showToast(R.string.pay_fail)
    }
}
