/*
 * Parcels a list of recommendation items by writing the list size, then each item's fields.
 * createFromParcel rebuilds the list in that same order through EndRecommendItemBean's creator.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class EndRecommendBean(
    val thumb_video: List<EndRecommendItemBean>
):Parcelable{
    companion object CREATOR : Parcelable.Creator<EndRecommendBean> {
        override fun createFromParcel(parcel: Parcel): EndRecommendBean {
            return EndRecommendBean(arrayListOf<EndRecommendItemBean>().apply {
                // The count is read once before looping. An empty list writes and reads back a
                // single 0 and gives an empty ArrayList.
                for(i in 0 until parcel.readInt()) {
                    add(EndRecommendItemBean.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<EndRecommendBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(thumb_video.size)
        thumb_video.forEach {
            it.writeToParcel(parcel, flags)
        }
    }


}
