/*
 * Mutable category model extending BaseData. Only the select flag is non-nullable, so every other
 * field may be null.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

data class DDStudyHomeCategoryData(
        // 描述
        var desc: String?,
        // 难度
        var difficulty: String?,
        // 适合年级
        var grade: String?,
        // 名称
        var name: String?,
        // 选中
        var select: Boolean,
        // 版本
        var version: String?
): BaseData()
