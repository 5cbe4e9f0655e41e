/*
 * Holds a user id and the set of push tags for that user.
 */
package com.fenvetia.bedrock.helper.push.model

import com.fenvetia.bedrock.base.model.BaseData

class PushTagData : BaseData() {
    var uid: String? = null
    var jpush_tags: Set<String>? = null
}
