/*
 * Handles clicks on the play page. Kind 0 runs the fragment's back handling, and any other kind
 * opens the episode chooser built from PlayerViewModel.favoriteResult. The one-argument
 * constructor gives kind 1. The two-argument constructor gives kind 0 and does not keep its
 * EpisodeInfoBean. Nothing happens while adapter.playerHolder is null.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.view.View
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.app.widget.dialog.ChooseEpisodeDialog
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.vm.PlayerViewModel
import app.bus.AppUtils

/**
 * 剧集列表点击 Action
 * 处理剧集选择和返回操作
 *
 * @param kind     操作类型常量
 * @param adapter  ExoPoolsAdapter 实例
 */
class EpisodeListClickAction private constructor(
    val kind: Int,
    val adapter: ExoPoolsAdapter
) : (View) -> Unit {

    constructor(adapter: ExoPoolsAdapter) : this(1, adapter)

    constructor(adapter: ExoPoolsAdapter, episodeInfoBean: EpisodeInfoBean)
            : this(0, adapter)


    override fun invoke(param: View) {
        when (kind) {
            // 处理返回按钮点击
            0 -> {
                adapter.playerHolder?.let { holder ->
                    TrackingUtils.trackEvent("a_playpage_back_click", "fdf053")
                    holder.fragment.handleBackPressed()
                }
            }

            // 处理选集按钮点击
            else -> {
                adapter.playerHolder?.let { holder ->
                    val favoriteData = (holder.fragment.getViewModel() as PlayerViewModel)
                        .favoriteResult.value?.data

                    if (favoriteData != null) {
                        val listSize = (holder.fragment.getViewModel() as PlayerViewModel)
                            .favoriteResult.value?.data?.list?.size
                        // When data.list is null, listSize is null and the !! throws; an empty
                        // list does nothing.
                        if (listSize!! > 0) {
                            TrackingUtils.trackEvent("a_PlayPage_ChooseEpi", "dn6l67")

                            // The dialog is shown only while the fragment is attached, so no
                            // tracking-only path opens it.
                            if (holder.fragment.isAdded()) {
                                val data = (holder.fragment.getViewModel() as PlayerViewModel)
                                    .favoriteResult.value?.data
                                AppUtils.showEpisodeDialog(holder.fragment, data!!)
                                // Runs after showEpisodeDialog on the shared instance; when that
                                // instance is null the scroll is skipped.
                                ChooseEpisodeDialog.instance?.scrollToCurrentEpisode()
                            }
                        }
                    }
                }
            }
        }
    }
}
