/*
 * Holds one ad record's fields in a single data class, where only id must be given and every other
 * property has a default.
 */
package ad.api

/**
 * Generated equals, hashCode and copy cover every constructor property, including the var ones, so
 * updating showTimes or localPath changes equality and hash; most nullable vars default to
 * non-null values, such as showSeconds 3 and styleType 1, while adExt defaults to null.
 */
data class ADInfo(
    val id: Long,
    val img: String = "",
    val description: String = "",
    val name: String = "",
    val code: String = "",
    val content: String= "",
    val showStartTime: Long = 0L,
    val showEndTime: Long = 0L,
    val btnContent: String = "",
    val landscapeUrl: String = "",
    val gif: String = "",
    val ext: String = "",
    val bigImgUrl: String = "",
    val showLogo: Boolean = false,
    val url: String = "",
    val needLogin: Boolean = false,
    val _posid: String = "",
    val logCollected: Boolean = false,
    var iconUrl: String? = "",
    var color: String? = "",
    val dna: String = "",
    var localId: String? = "",
    var time: Long = 0L,
    var showTimes: Int = 0,
    var localPath: String? = "",
    var localVideoPath: String? = "",
    var showSeconds: Int? = 3,
    var slotId: String? = "",
    var srcType: Int? = 0,
    var video: String? = "",
    var videoMd5: String? = "",
    var fullScreenVideo: String? = "",
    var fullScreenVideoMd5: String? = "",
    var extVideo: String? = "",
    var extVideoMd5: String? = "",
    var styleType: Int? = 1,
    var adExt: AdExtBean? = null,
)
