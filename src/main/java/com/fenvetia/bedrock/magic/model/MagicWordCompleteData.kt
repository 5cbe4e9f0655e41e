package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * 魔法课 - 单词完成数据
 *
 */
data class MagicWordCompleteData(
        var message: String?=null
): BaseData()
