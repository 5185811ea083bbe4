/*
 * Parcels a nullable list of EpisodeInfoBean as a presence flag, then the size, then each episode
 * in turn. Each episode writes itself and is read back through EpisodeInfoBean.CREATOR, so the
 * per-episode layout belongs to that class.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class RecommedList(
    var list: ArrayList<EpisodeInfoBean>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the items so the Creator knows how many records to
                // read. For example, two episodes give 1, 2, then two episode records.
                writeInt(list!!.size)
                list?.iterator()?.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommedList> = Creator()
    }

    class Creator : Parcelable.Creator<RecommedList> {
        override fun createFromParcel(parcel: Parcel): RecommedList {
            // a leading 0 marks a null list, otherwise the size and the items follow
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<EpisodeInfoBean>(size)
                repeat(size) {
                    arrayList.add(EpisodeInfoBean.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            return RecommedList(list)
        }

        override fun newArray(size: Int): Array<RecommedList?> {
            return arrayOfNulls(size)
        }
    }
}
