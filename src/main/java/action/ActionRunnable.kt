package action

import com.bumptech.glide.AppUtils

/**
 * Posted on the main thread after a pay step ends without a purchase (kind 2: the billing
 * connection failed, kind 7: the payment failed): the "paying" loading dialog is closed.
 */
class ActionRunnable(private val kind: Int) : Runnable {
    override fun run() {
        AppUtils.dismissLoadingDialog()
    }
}
