/*
 * Passes the given index straight to playEpisodeAt to play that episode.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

internal fun PlayerFragment.doWorkDone(it: Int) {
    playEpisodeAt(it)
}
