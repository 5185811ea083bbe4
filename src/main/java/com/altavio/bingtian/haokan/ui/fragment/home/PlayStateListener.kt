/*
 * Pauses the fragment's video view again whenever playback reaches play state 2 or 3 while
 * fragment.lastPlayerState is "onPause". Player-state callbacks are ignored.
 */
package com.altavio.bingtian.haokan.ui.fragment.home

import com.js.player.player.player.BaseVideoView

class PlayStateListener(val fragment: HomeNewUiFragment) : BaseVideoView.OnStateChangeListener {
    override fun onPlayerStateChanged(playerState: Int) {}

    // Keeps the video paused while the fragment is in its "onPause" state
    override fun onPlayStateChanged(playState: Int) {
        // Both handled states run the same check, and every other state passes through untouched.
        when (playState) {
            3 -> {
                if (fragment.lastPlayerState == "onPause") {
                    fragment.videoView?.pause()
                }
            }
            2 -> {
                if (fragment.lastPlayerState == "onPause") {
                    fragment.videoView?.pause()
                }
            }
            else -> {}
        }
    }
}
