/*
 * Holds one spending record as five nullable strings and copies them to and from a Parcel by hand.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class CostRecordBean(
    val decr:String?,
    val source:String?,
    val videoName :String?,
    val dramaNum: String?,
    val time:String?
):Parcelable{
    // 实现 Parcelable 接口
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so only the field order must match
        // createFromParcel.
        dest.writeString(decr)
        dest.writeString(source)
        dest.writeString(videoName)
        dest.writeString(dramaNum)
        dest.writeString(time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CostRecordBean> {
        override fun createFromParcel(parcel: Parcel): CostRecordBean {
            // Reads follow the write order: decr, source, videoName, dramaNum, time.
            return CostRecordBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CostRecordBean?> = arrayOfNulls(size)
    }

}
