/*
 * Holds a titled service entry, with an empty title by default.
 */
package com.fenvetia.bedrock.mine.model

import com.fenvetia.bedrock.base.model.BaseData

class MineServiceData(var title: String = "") : BaseData()
