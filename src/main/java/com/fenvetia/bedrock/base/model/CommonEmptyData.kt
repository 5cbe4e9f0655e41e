/*
 * Serializable title holder that defaults to a fixed placeholder string.
 */
package com.fenvetia.bedrock.base.model

class CommonEmptyData(
    var title: String = "暂无内容"
) : BaseData()
