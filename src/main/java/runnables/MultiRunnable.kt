package runnables

import com.bumptech.glide.AppUtils

/**
 * Posted on the main thread after the billing connection failed on a pay page (kind 3: VIP page,
 * kind 8: new-user discount page): the "paying" loading dialog is closed.
 */
class MultiRunnable(private val kind: Int) : Runnable {
    override fun run() {
        AppUtils.dismissLoadingDialog()
    }
}
