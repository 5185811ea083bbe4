/*
 * Logs a remove-ads tracking event and navigates from the player to the balance page. Type 0 sets
 * both the event value and the "auto" navigation argument to "icon", and any other type sets them
 * to "animation"; the remaining arguments are the same in both branches. Nothing happens when
 * playerHolder or its fragment is null, or when the fragment is not added.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.os.Bundle
import android.view.View
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.ext.findFragmentNavController
import com.altavio.bingtian.haokan.app.ext.navigateSafely
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean

/**
 * 去广告点击 Action
 * 处理"去广告"按钮点击事件，跳转到余额页面并埋点
 *
 * @param type 点击类型常量
 */
class RemoveAdsClickAction(
    val adapter: ExoPoolsAdapter,
    episodeInfoBean: EpisodeInfoBean,
    val holder: ExoMediaHolder,
    what: Int
) : (View) -> Unit {
    /**
     * Example: what = 0 selects the "icon" branch, and any other value selects "animation".
     */
    val type = what

    override fun invoke(view: View) {
        when (type) {
            // icon 类型点击
            0 -> {
                adapter.playerHolder?.fragment?.let { fragment ->
                    if (fragment.isAdded()) {
                        val params = linkedMapOf("value" to "icon")
                        TrackingUtils.trackEvent("Playpage_RemoveAds_Click", "1kmeot", params)

                        // 跳转到余额页面
                        fragment.findFragmentNavController()
                            .navigateSafely(
                                R.id.action_playerFragment_to_balanceFragment,
                                Bundle().apply {
                                    putInt("page", 1)
                                    putString("from", "playing")
                                    putString("auto", "icon")
                                    putString("vid", fragment.vid)
                                    // The drama value is 1-based, so currentPosition 2 sends "3".
                                    // The vid is stored as given, even when it is null.
                                    putString("drama", (PlayerFragment.currentPosition + 1).toString())
                                }
                            )
                    }
                }
            }

            // animation 类型点击
            else -> {
                adapter.playerHolder?.fragment?.let { fragment ->
                    if (fragment.isAdded()) {
                        val params = linkedMapOf("value" to "animation")
                        TrackingUtils.trackEvent("Playpage_RemoveAds_Click", "1kmeot", params)

                        // 跳转到余额页面
                        fragment.findFragmentNavController()
                            .navigateSafely(
                                R.id.action_playerFragment_to_balanceFragment,
                                Bundle().apply {
                                    putInt("page", 1)
                                    putString("from", "playing")
                                    putString("auto", "animation")
                                    putString("vid", fragment.vid)
                                    // Same 1-based episode number as the icon branch.
                                    putString("drama", (PlayerFragment.currentPosition + 1).toString())
                                }
                            )
                    }
                }
            }
        }
    }
}
