/*
 * Handles one page of search results and writes a ListDataUiState into
 * searchViewModel.resultLiveData. Kind 0 takes a SearchResultBean, stamps each item, records the
 * log id and advances page. Any other kind takes an AppException and posts a failure with an empty
 * list.
 */
package com.altavio.bingtian.haokan.vm

import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.response.SearchResultBean
import app.net.response.ListDataUiState

class SearchResultCallback(
    val searchViewModel: SearchViewModel,
    val isLoadMore: Boolean,
    source: Int
) : Function1<Any?, Unit> {

    // 0 handles the loaded results, anything else the request failure
    val kind = source

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val dataBean = p1 as SearchResultBean?
                with (searchViewModel) {
                    // Each returned item gets showStyle set to the view model's current
                    // totalCount.
                    if (!dataBean?.list.isNullOrEmpty() && dataBean?.list != null) {
                        dataBean.list?.forEach {
                            it.showStyle = totalCount
                        }
                    }
                    // A missing log_id stores an empty string, replacing any earlier id.
                    searchLogId = dataBean?.log_id ?: ""
                    page += 1
                    // A full page is 20 items. With 20, hasMore is true. With 15, it is false.
                    // isFirstEmpty is set only for a load-more that returned nothing.
                    resultLiveData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isLoadMore,
                        isEmpty = dataBean?.list.isNullOrEmpty(),
                        hasMore = !dataBean?.list.isNullOrEmpty() && dataBean?.list?.size == 20,
                        isFirstEmpty = isLoadMore && dataBean?.list.isNullOrEmpty(),
                        listData = if (dataBean?.list.isNullOrEmpty()) arrayListOf() else dataBean!!.list
                    )
                }
                return
            }
            else -> {
                // page is not advanced on failure, so a retry requests the same page.
                val ex = p1 as AppException
                searchViewModel.resultLiveData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = ex.errorMsg,
                    isRefresh = isLoadMore,
                    listData = arrayListOf()
                )
                return
            }
        }
    }
}
