/*
 * Wraps a call outcome as Success with nullable data or Error with message and code; Error's
 * toString is just its message.
 */
package ad.api

sealed class ApiResult<out T : Any?> {
    data class Success<out T : Any?>(
        val data: T?
    ) : ApiResult<T>()

    data class Error(
        val errorMsg: String,
        val errorCode: Int
    ) : ApiResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> errorMsg
        }
    }
}
