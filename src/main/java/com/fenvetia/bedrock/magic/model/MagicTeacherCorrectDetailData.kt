/*
 * Carries a chapter's teacher-correction detail. It holds a status string to compare with the
 * companion constants, plus homework items that pair the user's and teacher's pictures with
 * teacher audio.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

import kotlin.jvm.JvmField

/**
 * 魔法课 - 老师订正 - 内部数据
 *
 */
class MagicTeacherCorrectDetailData : BaseData() {

    companion object {
        // 作业批改状态 - 未提交
        @JvmField var CORRECT_STATUS_NOT_COMMIT = "NOT_COMMIT"
        // 作业批改状态 - 待批改
        @JvmField var CORRECT_STATUS_NOT_CORRECT = "NOT_CORRECT"
        // 作业批改状态 - 需要订正
        @JvmField var CORRECT_STATUS_RE_CORRECT = "RE_CORRECT"
        // 作业批改状态 - 已完成
        @JvmField var CORRECT_STATUS_FINISH = "FINISH"
    }

    var status: String? = null
    var chapterId: String? = null
    var title: String? = null
    var desc: String? = null
    var homeWorkInfos: List<HomeWorkInfo>? = null

    class HomeWorkInfo : BaseData() {
        var userPicUrl: String? = null // 用户答案-图片
        var teacherAudioUrl: String? = null // 老师comment
        /**
         * Starts at 0; stores the current playback time of the teacher comment.
         */
        var _teacherTempAudioTime = 0 // 老师comment - 当前播放时间
        var teacherPicUrl: String? = null // 老师答案-图片
        /**
         * Starts at -1 until a position is assigned.
         */
        var _index: Int = -1 // position
    }
}
