package com.altavio.bingtian.haokan.app.util

import android.content.Context
import com.altavio.bingtian.haokan.app.App

/**
 * The application context under the names the screens use; it is the context App keeps
 * (App.appContext, set in App.onCreate).
 */
object ContextHolder {

    @get:JvmName("contextValue")
    val context: Context
        get() = App.appContext

    @JvmStatic
    fun getContext(): Context = App.appContext

    @JvmStatic
    fun getAppContext(): Context = App.appContext

    @JvmStatic
    fun appContext(): Context = App.appContext

    @JvmStatic
    fun get(): Context = App.appContext

    @JvmStatic
    fun getApp(): App = App.instance
}
