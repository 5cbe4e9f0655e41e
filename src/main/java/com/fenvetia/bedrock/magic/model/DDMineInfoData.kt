/*
 * Gson model for the mine page: pending-order count and jump index, an order H5 link, and the
 * order and tool tab lists.
 */
package com.fenvetia.bedrock.magic.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData

/**
 * The JSON key toolTabs fills tools; absent keys leave fields null.
 */
class DDMineInfoData : BaseData() {
    //待支付订单数量
    @SerializedName("waitPaidOrderNum")
    var waitPaidOrderNum: Int? = null

    //订单跳转 index
    @SerializedName("waitPaidOrderIndex")
    var waitPaidOrderIndex: Int? = null

    //订单跳转链接
    @SerializedName("orderH5Url")
    var orderH5Url: String? = null

    //订单
    @SerializedName("orderTabs")
    var orderTabs: List<DDMineOrderData>? = null

    //工具
    @SerializedName("toolTabs")
    var tools: List<DDMineToolData>? = null
    
}
