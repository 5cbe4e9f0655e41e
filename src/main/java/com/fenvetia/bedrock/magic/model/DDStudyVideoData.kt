/*
 * Holds a play flag and an optional callback for one video item.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

class DDStudyVideoData : BaseData() {

    var action: ActionCallback? = null
    var isPlay: Boolean = false


    interface ActionCallback {
        fun onAction()
    }
}
