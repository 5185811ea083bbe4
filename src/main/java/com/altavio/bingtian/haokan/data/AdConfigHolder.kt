package com.altavio.bingtian.haokan.data

import com.altavio.bingtian.haokan.data.response.AdUnlockSrc
import com.altavio.bingtian.haokan.data.response.Setting

/**
 * Ad/unlock configuration last received with an episode or play-url response, and the start times
 * of the player's requests. Plain process-wide values, like ConfigConst.
 */
object AdConfigHolder {

    /**
     * Where rewarded unlocks come from (ssp, ssp_url, max_id, tasks); null until a response
     * carries one.
     */
    @JvmStatic
    var adUnlockSrc: AdUnlockSrc? = null

    /**
     * The same value as adUnlockSrc.
     */
    @JvmStatic
    val unlockSrc: AdUnlockSrc?
        get() = adUnlockSrc

    /**
     * Player ad settings, including the A/B unlock plan (ab_ad_unlock.plan).
     */
    @JvmStatic
    var setting: Setting? = null

    /**
     * When the episode list request (getVideoDrama) started, in ms.
     */
    @JvmStatic
    var allVideosStartTime: Long = 0L

    /**
     * When the latest play-url request started, in ms.
     */
    @JvmStatic
    var prePlayStartTime: Long = 0L

    /**
     * Time from start to end in ms, as text, e.g. formatTime(1000, 1850) gives "850".
     */
    @JvmStatic
    fun formatTime(start: Long, end: Long): String = (end - start).toString()

    /**
     * True when the A/B unlock plan is the given one, e.g. isPlan(setting?.ab_ad_unlock?.plan, "b").
     * A missing plan is no plan.
     */
    @JvmStatic
    fun isPlan(plan: String?, name: String): Boolean = plan == name

    @JvmStatic
    fun matches(plan: String?, name: String): Boolean = isPlan(plan, name)
}
