/*
 * Carries the total message count, which can only be set within this class.
 */
package com.fenvetia.bedrock.mine.model

import com.fenvetia.bedrock.base.model.BaseData

class MineMessageCountData : BaseData() {

    /**
     * 消息总数
     */
    var counts: Int? = null
        private set
}
