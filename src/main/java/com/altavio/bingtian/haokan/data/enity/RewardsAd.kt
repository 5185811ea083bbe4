/*
 * Serializable pair of nullable daily counts: videos that can be unlocked and videos already
 * unlocked.
 */
package com.altavio.bingtian.haokan.data.enity

import java.io.Serializable

data class RewardsAd(
    var daily_can_unlock_video_cnt: Int?,
    var daily_unlocked_video_cnt: Int?
) : Serializable
