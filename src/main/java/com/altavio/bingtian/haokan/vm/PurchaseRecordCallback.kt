/*
 * Handles one page of purchase records and writes a ListDataUiState into
 * purchaseViewModel.costRecords. Kind 0 takes a CostRecordDataBean, advances page and derives the
 * list flags, while any other kind takes an AppException and posts a failure with an empty list.
 */
package com.altavio.bingtian.haokan.vm

import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.response.CostRecordDataBean
import app.net.response.ListDataUiState

class PurchaseRecordCallback(
    val purchaseViewModel: PurchaseViewModel,
    val isLoadMore: Boolean,
    source: Int
) : Function1<Any?, Unit> {

    // 0 handles the loaded records, anything else the request failure
    val kind = source

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val dataBean = p1 as CostRecordDataBean?
                with (purchaseViewModel) {
                    // page advances even when the returned list is empty.
                    page += 1
                    // A full page is 10 records. With 10, hasMore is true. With 7, it is false.
                    // With none, isEmpty is true, and on a load-more isNoMoreData is true as well.
                    costRecords.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isLoadMore,
                        isEmpty = dataBean?.list.isNullOrEmpty(),
                        hasMore = !dataBean?.list.isNullOrEmpty() && dataBean?.list?.size == 10,
                        isNoMoreData = isLoadMore && dataBean?.list.isNullOrEmpty(),
                        listData = if (dataBean?.list
                                .isNullOrEmpty()
                        ) arrayListOf() else dataBean!!.list
                    )
                }
                return
            }
            else -> {
                // page is left unchanged on failure, so the next request asks for the same page.
                val ex = p1 as AppException
                purchaseViewModel.costRecords.value = ListDataUiState(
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
