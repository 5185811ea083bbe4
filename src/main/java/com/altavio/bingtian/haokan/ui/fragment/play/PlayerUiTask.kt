/*
 * Runs on the UI thread after a SKU query for the player and picks its work by mode. Mode 0 drops
 * the shared loading dialog and reports a network error, mode 1 reports the error only, and any
 * other mode opens the plan dialog with the fragment's pay and VIP lists. Each action is skipped
 * unless the delegate still points at PlayerFragment.currentPosition and its flag is still set, so
 * results that arrive after the page changed or after resetFlag are ignored.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder

/**
 * 播放器的UI线程任务。
 */
class PlayerUiTask(
    val delegate: SkuQueryDelegate,
    val fragment: PlayerFragment,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {                                          // 关闭加载弹窗并提示网络错误
                try {
                    // The finally block clears AppUtils.loadingDialog even if dismiss throws, so no dismissed
                    // dialog stays referenced.
                    val dialog = AppUtils.loadingDialog
                    if (dialog != null && dialog.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (e: Exception) {
                } finally {
                    AppUtils.loadingDialog = null
                }
                // Mode 0 drops the dialog even when the result is stale; only the toast and the
                // player reset depend on this check.
                if (delegate.index == PlayerFragment.currentPosition && delegate.flagSet) {
                    ToastBox.showToast(
                        ContextHolder.getContext().getString(R.string.network_connection_error)
                    )
                    PlayerFragment.resetPlayerState(fragment)
                }
            }
            1 -> {                                          // 提示网络错误
                if (delegate.index == PlayerFragment.currentPosition && delegate.flagSet) {
                    ToastBox.showToast(
                        ContextHolder.getContext().getString(R.string.network_connection_error)
                    )
                    PlayerFragment.resetPlayerState(fragment)
                }
            }
            else -> {                                          // 显示支付选项
                if (delegate.index == PlayerFragment.currentPosition && delegate.flagSet) {
                    fragment.episodes[PlayerFragment.currentPosition] as EpisodeInfoBean
                    fragment.showPlanDialog(
                        fragment.payList,
                        fragment.vipList,
                        PlayerFragment.currentPosition
                    )
                }
            }
        }
    }

}
