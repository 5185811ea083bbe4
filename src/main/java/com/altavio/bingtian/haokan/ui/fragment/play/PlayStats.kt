package com.altavio.bingtian.haokan.ui.fragment.play

/**
 * Play-page timing kept across pages: when the last episode page started to play.
 */
object PlayStats {
    @JvmField
    var lastArrivalTime: Long = 0L
}
