/*
 * Handles the recommendation request shown when a search finds nothing, and writes the outcome
 * into searchViewModel.recommendLiveData. Kind 0 takes a SearchNothingBean, and any other kind is
 * treated as failure.
 */
package com.altavio.bingtian.haokan.vm

import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean
import com.altavio.bingtian.haokan.data.response.SearchNothingBean
import app.net.response.ListDataUiState

class SearchEmptyCallback(
    val searchViewModel: SearchViewModel,
    source: Int
) : Function1<Any?, Unit> {

    // 0 handles the loaded recommendations, anything else the request failure
    val kind = source

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val dataBean = p1 as SearchNothingBean?
                with (searchViewModel) {
                    // A null bean and a null or empty videos list both count as failure, with no
                    // list data.
                    if (dataBean == null || dataBean.videos.isNullOrEmpty()) {
                        recommendLiveData.value = ListDataUiState(isSuccess = false)
                    } else {
                        // videos is cast to MutableList, so a read-only list type from the bean
                        // would throw here.
                        recommendLiveData.value = ListDataUiState(
                            isSuccess = true,
                            listData = dataBean.videos as MutableList<EpisodeInfoBean>
                        )
                    }
                }
                return
            }
            else -> {
                // p1 is not read here, so no error message reaches observers.
                searchViewModel.recommendLiveData.value = ListDataUiState(
                    isSuccess = false
                )
                return
            }
        }
    }
}
