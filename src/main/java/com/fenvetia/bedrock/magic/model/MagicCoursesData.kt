/*
 * Holds an optional list of courses, each with nullable ids, names, a selection flag and a picture
 * URL.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData
import java.util.ArrayList

class MagicCoursesData(var courses: ArrayList<Course>? = null) : BaseData() {

    class Course(
            var clazzSeq: String? = null,
            var id: String? = null,
            var name: String? = null,
            var selected: Boolean? = false,
            var audioGalleryPicUrl: String? = null,
    ) : BaseData() {
        /**
         * Set separately, since it is not a constructor parameter.
         */
        var _showName: String = "" // 显示名称
    }
}
