/*
 * Models a text-to-speech response: a code, a message and optional data carrying the voice URL.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

data class DDTtsResultData(
        var code: Int,
        var data: Data?,
        var msg: String?
) : BaseData() {

    data class Data(
            var voice_url: String?,
            var word_boundary_url: Any?
    ) : BaseData()
}
