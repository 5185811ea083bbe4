/*
 * Carries one category's nullable id and its name across a Parcel. writeToParcel writes id and
 * then name, and the Creator reads them back in that same order, so the two sides must change
 * together.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 播放页 分类信息。
 */
data class PlayCategoryBean(
    var id: String?,
    var name: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayCategoryBean> = Creator()
    }

    class Creator : Parcelable.Creator<PlayCategoryBean> {
        override fun createFromParcel(parcel: Parcel): PlayCategoryBean {
            // name is non-null and is always written, so its read uses !!, while id may come back
            // null.
            return PlayCategoryBean(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlayCategoryBean?> {
            return arrayOfNulls(size)
        }
    }

}
