/*
 * Holds one app configuration, mostly strings plus two required nested objects, an optional
 * Popup_Unlock_Setting and a count set after construction, and carries it through Android's Parcel
 * by hand. writeToParcel and createFromParcel must handle the fields in the same order, so any
 * added field goes at the same position in both.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

// 数据类
data class ConfigBean(
    var Firefly_Jump_Out: String,
    var Show_Firefly_ContentOnBtn:String,
    var Open_WaitAlert:String,
    var Default_VID:String,
    var Default_id:String,
    var ODD_Plan:String,
    var EVEN_Plan:String,
    var theme_light:String,
    var back_giftalert_show:String,
    var ODD_RewardAd_TurnOn:String,
    var EVEN_RewardAd_TurnOn:String,
    var country_default_vid_list:AREAIP_VID,
    var firefly_unlock_pop_win:Firefly_Unlock_Pop_Win,
    var ab_unlock_ui: String?,
    var popup_unlock_setting:Popup_Unlock_Setting?

):Parcelable{
    /**
     * 打开多少次后展示会员推荐（未下发时按 5 次）
     */
    var introduceVipOpenTimes: Int? = null

    // 实现 Parcelable 接口
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every write here is matched by a read at the same position in createFromParcel;
        // reordering either side shifts every later field.
        dest.writeString(Firefly_Jump_Out)
        dest.writeString(Show_Firefly_ContentOnBtn)
        dest.writeString(Open_WaitAlert)
        dest.writeString(Default_VID)
        dest.writeString(Default_id)
        dest.writeString(ODD_Plan)
        dest.writeString(EVEN_Plan)
        dest.writeString(theme_light)
        dest.writeString(back_giftalert_show)
        dest.writeString(ODD_RewardAd_TurnOn)
        dest.writeString(EVEN_RewardAd_TurnOn)
        // These nested objects get no presence marker, so their own read must consume exactly what
        // their write produced.
        country_default_vid_list.writeToParcel(dest, flags)
        firefly_unlock_pop_win.writeToParcel(dest, flags)
        dest.writeString(ab_unlock_ui)
        // A marker int comes first: 0 means absent, 1 means the object's fields follow; the reader
        // tests only for 0.
        if (popup_unlock_setting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            popup_unlock_setting?.writeToParcel(dest, flags)
        }
        // introduceVipOpenTimes is outside the constructor, so the data class equals, hashCode and
        // copy ignore it; writeValue stores a type tag, so null comes back as null.
        dest.writeValue(introduceVipOpenTimes)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<ConfigBean> {
        override fun createFromParcel(parcel: Parcel): ConfigBean {
            // Each readString()!! throws if a null string was stored; the non-null constructor
            // types keep the writer from storing one.
            return ConfigBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AREAIP_VID.createFromParcel(parcel),
                Firefly_Unlock_Pop_Win.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Popup_Unlock_Setting.CREATOR.createFromParcel(parcel)
            ).apply { introduceVipOpenTimes = parcel.readValue(Int::class.java.classLoader) as Int? }
        }

        override fun newArray(size: Int): Array<ConfigBean?> = arrayOfNulls(size)
    }

}
