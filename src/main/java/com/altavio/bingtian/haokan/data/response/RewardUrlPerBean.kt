/*
 * Carries the reward-video response (status, optional url and two optional daily episode counts)
 * and flattens it into a Parcel and back. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order. Each nullable count is preceded by a 0/1 flag int, so a null count survives
 * the round trip.
 */
package com.altavio.bingtian.haokan.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 激励视频
 */
data class RewardUrlPerBean(
    val status: String,
    val url: String?,
    /**
     * 每日可解锁剧集数
     */
    var daily_can_unlock_video_cnt: Int?,

    /**
     * 当前已解锁的剧数
     */
    var daily_unlocked_video_cnt: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(url)
        // Flag 0 means null and no value follows. Flag 1 is followed by the count, so 5 is written
        // as 1 then 5.
        if (daily_can_unlock_video_cnt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daily_can_unlock_video_cnt!!)
        }

        if (daily_unlocked_video_cnt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daily_unlocked_video_cnt!!)
        }


    }

    companion object CREATOR :  Parcelable.Creator<RewardUrlPerBean>{
        override fun createFromParcel(parcel: Parcel): RewardUrlPerBean {
            // Reads back in write order. Each flag is read before its value, so a count is read
            // only when its flag is nonzero. status is asserted non-null to match its non-null
            // field.
            return RewardUrlPerBean(
                status = parcel.readString()!!,
                url = parcel.readString(),
                daily_can_unlock_video_cnt =  if(parcel.readInt()==0) null else parcel.readInt(),
                daily_unlocked_video_cnt = if(parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RewardUrlPerBean?> {
            return arrayOfNulls(size)
        }
    }

}
