/*
 * Holds one VIP price option and passes it between Android components as a Parcelable. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so a new field must
 * go at the same position in both. The nullable less is preceded by an int presence flag.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

data class VipConfBean(
    var id: String,
    var oriMoney: Float = 0.0f,
    var money: String,
    var formatMoney: String,
    val promotion_num: Int,
    var give: String?,
    var time: Int,
    var less: Float?,
    var countryUnit:String,
    var countryPrice:Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VipConfBean> {
        override fun createFromParcel(parcel: Parcel): VipConfBean {
            return VipConfBean(parcel)
        }

        override fun newArray(size: Int): Array<VipConfBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Non-null strings are read with !!, so a null for id, money, formatMoney or countryUnit in
     * the parcel throws on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().let { if(it==0) null else parcel.readFloat() },
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeFloat(oriMoney)
            writeString(money)
            writeString(formatMoney)
            writeInt(promotion_num)
            writeString(give)
            writeInt(time)
            // 0 marks null and 1 means a float follows; for example, less = 2.5f writes 1 and then
            // 2.5.
            if(less==null) writeInt(0) else {
                writeInt(1)
                writeFloat(less!!)
            }
            writeString(countryUnit)
            writeDouble(countryPrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
