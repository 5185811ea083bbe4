/*
 * Parcels an optional list of cubes, read back by a hand-written CREATOR, using the same flag,
 * count and items layout as the cube field of HomeInfoBean.
 */
package com.altavio.bingtian.haokan.data.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class HomePageRankBean(var cube:java.util.ArrayList<Cube>?):Parcelable {
    companion object CREATOR : Parcelable.Creator<HomePageRankBean> {
        override fun createFromParcel(parcel: Parcel): HomePageRankBean {
            // Declared as val and assigned exactly once in each branch, so the list is definitely
            // initialised before the constructor call.
            val list: java.util.ArrayList<Cube>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = java.util.ArrayList(size)
                // Example: flag 1 then size 2 reads two Cube records in order. Flag 0 stops
                // reading and gives a null list.
                for (i in 0 until size) {
                    list.add(parcelableCreator<Cube>().createFromParcel(parcel))
                }
            }
            return HomePageRankBean(list)
        }

        override fun newArray(size: Int): Array<HomePageRankBean?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    // presence flag, then the list size and its items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val cube = cube
        if (cube == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cube.size)
            for (item in cube) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

}
