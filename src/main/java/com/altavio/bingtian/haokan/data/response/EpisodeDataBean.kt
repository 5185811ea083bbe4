/*
 * Parcels episode data: the current video info, an optional list of episode infos, a count, an
 * unlock source and a setting. The nullable video info, list and setting each get a leading int
 * flag, 0 for null, and are then written by their own writeToParcel. The unlock source goes
 * through writeParcelable instead. The reader in CREATOR must consume values in exactly the
 * writer's order, because a Parcel carries no field names.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

open class EpisodeDataBean(
    var videoInfo: EpisodeInfoBean?,
    var list: ArrayList<EpisodeInfoBean>?,
    var count: Int,
    var ad_unlock_src: AdUnlockSrc?,
    var setting: Setting?
) :Parcelable{
    companion object CREATOR: Parcelable.Creator<EpisodeDataBean>{
        override fun createFromParcel(parcel: Parcel): EpisodeDataBean {
            return EpisodeDataBean(
                if(parcel.readInt()==0)null else EpisodeInfoBean.CREATOR.createFromParcel(parcel),
                if(parcel.readInt()==0)null else arrayListOf<EpisodeInfoBean>().apply {
                    // In the list branch the element count is read once, and then that many infos
                    // are decoded one after another.
                    for(i in 0 until parcel.readInt()) add(EpisodeInfoBean.CREATOR.createFromParcel(parcel)) },
                parcel.readInt(),
                parcel.readParcelable(EpisodeDataBean::class.java.classLoader),
                if(parcel.readInt()==0)null else Setting.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<EpisodeDataBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(videoInfo==null) parcel.writeInt(0) else parcel.writeInt(1).also {
            videoInfo!!.writeToParcel(parcel, flags)
        }
        if(list==null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeInt(list!!.size)
            list!!.forEach{
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(count)
        // writeParcelable stores the class name along with the object, which is why the reader
        // passes a class loader to readParcelable.
        parcel.writeParcelable(ad_unlock_src, flags)
        if(setting==null) parcel.writeInt(0) else parcel.writeInt(1).also {
            setting!!.writeToParcel(parcel, flags)
        }
    }
}
