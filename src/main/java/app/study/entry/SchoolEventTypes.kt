/*
 * Five string constants naming school event types, each holding its type string.
 */
package app.study.entry

object SchoolEventTypes {
    const val EVENT_AWARD_CEREMONY = "AWARD_CEREMONY"
    const val EVENT_PERSONALIZED = "PERSONALIZED"
    const val EVENT_VOID = "VOID"
    const val EVENT_UN_VOID = "UN_VOID"
    const val EVENT_APPOINTMENT = "APPOINTMENT"
}
