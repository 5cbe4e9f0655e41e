/*
 * Tool tab entry parsed by Gson, with the same fields as the order entry and isLink reporting
 * whether type is URL or H5.
 */
package com.fenvetia.bedrock.magic.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData

class DDMineToolData : BaseData() {

    /**
     * 类型
     */
    @SerializedName("type")
    var type: String? = null

    //工具类型
    @SerializedName("toolType")
    var toolType: String? = null

    /**
     * 跳转链接
     */
    @SerializedName("url")
    var url: String? = null

    /**
     * 图标
     */
    @SerializedName("icon")
    var icon: String? = null

    /**
     * 标题
     */
    @SerializedName("name")
    var name: String? = null

    fun isLink(): Boolean {
        // Case-sensitive: only "URL" or "H5" return true; a null type returns false.
        return "URL" == type || "H5" == type

    }
}
