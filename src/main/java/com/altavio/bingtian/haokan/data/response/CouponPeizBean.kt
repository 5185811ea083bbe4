/*
 * Parcelable value holding two non-null strings, exchange_num and num, both required at
 * construction.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponPeizBean(
    val exchange_num: String,
    val num: String
) : Parcelable
