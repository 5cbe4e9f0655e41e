/*
 * Holds one notification switch: its id and whether it is on.
 */
package com.fenvetia.bedrock.helper.push.model

import com.fenvetia.bedrock.base.model.BaseData

data class NotifySwitcher(
    val id: Long,
    var open: Boolean//是否打开
) : BaseData()
