/*
 * Wraps a list of MutiItemBean so it can pass through a Parcel. writeToParcel stores the count and
 * then each item with writeParcelable. Creator reads the count and that many items back with this
 * class's loader, then rebuilds the bean.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

class HomeFirstPageBean(var list: ArrayList<MutiItemBean>) : Parcelable {
    /**
     * list1 is a separate copy filled once at construction, so later changes to list do not show
     * up in it.
     */
    var list1: MutableList<MutiItemBean> = ArrayList()

    init {
        list1.clear()
        list1.addAll(list)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        (list).forEach {
            dest.writeParcelable(it, flags)
        }
    }

    class Creator : Parcelable.Creator<HomeFirstPageBean> {
        override fun newArray(size: Int): Array<HomeFirstPageBean?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel): HomeFirstPageBean {
            val sizes = source.readInt()
            val typeList = ArrayList<MutiItemBean?>(sizes)
            for (i in 0 until sizes) {
                val readParcelable = source.readParcelable<MutiItemBean>(HomeFirstPageBean::class.java.classLoader)
                typeList.add(readParcelable)
            }
            // readParcelable may return null, so items first go into a nullable list and are then
            // cast to the non-null element type.
            @Suppress("UNCHECKED_CAST")
            return HomeFirstPageBean(typeList as ArrayList<MutiItemBean>)
        }
    }

    companion object {
        @JvmField val CREATOR = Creator() as Parcelable.Creator<HomeFirstPageBean>
    }
}
