/*
 * Carries an unlock count and a list of unlocked drama ids through a Parcel. writeToParcel and
 * createFromParcel must walk the fields in the same order, and each nullable field is preceded by
 * an int flag: 0 for null, 1 for present.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class Current(
    var unlock_cnt: Int?,
    var unlock_dramas: MutableList<Int>?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Current> {
        override fun createFromParcel(parcel: Parcel): Current {
            val unlock_cnt = if(parcel.readInt()==0) null else parcel.readInt()
            val unlock_dramas = if(parcel.readInt()==0) null else mutableListOf<Int>().apply {
                // The size is read once, when the range is built, and one int per element follows.
                // A stored list [4, 9] is read back as 1, 2, 4, 9: flag, size, then the two ids.
                for (i in 0 until parcel.readInt()) {
                    add(parcel.readInt())
                }
            }
            return Current(unlock_cnt, unlock_dramas)
        }

        override fun newArray(size: Int): Array<Current?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(unlock_cnt==null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(unlock_cnt!!) }
        if(unlock_dramas==null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeInt(unlock_dramas!!.size)
            for (i in unlock_dramas!!) {
                parcel.writeInt(i)
            }

        }
    }
}
