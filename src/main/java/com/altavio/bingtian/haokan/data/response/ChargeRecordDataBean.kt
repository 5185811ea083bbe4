/*
 * Carries a possibly null list of charge records and a count through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must mirror each other: first a presence flag, then
 * the list size and each record in its own parcel form, then count. Reading in any other order
 * would misalign every later value.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ChargeRecordDataBean(
    val list: ArrayList<ChargeRecordBean>?,
    val count: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null list, 1 a present one
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size tells the reader how many ChargeRecordBean entries to read back. An empty
            // list writes flag 1 and size 0, so it comes back empty rather than null.
            dest.writeInt(list.size)
            for (index in list.indices) {
                val item = list[index]
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<ChargeRecordDataBean> {
        override fun createFromParcel(parcel: Parcel): ChargeRecordDataBean {
            val flag = parcel.readInt()
            var list: ArrayList<ChargeRecordBean>? = null
            if (flag != 0) {
                val len = parcel.readInt()
                list = ArrayList(len)
                for (index in 0 until len) {
                    list.add(ChargeRecordBean.CREATOR.createFromParcel(parcel))
                }
            }
            val count = parcel.readInt()
            return ChargeRecordDataBean(list, count)
        }

        override fun newArray(size: Int): Array<ChargeRecordDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
