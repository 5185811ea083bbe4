/*
 * Backs the favorites screen: it pages through favorites and removes chosen entries. Each action
 * goes through ViewModelRequests, with callback objects built on this view model. Paging uses page
 * with a fixed size of 21, and a refresh resets page to 1 before the request.
 */
package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import app.net.response.ListDataUiState
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.enity.RmBean
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.ViewModelRequests
import com.altavio.bingtian.haokan.app.network.ApiServiceProvider
import com.altavio.bingtian.haokan.data.enity.CollectRemoveBean

/**
 * 我的收藏
 */
class CollectViewModel : BaseViewModel() {

    /**
     * 收藏列表
     */
    val favorites = MutableLiveData<ListDataUiState<EpisodeInfoBean>>()

    /**
     * 取消收藏
     */
    val removeResult = MutableLiveData<Any>()

    var page = 1

    val pageSize = 21

    /**
     * module_from is not part of the query; it goes only to FavoritesCallback. The second callback
     * is a ChargeRecordCallback tagged 2 that gets the same refresh flag.
     */
    fun getFavoriteBrowser(module_from: String?, refresh: Boolean) {
        if (refresh) {
            page = 1
        }
        ViewModelRequests.request(this, {
            val params = mutableMapOf<String, String>().apply {
                this@apply["page"] = page.toString()
                this@apply["pageSize"] = pageSize.toString()
            }
            ApiServiceProvider.getApiService().browseFavorites(params)
        }, FavoritesCallback(this, refresh, module_from), ChargeRecordCallback(this, refresh, 2))
    }

    fun removeFavorite(rm: ArrayList<RmBean>?) {
        // rm may be null and is wrapped as it is in a CollectRemoveBean request body.
        // RemoveCollectCallback objects tagged 0 and 1 take the outcome.
        val bean = CollectRemoveBean()
        bean.rm = rm
        ViewModelRequests.request(this, {
            ApiServiceProvider.getApiService().removeFavorite(bean)
        }, RemoveCollectCallback(this, 0), RemoveCollectCallback(this, 1))
    }
}
