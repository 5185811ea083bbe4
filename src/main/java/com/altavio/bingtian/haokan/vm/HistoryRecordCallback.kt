/*
 * Posts a page of watch history on HistoryRecordViewModel.historyResult; caseIndex 0 reads the
 * argument as a TheaterListDataBean, and any other value reads it as an AppException. On success
 * it advances page and stores the first entry's vid in ConfigConst.hisVid before posting.
 */
package com.altavio.bingtian.haokan.vm

import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.response.TheaterListDataBean
import app.net.response.ListDataUiState

class HistoryRecordCallback(val viewModel: HistoryRecordViewModel, val refresh: Boolean, val caseIndex: Int) :
    (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        when(caseIndex) {
            0 -> {
                val episodes: TheaterListDataBean? = arg1 as TheaterListDataBean?
                viewModel.page++
                if (!episodes?.list.isNullOrEmpty() && (episodes?.list?.size ?: 0) > 0)
                    // Only reached for a non-empty list, so index 0 exists.
                    ConfigConst.hisVid = episodes?.list!![0].vid
                // A full page of 10 sets hasMore; an empty refresh sets isFirstEmpty, while an
                // empty later page only sets isEmpty.
                viewModel.historyResult.value = ListDataUiState(
                    isSuccess = true,
                    isFirstEmpty = if (refresh) episodes?.list.isNullOrEmpty() else false,
                    isRefresh = refresh,
                    isEmpty = episodes?.list.isNullOrEmpty(),
                    hasMore = episodes?.list?.let { it.isNotEmpty() && it.size == 10 } == true,
                    listData = episodes?.list?.takeIf { it.isNotEmpty() } ?: arrayListOf()
                )
            }
            else -> {
                val e: AppException = arg1 as AppException
                viewModel.historyResult.value = ListDataUiState(
                    isSuccess = false,
                    errMessage =e.errorMsg,
                    isRefresh = refresh,
                    listData = arrayListOf()
                )
            }
        }
    }
}
