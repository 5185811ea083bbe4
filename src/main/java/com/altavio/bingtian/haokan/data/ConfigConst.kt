/*
 * Holds app-wide constants and process-wide mutable state in one Kotlin object, whose fields live
 * only in memory. It covers item type codes, shop tab codes, home layout type strings, user
 * identity, VIP flags and cached config. Other code reads and assigns these fields directly.
 */
package com.altavio.bingtian.haokan.data

import com.altavio.bingtian.haokan.data.enity.UserInfoBean
import com.altavio.bingtian.haokan.data.response.ConfigBean

/**
 * 项目统一配置相关键值
 *
 */
object ConfigConst {

    /**
     * Item type codes are the distinct integers 0 to 10, so a new type must take an unused value.
     */
    const val item_collect_last_add = 10
    const val item_collect = 9
    const val ITEM_TOP_TIP = 8
    const val ITEM_THEATER_1 = 7
    const val ITEM_IMG3 = 6
    const val ITEM_RANKING = 5
    const val ITEM_RECOMMEND = 4
    const val ITEM_MENU = 3
    const val ITEM_BANNER = 2
    const val ITEM_THEATER = 1
    const val ITEM_VIP = 0
    /**
     * These tab codes share values 10 to 12 with item codes and PAGE_SIZE, so compare them only
     * within their own group.
     */
    const val TAB_SHOP_TYPE_SUB = 12   //订阅列表
    const val TAB_SHOP_TYPE_KB = 11    //星币购买
    const val TAB_SHOP_TYPE_FREE = 10  //免费
    const val PAGE_SIZE = 10           //分页展示数量
    const val SIFT_TOP = "swiper"
    const val SFIT_TAB_ID = "1"
    const val VIP_TAB_ID = "2"
    const val VIP_POP_SHOWED = "vipPopShowed"
    /**
     * WIDTH and HEIGHT stay 0 until assigned, so any arithmetic that divides by them must run
     * after they are set.
     */
    var WIDTH: Int = 0
    var HEIGHT: Int =0
    /**
     * -1 lies outside every code range declared above.
     */
    const val NONE = -1
    /**
     * vip 续订时说明弹框显示配置
     */
    var payDialogShow:Int =0
    /**
     * 已经登陆过一次则不用统计活跃数
     */
    var hasPerToGet = false

    /**
     * 首页历史播放展示
     */
    var homeHisPlayShow  = 0
    var needCoinUnlock = false
    /**
     * 第三方统计key
     */
    const val app_adjust_token = "YOUR_ADJUST_APP_TOKEN"
    /**
     * es 检索
     */
    var searchHash = "0"

    var language = ""
    var userAgentString = ""
    /**
     * This can hold null or an empty string, so readers must handle both.
     */
    var adjustid: String? = ""
    /**
     * 用户初始是否为新手
     */
    var isFirstInstall = false

    /**
     * 会员购买折扣文本
     */
    var perToPurchaseDiscounts = "1"
    var HAS_GOMAIN = false
    var hisVid: String? = "-1"
    /**
     * These are string keys matched by value. default_ and default_doudi both equal "default", so
     * a match on the value cannot tell them apart.
     */
    object HomeUIType {
        const val defaultTitle = "default_title"
        const val default_list = "default_list"
        const val horizontalList = "horizontal_list"
        const val verticalList = "vertical_list"
        const val horizontalListTitle = "horizontal_list_title"
        const val verticalListTitle = "vertical_list_title"
        const val default_ = "default"
        const val history = "history"
        const val rank = "rank"
        const val hot = "hot"
        const val recent = "recent"
        const val banner = "topbanner"
        const val play = "play"
        const val none_end = "none_end"
        const val endrec = "endrec"
        const val my_list = "my_list"
        const val search = "search"
        const val  default_doudi = "default"
        const val  deeplink = "Deeplink"
        const val rankPage = "rankPage"
        const val rankTitle = "rank_title"
        const val hotTitle = "hot_title"
        const val playTitle = "play_title"
    }


    /**
     * 缓存的配置数据
     */
    var configBean:ConfigBean? =null

    var GOLD = 0
    /**
     * 是否低内存设备
     */
    var islowMemory =false

    var isNewId = 0

    var gaid = ""

    /**
     * This is nullable but starts as "0", so null means it was cleared explicitly.
     */
    var idUser: String? = "0"

    var todayOpenTimes = 0

    /**
     * 距离解锁最大还需要观看多少合集
     */
    var leastCounts = 0

    /**
     * 尾号
     */
    var tailNum = ""

    /**
     * 是否会员，由下面四个开通标记得出
     */
    var isVip = false
    /**
     * These four flags and isVip are separate fields, and nothing in this object keeps isVip in
     * step with them. Whoever changes a flag must update isVip as well.
     */
    var isWxpayMonthVip = false
    var isAlipayMonthVip = false
    var isWxpayYearVip = false
    var isAlipayYearVip = false

    /**
     * 当日的用户信息
     */
    var todayUserInfo: UserInfoBean? = null

    /**
     * 是否展示会员推荐
     */
    var showRecommend = false

    /**
     * 免广告次数
     */
    var noAdCount = 0

    /**
     * 今天是否还能展示推荐视频
     */
    var videoRecommendTodayCanShow = true

    /**
     * 搜索页：返回时是否重新搜索，以及上次的搜索词
     */
    var shouldSearch = false
    /**
     * Holds the last search term and is read together with shouldSearch.
     */
    var searchPrompt = ""

}
