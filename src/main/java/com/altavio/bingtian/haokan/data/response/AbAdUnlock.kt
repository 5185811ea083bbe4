/*
 * Parcels an ad-unlock setting made of a nullable plan string and an int, written and read back in
 * the same fixed order.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 *  描述: 广告解锁
 */
data class AbAdUnlock(
    var plan: String?,
    var pop_unlock_x_ads: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters: the creator reads plan first, then pop_unlock_x_ads, with no tags between
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plan)
        parcel.writeInt(pop_unlock_x_ads)
    }

    companion object CREATOR : Parcelable.Creator<AbAdUnlock> {
        override fun createFromParcel(parcel: Parcel): AbAdUnlock = AbAdUnlock(
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<AbAdUnlock?> = arrayOfNulls(size)
    }
}
