package com.altavio.bingtian.haokan.vm

import app.net.response.ListDataUiState
import com.altavio.bingtian.haokan.data.response.CollectInfoBean

/**
 * Success of the favorites page request: advances the page and posts the list; from (the page
 * that asked) travels in the state's type.
 */
class FavoritesCallback(val viewModel: CollectViewModel, val refresh: Boolean, val from: String?) :
    (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        val data = arg1 as CollectInfoBean?
        val list = data?.videos ?: emptyList()
        viewModel.page++
        viewModel.favorites.value = ListDataUiState(
            isSuccess = true,
            isFirstEmpty = refresh && list.isEmpty(),
            isRefresh = refresh,
            isEmpty = list.isEmpty(),
            hasMore = list.size == viewModel.pageSize,
            type = from ?: "",
            listData = list
        )
    }
}
