/*
 * Carries a praise count string and a nullable praise status across a Parcel, written and read in
 * the same order: count first, then status.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class PraiseDataBean(
    val praiseCnt: String,
    val praiseStatus: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(praiseCnt)
            writeString(praiseStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PraiseDataBean> = Creator()
    }

    class Creator : Parcelable.Creator<PraiseDataBean> {
        override fun createFromParcel(parcel: Parcel): PraiseDataBean {
            // praiseCnt is non-null and is always written, so its read uses !!, while praiseStatus
            // may come back null.
            return PraiseDataBean(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PraiseDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
