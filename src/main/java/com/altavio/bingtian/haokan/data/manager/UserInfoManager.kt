/*
 * Keeps the user's session data and pay and ad configuration in memory, and persists most of it to
 * the MMKV instance named by USER_INFO_FILE. Most getters return the cached field when it is set;
 * otherwise they decode the value from MMKV as a Parcelable or Gson JSON and cache it. Savers
 * write both the field and the store. Sign info, geo, the ad replacement card, rewards-ad data and
 * the 1009 SKU are kept only in memory. The parity of the stored userId picks between the ODD and
 * EVEN flags of ConfigConst.configBean, and saving the rewards-ad config runs a once-per-day check
 * that uses the default MMKV instance.
 */
package com.altavio.bingtian.haokan.data.manager

import com.altavio.bingtian.haokan.app.util.GsonUtils
import android.text.TextUtils
import android.util.Log
import com.free.baselib.util.MMKVUtils
import com.google.gson.reflect.TypeToken
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.enity.AdReplacementCard
import com.altavio.bingtian.haokan.data.enity.FeedbackBean
import com.altavio.bingtian.haokan.data.enity.FirstPayBean
import com.altavio.bingtian.haokan.data.enity.Geo
import com.altavio.bingtian.haokan.data.enity.PayConfBean
import com.altavio.bingtian.haokan.data.enity.RewardsAd
import com.altavio.bingtian.haokan.data.enity.SignBean
import com.altavio.bingtian.haokan.data.enity.UserInfoBaseBean
import com.altavio.bingtian.haokan.data.enity.UserInfoBean
import com.altavio.bingtian.haokan.data.response.ConfigBean
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

object UserInfoManager {
    /**
     * Name of the MMKV instance read and written by the token, user info, config and pay-list
     * methods; the daily reward counters use the default instance instead.
     */
    const val USER_INFO_FILE = "theater-user-info"
    private const val CONFIG = "config"

    private const val USER_INFO_BASE = "userInfoBase"
    private const val USER_INFO_KEY = "userInfo"

    private const val FIRST_PAY_CONF_KEY = "firstpayConf"
    private const val FEEDBACK_CONF_KEY = "feedbackConf"
    private const val PAY_CONF_KEY = "payConf"

    private const val PAY_D_CONF_KEY = "payDConf"
    private const val B_PLAN_PAY_CONF_KEY = "b_payConf"

    private const val NEW_VIP_PAY_CONF_KEY = "newvipPayConfSKU"
    private const val NEW_VIP_D_PAY_CONF_KEY = "newvipDPayConfSKU"
    const val TOKEN_KEY = "token_key"

    const val HAS_REPORT_REWARD = "has_report_reward"

    const val REPORT_REWARD_COUNTS = "report_reward_counts"

    const val RECENT_WATCH_KEY = "recent_watch"

    /**
     * Filled by saveUserInfo or lazily by getUserInfo; once non-null it is never re-read from
     * MMKV.
     */
    private var mUserInfo: UserInfoBean? = null
    const val HOME_AUDIO_STATE = "home_audio_state"


    private var adReplacementCard: AdReplacementCard? = null


    private var mSignIn: SignBean? = null
    /**
     * Held only in memory, so it is null again after a process restart until
     * saveNopPurchasedSku1009 runs.
     */
    private var mNopPurchasedSku1009: PayConfBean? = null
    private var bPlanPayConf: ArrayList<PayConfBean>? = null


    private var userInfoBaseBean: UserInfoBaseBean? = null

    private var firstPayBean: FirstPayBean? = null
    private var mFeedbackConf: List<FeedbackBean>? = null
    private var mPayConf: ArrayList<PayConfBean>? = null

    private var mPayDConf: ArrayList<PayConfBean>? = null


    private var mNewVipConf: ArrayList<PayConfBean>? = null
    private var mNewDVipConf: ArrayList<PayConfBean>? = null
    private var token: String? = null

    /**
     * Public, so assigning it directly skips the ConfigConst.leastCounts update and the daily
     * check done by saveRewardsAdConfig.
     */
    var rewardsAd: RewardsAd? = null


    /**
     * Same effect as setAdReplacementCard but rejects null; the card is never persisted.
     */
    fun saveAdReplacement(adReplacementCard: AdReplacementCard) {
        this.adReplacementCard = adReplacementCard
    }

    fun setAdReplacementCard(adReplacementCard: AdReplacementCard?) {
        this.adReplacementCard = adReplacementCard
    }

    fun getAdReplacementCard(): AdReplacementCard? {
        return adReplacementCard
    }


    /**
     * Written only; no method here reads CONFIG back.
     */
    fun saveConfig(bean: ConfigBean?) {
        MMKVUtils.getInstance(USER_INFO_FILE).encodeParcelable(CONFIG, bean)
    }

