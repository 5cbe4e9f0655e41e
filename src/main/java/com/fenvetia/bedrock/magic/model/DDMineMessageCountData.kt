/*
 * Model holding one nullable message count.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

class DDMineMessageCountData : BaseData() {

    var counts: Int? = null
        /**
         * Private setter, so other code can only read counts.
         */
        private set

}
