/*
 * Newer ad response: result string, message, ADBeanNew list and mutable config.
 */
package ad.api

data class ADResponseBeanNew(
    val result: String? = "",
    val message: String = "",
    val data: List<ADBeanNew>?,
    var conf: ADConfig?
)
