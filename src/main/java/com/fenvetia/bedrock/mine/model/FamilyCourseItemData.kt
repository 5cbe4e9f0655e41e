/*
 * Describes one live family course: its live and room identifiers, cover images for live and
 * playback, lesson type, start and end times, course and teacher names, and how early the room may
 * be entered.
 */
package com.fenvetia.bedrock.mine.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData

/**
 * The identifiers and lessonType default to empty strings and the time fields default to 0, so
 * callers can read them without null checks.
 */
class FamilyCourseItemData : BaseData() {
    //直播ID
    @SerializedName("liveId")
    var liveId: String = ""

    //房间号
    @SerializedName("roomId")
    var roomId: String = ""

    //	默认课程封面
    @SerializedName("livePictureUrl")
    var livePictureUrl: String? = null

    //	回放课程封面
    @SerializedName("playbackPictureUrl")
    var playbackPictureUrl: String? = null

    /**
     * 直播课程标识
     * */
    @SerializedName("lessonType")
    var lessonType: String = ""

    /**
     *开课时间
     */
    @SerializedName("classTimeStart")
    var classTimeStart: Long = 0

    /**
     *结束时间
     */
    @SerializedName("classTimeEnd")
    var classTimeEnd: Long = 0

    //	班级和课程名称
    @SerializedName("courseName")
    var courseName: String? = null

    @SerializedName("serviceTime")
    var serviceTime: Long = 0

    //	老师名称
    @SerializedName("teacherName")
    var teacherName: String? = null

    //可提前进入直播间时间
    @SerializedName("aheadInLiveTime")
    var aheadInLiveTime: Long = 0

}
