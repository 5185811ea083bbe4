/*
 * Parcelable pay option record. Its writeToParcel and Creator.createFromParcel must handle six
 * fields in the same order: pay_id, isFirstPay, gold, money, countryPrice, countryUnit.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

data class FirstPayBean(
    var pay_id:Int,
    var isFirstPay:Boolean,
    var gold:Int,
    var money:String?,
    var countryPrice:Double,
    var countryUnit:String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pay_id)
        // The boolean is stored as an int, 1 or 0, and restored as != 0.
        dest.writeInt(if (isFirstPay) 1 else 0);
        dest.writeInt(gold)
        // money is nullable, and readString returns the null unchanged.
        dest.writeString(money)
        dest.writeDouble(countryPrice)
        dest.writeString(countryUnit)

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirstPayBean> = Creator()
    }

    class Creator:Parcelable.Creator<FirstPayBean>{
        override fun createFromParcel(parcel: Parcel): FirstPayBean {
            return FirstPayBean(
                parcel.readInt(),parcel.readInt()!=0,parcel.readInt(),parcel.readString(),parcel.readDouble(),parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FirstPayBean?> {
            return arrayOfNulls(size)
        }

    }


}
