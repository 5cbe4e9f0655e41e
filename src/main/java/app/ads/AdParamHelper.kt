/*
 * Puts an ads string into a parameter map under the key "ads".
 */
package app.ads

object AdParamHelper {
    fun addAdsParam(ads:String? ,params: HashMap<String,String>?): HashMap<String, String> {
        // A passed-in map is changed in place and returned; a null ads value is stored as an empty
        // string.
        return if (params != null) {
            params["ads"] = ads ?: ""
            params
        } else {
            val p = HashMap<String,String>()
            p["ads"] = ads ?: ""
            p
        }
    }
}
