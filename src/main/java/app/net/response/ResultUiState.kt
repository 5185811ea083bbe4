/*
 * Carries one call's outcome: a success flag, error code and message, and optional payloads.
 */
package app.net.response

data class ResultUiState(
    val isSuccess: Boolean,
    val errorMsg: String = "",
    val data: Any? = null,
    val errorCode: String = "-1",
    val data1: Any? = null,
    val response: Any? = null
)
