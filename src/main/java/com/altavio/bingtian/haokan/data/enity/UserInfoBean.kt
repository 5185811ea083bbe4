/*
 * Holds one user's account, VIP and balance fields, filled by Gson and passed between Android
 * components as a Parcelable or as a Java Serializable. writeToParcel and createFromParcel must
 * handle the same fields in the same order, because a Parcel carries no field names. The nullable
 * coupon_balance travels behind a presence flag so that null survives the round trip.
 */
package com.altavio.bingtian.haokan.data.enity

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * 用户信息bean
 */
data class UserInfoBean(
    /**
     * 用户id
     */
    @field:SerializedName("user_id")
    var userId: String,
    var vipEndDate: String,
    var is_new: Int = 0,
    var gold: Int = 0,
    var phone: String?,
    var nickName: String?,
    var isVip: String,
    var vipEndTime: String?,
    var vipStatus: Int = 3,
    var day: String,
    var isShowPayStay:Boolean,

    var coupon_balance:Int?,
) : Parcelable,  Serializable{
    /**
     * Returns 0 because the parcel carries only strings and ints, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // coupon_balance is not part of the string form
    override fun toString(): String {
        return "UserInfoBean(userId='$userId', vipEndDate='$vipEndDate', is_new=$is_new, gold=$gold, phone=$phone, nickName=$nickName, isVip='$isVip', vipEndTime=$vipEndTime, vipStatus=$vipStatus, day='$day', isShowPayStay=$isShowPayStay)"
    }

    /**
     * Any field added to the constructor must be written here and read in createFromParcel at the
     * same position, or every later read gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(vipEndDate)
        parcel.writeInt(is_new)
        parcel.writeInt(gold)
        parcel.writeString(phone)
        parcel.writeString(nickName)
        parcel.writeString(isVip)
        parcel.writeString(vipEndTime)
        parcel.writeInt(vipStatus)
        parcel.writeString(day)
        // The Boolean goes into the Parcel as an int, 1 or 0, and createFromParcel turns it back
        // with != 0.
        parcel.writeInt(if (isShowPayStay) 1 else 0)
        val couponBalance = coupon_balance
        // Writes a flag before the value so null can be told apart from zero: null writes only 0,
        // while a balance of 5 writes 1 and then 5.
        if (couponBalance == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(couponBalance)
        }
    }

    /**
     * Android looks up the Parcelable.Creator through the static CREATOR field, which the
     * companion object's name provides.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        /**
         * The !! reads match the non-null String properties userId, vipEndDate, isVip and day, and
         * throw NullPointerException if the parcel holds null in those positions.
         */
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            return UserInfoBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Builds an empty array of the requested size, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
