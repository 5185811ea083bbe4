/*
 * Parcels a status, a url, a gold amount, dramaNum, next_drama_url, the current drama id and an
 * optional AdUnlockSrc. Fields are written and read in one fixed order with no tags, so the
 * creator's argument order must match writeToParcel exactly.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class BuyEpisodeBean(
    val status: Int,
    val url: String?,
    val gold: Int,
    var dramaNum: Int,
    val next_drama_url: String?,
    val current_drama_id: Int,
    var ad_unlock_src: AdUnlockSrc?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(url)
        parcel.writeInt(gold)
        parcel.writeInt(dramaNum)
        parcel.writeString(next_drama_url)
        parcel.writeInt(current_drama_id)
        // writeParcelable stores the class name, so a null ad_unlock_src comes back as null, and a
        // non-null one is rebuilt by readParcelable using this class's loader.
        parcel.writeParcelable(ad_unlock_src, flags)
    }

    companion object CREATOR : Parcelable.Creator<BuyEpisodeBean> {
        override fun createFromParcel(parcel: Parcel): BuyEpisodeBean = BuyEpisodeBean(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable(BuyEpisodeBean::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<BuyEpisodeBean?> = arrayOfNulls(size)
    }
}
