/*
 * Carries a task call's outcome: success, error code and message, and two payloads.
 */
package app.net.response

data class TaskResultUiState(
    val isSuccess: Boolean,
    val errorCode: String = "-1",
    val errorMsg: String = "",
    val data: Any? = null,
    val data2: Any? = null
)
