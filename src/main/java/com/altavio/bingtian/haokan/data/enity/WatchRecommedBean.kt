/*
 * Describes one recommended video, with its thumbnail and whether it was watched. It can travel
 * either by Java serialization or through a Parcel.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class WatchRecommedBean(
    var vid: String = "",
    var thumb: String? = "",
    var hasWatched: Boolean = false
) : Serializable, Parcelable {
    companion object CREATOR : Parcelable.Creator<WatchRecommedBean> {
        override fun createFromParcel(parcel: Parcel): WatchRecommedBean {
            return WatchRecommedBean(parcel)
        }

        override fun newArray(size: Int): Array<WatchRecommedBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads vid, thumb and the watched flag in the order writeToParcel writes them; a null vid in
     * the parcel makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vid)
        parcel.writeString(thumb)
        // The Boolean is sent as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (hasWatched) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
