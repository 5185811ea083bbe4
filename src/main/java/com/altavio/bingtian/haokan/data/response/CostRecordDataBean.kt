/*
 * Parcelable holder for a nullable list of cost records and a count that defaults to zero.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CostRecordDataBean(
    val list: ArrayList<CostRecordBean>?,
    val count: Int = 0
) : Parcelable
