/*
 * Carries a sign-in status and its list of per-day entries, and can be sent either through Java
 * serialization or an Android Parcel. writeToParcel writes three ints, then the list size, then
 * each SignDayBean as a Serializable. The nested Creator reads these back in exactly that order,
 * so any change to one side must be matched on the other.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SignBean(
    var is_sign: Int, //是否已经签到
    var today_sign: Int,
    var continuous_days: Int, // 连续签到的天数
    var sign_arr: ArrayList<SignDayBean>,
) : Serializable, Parcelable {

    override fun toString(): String {
        return "SignBean(is_sign=$is_sign, today_sign=$today_sign, continuous_days=$continuous_days, sign_arr=$sign_arr)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(is_sign)
        dest.writeInt(today_sign)
        dest.writeInt(continuous_days)
        // The size tells the Creator how many serialized entries follow; an empty list writes 0
        // and reads back as an empty ArrayList.
        dest.writeInt(sign_arr.size)
        sign_arr.forEach {
            dest.writeSerializable(it)
        }
    }

    class Creator : Parcelable.Creator<SignBean> {
        override fun createFromParcel(parcel: Parcel): SignBean {
            val is_sign = parcel.readInt()
            val today_sign = parcel.readInt()
            val continuous_days = parcel.readInt()
            val sign_arr_size: Int = parcel.readInt()
            var sign_arr = ArrayList<SignDayBean>(sign_arr_size)
            for (i in 0 until sign_arr_size) {
                sign_arr.add(parcel.readSerializable() as SignDayBean)
            }

            var data = SignBean(
                is_sign = is_sign,
                today_sign = today_sign,
                continuous_days = continuous_days,
                sign_arr = sign_arr
            )

            return data
        }

        override fun newArray(size: Int): Array<SignBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignBean> = Creator()
    }
}
