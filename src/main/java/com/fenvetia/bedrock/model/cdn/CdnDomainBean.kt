/*
 * Serializable holder of a status, message, CDN domain list and a privately settable image domain.
 */
package com.fenvetia.bedrock.model.cdn

import java.io.Serializable

class CdnDomainBean: Serializable {
    //状态码
    var result: String? = null

    //说明
    var message: String? = null

    //cdn地址域名
    var cdn: List<String>? = null

    //图片地址
    var img_domain: String? = null
        private set
}
