/*
 * Holds one entry of a multi-type list: an Int type code, optional episode info, rank title and
 * type, and the boolean isSiftTop.
 */
package com.altavio.bingtian.haokan.data.enity

import android.os.Parcel
import android.os.Parcelable

import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean

open class MutiItemBean() : Parcelable {
    var type: Int = 0
    var itemInfo: EpisodeInfoBean? = null
    var rankTitle: String? = null
    var rankType: String? = null
    var isSiftTop = false
    override fun describeContents() = 0
    /**
     * Only the constant 1 goes into the Parcel, and none of the properties are parcelled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<MutiItemBean> {
        override fun newArray(size: Int): Array<MutiItemBean?> = arrayOfNulls(size)
        /**
         * Reads and discards that 1 and returns a new instance, so every property comes back at
         * its default: type 0, null references and isSiftTop false.
         */
        override fun createFromParcel(source: Parcel): MutiItemBean {
            source.readInt()
            return MutiItemBean()
        }
    }

    companion object {
        @JvmField val CREATOR = Creator() as Parcelable.Creator<MutiItemBean>
    }
}
