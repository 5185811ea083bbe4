/*
 * Keeps a single shared ExoPlayer and a single PlayerView, handing each out through a callback
 * while a private lock is held. The player is built lazily from the preload manager builder on the
 * first acquirePlayer call. Every later call reuses it until destroyPlayers releases it and clears
 * the reference, after which the next acquire builds a new one. Each acquirePlayerView call
 * instead detaches any previous view from its parent and builds a fresh one, so callers never
 * share a view instance.
 */
package androidx.media3.demo.shortform

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.ui.AspectRatioFrameLayout
import com.js.player.player.util.Utils
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerView

/**
 *    播放器池子，管理播放器的创建等
 */
@OptIn(UnstableApi::class) class PlayerPool(
    preloadManagerBuilder: DefaultPreloadManager.Builder
) {


    @OptIn(UnstableApi::class) interface PlayerFactory {
        fun createPlayer(): ExoPlayer
    }

    @OptIn(UnstableApi::class) class DefaultPlayerFactory(
        private val preloadManagerBuilder: DefaultPreloadManager.Builder
    ) : PlayerFactory {
        private var playerCounter = 0

        override fun createPlayer(): ExoPlayer {
            val exoPlayer = preloadManagerBuilder.buildExoPlayer()
            // The tag uses the counter before it is incremented, so the first player logs as
            // player-0 and the second as player-1.
            exoPlayer.addAnalyticsListener(EventLogger("player-$playerCounter"))
            playerCounter++
            exoPlayer.repeatMode = Player.REPEAT_MODE_OFF // 设为 REPEAT_MODE_OFF，表示不重复
            return exoPlayer
        }
    }


    private val playerFactory: PlayerFactory = DefaultPlayerFactory(preloadManagerBuilder)


    private val lock = Any()
    var currentExo: ExoPlayer? = null


    var playerView: PlayerView? = null

    private fun acquirePlayerInternal(callback: (ExoPlayer) -> Unit) {
        // The callback runs inside the lock, so other acquire or destroy calls wait until it
        // returns.
        synchronized(lock) {
            val currentExo = currentExo
            if (currentExo == null) {
                val player = playerFactory.createPlayer()
                this.currentExo = player
                callback(player)
            } else {
                callback(currentExo)
            }
        }
    }


    fun acquirePlayer(callback: (ExoPlayer) -> Unit) {
        // Taking the same lock again inside acquirePlayerInternal is allowed because synchronized
        // blocks are reentrant for the owning thread.
        synchronized(lock) {
            acquirePlayerInternal(callback)
        }
    }

    fun acquirePlayerView(context:Context,callback: (PlayerView) -> Unit) {
        synchronized(lock){
            if (playerView!=null){
                Utils.removeViewFormParent(playerView)
                playerView=null
            }
            playerView= PlayerView(context)


            playerView?.useController=true

            playerView?.controllerHideOnTouch=true

            playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

            val layoutParams= FrameLayout.LayoutParams(  ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT ,
                Gravity.CENTER)
            playerView?.layoutParams=layoutParams

            callback(playerView!!)
        }

    }


    fun destroyPlayers() {
        synchronized(lock) {
            currentExo?.release()
            currentExo = null
        }
    }
}
