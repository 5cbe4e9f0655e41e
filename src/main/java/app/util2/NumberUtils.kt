/*
 * Checks integer parity; -3 % 2 is -1, so negatives count correctly.
 */
package app.util2

object NumberUtils {
    fun isOdd(num: Int): Boolean {
        return num % 2 != 0
    }
}
