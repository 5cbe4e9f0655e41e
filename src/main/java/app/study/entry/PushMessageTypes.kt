/*
 * Six string constants naming push message types, each holding its literal type string.
 */
package app.study.entry

object PushMessageTypes {
    const val MSG_HOMEWORK_COMMIT = "HOMEWORK_COMMIT"
    const val MSG_HOMEWORK_RESULT = "HOMEWORK_RESULT"
    const val MSG_PRONUNCIATION = "PRONUNCIATION"
    const val MSG_LIVE_APPOINTMENT = "LIVE_APPOINTMENT"
    const val MSG_LIVE_JOIN_REWORD = "LIVE_JOIN_REWORD"
    const val MSG_LIVE_JOIN_SKILL = "LIVE_JOIN_SKILL"
}
