/*
 * Gson target for jumpAfterCookie, holding the url and title to open.
 */
package com.fenvetia.bedrock.widget.webkit

import com.fenvetia.bedrock.base.model.BaseData

public class JumpData : BaseData() {
    var url: String? = null
    var title: String? = null
}
