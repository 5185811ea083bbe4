package app.video

import android.os.Handler
import androidx.media3.common.Player
import java.util.WeakHashMap

/**
 * Playback progress and stall tracking per player, polled by TaskRunnable kind 18: the last
 * position seen, the time the position has stood still, whether a stall is being reported as
 * buffering (info 701 on start, 702 on end) and the buffering time summed so far.
 */
object ProgressHelper {

    /** Receives what the poll reports. */
    interface Listener {
        fun onInfo(what: Int, extra: Int)
        fun onProgress(position: Long, duration: Long)
        fun onBufferingEnd(bufferingTime: Long)
    }

    private class State(val handler: Handler?, val checkInterval: Long, val listener: Listener?) {
        var lastPosition = Long.MIN_VALUE
        var stallTime = 0L
        var buffering = false
        var bufferingTime = 0L
    }

    private val states = WeakHashMap<Player, State>()

    /** Starts tracking [player]: the poll runs every [checkInterval] ms on [handler]. */
    @JvmStatic
    @Synchronized
    fun register(player: Player, handler: Handler?, checkInterval: Long, listener: Listener?) {
        states[player] = State(handler, checkInterval, listener)
    }

    @JvmStatic
    @Synchronized
    fun unregister(player: Player) {
        states.remove(player)
    }

    private fun state(player: Player): State =
        synchronized(this) { states[player] } ?: throw IllegalStateException("Player is not tracked")

    /** The player when it is tracked, else null. */
    @JvmStatic
    @Synchronized
    fun getPlayer(player: Player): Player? = if (states.containsKey(player)) player else null

    @JvmStatic
    fun getHandler(player: Player): Handler? = state(player).handler

    @JvmStatic
    fun getCheckInterval(player: Player): Long = state(player).checkInterval

    @JvmStatic
    fun getLastPosition(player: Player): Long = state(player).lastPosition

    @JvmStatic
    fun setLastPosition(player: Player, position: Long) {
        state(player).lastPosition = position
    }

    @JvmStatic
    fun getStallTime(player: Player): Long = state(player).stallTime

    @JvmStatic
    fun setStallTime(player: Player, time: Long) {
        state(player).stallTime = time
    }

    @JvmStatic
    fun isBuffering(player: Player): Boolean = state(player).buffering

    @JvmStatic
    fun setBuffering(player: Player, buffering: Boolean) {
        state(player).buffering = buffering
    }

    @JvmStatic
    fun getBufferingTime(player: Player): Long = state(player).bufferingTime

    @JvmStatic
    fun setBufferingTime(player: Player, time: Long) {
        state(player).bufferingTime = time
    }

    @JvmStatic
    fun notifyInfo(player: Player, what: Int, extra: Int) {
        state(player).listener?.onInfo(what, extra)
    }

    @JvmStatic
    fun notifyProgress(player: Player, position: Long, duration: Long) {
        state(player).listener?.onProgress(position, duration)
    }

    @JvmStatic
    fun onBufferingEnd(player: Player) {
        val state = state(player)
        state.listener?.onBufferingEnd(state.bufferingTime)
    }
}
