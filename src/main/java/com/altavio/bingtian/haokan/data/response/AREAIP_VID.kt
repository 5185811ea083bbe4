/*
 * Parcels one VIDBean by handing both writing and reading to VIDBean's own parcel code, adding
 * nothing of its own.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class AREAIP_VID(var DEFAULT: VIDBean):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        DEFAULT.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AREAIP_VID> {
        /**
         * Nothing else is written, so VIDBean's creator must read back exactly what its writer
         * wrote.
         */
        override fun createFromParcel(parcel: Parcel): AREAIP_VID = AREAIP_VID(
             VIDBean.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<AREAIP_VID?> = arrayOfNulls(size)
    }
}
