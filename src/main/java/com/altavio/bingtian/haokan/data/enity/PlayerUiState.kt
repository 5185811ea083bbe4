/*
 * Generic holder for a nullable data payload, a success flag, error fields and pos; the defaults
 * describe success with no data.
 */
package com.altavio.bingtian.haokan.data.enity

data class PlayerUiState<T>(
    var isSuccess: Boolean = true,
    var data: T? = null,
    var errorCode: String = "",
    var errorMsg: String = "",
    var pos: Int = 0
)
