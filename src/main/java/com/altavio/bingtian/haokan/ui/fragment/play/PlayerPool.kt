package com.altavio.bingtian.haokan.ui.fragment.play

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.util.EventLogger
import com.google.common.collect.BiMap
import com.google.common.collect.HashBiMap
import com.google.common.collect.Maps

/**
 * 播放器对象池管理类
 *
 * 核心功能:
 * 1. 管理多个ExoPlayer实例的生命周期
 * 2. 实现播放器复用机制
 * 3. 复用远离当前位置的播放器实例
 */
class PlayerPool(builder: DefaultPreloadManager.Builder) {
    /**
     * At most four players exist. A further token reuses the pooled player whose index is farthest
     * from it.
     */
    private val MAX_PLAYERS = 4
    private val factory = PlayerFactory(builder)

    // BiMap确保播放器与索引1:1映射
    val playerMap: BiMap<Int, ExoPlayer> = Maps.synchronizedBiMap(HashBiMap.create())

    /**
     * 获取或创建指定索引的播放器实例
     *
     * 处理流程:
     * 1. 优先从缓存获取
     * 2. 缓存不足时创建新实例
     * 3. 达池容量时替换最远实例
     *
     * @param token 播放器唯一标识
     * @param onPlayerReady 播放器就绪回调
     */
    fun acquirePlayer(token: Int, onPlayerReady: (Player) -> Unit) {
        synchronized(playerMap) {
            Log.e("acquirePlayerInternal", "token--->>>$token")
            if (playerMap[token] == null) { // 1. 优先使用缓存
                // 2. 池满时执行替换策略
                if (playerMap.size >= MAX_PLAYERS) {
                    // The map is full here, so the search always returns a player and the
                    // assertion holds.
                    val farthestPlayer = findFarthestPlayer(token, playerMap)!!
                    for ((index, player) in playerMap.entries) {
                        if (player == farthestPlayer) {
                            // A BiMap value may have only one key, so the old key must be removed
                            // before the same player is put under the new token.
                            playerMap.remove(index) // 移除旧映射
                            playerMap[token] = player // 建立新映射
                            break
                        }
                    }
                    // 重置被替换的播放器
                    playerMap[token]?.let {
                        // The reused player still holds the previous item. Stopping and clearing
                        // it keeps that item from playing under the new token.
                        it.stop()
                        it.clearMediaItems()
                    }
                } else {
                    // 3. 创建新播放器实例
                    val player = factory.preloadManagerBuilder.buildExoPlayer()
                    player.addAnalyticsListener(EventLogger("player-" + factory.playerCount))
                    // The counter only numbers the logger tags, player-0 through player-3.
                    factory.playerCount++
                    player.repeatMode = Player.REPEAT_MODE_ONE
                    playerMap[token] = player
                }
            }
            // 返回目标播放器
            onPlayerReady(playerMap[token]!!)
        }
    }

    /**
     * 播放器切换管理
     *
     * 功能:
     * 1. 暂停所有其他播放器
     * 2. 启动目标播放器播放
     *
     * @param player 需要播放的Player实例
     */
    fun pauseOthersAndPlay(player: Player) {
        playerMap.values.forEach {
            if (it != player) {
                it.pause() // 暂停非目标播放器
            }
        }
        player.play() // 确保目标播放器开始播放
    }

    /**
     * Builds a fresh PlayerView for a page: controller on, hidden on touch, video fitted and
     * centred in its FrameLayout container.
     */
    fun createNewPlayerView(context: Context, onViewReady: (PlayerView) -> Unit) {
        val view = PlayerView(context)
        view.useController = true
        view.controllerHideOnTouch = true
        view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        onViewReady(view)
    }

    /** Hands the pooled player for [position] (see [acquirePlayer]) to [onPlayerReady]. */
    fun bindPlayerToPosition(position: Int, onPlayerReady: (ExoPlayer) -> Unit) {
        acquirePlayer(position) { player -> onPlayerReady(player as ExoPlayer) }
    }

    /** Releases every pooled player and empties the pool. */
    fun releaseAll() {
        synchronized(playerMap) {
            playerMap.values.forEach { it.release() }
            playerMap.clear()
        }
    }

    /** Builds the pool's players from the preload manager's builder; counts them for log tags. */
    class PlayerFactory(val preloadManagerBuilder: DefaultPreloadManager.Builder) {
        var playerCount = 0
    }

    companion object {
        /**
         * 查找距离中心视频较远的ExoPlayer实例（带调试日志）
         *
         * @param currentVideoIndex 中心视频索引
         * @param videoViews 视频视图映射表
         * @return 距离最远的ExoPlayer实例,映射表中没有时为null
         */
        fun findFarthestPlayer(
            currentVideoIndex: Int,
            videoViews: BiMap<Int, ExoPlayer>
        ): ExoPlayer? {
            // Only a strictly larger distance replaces the key, so ties keep the first key
            // visited. For example, center 5 with keys 2, 3, 7, 9 gives distances 3, 2, 2, 4 and
            // picks 9. An empty map leaves -1 and returns null.
            var maxDiffKey = -1
            var maxDiff = -1
            // 遍历所有视频视图
            for (videoIndex in videoViews.keys) {
                // 计算与中心索引的差值
                val indexDiff = Math.abs((videoIndex - currentVideoIndex).toDouble()).toInt()
                // 记录最大差值对应的索引
                if (indexDiff > maxDiff) {
                    maxDiff = indexDiff
                    maxDiffKey = videoIndex
                }
            }
            Log.e(
                "getMaxDifferenceVideoView", "index=>" + currentVideoIndex + " maxDiffKey=>" + maxDiffKey
            )
            return videoViews[maxDiffKey]
        }
    }
}
