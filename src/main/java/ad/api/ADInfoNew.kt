package ad.api

/**
 * elementInfoList and buriedPointData have no default, so constructor calls must pass them, even
 * as null. showSeconds falls back to 3.
 */
data class ADInfoNew(
    val id: Long,
    val index: Int? = 0, //广告位
    val adName: String? = "",  //广告名称
    var adTextInfo: AdExtBeanNew? = null,
    var elementInfoList: List<AdElementInfo> ?,
    val jumpMode: String? = "",     // 跳转方式
    val jumpUrl: String? = "",  // 素材跳转链接地址
    val materialUrl: String? = "", //物料地址
    val materialType: String? = "", //素材类型
    var onlineTime: String?  = "", //投放开始时间
    var offlineTime: String? = "", //投放结束时间
    var hiddenBrand: Boolean ?= false, //水印开关
    var buriedPointData: BuriedPointData?, //埋点数据
    var localPath:String ?= "", //本地图片路径
    var localId:String ?= "", //本地图片ID
    var time: Long = 0, // 保存开屏广告展示时间
    var showTimes: Int = 0, // 每个广告的展示次数
    var showSeconds: Int?  = 3,
)
