/*
 * Feedback option with an id, a title and a selection flag, which can be passed by Java
 * serialization or as a Parcelable. Both writeToParcel and Creator.createFromParcel use the same
 * field order: id, title, isSelect.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * 反馈实体类
 *
 */
data class FeedbackBean
    (var id: Int,
    var title: String,
    var isSelect: Boolean = false

) : Serializable, Parcelable {
    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(title)
            // The boolean is written as 1 or 0 and read back as != 0.
            writeInt(if (isSelect) 1 else 0);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackBean> = Creator()
    }

    class Creator : Parcelable.Creator<FeedbackBean> {
        override fun createFromParcel(parcel: Parcel): FeedbackBean {
            // The !! throws if the parcel holds a null string. That cannot happen with data from
            // writeToParcel, because title is non-null.
            return FeedbackBean(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FeedbackBean?> {
            return arrayOfNulls(size)
        }
    }
}