    fun saveToken(token: String) {
        this.token = token
        MMKVUtils.getInstance(USER_INFO_FILE).encode(TOKEN_KEY, token)
    }

    /**
     * A null or empty cached token triggers a re-read, so an empty saved token is decoded again on
     * every call.
     */
    fun getToken(): String? {
        if (!TextUtils.isEmpty(token)) return token
        token = MMKVUtils.getInstance(USER_INFO_FILE).decodeString(TOKEN_KEY)
        return token
    }


    fun saveUserInfo(userInfo: UserInfoBean) {
        this.mUserInfo = userInfo
        MMKVUtils.getInstance(USER_INFO_FILE).encodeParcelable(USER_INFO_KEY, userInfo)
    }

    /**
     * Returns null until a user has been saved; isOOd and the parity-based flags depend on this.
     */
    fun getUserInfo(): UserInfoBean? {
        if (mUserInfo != null) return mUserInfo
        mUserInfo = MMKVUtils.getInstance(USER_INFO_FILE)
            .decodeParcelable(USER_INFO_KEY, UserInfoBean::class.java)
        return mUserInfo
    }


    /**
     * No getter here reads USER_INFO_BASE back; only the field and the store are set.
     */
    fun saveUserInfoBase(userInfoBaseBean: UserInfoBaseBean) {
        this.userInfoBaseBean = userInfoBaseBean
        MMKVUtils.getInstance(USER_INFO_FILE).encode(USER_INFO_BASE, userInfoBaseBean)
    }


    fun saveUserSignInfo(mSignIn: SignBean?) {
        this.mSignIn = mSignIn
    }

    fun getUserSignInfo(): SignBean? {
        return mSignIn
    }


    /**
     * A null argument is ignored, so the previously saved SKU stays in place.
     */
    fun saveNopPurchasedSku1009(nopPurchasedSku1009: PayConfBean?) {
        if (nopPurchasedSku1009 == null) return
        this.mNopPurchasedSku1009 = nopPurchasedSku1009
    }

    fun getNopPurchasedSku1009(): PayConfBean? {
        return mNopPurchasedSku1009
    }


    /**
     * An empty list is ignored, keeping the previous list both in memory and in MMKV; a non-empty
     * list is cached by reference, so later changes by the caller show up in the cached copy.
     */
    fun saveBPlanPayConf(bPlanPayConf: java.util.ArrayList<PayConfBean>) {
        if (bPlanPayConf.isEmpty()) return
        this.bPlanPayConf = bPlanPayConf
        MMKVUtils.getInstance(USER_INFO_FILE)
            .encode(
                B_PLAN_PAY_CONF_KEY, GsonUtils.getInstance().toJson(
                    bPlanPayConf
                )
            )
    }

    /**
     * Empties the cached list in place rather than nulling it, so a later getBPlanPayConf returns
     * that empty list without reading MMKV; if nothing was cached, the next get decodes the empty
     * string written here.
     */
    fun clearBPlanPayConf() {
        bPlanPayConf?.clear()
        MMKVUtils.getInstance(USER_INFO_FILE)
            .encode(B_PLAN_PAY_CONF_KEY, "")
    }

    fun getBPlanPayConf(): ArrayList<PayConfBean>? {
        if (bPlanPayConf != null) return bPlanPayConf
        val jsonStr = MMKVUtils.getInstance(USER_INFO_FILE).decodeString(
            B_PLAN_PAY_CONF_KEY
        )
        val type = object : TypeToken<ArrayList<PayConfBean>>() {}.type
        // The result is cached whatever it is; if decoding yields null, the next call reads MMKV
        // again.
        bPlanPayConf = GsonUtils.getInstance().fromJson<ArrayList<PayConfBean>>(jsonStr, type)
        return bPlanPayConf
    }


    /**
     * A null geo is ignored; the field, declared further down, lives only in memory.
     */
    fun saveGeo(geo: Geo?) {
        if (geo == null) return
        this.geo = geo
    }

    fun getGeo(): Geo? {
        return geo
    }


    /**
     * Written only; no getter here reads FIRST_PAY_CONF_KEY.
     */
    fun saveFirstPayConf(firstPayBean: FirstPayBean) {
        this.firstPayBean = firstPayBean
        MMKVUtils.getInstance(USER_INFO_FILE)
            .encode(FIRST_PAY_CONF_KEY, GsonUtils.getInstance().toJson(firstPayBean))
    }


    /**
     * Unlike the pay-list savers, an empty list is accepted, cached and persisted.
     */
    fun saveFeedbackConf(feedbackConf: List<FeedbackBean>) {
        this.mFeedbackConf = feedbackConf;
        MMKVUtils.getInstance(USER_INFO_FILE)
            .encode(FEEDBACK_CONF_KEY, GsonUtils.getInstance().toJson(feedbackConf))
    }


