/*
 * Holds a nullable flag that defaults to false and an Int KNum that defaults to 0.
 */
package com.altavio.bingtian.haokan.data.enity

data class IsFirstOpenNotifyDataBean(
        val isFirstOpenNotify: Boolean? = false,
        val KNum: Int = 0
)
