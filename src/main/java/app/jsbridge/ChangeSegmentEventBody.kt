/*
 * Holds nullable segment and product IDs, each defaulting to zero when omitted.
 */
package app.jsbridge

data class ChangeSegmentEventBody(
    val segmentId: Long? = 0,
    val productId: Long? = 0
)
