/*
 * Parcels a non-null coupon count as a single int with no presence flag. Its layout therefore
 * differs from InstallBonus, and the two are not interchangeable.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class InstallBonusBean(var send_coupon_cnt:Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(send_coupon_cnt)
    }

    companion object CREATOR:Parcelable.Creator<InstallBonusBean>{
        override fun createFromParcel(parcel: Parcel): InstallBonusBean {
            return InstallBonusBean(parcel.readInt())
        }

        override fun newArray(size: Int): Array<InstallBonusBean?> {
            return arrayOfNulls(size)
        }
    }
}
