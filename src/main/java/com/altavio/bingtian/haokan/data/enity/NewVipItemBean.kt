/*
 * Holds four nullable fields describing one priced offer and copies them into and out of a Parcel.
 * The Parcel constructor and writeToParcel must handle the fields in the same fixed order, and
 * CREATOR lets Android rebuild the bean from that Parcel.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class NewVipItemBean(
    var offerIdToken: String?,
    var priceAmountMicros: Long?,
    var priceCurrencyCode: String?,
    var formattedPrice: String?
) : Parcelable, Serializable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The int before the price is
     * its presence flag, where 0 means null, so any reordering on either side shifts every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        offerIdToken = parcel.readString(),
        priceAmountMicros = if (parcel.readInt() == 0) null else parcel.readLong(),
        priceCurrencyCode = parcel.readString(),
        formattedPrice = parcel.readString()) {
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(offerIdToken)
        // A presence flag precedes the optional price
        if (priceAmountMicros == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(priceAmountMicros!!)
        }
        parcel.writeString(priceCurrencyCode)
        parcel.writeString(formattedPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewVipItemBean> {
        override fun createFromParcel(parcel: Parcel): NewVipItemBean {
            return NewVipItemBean(parcel)
        }

        override fun newArray(size: Int): Array<NewVipItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
