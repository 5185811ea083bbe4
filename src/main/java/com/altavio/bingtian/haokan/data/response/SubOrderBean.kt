/*
 * Carries an optional OrderInfo through a Parcel: writeToParcel writes a presence flag and then
 * hands off to the order's own writeToParcel, and CREATOR reads that flag and hands off to
 * OrderInfo.CREATOR, so both sides must read the same bytes in the same order.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class SubOrderBean(
    var order_info: OrderInfo?,
) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<SubOrderBean> {
        override fun createFromParcel(parcel: Parcel): SubOrderBean {
            // A leading 0 marks a missing order, 1 is followed by its fields
            return SubOrderBean(
                if (parcel.readInt() == 0) null else OrderInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubOrderBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the null check smart-cast it, which
        // Kotlin does not allow on a var property.
        val orderInfo = order_info
        if (orderInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderInfo.writeToParcel(parcel, flags)
        }
    }
}
