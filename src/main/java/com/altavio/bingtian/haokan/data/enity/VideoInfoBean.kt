/*
 * Wraps one EpisodeInfoBean as videoInfo, giving it data-class equality and copy.
 */
package com.altavio.bingtian.haokan.data.enity

import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean

data class VideoInfoBean(
    val videoInfo: EpisodeInfoBean
)
