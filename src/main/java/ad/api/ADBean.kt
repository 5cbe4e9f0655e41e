/*
 * Pairs a numeric slot id with the ads that fill it.
 */
package ad.api

data class ADBean(
    val slotId: Int,
    val ads: List<ADInfo>
)
