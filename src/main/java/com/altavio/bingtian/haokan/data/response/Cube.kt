package com.altavio.bingtian.haokan.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Fields after list have defaults, -1 marks an unset position, and every field is a mutable var so
 * it can be set after construction.
 */
@Parcelize
data class Cube(
    var title: String?,
    var ui_type: String?,
    var display_count: Int?, //数量
    var sort: Int?,
    var cat_switch: Int?,
    var list: ArrayList<EpisodeInfoBean>?,
    var episodeInfoBean: EpisodeInfoBean? = null,//标记原始数据
    var pos: Int? = -1,//标记原始数据
    var isEnd: Boolean? = false,//最后一组数据
    var isSameFirst: Boolean? = false,//是否是连续数据的第一个
    var modelNum: Int? = -1,//一屏几个
    var posStart: Int? = -1,//开始部位 如，1 2 3 4
    var posEnd: Int? = -1,//结束部位 如，1 2 3 4
    var adapterPos: Int? = -1 //adapter 数据 部位 如，1 2 3 4
) : Parcelable
