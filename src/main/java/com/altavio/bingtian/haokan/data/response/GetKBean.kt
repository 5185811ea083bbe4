/*
 * Parcels a user id and a gold value held as a string, writing the int first.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class GetKBean(
    val user_id: Int = 0,
    val gold: String? = ""
):Parcelable {
    companion object CREATOR : Parcelable.Creator<GetKBean> {
        override fun createFromParcel(parcel: Parcel): GetKBean {
            // The constructor defaults are not used here. Both values come from the parcel, so a
            // gold value written as null comes back as null, not as an empty string.
            return GetKBean(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetKBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_id)
        parcel.writeString(gold)
    }
}
