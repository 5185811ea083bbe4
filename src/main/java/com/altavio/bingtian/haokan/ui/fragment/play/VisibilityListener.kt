package com.altavio.bingtian.haokan.ui.fragment.play

/**
 * Told when the player controls of a [PlayerView] change: [HIDDEN] (4) when they are being
 * hidden, [SHOWN] (5) when they are being shown.
 */
interface VisibilityListener {
    fun onVisibilityChanged(visibility: Int)

    companion object {
        const val HIDDEN = 4
        const val SHOWN = 5
    }
}
