/*
 * Holds a user's profile with mutable, non-null defaults and passes it between Android components
 * as a Parcel. Fields are written in declaration order and read back by position into the
 * constructor, so adding or reordering a field needs the same change on both sides.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var admin: Boolean = false,
    var chapterTops: List<String> = emptyList(),
    var collectIds: MutableList<String> = ArrayList(),
    var email: String = "",
    var icon: String = "",
    var id: String = "",
    var nickname: String = "",
    var password: String = "",
    var token: String = "",
    var type: Int = 0,
    var username: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if (admin) 1 else 0)
        dest.writeStringList(chapterTops)
        dest.writeStringList(collectIds)
        dest.writeString(email)
        dest.writeString(icon)
        dest.writeString(id)
        dest.writeString(nickname)
        dest.writeString(password)
        dest.writeString(token)
        dest.writeInt(type)
        dest.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Arguments follow the write order; each !! turns a null list or string from the
            // Parcel into a NullPointerException instead of a null field.
            return UserInfo(
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
