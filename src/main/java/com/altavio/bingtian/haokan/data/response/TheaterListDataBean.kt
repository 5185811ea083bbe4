/*
 * Flattens several episode lists, one episode, two video items, a count and three titles into a
 * Parcel, and rebuilds them from it. writeToParcel and CREATOR.createFromParcel walk the fields in
 * one fixed order: rankInfo, topInfo, list, count, rankTotal, rankNew, rankUp, masterOne,
 * masterTwo, then the three titles. Changing the order on one side only shifts every later read
 * onto the wrong bytes. Nested EpisodeInfoBean and VideoInfoItemBean values go through their own
 * writeToParcel and CREATOR, so their formats are part of this one.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

data class TheaterListDataBean(
    val rankInfo: List<EpisodeInfoBean>?,
    val topInfo: EpisodeInfoBean?,
    val list: ArrayList<EpisodeInfoBean>?,
    val count: Int = 0,
    val rankTotal: List<EpisodeInfoBean>?,
    val rankNew: List<EpisodeInfoBean>?,
    val rankUp: List<EpisodeInfoBean>?,
    val masterOne: VideoInfoItemBean?,
    val masterTwo: VideoInfoItemBean?,
    var rankTotalTitle: String?,
    var rankNewTitle: String?,
    var rankUpTitle: String?
) : Parcelable {

    // Nullable values are preceded by 0 (null) or 1 (present); lists also write their size
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rankInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes flag 1 and size 0, so it comes back as an empty list, not null;
            // three items write 1, 3 and then each item's fields in turn.
            parcel.writeInt(rankInfo.size)
            for (item in rankInfo) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (topInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topInfo.writeToParcel(parcel, flags)
        }
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        // count needs no flag because an Int is never null; its default of 0 applies only when the
        // bean is built in code, not when it is read back.
        parcel.writeInt(count)
        if (rankTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankTotal.size)
            for (item in rankTotal) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (rankNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankNew.size)
            for (item in rankNew) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (rankUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankUp.size)
            for (item in rankUp) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (masterOne == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            masterOne.writeToParcel(parcel, flags)
        }
        if (masterTwo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            masterTwo.writeToParcel(parcel, flags)
        }
        // The titles need no flag, because writeString records a null itself and readString
        // returns it as null.
        parcel.writeString(rankTotalTitle)
        parcel.writeString(rankNewTitle)
        parcel.writeString(rankUpTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable readers
     * look up.
     */
    companion object CREATOR : Parcelable.Creator<TheaterListDataBean> {
        override fun createFromParcel(parcel: Parcel): TheaterListDataBean {
            val rankInfo = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Each list is rebuilt as an ArrayList sized from the stored count, whatever List
                // type was written.
                val items = ArrayList<EpisodeInfoBean>(size)
                repeat(size) { items.add(EpisodeInfoBean.CREATOR.createFromParcel(parcel)) }
                items
            }
            val topInfo = if (parcel.readInt() == 0) null else EpisodeInfoBean.CREATOR.createFromParcel(parcel)
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<EpisodeInfoBean>(size)
                repeat(size) { items.add(EpisodeInfoBean.CREATOR.createFromParcel(parcel)) }
                items
            }
            // count is read between list and rankTotal because that is where writeToParcel put it.
            val count = parcel.readInt()
            val rankTotal = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<EpisodeInfoBean>(size)
                repeat(size) { items.add(EpisodeInfoBean.CREATOR.createFromParcel(parcel)) }
                items
            }
            val rankNew = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<EpisodeInfoBean>(size)
                repeat(size) { items.add(EpisodeInfoBean.CREATOR.createFromParcel(parcel)) }
                items
            }
            val rankUp = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<EpisodeInfoBean>(size)
                repeat(size) { items.add(EpisodeInfoBean.CREATOR.createFromParcel(parcel)) }
                items
            }
            val masterOne = if (parcel.readInt() == 0) null else VideoInfoItemBean.CREATOR.createFromParcel(parcel)
            val masterTwo = if (parcel.readInt() == 0) null else VideoInfoItemBean.CREATOR.createFromParcel(parcel)
            // Kotlin evaluates these arguments left to right, so the three strings are read after
            // masterTwo in rankTotalTitle, rankNewTitle, rankUpTitle order, matching the write.
            return TheaterListDataBean(
                rankInfo,
                topInfo,
                list,
                count,
                rankTotal,
                rankNew,
                rankUp,
                masterOne,
                masterTwo,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TheaterListDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
