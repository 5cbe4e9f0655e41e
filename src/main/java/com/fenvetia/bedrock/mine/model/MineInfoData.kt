/*
 * Gathers the user profile, the order tabs with the pending-payment index and count, the
 * all-orders link and the tool list into one response object.
 */
package com.fenvetia.bedrock.mine.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData

/**
 * The tools property reads from the JSON key toolTabs, so renaming the property does not change
 * the wire format.
 */
class MineInfoData : BaseData() {

    /**
     * 用户信息
     */
    @SerializedName("profile")
    var profile: MineProfileModel? = null

    /**
     * 订单列表
     */
    @SerializedName("orderTabs")
    var orderTabs: List<MineOrderData>? = null

    /**
     * 待支付订单状态位置.
     */
    @SerializedName("waitPaidOrderIndex")
    var waitPaidOrderIndex: Int? = null

    /**
     * 待支付订单数量.
     */
    @SerializedName("waitPaidOrderNum")
    var waitPaidOrderNum: Int? = null

    /**
     * 全部订单url
     */
    @SerializedName("orderH5Url")
    var orderH5Url: String? = null

    /**
     * 工具列表
     */
    @SerializedName("toolTabs")
    var tools: List<MineToolData>? = null
}
