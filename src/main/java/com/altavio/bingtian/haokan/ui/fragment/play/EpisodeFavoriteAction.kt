/*
 * Handles a click on an episode's controls. Kind 0 toggles the episode's favorite state through
 * PlayerViewModel, and any other kind sends a video praise request. Both branches reach the view
 * model through adapter.playerHolder and its fragment, and do nothing when that chain is null. The
 * favorite calls use the drama holder at the static PlayerFragment.currentPosition and take only
 * the vid from the episode passed in.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.view.View
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.vm.PlayerViewModel

/**
 * 剧集收藏操作 Action
 * 处理收藏/取消收藏，以及视频点赞逻辑
 *
 * @param kind       操作类型常量
 * @param episode    剧集信息
 * @param adapter    ExoPlayer 适配器
 * @param holder     当前持有者（仅 kind=1 时使用）
 */
class EpisodeFavoriteAction private constructor(
    val kind: Int,
    val episode: EpisodeInfoBean,
    val adapter: ExoPoolsAdapter,
    val holder: ExoMediaHolder
) : (View) -> Unit {

    /**
     * The argument order picks the behaviour: passing the episode first gives kind 0, the favorite
     * toggle.
     */
    constructor(
        episode: EpisodeInfoBean,
        adapter: ExoPoolsAdapter,
        holder: ExoMediaHolder
    ) : this(0, episode, adapter, holder)

    /**
     * Passing the adapter first gives kind 1, the praise request.
     */
    constructor(
        adapter: ExoPoolsAdapter,
        episode: EpisodeInfoBean,
        holder: ExoMediaHolder
    ) : this(1, episode, adapter, holder)


    override fun invoke(view: View) {
        when (kind) {
            // 处理收藏/取消收藏逻辑
            0 -> {
                // Since is_favorite is nullable, a null value takes the removal branch, as does
                // any value other than 0.
                val isFavorite = episode.is_favorite

                // Example: is_favorite 0 adds a favorite, while 1 or null removes it; the episode
                // number sent is currentPosition + 1, so position 0 sends "1".
                if (isFavorite != null && isFavorite == 0) {
                    // 未收藏 -> 添加收藏
                    adapter.playerHolder?.fragment?.let { fragment ->
                        val dramaHolder = fragment.poolsAdapter?.holderByPosition?.get(PlayerFragment.currentPosition)
                        // With no holder at the current position the click is ignored, and no
                        // tracking event is sent either.
                        if (dramaHolder != null) {
                            TrackingUtils.trackEvent("AddtoList_Manually", "r371m6")
                            // The flag is cleared on the fragment before a manual add and stays
                            // cleared for later clicks.
                            fragment.autoAddEnabled = false
                            (fragment.getViewModel() as PlayerViewModel).addFavorite(
                                dramaHolder,
                                fragment.watchHistory,
                                episode.vid ?: "",
                                (PlayerFragment.currentPosition + 1).toString(),
                                "manual"
                            )
                        }
                    }
                } else {
                    // 已收藏 -> 取消收藏
                    adapter.playerHolder?.fragment?.let { fragment ->
                        val dramaHolder = fragment.poolsAdapter?.holderByPosition?.get(PlayerFragment.currentPosition)
                        // Removal passes no source argument and sends no tracking event, unlike
                        // the add path.
                        if (dramaHolder != null) {
                            (fragment.getViewModel() as PlayerViewModel).removeFavorite(
                                dramaHolder,
                                fragment.watchHistory,
                                episode.vid ?: "",
                                (PlayerFragment.currentPosition + 1).toString()
                            )
                        }
                    }
                }
            }

            // 处理视频点赞逻辑
            else -> {
                // This branch needs both vid and id. It takes the episode number from
                // episode.dramaNum rather than from currentPosition, and passes the holder given
                // at construction.
                adapter.playerHolder?.let { playerHolder ->
                    if (episode.vid != null && episode.id != null) {
                        val viewModel = playerHolder.fragment.getViewModel() as PlayerViewModel
                        viewModel.userVideoPraise(
                            episode.vid!!,
                            episode.id,
                            episode.dramaNum.toString(),
                            holder
                        )
                    }
                }
            }
        }
    }
}
