/*
 * Parcels a nullable list of PlayCategoryBean items as a presence flag, then the size, then each
 * item in turn. The Creator reads the same layout and hands each item to PlayCategoryBean.CREATOR,
 * so the item layout stays owned by PlayCategoryBean.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class PlayCategoryDataBean(
    val list: java.util.ArrayList<PlayCategoryBean>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so
            // the two stay distinct after the round trip. For example, three items give 1, 3, then
            // three item records.
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                list.iterator().forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayCategoryDataBean> = Creator()
    }

    class Creator : Parcelable.Creator<PlayCategoryDataBean> {
        override fun createFromParcel(parcel: Parcel): PlayCategoryDataBean {
            // a leading 0 marks a null list, otherwise the size and the items follow
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val arrayList = ArrayList<PlayCategoryBean>(size)
                repeat(size) {
                    arrayList.add(PlayCategoryBean.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            return PlayCategoryDataBean(list)
        }

        override fun newArray(size: Int): Array<PlayCategoryDataBean?> {
            return arrayOfNulls(size)
        }
    }

}
