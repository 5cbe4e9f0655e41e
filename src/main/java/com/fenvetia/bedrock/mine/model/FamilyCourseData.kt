/*
 * Holds a family course list together with a link for showing all of them.
 */
package com.fenvetia.bedrock.mine.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData

class FamilyCourseData : BaseData() {
    @SerializedName("list")
    var list: List<FamilyCourseItemData>? = null

    @SerializedName("showAllUrl")
    var showAllUrl: String? = null
}
