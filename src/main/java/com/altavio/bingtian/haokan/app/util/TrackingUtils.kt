/*
 * Sends analytics events. trackEvent logs a Firebase event with a string parameter bundle,
 * optionally sends an Adjust event by token, then writes a JSON debug line built from
 * TrackEventObject. The overloads and track/logEvent all pass through that one method, and
 * buildParams makes a map that callers can hand to it. Other helpers split long text into numbered
 * 100-character chunks, parse JSON into OrginPayBean through the shared gson field, set Firebase
 * user properties and forward date formatting to DateUtils. The only state is gson and the lazily
 * created EvaluationDateChecker instance.
 */
package com.altavio.bingtian.haokan.app.util

import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.free.baselib.util.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.data.TrackEventObject
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.data.enity.OrginPayBean

object TrackingUtils {

    /**
     * Synchronized on this object so that concurrent first calls create only one
     * EvaluationDateChecker, stored in its instance field; later calls return that same object.
     */
    @Synchronized
    fun getInstance(): EvaluationDateChecker? {
        if (EvaluationDateChecker.instance == null) {
            EvaluationDateChecker.instance = EvaluationDateChecker()
        }
        return EvaluationDateChecker.instance
    }

    /**
     * Shared, reassignable parser used by fromJson; if it is set to null, fromJson returns null
     * for every input.
     */
    @JvmField
    var gson: com.google.gson.Gson? = com.google.gson.Gson()

    @JvmStatic
    fun fromJson(json: String?): Any? {
        // Stays null for a null or empty string, a null gson, or a parse failure, whose stack
        // trace is printed instead of thrown.
        var obj: Any? = null
        val gson = this.gson
        if (!TextUtils.isEmpty(json) && gson != null) {
            try {
                obj = gson.fromJson(json, OrginPayBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return obj
    }

    // 每100个字符将字符串分割，最多分成maxParts段
    @JvmStatic
    fun splitText(maxParts: Int, keySuffix: String, splitIndex: String): LinkedHashMap<String, String> {
        val textSplit = LinkedHashMap<String, String>()
        if (splitIndex.isEmpty()) return textSplit

        var offset = 0 // 文本位置偏移
        var pos = 0 // 当前是第几段
        var end: Int // 当前段的锚点
        val orginalLength = splitIndex.length // 原始文本长度

        // Example: a 250-character text with maxParts 2 and keySuffix "p" yields p1 = chars 0–99
        // and p2 = chars 100–199, and the last 50 are dropped. A maxParts of zero or less yields
        // an empty map.
        while (offset < orginalLength && pos < maxParts) {
            pos++ // 当前段（即将提取的段，从1开始）
            end = orginalLength.coerceAtMost(offset + 100) // 当前段的锚点，确保不超过原始文本长度
            textSplit[keySuffix + pos] = splitIndex.substring(offset, end) // 提取当前段的子字符串
            offset = end // 更新偏移量为当前段的结束位置
        }

        return textSplit
    }

    /**
     * The uid and uuid entries are written into the caller's own map, so a map passed in comes
     * back holding them. They are added only when a Firebase event name is given and the user id
     * is non-empty. An empty map sends the event with a null bundle. The debug line is written on
     * every call, even when both names are empty.
     */
    @JvmStatic
    fun trackEvent(fbEvent: String, adkey: String, fbMap: MutableMap<String, String> = ArrayMap()) {
        val splitParams = ArrayMap<String, String>()
        if (fbEvent != "") { // 记录Firebase 事件
            var filterParams: Bundle? = null
            val userInfo = UserInfoManager.getUserInfo()
            if (userInfo?.userId?.isNotEmpty() == true) {
                fbMap.put("uid", UserInfoManager.getUserInfo()?.userId?.let { StringUtils.firstChar(it) }.toString())
                fbMap.put("uuid", UserInfoManager.getUserInfo()?.userId ?:"")
            }
            if (fbMap.isNotEmpty()) {
                filterParams = Bundle()
                for ((key, value) in fbMap) {
                    filterParams.putString(key, value)
                }
            }

            FirebaseAnalytics.getInstance(App.appContext).logEvent(fbEvent, filterParams)
        }
        if (adkey != "") { // 记录adjust事件
            Adjust.trackEvent(AdjustEvent(adkey))
        }
        val logStr =
            TrackEventObject(fbEvent, fbMap, adkey)
        LogUtils.debugInfo(
            "TrackEvent",
            com.google.gson.Gson().toJson(logStr)
        )
    }

    /**
     * The (event, adjust key, params, flags) form some screens use: a null map tracks the event
     * without parameters; flags carries nothing.
     */
    @JvmStatic
    fun trackEvent(fbEvent: String, adkey: String, fbMap: MutableMap<String, String>?, flags: Int) =
        trackEvent(fbEvent, adkey, fbMap ?: ArrayMap())

    /*
     * trackEvent and the update-date text under the other names the screens use.
     */
    @JvmStatic
    fun track(fbEvent: String, adkey: String) = trackEvent(fbEvent, adkey)

    @JvmStatic
    fun logEvent(fbEvent: String, adkey: String) = trackEvent(fbEvent, adkey)

    @JvmStatic
    fun formatDate(timestamp: String?): String = DateUtils.formatDate(timestamp)

    @JvmStatic
    fun formatTime(timestamp: String?): String = DateUtils.formatDate(timestamp)

    /**
     * Sets a Firebase user property, e.g. ("b_00001_is_vip", "true").
     */
    @JvmStatic
    fun setUserProperty(name: String, value: String) {
        FirebaseAnalytics.getInstance(App.appContext).setUserProperty(name, value)
    }

    /**
     * Debug log under the tracking tag; an empty tag falls back to "TrackEvent".
     */
    @JvmStatic
    fun log(tag: String, msg: String) {
        LogUtils.debugInfo(if (tag.isEmpty()) "TrackEvent" else tag, msg)
    }

    /**
     * A parameter map for trackEvent holding one key/value pair.
     */
    @JvmStatic
    fun buildParams(capacity: Int, key: String, value: String): MutableMap<String, String> {
        val params = ArrayMap<String, String>(capacity)
        params[key] = value
        return params
    }


}
