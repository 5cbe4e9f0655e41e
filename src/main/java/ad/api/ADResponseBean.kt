/*
 * Ad response data: success flag, message, optional ADConfig and ADBean list.
 */
package ad.api

data class ADResponseBean(
    val success: Boolean,
    val info: String = "",
    val conf: ADConfig?,
    val data: List<ADBean>?
)
