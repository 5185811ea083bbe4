/*
 * Loads the viewing history page by page through ViewModelRequests, sending page and a fixed
 * pageSize of 10. A refresh resets page to 1 first. HistoryRecordCallback objects tagged 0 and 1
 * get the outcome along with the refresh flag, and mHistoryResult returns the same LiveData as
 * historyResult.
 */
package com.altavio.bingtian.haokan.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.net.response.ListDataUiState
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.free.baselib.base.viewmodel.BaseViewModel
import com.altavio.bingtian.haokan.app.ext.ViewModelRequests
import com.altavio.bingtian.haokan.app.network.ApiServiceProvider

class HistoryRecordViewModel : BaseViewModel() {

    /**
     * 历史登记
     */
    val historyResult = MutableLiveData<ListDataUiState<EpisodeInfoBean>>()

    val pageSize = 10

    var page = 1

    fun getHistoryRecord(refresh: Boolean) {
        if (refresh) {
            page = 1
        }
        ViewModelRequests.request(this, {
            // Logs at error level, each time the block runs, the page it is about to send.
            Log.e("HistoryRecordViewModel", "===>>$page")
            ApiServiceProvider.getApiService().getVideoHistory(
                mapOf(
                    "page" to page.toString(),
                    "pageSize" to "$pageSize"
                )
            )
        }, HistoryRecordCallback(this, refresh, 0), HistoryRecordCallback(this, refresh, 1))
    }

    /**
     * historyResult under the name the history screen observes.
     */
    val mHistoryResult: MutableLiveData<ListDataUiState<EpisodeInfoBean>>
        get() = historyResult
}
