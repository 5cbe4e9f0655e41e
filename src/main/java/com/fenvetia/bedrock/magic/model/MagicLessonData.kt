/*
 * Describes one lesson with its times, flags, links and a task list, where each task has a
 * chapter, type, image, jump URL and homework status; the fields after the constructor start empty
 * or at -1 and hold display titles and position.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

class MagicLessonData(
    var id: String? = null,
    var img: String? = null,
    var name: String? = null,
    var seq: String? = null,
    var open: Boolean? = false,
    var selected: Boolean? = false,
    var startTime: Long? = null,
    var openTime: Long? = null,
    var endTime: String? = null,
    var taskList: ArrayList<Task>? = null,
    var pkUrl: String? = null,//pk链接
    var reportUrl: String? = null,//报告链接
    var hasPk: Boolean? = false,
    var hasVocab: Boolean? = false,
) : BaseData() {

    class Task(
        var chapterId: String? = null,
        var type: String? = null,
        var img: String? = null,
        var jumpUrl: String? = null,
        var homeWorkStatus: String? = null,
        ) : BaseData()

    var _seqTitle = ""
    var _index = -1
    var _showTitle = ""
}
