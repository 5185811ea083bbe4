/*
 * Fixed slots for app-wide objects, one per name in keys.
 */
package com.altavio.bingtian.haokan.app

import android.content.Context

/**
 * 按键保存的应用级对象槽位，App.onCreate 填入第 1 个槽位
 */
class CacheHolder(val key: String, val context: Context) {

    companion object {
        @JvmField
        val keys = arrayOf("default", "app")

        /**
         * Sized from keys, so slot i pairs with keys[i]; every slot starts null.
         */
        @JvmField
        val instances = arrayOfNulls<CacheHolder>(keys.size)
    }
}
