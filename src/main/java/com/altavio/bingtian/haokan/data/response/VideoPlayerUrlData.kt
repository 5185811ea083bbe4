/*
 * Holds a play URL, the next drama URL, the current drama id and an optional AdUnlockSrc. These
 * are flattened into a Parcel field by field.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class VideoPlayerUrlData(
    val url: String?,
    val next_drama_url: String?,
    val current_drama_id: Int,
    var ad_unlock_src: AdUnlockSrc?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(VideoPlayerUrlData::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(next_drama_url)
        parcel.writeInt(current_drama_id)
        parcel.writeParcelable(ad_unlock_src, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoPlayerUrlData> {
        override fun createFromParcel(parcel: Parcel): VideoPlayerUrlData {
            return VideoPlayerUrlData(parcel)
        }

        override fun newArray(size: Int): Array<VideoPlayerUrlData?> {
            return arrayOfNulls(size)
        }
    }

}
