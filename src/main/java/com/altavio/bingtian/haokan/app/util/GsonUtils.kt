/*
 * Gives one shared Gson, built on first use, and two channel strings that fall back to empty text
 * instead of null.
 */
package com.altavio.bingtian.haokan.app.util

import com.altavio.bingtian.haokan.app.App
import com.free.baselib.util.MMKVUtils
import com.google.gson.Gson

/**
 * 共享的 Gson 实例与请求头里的渠道值
 */
object GsonUtils {

    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun getInstance(): Gson = gson

    /**
     * 深链带来的投放渠道（MainFragmentCallback 存入 adjustChannel），没有时为空
     */
    @JvmStatic
    fun getChannel(): String {
        // The trailing elvis keeps the result non-null even if the store returns null.
        return MMKVUtils.getInstance().decodeString("adjustChannel", "") ?: ""
    }

    /**
     * 安装来源（应用商店包名），未知时为空
     */
    @JvmStatic
    fun getVideoChannel(): String {
        val context = App.appContext
        // Any failure of the installer lookup yields empty text, the same as a null installer.
        return try {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(context.packageName) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
