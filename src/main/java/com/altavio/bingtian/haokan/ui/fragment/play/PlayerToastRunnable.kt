/*
 * Acts on the outcome of a SKU query for the player fragment, chosen by the action code. 0 first
 * closes the shared loading dialog, then does what 1 does: shows a network error toast and retries
 * loading. Any other value opens the plan dialog. Each follow-up runs only when the request still
 * belongs to the current episode and its flagSet is true.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import com.free.baselib.util.toast.ToastBox
import com.altavio.bingtian.haokan.R
import com.bumptech.glide.AppUtils
import com.altavio.bingtian.haokan.app.util.ContextHolder

class PlayerToastRunnable(
    val request: SkuQueryDelegate,
    val fragment: PlayerFragment,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                try {
                    // Dismiss errors are ignored, and AppUtils.loadingDialog is nulled in finally so the reference
                    // is dropped even when dismiss throws.
                    if (AppUtils.loadingDialog != null && AppUtils.loadingDialog!!.isShowing) {
                        AppUtils.loadingDialog?.dismiss()
                    }
                } catch (e: Exception) {
                } finally {
                    AppUtils.loadingDialog = null
                }

                // Comparing with the static currentEpisodeIndex drops results for an episode the
                // user has left, or that a reset moved back to 0. The dialog dismissal above still
                // happens in that case.
                if (request.index == PlayerFragment.currentEpisodeIndex && request.flagSet) {
                    ToastBox.showToast(ContextHolder.getContext().getString(R.string.network_connection_error))
                    PlayerFragment.retryLoad(fragment)
                }
            }

            1 -> {
                if (request.index == PlayerFragment.currentEpisodeIndex && request.flagSet) {
                    ToastBox.showToast(ContextHolder.getContext().getString(R.string.network_connection_error))
                    PlayerFragment.retryLoad(fragment)
                }
            }

            else -> {
                // The same staleness check as in the error branches, so the plan dialog never
                // opens for an episode that is no longer current.
                if (request.index == PlayerFragment.currentEpisodeIndex && request.flagSet) {
                    // 使用索引获取对应的 EpisodeInfoBean
                    val primaryList = fragment.payList
                    val secondaryList = fragment.vipList
                    val episodeInfo = fragment.episodes[PlayerFragment.currentEpisodeIndex]

                    // 调用 playEpisode 方法
                    fragment.showPlanDialog(
                        primaryList,
                        secondaryList,
                        PlayerFragment.currentEpisodeIndex
                    )
                }
            }
        }
    }
}
