/*
 * Pairs a vid with a default_id and carries both through a Parcel as two strings.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class VIDBean(
    var vid: String,
    var default_id: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vid)
        dest.writeString(default_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VIDBean> {
        override fun createFromParcel(parcel: Parcel): VIDBean {
            // Kotlin evaluates arguments left to right, so vid is read before default_id, matching
            // writeToParcel; a null in either slot throws NullPointerException.
            return VIDBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VIDBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VIDBean> = Creator()
    }
}
