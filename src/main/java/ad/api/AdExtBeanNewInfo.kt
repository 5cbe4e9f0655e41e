/*
 * One typed text entry of an ad; both fields default to empty.
 */
package ad.api

data class AdExtBeanNewInfo (
    val textType : String? = "",// 文本类型
    val value: String? = "", // 信息
)
