/*
 * Holds a page of search-result episode entries plus a log id. It is written to a Parcel as a
 * count, then each entry inline, then log_id.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class SearchResultBean(
    val list: ArrayList<EpisodeInfoBean>,
    var log_id: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for(i in list){
            i.writeToParcel(parcel,flags)
        }

        parcel.writeString(log_id)
    }

    companion object CREATOR : Parcelable.Creator<SearchResultBean> {
        override fun createFromParcel(parcel: Parcel): SearchResultBean {
            // The count must be read before the entries and log_id after them, mirroring
            // writeToParcel. An empty list writes 0 and reads back as empty.
            val list = MutableList(parcel.readInt()) {
                EpisodeInfoBean.CREATOR.createFromParcel(parcel)
            }

            return SearchResultBean(list as ArrayList<EpisodeInfoBean>, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
