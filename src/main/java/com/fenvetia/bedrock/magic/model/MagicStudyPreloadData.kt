package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

import java.util.ArrayList

/**
 * 魔法课 - 学习-预加载
 *
 */
data class MagicStudyPreloadData(
    var urls: ArrayList<String>?
) : BaseData()
