/*
 * Parcels a nullable list of Long values as a presence flag, then the count, then each value as a
 * long. The Creator rebuilds an ArrayList in the same order and keeps null distinct from an empty
 * list.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class RemovedBean(
    var video_removed: List<Long>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (video_removed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // An empty list writes 1 and 0 with no values. Two values write 1, 2, then both
                // longs, so the Creator's repeat runs exactly size times.
                writeInt(video_removed!!.size)
                video_removed!!.iterator().forEach {
                    writeLong(it)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemovedBean> = Creator()
    }

    class Creator : Parcelable.Creator<RemovedBean> {
        override fun createFromParcel(parcel: Parcel): RemovedBean {
            // a leading 0 marks a null list, otherwise the size and the values follow
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<Long>(size)
                repeat(size) {
                    arrayList.add(parcel.readLong())
                }

                arrayList
            }
            return RemovedBean(list)
        }

        override fun newArray(size: Int): Array<RemovedBean?> {
            return arrayOfNulls(size)
        }
    }
}
