/*
 * Loads the ranking list in one request, with no paging, and exposes it through rankInfoLiveData.
 * Two RankListCallback instances, with indexes 0 and 1, are passed as request's handlers.
 */
package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import app.net.response.ListDataUiState
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.request
import com.altavio.bingtian.haokan.app.network.apiService

/**
 * 排行榜
 */
class RankViewModel : BaseViewModel() {

    val rankInfoLiveData: MutableLiveData<ListDataUiState<EpisodeInfoBean>> = MutableLiveData()

    fun loadRankInfo() {
        request({
            apiService.browseRank()
        }, RankListCallback(this, 0), RankListCallback(this, 1))
    }
}
