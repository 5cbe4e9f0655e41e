/*
 * Collects the string keys the dubbing screens share to pass album, category, level, video,
 * homework and sharing data, plus keys for stored preferences and one relative page path. A key
 * only works when the writer and the reader use the same constant, so changing a value breaks
 * lookups of data saved under the old string.
 */
package com.sybelio.library.dubandgrade.constant;

public class DubingConstants {

    public final static String KEY_ALBUM_ID = "key_album_id";
    public final static String KEY_ALBUM_NAME = "key_album_name";
    public final static String KEY_CATEGORY_NAME = "key_category_name";
    public final static String KEY_CATEGORY_ID = "key_category_id";
    public final static String KEY_CATEGORY_DATA = "key_category_data";
    public final static String KEY_LEVEL_DATA = "key_level_data";

    public final static String KEY_IS_PUBLISH = "key_is_publish";
    /**
     * These flags are the strings "1" and "0", not booleans; compare them with equals, and note
     * that a missing or any other value matches neither.
     */
    public final static String DUBING_HISTORY_PUBLISH = "1";
    public final static String DUBING_HISTORY_UN_PUBLISH = "0";

    public final static String KEY_VIDEO_PATH = "key_video_path";
    public final static String KEY_VIDEO_INFO = "key_video_info";
    public final static String KEY_DUB_ID = "key_dub_id";
    /** 分享数据 */
    public final static String DUBING_PUBLISH_SHARE_TITLE = "dubing_publish_share_title";
    public final static String DUBING_PUBLISH_SHARE_CONTENT = "dubing_publish_share_content";
    public final static String DUBING_PUBLISH_SHARE_URL = "dubing_publish_share_url";
    public final static String DUBING_PUBLISH_SHARE_IMG = "dubing_publish_share_img";

    //当前选中的用户UserID
    public final static String SHARED_PREFERENCES_SELECT_CHILD_USER_ID = "shared_preferences_select_child_user_id";
    public final static String SHARED_PREFERENCES_SELECT_CHILD_USER_SHOW_NAME = "shared_preferences_select_child_user_show_name";
    public final static String SHARED_PREFERENCES_HOMEWORK_TYPE = "shared_preferences_homework_type";
    public final static String SHARED_PREFERENCES_HOMEWORK_CONFIGTYPE = "shared_preferences_homework_configtype";
    public final static String SHARED_PREFERENCES_HOMEWORK_LEARNTYPE = "shared_preferences_homework_learntype";
    public final static String SHARED_PREFERENCES_HOMEWORK_ID = "shared_preferences_homework_id";
    public final static String KEY_HOMEWORK_SAVE_INFO = "key_homework_save_info";
    public final static String KEY_HOMEWORK_CALLBACK_RESULT = "key_homework_callback_result";
    public final static String KEY_HOMEWORK_ORIGIN_VIDEO_URL = "key_homework_origin_video_url";
    public final static String KEY_HOMEWORK_PCM_PATH = "key_homework_pcm_path";
    public final static String KEY_HOMEWORK_ASYN_SYN = "key_homework_asyn_syn";
    public final static String KEY_HOMEWORK_VIDEO_INFO_OBJ = "key_homework_video_info_obj";

    /**
     * These three keys end in an underscore, unlike the others, so they read as prefixes:
     * appending an id gives a separate entry per id.
     */
    public final static String SHARED_PREFERENCES_CHANNEL_NEW_COUNT = "shared_preferences_channel_new_count_";
    public final static String SHARED_PREFERENCES_CURRENT_LEVEL = "shared_preferences_current_level_";
    public final static String SHARED_PREFERENCES_ALBUM_NEW_COUNT = "shared_preferences_album_new_count_";
    /**
     * Unlike every other constant here, this is a path that starts with a slash and has no host,
     * so it must be joined to a base address before it can be loaded.
     */
    public final static String KEY_STRATEGY_URL = "/view/mobile/parent/dubbing/strategy.vpage";

    public final static String KEY_CHANNEL_LOG_RESOURCE = "key_channel_log_resource";
    public final static String KEY_ALBUM_DETAIL_LOG_RESOURCE = "key_album_log_resource";
    /**
     * Its value is upper-case, unlike the lower-case style of its neighbours, so a lookup written
     * with a lower-case spelling would miss it.
     */
    public final static String SHARED_PREFERENCES_IS_WIFI_TIME = "SHARED_PREFERENCES_IS_WIFI_TIME";//wifi下继续操作时间//在线播放
    public final static String SHARED_PREFERENCES_IS_SOFT_DECODE = "shared_preferences_is_soft_decode";//是否软解析在线播放

}
