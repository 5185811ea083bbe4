/*
 * Holds one membership purchase option and makes it both Serializable and Parcelable. It carries
 * price strings, a country price and unit, optional low and high tier items, a pay config, billing
 * product details and a selection flag. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, because a Parcel carries no field names. Each nullable nested object
 * is written after an int flag, 0 for null and 1 for present. The reader checks that flag before
 * calling the nested type's CREATOR.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

import com.android.billingclient.api.ProductDetails

import java.io.Serializable

data class NewVipConfigItemBean(var id: String?,
                                var money: String,
                                var time: String,
                                var tag: String,
                                var subs_iden: String?,
                                var formatMoney: String?,
                                var countryPrice: Double,
                                var countryUnit: String,
                                //低档会员
                                var lowItemBean: NewVipItemBean?,
                                //高档会员
                                var highItemBean: NewVipItemBean?,
                                var payConf: PayConfIndex?,
                                var products: ProductDetails?,
                                var isSelect: Boolean = false) : Serializable, Parcelable {

    /**
     * Leaves out subs_iden, payConf and products, so the text shows only prices, labels, tier
     * items and the selection flag.
     */
    override fun toString(): String {
        return "NewVipConfigItemBean(id=$id, money='$money', time='$time', tag='$tag', formatMoney=$formatMoney, countryPrice=$countryPrice, countryUnit='$countryUnit', lowItemBean=$lowItemBean, highItemBean=$highItemBean, isSelect=$isSelect)"
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(money)
        dest.writeString(time)
        dest.writeString(tag)
        dest.writeString(subs_iden)
        dest.writeString(formatMoney)
        dest.writeDouble(countryPrice)
        dest.writeString(countryUnit)
        // Example: a null lowItemBean writes just 0, while a present one writes 1 followed by its
        // own fields inline. No class name is written, so the reader must already know the nested
        // type.
        if (lowItemBean == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lowItemBean!!.writeToParcel(dest, flags)
        }
        if (highItemBean == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            highItemBean!!.writeToParcel(dest, flags)
        }
        if (payConf == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            payConf!!.writeToParcel(dest, flags)
        }
        // ProductDetails is neither Parcelable nor Serializable, so products is not parcelled;
        // a null is written in its place and readValue gives back null.
        dest.writeValue(null)
        // isSelect goes last as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isSelect) 1 else 0)
    }

    class Creator : Parcelable.Creator<NewVipConfigItemBean> {
        override fun newArray(size: Int): Array<NewVipConfigItemBean?> = arrayOfNulls(size)
        /**
         * Reads in the same order as the writes. The !! on money, time, tag and countryUnit would
         * throw on a parcelled null, but their non-null property types mean non-null strings were
         * written.
         */
        override fun createFromParcel(source: Parcel): NewVipConfigItemBean = NewVipConfigItemBean(
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readDouble(),
                source.readString()!!,
                if (source.readInt() == 0) null else NewVipItemBean.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else NewVipItemBean.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else PayConfIndex.CREATOR.createFromParcel(source),
                source.readValue(NewVipConfigItemBean::class.java.classLoader) as ProductDetails?,
                source.readInt() != 0)
    }

    companion object {
        @JvmField
        val CREATOR = Creator() as Parcelable.Creator<NewVipConfigItemBean>
    }
}
