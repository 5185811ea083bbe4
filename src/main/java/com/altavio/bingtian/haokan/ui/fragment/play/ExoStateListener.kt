/*
 * A player listener whose only override just calls the default.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import androidx.media3.common.Player

class ExoStateListener:Player.Listener {
    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
    }
}
