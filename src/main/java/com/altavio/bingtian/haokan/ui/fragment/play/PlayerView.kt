package com.altavio.bingtian.haokan.ui.fragment.play

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import com.altavio.bingtian.haokan.R

/**
 * The episode page's video view: media3's PlayerView with the short names the play page uses for
 * its controller (E, g(), p(), W), a replay and a controls listener reporting 4/5.
 */
@OptIn(UnstableApi::class)
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.media3.ui.PlayerView(context, attrs, defStyleAttr) {

    private var controlHandle: PlayerControlView? = null

    /** The controller of this view (the layout's exo_controller). */
    val E: PlayerControlView
        get() {
            val controller = findViewById<androidx.media3.ui.PlayerControlView>(R.id.exo_controller)
            val handle = controlHandle
            if (handle != null && handle.controller === controller) return handle
            return PlayerControlView(controller).also { controlHandle = it }
        }

    /** The controller's show timeout in ms. */
    val W: Int
        get() = controllerShowTimeoutMs

    /** Whether the controller is used. */
    fun p(): Boolean = useController

    /**
     * Whether the controller should stay until hidden: no player, or auto-show while the player is
     * idle, ended or not set to play.
     */
    fun g(): Boolean {
        val current = player ?: return true
        val state = current.playbackState
        return controllerAutoShow &&
            (state == Player.STATE_IDLE || state == Player.STATE_ENDED || !current.playWhenReady)
    }

    /** Plays the current item again from its start. */
    fun replay() {
        val current = player ?: return
        current.seekTo(0L)
        current.playWhenReady = true
    }

    fun setControllerVisibilityListener(listener: VisibilityListener?) {
        val forward: ControllerVisibilityListener? = listener?.let { target ->
            ControllerVisibilityListener { visibility ->
                target.onVisibilityChanged(
                    if (visibility == View.VISIBLE) VisibilityListener.SHOWN else VisibilityListener.HIDDEN
                )
            }
        }
        super.setControllerVisibilityListener(forward)
    }
}
