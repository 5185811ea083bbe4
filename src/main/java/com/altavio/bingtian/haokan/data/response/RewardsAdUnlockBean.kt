/*
 * Holds the ad-unlock response (optional current state, unlock source and coin balance) and writes
 * them to a Parcel in a fixed order that createFromParcel reads back identically.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class RewardsAdUnlockBean(
    var current: Current?,
    var ad_unlock_src: AdUnlockSrc,
    /** 金币数量 */
    var coupon_balance: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether current follows. current is written inline, not through
        // writeParcelable, so the reader calls Current.CREATOR directly.
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            current!!.writeToParcel(parcel, flags)
        }

        parcel.writeParcelable(ad_unlock_src, flags)
        parcel.writeInt(coupon_balance)
    }

    companion object CREATOR : Parcelable.Creator<RewardsAdUnlockBean> {
        override fun createFromParcel(parcel: Parcel): RewardsAdUnlockBean {
            // ad_unlock_src is read with this class's class loader.
            return RewardsAdUnlockBean(
                if (parcel.readInt()==0) null else Current.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(RewardsAdUnlockBean::class.java.classLoader)!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RewardsAdUnlockBean?> {
            return arrayOfNulls(size)
        }
    }

}
