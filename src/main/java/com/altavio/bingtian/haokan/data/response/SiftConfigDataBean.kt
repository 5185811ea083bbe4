/*
 * Wraps an optional list of TopConfigDataListBean entries so it can pass through a Parcel. The
 * list goes out as a presence flag, then a count, then each entry written inline. The constructor
 * reads that sequence back into an ArrayList, so null comes back as null and an empty list comes
 * back empty.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

//实体类
data class SiftConfigDataBean(
    val list: List<TopConfigDataListBean>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing list, 1 a present one followed by its size
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The list is pre-sized from the count read. A size of 0 skips the loop and gives an
            // empty list.
            val items = ArrayList<TopConfigDataListBean>(size)
            for (i in 0 until size) {
                items.add(TopConfigDataListBean.CREATOR.createFromParcel(parcel))
            }
            items
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = list
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                // Entries sit one after another, so the reader must make exactly size calls. For
                // example, size 3 means three createFromParcel calls in a row.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SiftConfigDataBean> {
        override fun createFromParcel(parcel: Parcel): SiftConfigDataBean {
            return SiftConfigDataBean(parcel)
        }

        override fun newArray(size: Int): Array<SiftConfigDataBean?> {
            return arrayOfNulls(size)
        }
    }

}
