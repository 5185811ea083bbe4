/*
 * Fetches home page data with a browseHomeCube request that takes no parameters. HomeInfoCallback
 * objects tagged 0 and 1, built on this view model, receive the outcome. homeInfo is public
 * LiveData of type Any.
 */
package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.ViewModelRequests
import com.altavio.bingtian.haokan.app.network.ApiServiceProvider

class HomeNewUiViewModel : BaseViewModel() {

    init {
        // 创建后未使用
        MutableLiveData<Any>()
    }

    /**
     * 首页信息
     */
    val homeInfo = MutableLiveData<Any>()

    fun getHomeInfo() {
        ViewModelRequests.request(this, {
            ApiServiceProvider.getApiService().browseHomeCube()
        }, HomeInfoCallback(this, 0), HomeInfoCallback(this, 1))
    }
}
