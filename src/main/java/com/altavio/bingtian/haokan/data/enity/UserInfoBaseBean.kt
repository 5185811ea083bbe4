/*
 * Declares an open base type with no fields that is both Serializable and Parcelable. Its parcel
 * form is a single int 1. The Creator reads that int, ignores it and returns a new empty instance,
 * so reads and writes stay matched.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

open class UserInfoBaseBean : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<UserInfoBaseBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBaseBean {
            parcel.readInt()
            var dataBean = UserInfoBaseBean()
            return dataBean
        }

        override fun newArray(size: Int): Array<UserInfoBaseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBaseBean> = Creator()
    }
}
