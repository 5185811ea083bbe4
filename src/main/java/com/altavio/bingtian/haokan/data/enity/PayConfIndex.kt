/*
 * Holds one payment configuration entry and lets it pass between Android components, either as a
 * Java Serializable or as a Parcel. Parcelling writes the fields in a fixed order, and CREATOR
 * reads them back in that same order.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class PayConfIndex(
    var is_auto: Int,
    val time: Int,
    var id: Int,
    val freeDay: Int,
    val tag: String,
    val promotion_num: Int,
    var subs_iden: String?,
    val money: String
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in createFromParcel. Values are read by
     * position, so reordering either side scrambles the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_auto)
        parcel.writeInt(time)
        parcel.writeInt(id)
        parcel.writeInt(freeDay)
        parcel.writeString(tag)
        parcel.writeInt(promotion_num)
        parcel.writeString(subs_iden)
        parcel.writeString(money)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayConfIndex> = object : Parcelable.Creator<PayConfIndex> {
            override fun createFromParcel(parcel: Parcel): PayConfIndex {
                // tag and money are asserted non-null and throw if the parcel held null, while
                // subs_iden stays nullable.
                return PayConfIndex(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PayConfIndex?> {
                return arrayOfNulls(size)
            }
        }
    }
}
