/*
 * Parcels a nullable coupon count as a presence flag followed by the value when it is present.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class InstallBonus(var send_coupon_cnt: Int?):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(send_coupon_cnt == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(send_coupon_cnt!!) }
    }

    companion object CREATOR: Parcelable.Creator<InstallBonus> {
        override fun createFromParcel(parcel: Parcel): InstallBonus {
            // Reads the flag first: 0 gives null, and otherwise the next int is the count,
            // matching the order in writeToParcel.
            return InstallBonus(parcel.run { if(readInt()==0) null else readInt() })
        }

        override fun newArray(size: Int): Array<InstallBonus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
