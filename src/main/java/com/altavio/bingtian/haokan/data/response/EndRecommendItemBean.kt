/*
 * Holds a video id and a URL and parcels them as two strings, vid first. createFromParcel reads
 * them back in that order.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class EndRecommendItemBean(
    val vid: String,
    val url: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EndRecommendItemBean> {
        override fun createFromParcel(parcel: Parcel): EndRecommendItemBean {
            // The !! matches the non-null fields: a null string read here throws instead of
            // building an item.
            return EndRecommendItemBean(parcel.readString()!!,  parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EndRecommendItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vid)
        parcel.writeString(url)
    }


}
