/*
 * Describes one top banner entry parsed by Gson, where img_url and jump_url map onto imgUrl and
 * jumpUrl, and lets it act as a banner item and travel through an Android Parcel. writeToParcel
 * and Creator.createFromParcel must keep the same field order, and nested tags are written and
 * read through TheaterTagBean's own parcel methods.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable
import com.stx.xhb.androidx.entity.BaseBannerInfo
import com.google.gson.annotations.SerializedName

data class TopConfigBean(
    val vid: String?,
    val id: String?,
    val name: String?,
    @SerializedName("img_url")
    val imgUrl: String?,
    @SerializedName("jump_url")
    val jumpUrl: String?,
    val label: List<TheaterTagBean>?
) : BaseBannerInfo, Parcelable {

    /**
     * The banner takes name as its title and imgUrl as its image address; either may be null.
     */
    override fun getXBannerTitle() = name
    override fun getXBannerUrl() = imgUrl

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vid)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(imgUrl)
        dest.writeString(jumpUrl)
        // presence flag, then the size and each tag
        val label = this.label
        if (label == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(label.size)
            for (bean in label) {
                bean.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TopConfigBean> {
        override fun createFromParcel(parcel: Parcel): TopConfigBean {
            val vid = parcel.readString()
            val id = parcel.readString()
            val name = parcel.readString()
            val imgUrl = parcel.readString()
            val jumpUrl = parcel.readString()
            // Flag 0 gives a null label, while flag 1 with size 0 gives an empty list, so null and
            // empty stay distinct after the round trip. Two tags arrive as 1, 2, then each tag's
            // fields in turn.
            val label = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<TheaterTagBean>(size)
                for (index in 0 until size) {
                    items.add(TheaterTagBean.CREATOR.createFromParcel(parcel))
                }
                items
            }
            return TopConfigBean(vid, id, name, imgUrl, jumpUrl, label)
        }

        override fun newArray(size: Int): Array<TopConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopConfigBean> = Creator()
    }
}
