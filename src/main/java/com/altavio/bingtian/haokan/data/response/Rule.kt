/*
 * Holds two ad rule integers and writes them to a Parcel as two ints. createFromParcel reads them
 * back in the same order, watch_ad_lt first.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

open class Rule(
    var watch_ad_lt: Int,
    var unlock_per_ad: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(watch_ad_lt)
        parcel.writeInt(unlock_per_ad)
    }

    companion object CREATOR : Parcelable.Creator<Rule> {
        override fun createFromParcel(parcel: Parcel): Rule {
            // The creator always constructs a base Rule.
            return Rule(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Rule?> {
            return arrayOfNulls(size)
        }
    }
}
