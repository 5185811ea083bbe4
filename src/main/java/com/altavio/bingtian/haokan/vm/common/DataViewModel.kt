/*
 * Gives the screens one set of event streams: a screen posts a value to a field, and every screen
 * observing the same DataViewModel instance receives it, so screens share events only when they
 * get the view model from the same owner. Each field is a val marked @JvmField, so Java code reads
 * it as a plain field and a stream is never replaced.
 */
package com.altavio.bingtian.haokan.vm.common

import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.callback.livedata.event.EventLiveData

/**
 * Activity-scoped events shared by the screens of MainActivity.
 */
class DataViewModel : BaseViewModel() {

    /** 首页数据已更新 */
    @JvmField
    val dataEvent = EventLiveData<String>()

    /** 选集列表需要滚动到当前集 */
    @JvmField
    val episodeEvent = EventLiveData<String>()

    /** 是否在播放页 */
    @JvmField
    val inVideoEvent = EventLiveData<Boolean>()

    /** 播放页返回 */
    @JvmField
    val pageEvent = EventLiveData<String>()

    /**
     * This class gives this String payload no meaning; its format is agreed only between the code
     * that posts it and the code that observes it.
     */
    @JvmField
    val payEvent = EventLiveData<String>()

    /**
     * Like payEvent, a bare String stream whose content only its posters and observers define.
     */
    @JvmField
    val playEvent = EventLiveData<String>()

    /** 刷新观看记录 */
    @JvmField
    val refreshEvent = EventLiveData<String>()

    /** 展示激励弹窗 */
    @JvmField
    val rewardBottomDialogEvent = EventLiveData<String>()

    /** 启动后（带深链）主页可以处理深链或默认剧：false */
    @JvmField
    val stateLiveData = EventLiveData<Boolean>()

    /** 切换首页 tab：first 为 tab 下标，second 为延迟毫秒 */
    @JvmField
    val switchTabEvent = EventLiveData<Pair<Int, Long>>()

    /** 解锁结果 */
    @JvmField
    val unlockEvent = EventLiveData<Any?>()

    /** 用户信息已更新 */
    @JvmField
    val userEvent = EventLiveData<Any?>()

    /** 会员状态变化 */
    @JvmField
    val vipChanged = EventLiveData<String>()

    /** 展示免广告弹窗（剧集 vid） */
    @JvmField
    val noAdDialogEvent = EventLiveData<String>()

    /** 免广告领取成功，刷新列表 */
    @JvmField
    val noAdRefreshEvent = EventLiveData<Any?>()

    /** 关闭免广告弹窗 */
    @JvmField
    val noAdDismissEvent = EventLiveData<Any?>()
}
