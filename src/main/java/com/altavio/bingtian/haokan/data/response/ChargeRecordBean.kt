/*
 * Parcels a charge record of six strings, written and read back in declaration order.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A plain class rather than a data class, so it has no generated equals, hashCode or copy.
 */
class ChargeRecordBean(
    val title: String,
    val money: String?,
    val incrGold: String?,
    val status: String?,
    val time: String?,
    val num_str: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(money)
        parcel.writeString(incrGold)
        parcel.writeString(status)
        parcel.writeString(time)
        parcel.writeString(num_str)
    }

    companion object CREATOR : Parcelable.Creator<ChargeRecordBean> {
        override fun createFromParcel(parcel: Parcel): ChargeRecordBean = ChargeRecordBean(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ChargeRecordBean?> = arrayOfNulls(size)
    }
}
