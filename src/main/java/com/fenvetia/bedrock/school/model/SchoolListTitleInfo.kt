/*
 * A data holder on BaseData with a single count, defaulting to 0.
 */
package com.fenvetia.bedrock.school.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * 附近学校列表的标题行：学校数量。
 */
class SchoolListTitleInfo : BaseData() {
    var count: Int = 0
}
