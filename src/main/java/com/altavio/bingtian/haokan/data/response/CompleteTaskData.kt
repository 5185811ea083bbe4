/*
 * Bundles a task, its current state and an ad unlock source so they can pass through an Android
 * Parcel. taskInfo and ad_unlock_src use the parcel's generic Parcelable calls, while current is
 * written inline by its own writeToParcel. createFromParcel reads them back with the matching
 * calls in the same order.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class CompleteTaskData(
    var taskInfo: FireTask,
    var current: Current,
    var ad_unlock_src: AdUnlockSrc
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(taskInfo, flags)
        current.writeToParcel(dest, flags)
        dest.writeParcelable(ad_unlock_src, flags)
    }

    companion object CREATOR : Parcelable.Creator<CompleteTaskData> {
        override fun createFromParcel(parcel: Parcel): CompleteTaskData {
            val fireTask = parcel.readParcelable<FireTask>(CompleteTaskData::class.java.classLoader)

            val current = com.altavio.bingtian.haokan.data.response.Current.CREATOR.createFromParcel(
                parcel
            )
            val adUnlockSrc =
                parcel.readParcelable<AdUnlockSrc>(CompleteTaskData::class.java.classLoader)

            // Both properties are non-null, so a null from readParcelable fails here with a
            // NullPointerException.
            return CompleteTaskData(fireTask!!, current, adUnlockSrc!!)
        }


        override fun newArray(size: Int): Array<CompleteTaskData?> {
            return arrayOfNulls(size)
        }
    }
}
