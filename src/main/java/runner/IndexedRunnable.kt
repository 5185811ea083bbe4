package runner

import com.bumptech.glide.AppUtils

/**
 * Posted on the main thread when the shop's products are on screen (kind 5: the content is shown,
 * kind 6: the SKU list was loaded): the loading dialog is closed.
 */
class IndexedRunnable(private val kind: Int) : Runnable {
    override fun run() {
        AppUtils.dismissLoadingDialog()
    }
}
