package com.altavio.bingtian.haokan.vm

import androidx.lifecycle.MutableLiveData
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.launchRequest
import com.altavio.bingtian.haokan.app.network.apiService

/**
 * 排行榜
 */
class RankViewModel : BaseViewModel() {

    val rankInfoLiveData: MutableLiveData<RankInfoBean> = MutableLiveData()

    /**
     * Loads the rank list with no paging parameters. Both callbacks get this view model and are
     * told apart by index 0 or 1.
     */
    fun loadRankInfo() {
        launchRequest({
            apiService.browseRank()
        }, RankListCallback(this, 0), RankListCallback(this, 1))
    }
}
