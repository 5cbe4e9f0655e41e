/*
 * Data holder for a titled ad text block with a nullable info list.
 */
package ad.api

data class AdExtBeanNew (
    val textTitle: String? = "", // 标题
    val textInfoList : List<AdExtBeanNewInfo>?,
)
