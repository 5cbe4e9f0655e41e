/*
 * Wraps a mutable list of notification switch entries in one body object.
 */
package com.fenvetia.bedrock.helper.push.model

import com.fenvetia.bedrock.base.model.BaseData

data class NotifySwitcherBody(
    var list: MutableList<NotifySwitcher>
) : BaseData()
