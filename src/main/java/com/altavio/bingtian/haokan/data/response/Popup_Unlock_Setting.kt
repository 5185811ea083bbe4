/*
 * Holds the unlock popup's text and button fields and its unlock-failure details, and moves them
 * across a Parcel field by field. writeToParcel and the Creator must keep the same order: content,
 * btn_icon, btn_text, the FAQ flag, the video url, then the failure content.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class Popup_Unlock_Setting(
    var content: String,
    var btn_icon: String?,
    var btn_text: String?,
    var can_pop_unlock_fail_faq: Boolean,
    var unlock_fail_video_url: String?,
    var unlock_fail_content: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(content)
            writeString(btn_icon)
            writeString(btn_text)
            // The flag is stored as an int, 1 for true and 0 for false, and the Creator maps any
            // non-zero value back to true.
            writeInt(if (can_pop_unlock_fail_faq) 1 else 0)
            writeString(unlock_fail_video_url)
            writeString(unlock_fail_content)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Popup_Unlock_Setting> = Creator()
    }

    class Creator : Parcelable.Creator<Popup_Unlock_Setting> {
        override fun createFromParcel(parcel: Parcel): Popup_Unlock_Setting {
            // content is non-null here, so its read uses !!.
            return Popup_Unlock_Setting(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    return@let it != 0
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Popup_Unlock_Setting?> {
            return arrayOfNulls(size)
        }
    }
}
