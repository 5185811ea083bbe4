/*
 * Carries a nullable list of recommended videos through a Parcel. writeToParcel writes a presence
 * flag, then the count, then each bean in list order through the bean's own writer. The parcel
 * constructor reads back the same sequence, so an empty list and a null list stay distinct.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

data class WatchRecommed(var list: List<WatchRecommedBean>?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WatchRecommed> {
        override fun createFromParcel(parcel: Parcel): WatchRecommed {
            return WatchRecommed(parcel)
        }

        override fun newArray(size: Int): Array<WatchRecommed?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<WatchRecommedBean>().apply {
            // The count is read once, when the range is built and before any bean is read; flag 1
            // and count 2 read exactly two beans.
            for (index in 0 until parcel.readInt())
                add(WatchRecommedBean.CREATOR.createFromParcel(parcel))
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) parcel.writeInt(0) else with(parcel) {
            writeInt(1)
            writeInt(list!!.size)
            for (bean in list!!)
                bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
