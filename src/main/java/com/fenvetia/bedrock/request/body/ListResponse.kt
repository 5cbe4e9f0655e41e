/*
 * Carries a list of items that starts empty, a nullable string token and an optional extra of
 * generic type.
 */
package com.fenvetia.bedrock.request.body

import com.fenvetia.bedrock.base.model.BaseData

import java.util.ArrayList

open class ListResponse<Model,Extra> : BaseData() {

    var mList: ArrayList<Model> = arrayListOf()

    var mLastToken: String? = null

    var mExtra: Extra? = null
}
