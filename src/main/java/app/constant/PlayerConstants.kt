/*
 * Integer player state codes, 0 for idle and 1 for active.
 */
package app.constant

object PlayerConstants {

    const val STATE_IDLE = 0
    const val STATE_ACTIVE = 1



}
