/*
 * Parcels one sign-in reward row made of an int id and six strings, written and read in
 * declaration order.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class SignItemBean(
    var id: Int,
    val vid: String,
    var name: String,
    var num: String,
    val detail: String,
    var coupon_code: String,
    val type: String
):Parcelable {
    /**
     * Every string property is non-null, so each read asserts with !!. A parcel holding null at
     * any of these positions throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is written first because the constructor reads an int before the strings. Swapping
        // the order would misread every field that follows.
        parcel.writeInt(id)
        parcel.writeString(vid)
        parcel.writeString(name)
        parcel.writeString(num)
        parcel.writeString(detail)
        parcel.writeString(coupon_code)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignItemBean> {
        override fun createFromParcel(parcel: Parcel): SignItemBean {
            return SignItemBean(parcel)
        }

        override fun newArray(size: Int): Array<SignItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
