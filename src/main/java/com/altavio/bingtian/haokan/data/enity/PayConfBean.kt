/*
 * Carries one purchase option between components as a Parcel. It holds prices, reward counts,
 * display texts, optional nested offer and index objects, and store product details. The Parcel
 * constructor reads in the exact order that writeToParcel writes, and each nullable nested object
 * is preceded by an int flag. The products field is never carried across, so it comes back null.
 * Equality and hashing use id alone, overriding the data class defaults.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

import com.android.billingclient.api.ProductDetails

import java.io.Serializable
import java.util.Objects

data class PayConfBean(
    var id: String,
    var money: String,
    var formatMoney: String,
    val promotion_num: Int,
    var time: String,
    var lowItemBean: NewVipItemBean?,
    var highItemBean: NewVipItemBean?,
    var payConf: PayConfIndex?,
    var countryPrice: Double,
    var countryUnit: String,
    var gold: Int = 0,
    var giveMoney: Int = 0,
    var coin: Int = 0,
    var tag: String?,
    var mark: String?,
    var high: Boolean = false,
    var tips: String?,
    var mode: String,
    var subs_iden: String?,
    var products: ProductDetails?,
    var isSelect: Boolean = false
) : Parcelable, Serializable {

    /**
     * The !! reads assume that the five non-null Strings came from writeToParcel, which never
     * writes null for them. A Parcel holding null in those places throws NullPointerException
     * here. For each nested object, a flag of 0 yields null; otherwise that object's own fields
     * follow in the stream.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        money = parcel.readString()!!,
        formatMoney = parcel.readString()!!,
        promotion_num = parcel.readInt(),
        time = parcel.readString()!!,
        lowItemBean = if (parcel.readInt() == 0) null else NewVipItemBean.createFromParcel(
            parcel
        ),
        highItemBean = if (parcel.readInt() == 0) null else NewVipItemBean.createFromParcel(
            parcel
        ),
        payConf = if (parcel.readInt() == 0) null else PayConfIndex.CREATOR.createFromParcel(
            parcel
        ),
        countryPrice = parcel.readDouble(),
        countryUnit = parcel.readString()!!,
        gold = parcel.readInt(),
        giveMoney = parcel.readInt(),
        coin = parcel.readInt(),
        tag = parcel.readString(),
        mark = parcel.readString(),
        high = parcel.readInt() != 0,
        tips = parcel.readString(),
        mode = parcel.readString()!!,
        subs_iden = parcel.readString(),
        products = parcel.readValue(PayConfBean::class.java.classLoader) as ProductDetails?,
        isSelect = parcel.readInt() != 0
    ) {
    }

    // Two configurations are equal when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check keeps equals symmetric with subclasses. Because only id is
        // compared, two beans with the same id but different prices or isSelect are equal, and a
        // HashSet keeps only the first one added.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as PayConfBean
        return id == that.id
    }

    override fun hashCode(): Int {
        // Hashes only id so that hashCode agrees with equals. Changing id while the bean sits in a
        // hash collection makes it unreachable there.
        return Objects.hash(id)
    }


    override fun toString(): String {
        // Lists every property, and nested beans print through their own toString.
        return "PayConfBean(id=$id, money=$money, formatMoney=$formatMoney, promotion_num=$promotion_num, time=$time, lowItemBean=$lowItemBean, highItemBean=$highItemBean, payConf=$payConf, countryPrice=$countryPrice, countryUnit=$countryUnit, gold=$gold, giveMoney=$giveMoney, coin=$coin, tag=$tag, mark=$mark, high=$high, tips=$tips, mode=$mode, subs_iden=$subs_iden, products=$products, isSelect=$isSelect)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(id)
        parcel.writeString(money)
        parcel.writeString(formatMoney)
        parcel.writeInt(promotion_num)
        parcel.writeString(time)
        // Writes either 1 followed by the nested bean's fields or 0 alone, matching what the
        // constructor expects. Nested objects write into this same parcel and receive the caller's
        // flags.
        if (lowItemBean == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            lowItemBean!!.writeToParcel(parcel, flags)
        }
        if (highItemBean == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            highItemBean!!.writeToParcel(parcel, flags)
        }
        if (payConf == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            payConf!!.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(countryPrice)

        parcel.writeString(countryUnit)
        parcel.writeInt(gold)
        parcel.writeInt(giveMoney)
        parcel.writeInt(coin)
        parcel.writeString(tag)
        parcel.writeString(mark)
        // Booleans travel as ints, 1 or 0, and the constructor reads them back as != 0.
        parcel.writeInt(if (high) 1 else 0)
        parcel.writeString(tips)
        parcel.writeString(mode)
        parcel.writeString(subs_iden)
        // ProductDetails is neither Parcelable nor Serializable, so products is not parcelled;
        // a null is written in its place and readValue gives back null.
        parcel.writeValue(null)
        // isSelect is written last, matching the constructor's final read.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PayConfBean> {
        override fun createFromParcel(parcel: Parcel): PayConfBean {
            return PayConfBean(parcel)
        }

        override fun newArray(size: Int): Array<PayConfBean?> {
            return arrayOfNulls(size)
        }
    }
}
