/*
 * Carries an optional banner and an optional list of cubes across a Parcel by hand. writeToParcel
 * writes a presence flag before each field and a count before the cube items. CREATOR reads that
 * layout back in the same order, so both sides must change together.
 */
package com.altavio.bingtian.haokan.data.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class HomeInfoBean(var banner: Banner?, var cube:java.util.ArrayList<Cube>?):Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeInfoBean> {
        override fun createFromParcel(parcel: Parcel): HomeInfoBean {
            // A flag of 0 means the banner was null. Any other value hands the bytes that follow
            // to Banner's own creator.
            val banner = if (parcel.readInt() == 0) null else Banner.CREATOR.createFromParcel(parcel)
            var list: java.util.ArrayList<Cube>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = java.util.ArrayList(size)
                for (i in 0 until size) {
                    // parcelableCreator looks up Cube's CREATOR, so Cube must implement
                    // Parcelable. A size of 0 gives an empty list, not null.
                    list.add(parcelableCreator<Cube>().createFromParcel(parcel))
                }
            }
            return HomeInfoBean(banner, list)
        }

        override fun newArray(size: Int): Array<HomeInfoBean?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    // each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val banner = banner
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }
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
