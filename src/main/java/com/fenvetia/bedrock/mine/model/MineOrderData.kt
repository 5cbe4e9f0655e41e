/*
 * Describes one order tab: its tool type, link type, icon, name and target URL.
 */
package com.fenvetia.bedrock.mine.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData

class MineOrderData : BaseData() {

    @SerializedName("toolType")
    var toolType: String? = null

    /**
     * 应用内使用 URL 跳转 => H5、URL 分类.
     */
    @SerializedName("type")
    var type: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null

    /**
     * True only for an exact, case-sensitive type of URL or H5; for example "h5" or null gives
     * false.
     */
    fun isLink(): Boolean {
        return "URL" == type || "H5" == type
    }
}
