/*
 * Close result: a success flag plus info text that defaults to empty.
 */
package ad.api

data class ADCloseInfo(
    val success: Boolean,
    val info: String? = ""
)
