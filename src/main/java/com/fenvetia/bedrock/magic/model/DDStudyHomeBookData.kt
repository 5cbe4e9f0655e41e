package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * Every property is a var that takes part in equals and hashCode, so toggling select changes the
 * hash; don't mutate instances held as set or map keys.
 */
data class DDStudyHomeBookData(
        // 图书类别
        var categoryName: String?,
        // 封面图
        var cover: String?,
        // 描述
        var desc: String?,
        // 适合年级
        var grades: List<String>?,
        // id
        var id: String?,
        // 标题
        var title: String?,
        // 名称
        var name: String?,
        // 备注
        var remark: String?,
        // 选中
        var select: Boolean,
        // 状态
        var status: Int,
        // 学习状态
        var studyStatus: Int?,
        // 是否为测试内容
        var testFlag: Boolean,
        // 是否为试学，true试学，false非试学
        var trial: Boolean,
        // 版本
        var version: String?
): BaseData()
