/*
 * Holds the main screen's start-up requests: app config, user info, recommended videos and watch
 * history, plus an upload of the advertising ID with locale and install date. Each method passes
 * an apiService call to the shared request helper along with success and failure handlers.
 * requestData issues the four loads in order. loadUserInfo also sets a companion flag that is
 * shared by every instance.
 */
package com.altavio.bingtian.haokan.vm

import com.altavio.bingtian.haokan.ui.fragment.my.MyPageClickHandler
import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.callback.livedata.event.EventLiveData
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.app.widget.dialog.DialogActionHandler
import java.util.Locale

class MainViewModel : BaseViewModel() {

    val appConfigLiveData = EventLiveData<Any?>()
    val historyRecordEvent = EventLiveData<Any?>()
    val recommendVideoEvent = EventLiveData<Any?>()
    val userInfoLiveData = MutableLiveData<Any?>()

    /**
     * 获取应用配置
     */
    fun loadAppConfig() {
        request(
            {apiService.getConfig()},
                MyPageClickHandler(20), MyPageClickHandler(21))
    }

    /**
     * 加载历史记录
     */
    fun loadHistoryRecord() {
        request(
            {apiService.getVideoHistory(mutableMapOf(Pair("page", "1"), Pair("pageSize", "10")))},
                { }, { })
    }

    /**
     * 加载推荐视频
     */
    fun loadRecommendVideo() {
        // Fetches page 1 with a page size of 5000, so the whole list arrives in one response.
        request(
            {apiService.getRecommendVideo(mutableMapOf(Pair("page", "1"),
                Pair("pageSize", "5000"),Pair("type", "1")))
            },
                { },{ })
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        // The flag is set before the request starts, so it is true even if the call later fails;
        // nothing here clears it.
        userInfoRequested = true
        request(
            {apiService.getUserInfo()},
                DialogActionHandler(this, 9), { })
    }

    /**
     * Repeats the start-up requests: config, user info, recommended videos and history.
     */
    fun requestData() {
        loadAppConfig()
        loadUserInfo()
        loadRecommendVideo()
        loadHistoryRecord()
    }

    /**
     * 上传GAID及国家、语言、安装日期
     */
    fun saveGaid(gaid:String?, install_date:String?){
        var userData = UserInfoManager.getUserInfo()
        // With no stored user, the safe call yields null, and the id sent is the text "null".
        var userId = (userData?.userId).toString() + ""

        // Country and language come from the default locale at the moment of the call; gaid and
        // userId are passed beside the map.
        request(
            {apiService.saveUserSomeInfo(mutableMapOf(Pair("country", Locale.getDefault().country),
                    Pair("lang", Locale.getDefault().language),
                    Pair("install_date", install_date)
            ), gaid, userId)}, { }, { })
    }

    companion object {
        // 记录是否已请求过用户信息
        @JvmField
        var userInfoRequested = false
    }

}
