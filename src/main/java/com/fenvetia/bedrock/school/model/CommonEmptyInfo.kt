/*
 * Carries only an integer type, defaulting to 0, to tell apart kinds of list entries that hold no
 * other data; three codes are defined below.
 */
package com.fenvetia.bedrock.school.model

import com.fenvetia.bedrock.base.model.BaseData

class CommonEmptyInfo(var type: Int = 0) : BaseData() {

    companion object {
        const val TYPE_SCHOOL_LIST_MORE = 1
        const val TYPE_OUTLINE_MATERIAL = 2
        const val TYPE_LESSON_MATERIAL_TITLE = 3
    }
}
