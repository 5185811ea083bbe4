/*
 * Wraps an optional list of episode entries for an empty-search response. It is written to a
 * Parcel as a null flag, then a count, then each entry written inline.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class SearchNothingBean(
    val videos: List<EpisodeInfoBean>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The layout is 0 for null. Otherwise it is 1, then the size, then the entries, so two
        // videos give 1, 2, entry, entry.
        if(videos == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            for(i in videos){
                i.writeToParcel(parcel,flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<SearchNothingBean> {
        override fun createFromParcel(parcel: Parcel): SearchNothingBean {
            return SearchNothingBean(
                if(parcel.readInt() == 0) null else {
                    // MutableList fills its slots in index order, so entries come back in the
                    // order they were written. The cast expects the created list to be an
                    // ArrayList.
                    val list =  MutableList(parcel.readInt()){
                        EpisodeInfoBean.CREATOR.createFromParcel(parcel)
                    }
                    list as ArrayList<EpisodeInfoBean>
                }
            )
        }

        override fun newArray(size: Int): Array<SearchNothingBean?> {
            return arrayOfNulls(size)
        }
    }
}
