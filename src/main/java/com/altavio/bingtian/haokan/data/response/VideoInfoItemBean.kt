/*
 * Carries a title and a list of EpisodeInfoBean items between Android components as a Parcelable.
 * writeToParcel writes the title, then a presence flag, then the item count, then each episode.
 * The parcel constructor reads these back in the same order.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class VideoInfoItemBean(
    val title: String?,
    var list: List<EpisodeInfoBean>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<EpisodeInfoBean>(size).apply {
                var i = 0
                while (i != size) {
                    add(EpisodeInfoBean.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        list.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                // The flag and count must stay in step with the constructor's reads. For example,
                // a two-item list writes the title, 1, 2, then both episodes.
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { s ->
                    s.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoInfoItemBean> {
        override fun createFromParcel(parcel: Parcel): VideoInfoItemBean {
            return VideoInfoItemBean(parcel)
        }

        override fun newArray(size: Int): Array<VideoInfoItemBean?> {
            return arrayOfNulls(size)
        }
    }

}
