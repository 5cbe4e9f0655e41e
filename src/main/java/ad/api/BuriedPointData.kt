/*
 * Carries the tracking fields of one ad, each a nullable string that defaults to empty;
 * logBuriedPoint serializes it to JSON with Gson.
 */
package ad.api

data class BuriedPointData(
    val adId: String? = "",
    val adGroupId: String? = "",
    val adSpaceId: String? = "",
    val adType: String? = "",
    val frequencyId: String? = "",
    val jumpUrl: String? = "",
    val materialId: String? = "",
    val adRanking: String? = "",
    val priority: String? = "",
    val audienceProfileId: String? = "",
    val adTestIndex: String? = "",
    val randomStr: String? = "",
    val businessLineId: String? = "",
    val yqdna: String? = "",
)
