package com.altavio.bingtian.haokan.data.response

import java.io.Serializable

/**
 * 首页排行榜bean
 */
data class HomePageRankItemBean(
    val id: String,
    val cnum: Int,
    val detail: String?,//描述
    val videoHotNum: String?,//热度
    val name: String?,//标题
    val thumb: String?,//封面
    var position: Int //名次
) : Serializable
