/*
 * Holds the result of a list load for the UI: success or error message, refresh, empty and paging
 * flags, and the items.
 */
package app.net.response

data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isNoMoreData: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val type: String = "",
    val listData: List<T> = arrayListOf()
)
