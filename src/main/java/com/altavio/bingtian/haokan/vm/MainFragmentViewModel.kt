package com.altavio.bingtian.haokan.vm

import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.app.util.SingleLiveEvent

class MainFragmentViewModel : BaseViewModel() {

    val saveCodeLiveData = SingleLiveEvent<Any?>()
    val installBonusLiveData = SingleLiveEvent<Any?>()
    val registerDayLiveData = SingleLiveEvent<Any?>()
    val toastEvent = SingleLiveEvent<Any?>()
    val navigateEvent = SingleLiveEvent<Any?>()

    /**
     * 获取应用配置
     */
    fun loadAppConfig() {
        // Observers of toastEvent get the config response on success and null on failure, so they
        // must handle null.
        request(
            {apiService.getConfig()},
                {
                    MainViewModelCallback(this, 0)(it)
                }, {
                    MainViewModelCallback(this, 1)(it)
                })
    }


    /**
     * Reloads the page's data, which here is the app config; page and refresh come from the
     * paged-screen call form and do not change the request.
     */
    fun loadData(page: Int, refresh: Boolean) {
        loadAppConfig()
    }

    /**
     * 请求后台-新安装用户奖励
     */
    fun requestInstallBonus() {
        // navigateEvent carries a ClaimResult: success, or the failure code (MainViewModelCallback 2/3).
        request(
            {apiService.installBonus()},
                {
                    MainViewModelCallback(this, 2)(it)
                }, {
                    MainViewModelCallback(this, 3)(it)
                })
    }

    /**
     * 请求后台-上传谷歌安装时获得的码信息
     */
    fun saveInstallReferrer(campaign_name:String, vid:String?, install_date:String?){
        // vid and install_date may be null and then go into the map as null values; the result is
        // ignored.
        request(
            {apiService.saveUserCampaign(mutableMapOf(Pair("campaign_name", campaign_name),
                    Pair("vid", vid),
                    Pair("create_time", install_date)
            ))}, { }, { })
    }

}
