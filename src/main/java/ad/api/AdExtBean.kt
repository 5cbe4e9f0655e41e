package ad.api

/**
 * 广告额外信息
 */
data class AdExtBean(
    val bgColor: String? = "", // 背景色
    val activityTypeName: String? = "", // 活动类型名称
    val buttonText: String? = "", // 按钮文字
    val labelText: String? = "", // 标题
    val leftTime: Long? = 0L, // 倒计时
    val originPrice: Int? = 0, // 原价
    val currentPrice: Int? = 0, // 现价
    val originPriceStr: String? = "",
    val currentPriceStr: String? = "",
)
