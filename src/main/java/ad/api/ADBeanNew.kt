/*
 * Ad slot record: id, space count defaulting to zero, optional config, recalled ads.
 */
package ad.api

data class ADBeanNew(
    val id: Long ,
    val maxSpaceNum:Long = 0,
    val config: ADConfig? = null,
    val recallResp: List<ADInfoNew>?
)
