/*
 * Holds one day's sign-in entry; it is Serializable so SignBean can write it into a Parcel.
 */
package com.altavio.bingtian.haokan.data.enity

import java.io.Serializable

data class SignDayBean(
    var gold: String, //金币
    var give: String, // 赠送
    var status: Int,
    var is_today: Int, // 是否是今天
)  : Serializable
