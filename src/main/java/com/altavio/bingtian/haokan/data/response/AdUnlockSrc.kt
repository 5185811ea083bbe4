/*
 * Parcels an open ad-unlock source holding three nullable strings, an int quota, a nullable
 * FireTask list and a nullable Rule. The list goes out as a presence flag, then its size, then
 * each item, and createFromParcel reads every value back in the same order. A change to one side
 * must be mirrored in the other.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 *  描述: 广告解锁
 */
open class AdUnlockSrc(
    var ssp: String?,
    var ssp_url: String?,
    var max_id: String?,
    var quota: Int,
    var tasks: List<FireTask?>?,
    var rule: Rule?,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssp)
        parcel.writeString(ssp_url)
        parcel.writeString(max_id)
        parcel.writeInt(quota)
        // A leading 0 marks a null list, while 1 is followed by the size, so an empty list (1, 0)
        // stays distinct from null.
        if (tasks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tasks!!.size)
            for (item in tasks!!) {
                parcel.writeParcelable(item, flags)
            }
        }
        // Rule is written last, after the list, matching the final argument read in
        // createFromParcel.
        parcel.writeParcelable(rule, flags)
    }

    companion object CREATOR : Parcelable.Creator<AdUnlockSrc> {
        override fun createFromParcel(parcel: Parcel): AdUnlockSrc = AdUnlockSrc(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.let {
                if (it.readInt() == 0)
                    null
                else {
                    val size: Int = it.readInt()

                    val sightTypes = ArrayList<FireTask?>(size)

                    for (i in 0 until size) {
                        // writeParcelable stores a null element as null, and it reads back as null
                        // here, which the FireTask? element type allows.
                        sightTypes.add(it.readParcelable(AdUnlockSrc::class.java.classLoader))
                    }

                    sightTypes
                }
            },
            parcel.readParcelable(AdUnlockSrc::class.java.classLoader),
        )


        override fun newArray(size: Int): Array<AdUnlockSrc?> = arrayOfNulls(size)
    }
}
