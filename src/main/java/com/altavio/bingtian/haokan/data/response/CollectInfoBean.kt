/*
 * Holds one page of episode results, with nullable paging numbers, and moves it through an Android
 * Parcel. Each of pages, page and pageSize is written as a flag and then its value. After them
 * come the video count and every EpisodeInfoBean. createFromParcel reads the same fields in the
 * same order, so the two methods must change together.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CollectInfoBean(
    var pages: Int?,
    var page: Int?,
    var pageSize: Int?,
    var videos: List<EpisodeInfoBean>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag followed by its value
        if (pages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pages!!)
        }
        if (page == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(page!!)
        }
        if (pageSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageSize!!)
        }
        // videos is non-null, so no presence flag comes before its size, and an empty list writes
        // just 0.
        dest.writeInt(videos.size)
        for (index in videos.indices) {
            val video = videos[index]
            video.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CollectInfoBean> {
        override fun createFromParcel(parcel: Parcel): CollectInfoBean {
            val pagesFlag = parcel.readInt()
            var pages: Int? = null
            // Any nonzero flag means a value follows. For example, page = 3 was written as 1, 3
            // and reads back as 3, while a null page was written as a lone 0.
            if (pagesFlag != 0) {
                pages = parcel.readInt()
            }
            val pageFlag = parcel.readInt()
            var page: Int? = null
            if (pageFlag != 0) {
                page = parcel.readInt()
            }
            val pageSizeFlag = parcel.readInt()
            var pageSize: Int? = null
            if (pageSizeFlag != 0) {
                pageSize = parcel.readInt()
            }

            val vSize = parcel.readInt()
            val videos = ArrayList<EpisodeInfoBean>(vSize)
            for (index in 0 until vSize) {
                val video = EpisodeInfoBean.CREATOR.createFromParcel(parcel)
                videos.add(video)
            }
            return CollectInfoBean(pages, page, pageSize, videos)
        }

        override fun newArray(size: Int): Array<CollectInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