    fun getFeedbackConf(): List<FeedbackBean>? {
        if (mFeedbackConf != null) return mFeedbackConf
        val jsonStr = MMKVUtils.getInstance(USER_INFO_FILE).decodeString(
            FEEDBACK_CONF_KEY
        )
        val type = object : TypeToken<List<FeedbackBean>>() {}.type
        mFeedbackConf = GsonUtils.getInstance().fromJson<List<FeedbackBean>>(jsonStr, type)
        return mFeedbackConf
    }


    /**
     * An empty list is ignored, so a failed or empty fetch leaves the last good pay config in
     * place.
     */
    fun savePayConf(payConf: ArrayList<PayConfBean>) {
        if (payConf.isEmpty()) return
        this.mPayConf = payConf
        MMKVUtils.getInstance(USER_INFO_FILE)
            .encode(PAY_CONF_KEY, GsonUtils.getInstance().toJson(payConf))
    }

    fun getPayConf(): ArrayList<PayConfBean>? {
        if (mPayConf != null) return mPayConf
        val jsonStr = MMKVUtils.getInstance(USER_INFO_FILE).decodeString(PAY_CONF_KEY)
        val type = object : TypeToken<ArrayList<PayConfBean>>() {}.type
        mPayConf = GsonUtils.getInstance().fromJson<ArrayList<PayConfBean>>(jsonStr, type)
        return mPayConf
    }

    fun savePayDConf(payDConf: ArrayList<PayConfBean>) {
        if (payDConf.isEmpty()) return
        this.mPayDConf = payDConf
        MMKVUtils.getInstance(USER_INFO_FILE)
            .encode(PAY_D_CONF_KEY, GsonUtils.getInstance().toJson(payDConf))
    }

    fun getPayDConf(): ArrayList<PayConfBean>? {
        if (mPayDConf != null) return mPayDConf
        val jsonStr = MMKVUtils.getInstance(USER_INFO_FILE).decodeString(PAY_D_CONF_KEY)
        val type = object : TypeToken<ArrayList<PayConfBean>>() {}.type
        mPayDConf = GsonUtils.getInstance().fromJson<ArrayList<PayConfBean>>(jsonStr, type)
        return mPayDConf
    }


    /**
     * Unlike saveNewDVipConf, this saver stores an empty list too, which then overwrites the
     * persisted one.
     */
    fun saveNewVipConf(newVipConfigList: ArrayList<PayConfBean>) {
        mNewVipConf = newVipConfigList
        MMKVUtils.getInstance(USER_INFO_FILE)
            .encode(NEW_VIP_PAY_CONF_KEY, GsonUtils.getInstance().toJson(mNewVipConf))
    }

    fun saveNewDVipConf(newDVipConf: java.util.ArrayList<PayConfBean>) {
        if (newDVipConf.isEmpty()) return
        this.mNewDVipConf = newDVipConf
        MMKVUtils.getInstance(USER_INFO_FILE)
            .encode(NEW_VIP_D_PAY_CONF_KEY, GsonUtils.getInstance().toJson(newDVipConf))
    }

    fun getNewVipConf(): ArrayList<PayConfBean>? {
        if (mNewVipConf != null) return mNewVipConf
        val jsonStr = MMKVUtils.getInstance(USER_INFO_FILE).decodeString(NEW_VIP_PAY_CONF_KEY)
        val type = object : TypeToken<List<PayConfBean>>() {}.type
        mNewVipConf = GsonUtils.getInstance().fromJson<ArrayList<PayConfBean>>(jsonStr, type)
        return mNewVipConf
    }

    fun getNewDVipConf(): ArrayList<PayConfBean>? {
        if (mNewDVipConf != null) return mNewDVipConf
        val jsonStr = MMKVUtils.getInstance(USER_INFO_FILE).decodeString(NEW_VIP_D_PAY_CONF_KEY)
        val type = object : TypeToken<List<PayConfBean>>() {}.type
        mNewDVipConf = GsonUtils.getInstance().fromJson<ArrayList<PayConfBean>>(jsonStr, type)
        return mNewDVipConf
    }


    private var geo: Geo? = null

    /**
     * Both counts must be non-null, or the !! throws after rewardsAd is already assigned.
     * leastCounts is the remaining unlocks for today; for example, 10 allowed minus 3 unlocked
     * gives 7.
     */
    fun saveRewardsAdConfig(rewardsAd: RewardsAd) {
        this.rewardsAd = rewardsAd
        ConfigConst.leastCounts =
            rewardsAd.daily_can_unlock_video_cnt!! - rewardsAd.daily_unlocked_video_cnt!!
        ifabsReportWatchedAllVideo()
    }

