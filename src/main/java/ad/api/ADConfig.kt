/*
 * Nullable ad timing settings, each given a default when the caller omits it.
 */
package ad.api

data class ADConfig (
    /**开屏广告的展示时长（秒）*/
    val splash_showSeconds: Int? = 3,
    /**插屏热启动间隔*/
    val popup_hotInterval: Int? = 10,
    /**插屏周期*/
    val popup_period: Int? = 1,
    /**插屏次数*/
    val popup_times: Int? = 1
)
