/*
 * Turns the outcome of a paged request into a ListDataUiState posted on a view model's LiveData.
 * caseIndex picks how the argument is read: 0 as a charge record page, 1 as an error for
 * ChargeViewModel's charge list, and any other value as an error for CollectViewModel's favorites.
 * viewModel is cast to match the case, so it must be the right subclass.
 */
package com.altavio.bingtian.haokan.vm

import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.response.ChargeRecordDataBean
import app.net.response.ListDataUiState

class ChargeRecordCallback(val viewModel: BaseViewModel, val refresh: Boolean, val caseIndex: Int) :
    (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        when(caseIndex) {
            0 -> {
                // page is advanced only on success, so a failed load asks for the same page again;
                // hasMore is true only when exactly 10 items come back, so a page of 7 ends
                // paging.
                val chargeRecord: ChargeRecordDataBean? = arg1 as ChargeRecordDataBean?
                (viewModel as ChargeViewModel).page++
                viewModel.chargeResult.value = ListDataUiState(
                    isSuccess = true,
                    isFirstEmpty = if (refresh) chargeRecord?.list.isNullOrEmpty() else false,
                    isRefresh = refresh,
                    isEmpty = chargeRecord?.list.isNullOrEmpty(),
                    hasMore = chargeRecord?.list?.let { it.isNotEmpty() && it.size == 10 } == true,
                    listData = chargeRecord?.list?.takeIf { it.isNotEmpty() } ?: arrayListOf()
                )
            }
            1 -> { // 请求失败
                val e: AppException = arg1 as AppException
                (viewModel as ChargeViewModel).chargeResult.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = e.errorMsg,
                    isRefresh = refresh,
                    listData = arrayListOf()
                )
            }
            else -> { // 收藏列表请求失败
                val e: AppException = arg1 as AppException
                (viewModel as CollectViewModel).favorites.value = ListDataUiState(
                    isSuccess = false,
                    errMessage =e.errorMsg,
                    isRefresh = refresh,
                    listData = arrayListOf()
                )
            }
        }
    }
}
