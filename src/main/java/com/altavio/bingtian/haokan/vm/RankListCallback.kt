/*
 * Handles the ranking request and writes the outcome into rankViewModel.rankInfoLiveData. Kind 0
 * takes a list of EpisodeInfoBean, and any other kind takes an AppException.
 */
package com.altavio.bingtian.haokan.vm

import com.free.baselib.network.AppException
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import app.net.response.ListDataUiState
import java.util.ArrayList

class RankListCallback(
    val rankViewModel: RankViewModel,
    source: Int
) : Function1<Any?, Unit> {

    // 0 handles the loaded ranking, anything else the request failure
    val kind = source

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as ArrayList<EpisodeInfoBean>?).also {
                    // A null or empty ranking is posted like a failure, with isRefresh true and an
                    // empty list, but without errMessage.
                    if (it != null && it.isNotEmpty()) {
                        rankViewModel.rankInfoLiveData.value = ListDataUiState(
                            isSuccess = true,
                            listData = it
                        )
                    } else {
                        rankViewModel.rankInfoLiveData.value = ListDataUiState(
                            isSuccess = false,
                            isRefresh = true,
                            listData = ArrayList()
                        )
                    }
                }
                return
            }
            else -> {
                // Any other kind requires a non-null AppException. Its errorMsg travels with the
                // failure state.
                val ex = p1 as AppException
                rankViewModel.rankInfoLiveData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = ex.errorMsg,
                    isRefresh = true,
                    listData = ArrayList()
                )
                return
            }
        }
    }
}
