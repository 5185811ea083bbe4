/*
 * Moves a set of ad settings across Android Parcels. writeToParcel writes the seven fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Any field that is added or moved must therefore change on both sides together. The
 * nullable AbAdUnlock is written inline behind a 0/1 flag.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class Setting(
    var max_id_banner: String?,
    var max_id_interstitial: String?,
    var max_id_native: String?,
    var topon_id_interstitial: String?,
    var ab_ad_unlock: AbAdUnlock?,
    var show_play_banner_ad: Int,
    var banner_ad_refresh_time: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing value, 1 a present one
        if (parcel.readInt() == 0) null else AbAdUnlock.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(max_id_banner)
        parcel.writeString(max_id_interstitial)
        parcel.writeString(max_id_native)
        parcel.writeString(topon_id_interstitial)
        // The var is copied into a local so the null check can smart-cast it, which Kotlin does
        // not allow on a mutable property.
        val unlock = ab_ad_unlock
        if (unlock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields go straight into this parcel, so the reader must call
            // AbAdUnlock.CREATOR.createFromParcel right after it reads flag 1.
            unlock.writeToParcel(parcel, flags)
        }
        parcel.writeInt(show_play_banner_ad)
        parcel.writeString(banner_ad_refresh_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Setting> {
        override fun createFromParcel(parcel: Parcel): Setting {
            return Setting(parcel)
        }

        override fun newArray(size: Int): Array<Setting?> {
            return arrayOfNulls(size)
        }
    }


}
