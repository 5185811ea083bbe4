package com.altavio.bingtian.haokan.ui.fragment.play

import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import com.altavio.bingtian.haokan.R

/**
 * The play page's hold on a PlayerView's controller: the controller itself (show timeout,
 * visibility, play/pause button H) and its bar layout [n] (ux state, show/hide scheduling).
 */
@OptIn(UnstableApi::class)
class PlayerControlView(val controller: androidx.media3.ui.PlayerControlView) {

    val n: LayoutManager = LayoutManager(this)

    /** The play/pause button. */
    val H: View?
        get() = controller.findViewById(R.id.exo_play_pause)

    var visibility: Int
        get() = controller.visibility
        set(value) {
            controller.visibility = value
        }

    val showTimeoutMs: Int
        get() = controller.showTimeoutMs

    fun setShowTimeoutMs(showTimeoutMs: Int) {
        controller.showTimeoutMs = showTimeoutMs
    }

    /** Whether the controller is visible. */
    fun i(): Boolean = controller.isVisible

    /** Brings the controller's views up to date by showing it. */
    fun k() {
        controller.show()
    }

    /**
     * Shows and hides the controller's bars. uxState 0 means all bars shown, 3 means hidden.
     */
    class LayoutManager(val controlView: PlayerControlView) {
        var uxState: Int = 0

        val animationEnabled: Boolean
            get() = controlView.controller.isAnimationEnabled

        val hideRunnable = Runnable {
            uxState = 3
            controlView.controller.hide()
        }

        val showAllBarsAnimator = BarsAnimator {
            uxState = 0
            controlView.controller.show()
        }

        @JvmName("applyUxState")
        fun setUxState(state: Int) {
            uxState = state
            if (state == 0) controlView.controller.show() else controlView.controller.hide()
        }

        fun removeHideCallbacks() {
            controlView.controller.removeCallbacks(hideRunnable)
        }

        fun resetHideCallbacks() {
            removeHideCallbacks()
            val timeout = controlView.showTimeoutMs
            if (timeout > 0) postDelayedRunnable(hideRunnable, timeout.toLong())
        }

        fun postDelayedRunnable(runnable: Runnable, delayMs: Long) {
            if (delayMs >= 0) controlView.controller.postDelayed(runnable, delayMs)
        }
    }

    /** Runs the bars' show step. */
    class BarsAnimator(private val step: () -> Unit) {
        fun start() = step()
    }
}
