/*
 * Wraps a typed group of TopConfigBean banners and moves it through a Parcel. The list is written
 * as a presence flag, a count and each banner's fields, and createFromParcel reads them back in
 * that exact order, handing each element to TopConfigBean.CREATOR.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class TopConfigDataListBean(
    val type: String?,
    val list: List<TopConfigBean>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // presence flag, then the size and each item
        val list = this.list
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TopConfigDataListBean> {
        override fun createFromParcel(parcel: Parcel): TopConfigDataListBean {
            val type = parcel.readString()
            // A zero flag restores a null list; otherwise size items are read, so a list of three
            // banners takes 1, 3 and three full TopConfigBean records. Any change in order would
            // shift every later read.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<TopConfigBean>(size)
                for (index in 0 until size) {
                    items.add(TopConfigBean.CREATOR.createFromParcel(parcel))
                }
                items
            }
            return TopConfigDataListBean(type, list)
        }

        override fun newArray(size: Int): Array<TopConfigDataListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopConfigDataListBean> = Creator()
    }
}
