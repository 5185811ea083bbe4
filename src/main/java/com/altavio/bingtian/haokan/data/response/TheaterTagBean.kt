/*
 * Writes a tag's name and three optional colour strings to a Parcel in a fixed order and reads
 * them back in that same order, so the writer and the reader must keep the same field sequence.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class TheaterTagBean(
    var name: String = "",
    var color: String? = null,
    var color1: String? = null,
    var color2: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(color1)
        parcel.writeString(color2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TheaterTagBean> {
        override fun createFromParcel(parcel: Parcel): TheaterTagBean {
            // name is non-null, so writeToParcel always stores a real string for it; if the read
            // yields null, the !! throws a NullPointerException.
            return TheaterTagBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TheaterTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
