/*
 * Mutable data model holding a resource's name, file type and URL.
 */
package com.fenvetia.bedrock.utils

import com.fenvetia.bedrock.base.model.BaseData

class CommonConfigResourceData : BaseData() {
    var name : String = ""
    var fileType : String = ""
    var url : String = ""
}
