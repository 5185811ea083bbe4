/*
 * Parcels a time zone name and its matching local time, both as strings, written and read in the
 * same order.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class StartTaskData(
    var timezone: String,/*当前时区*/
    var local_time: String/*当前时区对应的本地时间*/
) : Parcelable {
    /**
     * Both reads assert non-null with !!, so a parcel with null in either position throws instead
     * of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timezone)
        parcel.writeString(local_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartTaskData> {
        override fun createFromParcel(parcel: Parcel): StartTaskData {
            return StartTaskData(parcel)
        }

        override fun newArray(size: Int): Array<StartTaskData?> {
            return arrayOfNulls(size)
        }
    }


}
