/*
 * Mutable bean carrying a type code and an optional EpisodeInfoBean. It is declared Parcelable,
 * but parcelling carries no field values across.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean

open class SearchNoDataBean() : Parcelable {
    var type = 0
    var itemInfo: EpisodeInfoBean? = null

    // Only a marker value is written; the fields are not parcelled
    override fun writeToParcel(dest: Parcel, p1: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<SearchNoDataBean> {
        override fun createFromParcel(parcel: Parcel): SearchNoDataBean {
            // Consumes the marker int to keep the parcel aligned, then returns a bean with type 0
            // and itemInfo null.
            parcel.readInt()
            return SearchNoDataBean()
        }

        override fun newArray(size: Int): Array<SearchNoDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
