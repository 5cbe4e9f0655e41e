/*
 * Keeps process-wide ad state and settings in one companion object. It holds mutable display flags
 * for splash, popup and hot-start ads, fixed defaults and limits, a default JSON config, and
 * SharedPreferences key strings. The user id is read from SharedPreferences once, when the
 * companion is first initialized. Most key strings have that id appended to them, so the stored ad
 * counters and intervals are kept separately for each user.
 */
package ad.api

import android.content.pm.ApplicationInfo
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.SharedPreferencesManager

/**
 * 广告相关的配置常量、SP key 及展示状态
 */
class FlashAdConfig {

    /**
     * Companion properties are initialized in declaration order on first access, so userId must
     * stay declared above the user-suffixed keys built from it.
     */
    companion object {

        /**
         * Computed once: the application flags are ANDed with FLAG_DEBUGGABLE, and any nonzero
         * result means the build is debuggable.
         */
        val isDebuggable: Boolean = try {
            (ContextProvider.getApplicationContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            // If reaching the application context throws, the value becomes false instead of
            // failing the whole companion initialization.
            false
        }

        var adShowing = false

        var popupShowing = false

        // 标记配置是否成功拉下来,且广告也展示完成
        @JvmField
        var splashReady = false

        // 弹窗是否准备就绪，已经展示，如果未准备就绪，且未展示，就不展示
        @JvmField
        var popupReady = false

        // 热启是否开始,如果未开始，不展示相应的热启广告
        @JvmField
        var hotStarted = false

        // 当前用户UID
        var userId = SharedPreferencesManager.getString(
            "shared_preferences_set",
            "login_user_id",
            ""
        )

        const val INVALID_VALUE = -1

        // ----------------------------------------key--------------------------------------------
        const val CLOSE_REASON_KEY = "AD_CLOSE_REASON"

        const val POPUP_FIRST_REQUEST_KEY = "AD_POPUP_FIRST_REQUEST"

        // 以下为广告状态
        const val STATE_IDLE = 0 //  空闲状态

        const val STATE_LOADING = 1 // 广告加载中

        const val STATE_SHOWING = 2 // 广告正在展示

        const val STATE_CLOSED = 3 // 广告被关闭

        const val STATE_FAILED = 4 // 广告请求或加载失败
        /**
         * STATE_DONE ends the run of consecutive state codes from 0 to 5, and no other int is
         * defined as a state here.
         */
        const val STATE_DONE = 5

        // 以下为广告类型
        const val TYPE_TEXT = 1
        /**
         * Type codes start at 1, so 0 is not a defined type.
         */
        const val TYPE_IMAGE = 2
        const val TYPE_VIDEO = 3

        const val FLASH_INFO_NEW_KEY = "ad_flash_info_new" // 广告最新信息

        const val FLASH_INFO_KEY = "ad_flash_info"
        const val FLASH_INFO_V2_KEY= "ad_flash_info_v2_new"

        /**
         * The same "_posid" name appears as a field of each ad entry in the default JSON.
         */
        const val POSID_SUFFIX = "_posid"

        const val AID_PARAM = "aid"

        // 默认广告配置
        const val DEFAULT_AD_CONFIG_JSON = """{
    "success": true,
    "conf": {
        "splash_showSeconds": 3,
        "splash_repeatInterval": 1,
        "splash_hotInterval": 30,
        "splash_getInterval": 30,
        "splash_period": 1,
        "splash_times": 1,
        "popup_hotInterval": 10,
        "popup_period": 1,
        "popup_times": 1
    },
    "data": [
        {
            "slotId": 220501,
            "ads": [
                {
                    "id": 6873,
                    "img": "https://img.example/operating/image/fdb6e377cf7fee076ee9b73fa3eef652.gif",
                    "description": null,
                    "name": "期中活动",
                    "code": "1520",
                    "srcType": "1",
                    "videoMd5": "0811d583c0627cc5ad8dff08f9f052f7",
                    "video": " https://video.example/ai_teacher/20201119/5fb61bcd3cb75ebeb8494694.mp4",
                    "priority": "Lv1",
                    "hasUrl": null,
                    "content": "期中活动",
                    "showStartTime": 1605456000000,
                    "showEndTime": 1607270399000,
                    "btnContent": null,
                    "landscapeUrl": "",
                    "gif": "",
                    "ext": "",
                    "bigImgUrl": "",
                    "showLogo": false,
                    "url": "https://web.example/karp/activity2/index/midterm_plan?navBarIsShow=false&rel=qizhongxuanfuchuang&uid=100000001&_posid=1-11-12",
                    "needLogin": false,
                    "_posid": "1-11-12",
                    "logCollected": null,
                    "dna": "1;0;0;1;-1;4;220105;6873;1;1520;9;22;2;1605769702230",
                    "slotId": 220105,
                    "iconUrl": null,
                    "color": null
                }
            ]
        }
    ]
}"""

        const val TRACK_APPLY_KEY = "TRACK_APPLY"

        /**
         * 弹窗广告使用的配置文件名
         */
        const val POPUP_CONFIG_FILE = "popup_new.json"

        /**
         * 广告配置(弹窗和开屏): 请求的超时时间，以及超时重试时间
         */
        const val REQUEST_TIMEOUT_MS = 1000 * 2
        /**
         * With REQUEST_TIMEOUT_MS at 1000 * 2 = 2000 ms and one retry, a config request allows two
         * attempts of 2000 ms each.
         */
        const val RETRY_TIMES = 1

        /**
         * 弹窗广告限制: 给用户看到弹窗广告的最大次数
         */
        const val MAX_POPUP_COUNT = 10

        /**
         * 弹窗广告限制：间隔展示天数
         */
        const val POPUP_PERIOD = 1

        /**
         *  开屏广告默认次数，实际以服务器返回的配置为准
         */
        const val SPLASH_TIMES = 3

        /**
         * The default popup count of 3 sits below the MAX_POPUP_COUNT cap of 10.
         */
        const val POPUP_TIMES = 3

        /**
         * 热启间隔的默认值,单位：毫秒
         */
        const val HOT_INTERVAL_MS = 30 * 60 * 1000L

        /**
         * HOT_INTERVAL_MS above works out to 30 * 60 * 1000 = 1,800,000 ms, which is thirty
         * minutes, and the L suffix makes it a Long.
         */
        const val SPLASH_REPEAT_INTERVAL = 1

        /**
         * 3000 ms is 3 seconds, the same as splash_showSeconds in the default JSON.
         */
        const val SPLASH_SHOW_MS = 3000L

        // 用户获取广告请求参数时的拼装"...操作位-操作位-广告id"规则时的key
        const val AD_ID_KEY = "ad_id"
        const val AD_ID_ALT_KEY = "ad_id"
        const val AD_DNA_KEY = "ad_dna"
        const val AD_CODE_KEY = "ad_code"

        // SP实例名称
        const val SP_CONFIG_NAME = "SP_AD_SDK_CONFIG"
        const val LAST_CLOSE_TIME_PREFIX = "SP_AD_LAST_CLOSE_TIME_"

        /**
         * The enabled and disabled flags are the integers 1 and 0.
         */
        const val FLAG_ENABLED = 1
        const val FLAG_DISABLED = 0

        // 广告
        var showSecondsKey = "SP_FLASH_SHOW_SECONDS" + userId
        /**
         * Each key is a string built once at initialization. Assigning a new userId later leaves
         * these keys unchanged unless they are reassigned too.
         */
        var repeatIntervalKey = "SP_FLASH_REPEAT_INTERVAL" + userId
        // 热启
        @JvmField
        var KEY_HOT_INTERVAL = "SP_FLASH_AD_CONFIG_HOT_INTERVAL" + userId
        // 两次广告展示间隔期
        @JvmField
        var KEY_DAY_INTERVAL = "SP_FLASH_DAY_INTERVAL" + userId
        // 广告展示总次数
        @JvmField
        var KEY_TOTAL_TIMES = "SP_FLASH_SHOW_TOTAL_TIMES" + userId
        // 按广告id统计的展示总次数
        @JvmField
        var KEY_TOTAL_ID_TIMES = "SP_FLASH_SHOW_TOTAL_ID_TIMES" + userId
        // 已展示总次数
        @JvmField
        var KEY_TOTAL_HAVE_TIMES = "SP_FLASH_SHOW_TOTAL_HAVE_TIMES" + userId

        /**
         * The flash keys append the user id directly, so userId "42" gives
         * "SP_FLASH_SHOW_AD_SHOW_TIME42".
         */
        @JvmField
        var KEY_AD_SHOW_TIME = "SP_FLASH_SHOW_AD_SHOW_TIME" + userId
        // 弹窗
        var popupDayIntervalKey = "sp_popup_day_interval_" + userId
        /**
         * The popup keys end in an underscore, so userId "42" gives "sp_popup_hot_repeat_time_42".
         */
        var popupHotRepeatTimeKey = "sp_popup_hot_repeat_time_" + userId
        var popupShowTotalTimesKey = "sp_popup_show_total_times_" + userId

        // 是否能展示第三方广告
        @JvmField
        var KEY_CAN_SHOW_THIRD_AD = "SP_FLASH_CAN_SHOW_THIRD_AD" + userId
        // 第三方广告类型
        @JvmField
        val KEY_THIRD_AD_TYPE = "SP_FLASH_THIRD_AD_TYPE" + userId

        /**
         * KEY_THIRD_AD_TYPE and this key are val, so their user id suffix is fixed at
         * initialization. The var keys above can be reassigned.
         */
        val checkAdCancelIdKey = "SP_CHECK_AD_CANCEL_ID_" + userId
    }
}
