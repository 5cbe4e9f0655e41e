/*
 * Check result: success flag, message, and isEnable, which defaults to true.
 */
package ad.api

data class ADResponseCheckBean(
    val success: Boolean,
    val info: String = "",
    val isEnable: Boolean? = true
)
