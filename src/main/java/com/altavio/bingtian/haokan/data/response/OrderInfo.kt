/*
 * Parcels eight nullable order fields, all held as strings, including price and create_ts. Each
 * field is written with writeString and read back by position.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class OrderInfo(var id: String?, var user_id: String?, var prepay_id: String?, var price: String?, var transaction_id: String?, var original_transaction_id: String?, var status: String?, var create_ts: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order is the only schema here. createFromParcel passes eight reads to the constructor
     * in this same sequence, so reordering either side shifts every value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(prepay_id)
        parcel.writeString(price)
        parcel.writeString(transaction_id)
        parcel.writeString(original_transaction_id)
        parcel.writeString(status)
        parcel.writeString(create_ts)
    }

    companion object CREATOR: Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            // Kotlin evaluates arguments left to right, so the nth readString fills the nth
            // constructor parameter.
            return OrderInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
