/*
 * Pairs a page name with the episodes listed under it.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean

data class EpisodePageBean(
    val pageName : String,
    val allEpisode : MutableList<EpisodeInfoBean>
)
