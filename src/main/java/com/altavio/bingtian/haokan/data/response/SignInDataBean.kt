/*
 * Parcels sign-in state: an optional list of SignItemBean rows, an optional count of continuous
 * days and a status int. The three values travel in declaration order. Each nullable value is
 * prefixed with a 0/1 flag, and the Parcel constructor mirrors writeToParcel step for step.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class SignInDataBean(
    val roll_arr: List<SignItemBean>?,
    var continuous_days: Int?,
    val roll_status: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing value, 1 a present one
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val items = ArrayList<SignItemBean>(size)
            for (i in 0 until size) {
                items.add(SignItemBean.CREATOR.createFromParcel(parcel))
            }
            items
        },
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = roll_arr
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        // A nullable Int goes out as flag 1 and then its value, so 7 becomes the ints 1, 7 and
        // null becomes just 0. The constructor reads the second int only after a nonzero flag.
        val days = continuous_days
        if (days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(days)
        }
        // roll_status comes last, after the variable-length list and the optional day count, so it
        // can only be read once both of those have been read.
        parcel.writeInt(roll_status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignInDataBean> {
        override fun createFromParcel(parcel: Parcel): SignInDataBean {
            return SignInDataBean(parcel)
        }

        override fun newArray(size: Int): Array<SignInDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
