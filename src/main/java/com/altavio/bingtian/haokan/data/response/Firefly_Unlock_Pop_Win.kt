/*
 * Parcels a pop-up setting made of an int switch and two nullable texts. The creator uses named
 * arguments but still reads the parcel in the written order: the int, then the text, then the
 * button label.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class Firefly_Unlock_Pop_Win(
    var switch: Int,
    var pop_win_text: String?,    //提示文案
    var pop_win_btn: String? // 按钮显示문구
): Parcelable
{
    companion object CREATOR : Parcelable.Creator<Firefly_Unlock_Pop_Win> {
        override fun createFromParcel(parcel: Parcel): Firefly_Unlock_Pop_Win {
            return Firefly_Unlock_Pop_Win(
                switch = parcel.readInt(),
                pop_win_text = parcel.readString(),
                pop_win_btn = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Firefly_Unlock_Pop_Win?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(switch)
        // Null texts survive the round trip because writeString and readString both handle null.
        parcel.writeString(pop_win_text)
        parcel.writeString(pop_win_btn)
    }

}
