package com.altavio.bingtian.haokan.app.widget.dialog

/**
 * A named page holding a mutable list of episodes.
 */
data class EpisodePageBean(
    val pageName : String,
    val allEpisode : MutableList<EpisodeBean>
)