    fun getRewardsAdConfig(): RewardsAd? {
        return rewardsAd
    }

    fun getAdReplacement(): AdReplacementCard? {
        return adReplacementCard
    }


    // Odd and even user ids are switched on by separate config flags
    fun isRewardBottomDialogShow(): Boolean {
        val isODD = isOOd()

        var temp: CharSequence? = null

        if (isODD) {
            temp = ConfigConst.configBean?.ODD_RewardAd_TurnOn
        }

        // && binds tighter than ||, so this returns false when the flag for the user's parity is
        // null or empty. A null configBean also ends here.
        if (isODD && temp.isNullOrEmpty() || !isODD && ConfigConst.configBean?.EVEN_RewardAd_TurnOn.isNullOrEmpty()) {
            return false
        }
        // Only the exact string "1" enables the dialog; any other non-empty value falls through to
        // false.
        if (isODD) {
            if (ConfigConst.configBean?.ODD_RewardAd_TurnOn == "1") return true
        }
        if (!isODD) {
            if (ConfigConst.configBean?.EVEN_RewardAd_TurnOn == "1") return true
        }
        return false
    }

    /**
     * Whether the user's A/B plan (ODD_Plan or EVEN_Plan of the config, by userId parity) is "a".
     */
    fun isAPlan(): Boolean {
        val plan = if (isOOd()) ConfigConst.configBean?.ODD_Plan else ConfigConst.configBean?.EVEN_Plan
        // Case-sensitive match; a null config or plan gives false, so such users are treated as
        // not on plan a.
        return plan == "a"
    }

    fun isOOd(): Boolean {
        // No user or no userId counts as even. For example, userId 7 gives 7 % 2 == 1, so true; a
        // negative odd id gives -1 in Kotlin and also counts as even.
        return getUserInfo() != null && getUserInfo()?.userId != null && getUserInfo()?.userId!!.toInt() % 2 == 1
    }


    /**
     * On the first call of a new calendar day, the reported flag and counter are reset. While the
     * event has not yet been reported today, it is tracked once the stored counter reaches
     * daily_can_unlock_video_cnt, so it fires at most once per day. This method never increments
     * the counter itself.
     */
    fun ifabsReportWatchedAllVideo() {
        if (isSecondDay()) {
            Log.e(
                "ifabsReportWatched",
                "isSecondDay==>>" + isSecondDay()
            )
            // Moving open_time1 to now makes isSecondDay return false for the rest of today, so
            // the reset happens only once per day.
            MMKVUtils.getInstance().encode(MMKVUtils.open_time1, System.currentTimeMillis())
            MMKVUtils.getInstance().encode(HAS_REPORT_REWARD, false)
            MMKVUtils.getInstance().encode(REPORT_REWARD_COUNTS, 0)
        } else {

            Log.e(
                "ifabsReportWatched",
                "isSecondDay==>>" + isSecondDay()
            )
        }
        val has_report_reward = MMKVUtils.getInstance().decodeBoolean(HAS_REPORT_REWARD, false)

        Log.e(
            "ifabsReportWatched",
            "是否上报过==>>$has_report_reward"
        )
        if (!has_report_reward) {


            val report_reward_counts: Int =
                MMKVUtils.getInstance().decodeInt(REPORT_REWARD_COUNTS, 0)
            Log.e(
                "ifabsReportWatched",
                "没有上报过，且记录了==>>$report_reward_counts"
            )
            // Elvis binds tighter than >=, so the threshold is the allowed count, or 0 when
            // rewardsAd is null; with a threshold of 0, any stored count triggers the event.
            if (report_reward_counts >= rewardsAd?.daily_can_unlock_video_cnt ?: 0) {
                TrackingUtils.trackEvent("a_WatchedAllVideo", "f84rln")
                MMKVUtils.getInstance().encode(HAS_REPORT_REWARD, true)
            }
        } else {
            Log.e(
                "ifabsReportWatched",
                "上报过了"
            )
        }
    }


    /**
     * Compares calendar dates formatted in the default time zone, not elapsed time. For example,
     * last 23:50 and now 00:10 the next day gives true. With no stored time, lastTime 0 formats as
     * 1970 and gives true; a clock set back before lastTime gives false.
     */
    fun isSecondDay(): Boolean {
        var isSecondDay = false
        val lastTime = MMKVUtils.getInstance().decodeLong(MMKVUtils.open_time1, 0)
        val currentTime = System.currentTimeMillis()
        val lastDate = Date(lastTime)
        val currentDate = Date(currentTime)
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val lastDateStr = sdf.format(lastDate)
        val currentDateStr = sdf.format(currentDate)
        if (lastDateStr != currentDateStr && currentTime > lastTime) {
            isSecondDay = true
        }
        return isSecondDay
    }
}
