package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * 魔法课 - 老师订正 - 外面的数据
 *
 */
class MagicTeacherCorrectData : BaseData() {

    var url: String? = null  // 美术复现地址
    /**
     * Nullable, so this can be true, false, or null when absent.
     */
    var showTeacherEntry: Boolean? = null  // 是否展示老师订正入口
}
