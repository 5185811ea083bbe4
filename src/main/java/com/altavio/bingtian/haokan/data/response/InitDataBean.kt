/*
 * Parcels a session token together with an optional user record. The token goes first, then a
 * presence flag, then the user's own parcel data if it is present.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

import com.altavio.bingtian.haokan.data.enity.UserInfoBean

data class InitDataBean(val token: String, val userInfo: UserInfoBean?) : Parcelable {
    companion object CREATOR: Parcelable.Creator<InitDataBean> {
        override fun createFromParcel(parcel: Parcel): InitDataBean {
            // The token is non-null, so readString() is asserted with !!. A parcel holding null at
            // that position throws NullPointerException.
            return InitDataBean(parcel.readString()!!,
                if (parcel.readInt() == 0) null else UserInfoBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<InitDataBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        val userInfo = userInfo
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
    }


}
