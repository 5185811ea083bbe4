/*
 * Parcels a task record: id, counts, bonus, detail text, URL, sequence and type. writeString and
 * readString carry null by themselves, so no flag ints are needed. The eight values must be read
 * back in the order they were written.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

open class FireTask(
    var taskId: String?,
    var taskCount: Int,
    var taskCompleteCount: Int,
    var taskBonus: Int,
    var taskDetail: String?,
    var taskOpenUrl: String?,
    var taskSequence: Int,
    var taskType: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FireTask> {
        override fun createFromParcel(parcel: Parcel): FireTask {
            return FireTask(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FireTask?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is a string, three ints, two strings, then two ints. Swapping any two lines here
     * would make createFromParcel misread every field after them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeInt(taskCount)
        parcel.writeInt(taskCompleteCount)
        parcel.writeInt(taskBonus)
        parcel.writeString(taskDetail)
        parcel.writeString(taskOpenUrl)
        parcel.writeInt(taskSequence)
        parcel.writeInt(taskType)
    }
}
