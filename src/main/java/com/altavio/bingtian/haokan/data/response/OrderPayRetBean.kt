/*
 * The payment result is made Serializable, so no hand-written parcel order applies.
 */
package com.altavio.bingtian.haokan.data.response

import java.io.Serializable

data class OrderPayRetBean(
    val status: String,
    val gold: Int,
    val actMsg: String?
):Serializable
