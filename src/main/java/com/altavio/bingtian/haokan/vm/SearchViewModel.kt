package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import app.net.response.ListDataUiState
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService
import com.altavio.bingtian.haokan.data.ConfigConst

/**
 * 搜索页
 */
class SearchViewModel : BaseViewModel() {

    val recommendLiveData: MutableLiveData<ListDataUiState<EpisodeInfoBean>> = MutableLiveData()
    val resultLiveData: MutableLiveData<ListDataUiState<EpisodeInfoBean>?> = MutableLiveData()

    var page: Int = 1
    var totalCount: Int = 0
    /**
     * Sent as search_log_id by reportSearchEvent and starts at "0".
     */
    var searchLogId: String = "0"

    fun loadRecommend() {
        request({
            apiService.getSearchRecommend()
        }, SearchEmptyCallback(this, 0), SearchEmptyCallback(this, 1))
    }

    /**
     * Refresh restarts at page 1; otherwise the current page is sent unchanged. This request asks
     * for 20 items per page.
     */
    fun requestSearch(searchContent: String, refresh: Boolean) {
        if (refresh) {
            page = 1
        }

        // page is read when the block runs, not when requestSearch is called.
        request({
            val params: MutableMap<String, String> = mutableMapOf()
            params["name"] = searchContent
            params["page"] = "$page"
            params["search_hash"] = ConfigConst.searchHash
            params["pageSize"] = "20"
            apiService.getSearchVideoList(params)
        },
            SearchResultCallback(this, refresh, 0),
            SearchResultCallback(this, refresh, 1))
    }

    fun reportSearchEvent(e_pos: String?, vid: String?, search_hash: String, search_log_id: String) {
        request({
            // e_pos and vid may be null and are put into the map as null values.
            val params: MutableMap<String, String?> = mutableMapOf()
            params["e_action"] = "click"
            params["e_pos"] = e_pos
            params["vid"] = vid
            params["search_hash"] = ConfigConst.searchHash
            params["search_log_id"] = searchLogId
            apiService.searchEvent(params)
        },
            GeneralActionCallback(2),
            GeneralActionCallback(5))
    }

    /**
     * The keyword of the last search; a call without one loads its next page.
     */
    private var keyword: String = ""

    /**
     * A keyword starts a new search from page 1; without one the next page of the last search is
     * requested. showLoading is not used: search requests show no loading dialog.
     */
    fun getSearchData(showLoading: Boolean, keyword: String? = null) {
        if (keyword != null) {
            this.keyword = keyword
        }
        requestSearch(this.keyword, keyword != null)
    }

    /**
     * Searches for the text typed so far.
     */
    fun getTypeRes(text: String) {
        getSearchData(false, text)
    }
}
