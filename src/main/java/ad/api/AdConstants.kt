/*
 * Holds shared ad values: a view tag and two result codes.
 */
package ad.api

object AdConstants {
    const val AD_VIEW_TAG = "ADRootView"
    const val SUCCESS_CODE = 1
    const val LOAD_ERROR_CODE = 3003
}
