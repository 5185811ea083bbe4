/*
 * Holds one episode or drama record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. The @SerializedName keys map JSON names such as publish_hour and
 * is_rack (or isRack) onto these properties. writeToParcel writes every constructor property in
 * declaration order, and Creator.createFromParcel reads them back in that same order, straight
 * into the constructor. Nullable Int, Boolean and list values carry a leading 0/1 presence marker,
 * so the writer and the reader must be changed together whenever a property is added, removed or
 * reordered.
 */
package com.altavio.bingtian.haokan.data.response

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class EpisodeInfoBean(
    var first:Int,
    var itemPosition:Int,
    var label:List<TheaterTagBean>?,
    var isSameFirst:Boolean? = false,
    var modelNum:Int? = -1,
    var rankDesc:String? ,
    var dramaNum:Int = 1,
    var dramaUpNum:Int,
    var unlock:String?,
    var update_ts:String?,
    @SerializedName("publish_hour")
    var publishHour:String?,
    var videoHotNum:Int,
    var videoDetails:String?,
    @SerializedName("publish_num")
    var publishNum:String?,
    @SerializedName("unlock_text")
    var unlockText:String?,
    @SerializedName("ahead_text")
    var aheadText:String?,
    var progress:String? = "",
    val id: String? = null,
    var vid: String? = null,
    var name: String? = null,
    var title: String? = "",
    var thumb: String? = "",
    var thumb2: String? = "",
    var thumb_horizontal: String? = "",
    var category_id: List<String>?,
    var category_label: List<String>?,
    var publish_at: String?,
    var drama_num: Int?,
    var play_url: String?,
    var total_episode_number: String? = "",
    var vip: Int = 1,
    var hot: Int = 0,
    var end: Int = 1,
    var score: Int = 0,
    var play: Int = 0,
    @SerializedName(value = "is_rack", alternate = ["isRack"])
    var isRack: Int = 0,
    var publishCount: Int = 0,
    var publishRemind: String? = "",
    var publishTime: String? = "",
    var price: Int = 0,
    var discountPrice: Int = 0,
    var originalPrice: Int = 0,
    var discount: Int = 0,
    var praiseStatus: String? = "0",
    var praiseCnt: String? = "",
    var organizeId: String? = "",
    var organizeName: String? = "",
    var headImg: String? = "",
    var followStatus: String? = "",
    var description: String? = "",
    var url: String? = "",
    var showStyle: Int = 0,
    var showTips: Boolean = false,
    var is_favorite: Int? = 0,
    var type: Int = 0,
    var collectSelected: Boolean = false
): Parcelable {
    // Writes one value per property, in constructor order, because createFromParcel reads
    // positionally and has no field names to match on.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.first)
        parcel.writeInt(this.itemPosition)
        val label = this.label
        // A null list is written as a single 0. A present list is written as 1, then its size,
        // then each tag's own parcel data. For example, two tags produce 1, 2, tag A, tag B.
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(label.size)
            for (i in label) {
                i.writeToParcel(parcel, flags)
            }
        }
        // Keeps three states apart in two ints: null gives 0, true gives 1 then 1, and false gives
        // 1 then 0.
        if (this.isSameFirst == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isSameFirst == true) 1 else 0)
        }
        // Same presence marker as isSameFirst, so a null modelNum comes back as null and not as
        // its -1 default.
        if (this.modelNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.modelNum!!)
        }
        parcel.writeString(this.rankDesc)
        parcel.writeInt(this.dramaNum)
        parcel.writeInt(this.dramaUpNum)
        parcel.writeString(this.unlock)
        parcel.writeString(this.update_ts)
        parcel.writeString(this.publishHour)
        parcel.writeInt(this.videoHotNum)
        parcel.writeString(this.videoDetails)
        parcel.writeString(this.publishNum)
        parcel.writeString(this.unlockText)
        parcel.writeString(this.aheadText)
        parcel.writeString(this.progress)
        parcel.writeString(this.id)
        parcel.writeString(this.vid)
        parcel.writeString(this.name)
        parcel.writeString(this.title)
        parcel.writeString(this.thumb)
        parcel.writeString(this.thumb2)
        parcel.writeString(this.thumb_horizontal)
        // Parcel.writeStringList writes a length of -1 for a null list, and createStringArrayList
        // on the reading side turns that back into null.
        parcel.writeStringList(this.category_id)
        parcel.writeStringList(this.category_label)
        parcel.writeString(this.publish_at)
        // drama_num is a separate nullable Int from dramaNum above, so it gets its own presence
        // marker.
        if (this.drama_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.drama_num!!)
        }
        parcel.writeString(this.play_url)
        parcel.writeString(this.total_episode_number)
        parcel.writeInt(this.vip)
        parcel.writeInt(this.hot)
        parcel.writeInt(this.end)
        parcel.writeInt(this.score)
        parcel.writeInt(this.play)
        parcel.writeInt(this.isRack)
        parcel.writeInt(this.publishCount)
        parcel.writeString(this.publishRemind)
        parcel.writeString(this.publishTime)
        parcel.writeInt(this.price)
        parcel.writeInt(this.discountPrice)
        parcel.writeInt(this.originalPrice)
        parcel.writeInt(this.discount)
        parcel.writeString(this.praiseStatus)
        parcel.writeString(this.praiseCnt)
        parcel.writeString(this.organizeId)
        parcel.writeString(this.organizeName)
        parcel.writeString(this.headImg)
        parcel.writeString(this.followStatus)
        parcel.writeString(this.description)
        parcel.writeString(this.url)
        parcel.writeInt(this.showStyle)
        // Parcel has no plain boolean writer here, so the flag goes out as 1 or 0 and is read back
        // with != 0.
        parcel.writeInt(if (this.showTips) 1 else 0)
        // Uses the same 0/1 presence marker, so a null is_favorite survives the round trip and
        // does not become its 0 default.
        if (this.is_favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.is_favorite!!)
        }
        parcel.writeInt(this.type)
        parcel.writeInt(if (this.collectSelected) 1 else 0)
    }

    // Returns 0 because none of the written values is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeInfoBean> = Creator()
    }

    class Creator : Parcelable.Creator<EpisodeInfoBean> {
        /**
         * Each argument expression is evaluated left to right, so the reads happen in constructor
         * order. That order must match writeToParcel one-for-one, or later values will be read
         * from the wrong offsets.
         */
        override fun createFromParcel(parcel: Parcel): EpisodeInfoBean {
            return EpisodeInfoBean(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size read here is the count that writeToParcel wrote after the presence
                    // marker. The loop then rebuilds exactly that many tags with TheaterTagBean's
                    // own creator.
                    val readInt = parcel.readInt()
                    val arrayList = ArrayList<TheaterTagBean>(readInt)
                    var i = 0
                    while (i != readInt) {
                        arrayList.add(TheaterTagBean.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    arrayList as List<TheaterTagBean>?
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the second int of the isSameFirst pair: 1 gives true and 0 gives
                    // false.
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the modelNum value only when its presence marker was non-zero.
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList() as List<String>?,
                parcel.createStringArrayList() as List<String>?,
                parcel.readString(),
                 if (parcel.readInt() == 0) {
                    // Yields null for drama_num when its marker was 0. Otherwise the next int is
                    // the value. After it come play_url and total_episode_number.
                    null
                } else {
                    parcel.readInt()
                },  parcel.readString(), parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(), parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                 if (parcel.readInt() == 0) {
                    // Presence marker for is_favorite. It is followed by the type int and then the
                    // collectSelected flag, matching the last three writes.
                    null
                } else {
                    parcel.readInt()
                }, parcel.readInt(),parcel.readInt() != 0,
            )
        }

        /**
         * Lets the framework allocate arrays of this type. The slots start as null.
         */
        override fun newArray(i: Int): Array<EpisodeInfoBean?> {
            return arrayOfNulls(i)
        }
    }
}
