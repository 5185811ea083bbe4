/*
 * Parcels a titled, typed group of EpisodeInfoBean items. The list goes out as a presence flag,
 * then its size, then each item's fields through EpisodeInfoBean's own writeToParcel. The creator
 * reverses this with EpisodeInfoBean.CREATOR, so both sides must stay in step.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class Banner(
    var title: String?,
    var type: String?,
    var list: ArrayList<EpisodeInfoBean>?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(type)
        // 0 means a null list, while 1 is followed by the size, so an empty list comes back empty
        // rather than null.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list!!.size)
            for (item in list!!) {
                (item as EpisodeInfoBean).writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner = Banner(
            parcel.readString(),
            parcel.readString(),
            parcel.let {
                if (it.readInt() == 0)
                    null
                else {
                    val size: Int = it.readInt()

                    val episodeInfoBeans = ArrayList<EpisodeInfoBean>(size)

                    for (i in 0 until size) {
                        // Items are rebuilt by the creator directly rather than through
                        // readParcelable, because they were written without a class name.
                        episodeInfoBeans.add((EpisodeInfoBean.CREATOR.createFromParcel(it)!!))
                    }

                    episodeInfoBeans
                }
            }

        )


        override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
    }
}
