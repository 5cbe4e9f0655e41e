/*
 * Defines the string constants that the dubbing screens share: names for saved preference entries,
 * names for values handed between screens, one relative page path, and the two flag values for
 * whether a history entry is published. Every member is a public static final String. Changing a
 * value means data saved or passed under the old string is no longer found under the new one.
 */
package com.sybelio.dub.commonContent;

public class DubingConstants {
    // 保存是否需要上传的key
    public static final String KEY_NEED_UPLOAD = "key_need_upload";
    // 音视频合成的状态
    public static final String KEY_VIDEO_MERGE_STATUS = "key_video_merge_status";
    //第三方配音原音开启软解码
    public static final String SHARED_PREFERENCES_IS_SOFT_DECODE = "shared_preferences_is_soft_decode";
    // 首页-配音
    public static final String SHARED_PREFERENCES_SELECT_CHILD_USER_ID = "shared_preferences_select_child_user_id";
    public static final String SHARED_PREFERENCES_SELECT_CHILD_USER_SHOW_NAME = "shared_preferences_select_child_user_show_name";
    public static final String SHARED_PREFERENCES_DETAIL_INFO = "shared_preferences_detail_info";
    public static final String SHARED_PREFERENCES_HOMEWORK_ID =  "shared_preferences_homework_id";
    public static final String SHARED_PREFERENCES_HOMEWORK_TYPE =  "shared_preferences_homework_type";
    public static final String SHARED_PREFERENCES_HOMEWORK_LEARNTYPE =  "shared_preferences_homework_learntype";
    public static final String SHARED_PREFERENCES_HOMEWORK_CONFIGTYPE =  "shared_preferences_homework_configtype";
    /**
     * These three values end in an underscore, unlike the keys around them, so they are shaped as
     * prefixes that need a suffix appended before use. Keep that trailing character if the text is
     * edited.
     */
    public static final String SHARED_PREFERENCES_CHANNEL_NEW_COUNT = "shared_preferences_channel_new_count_";
    public static final String SHARED_PREFERENCES_ALBUM_NEW_COUNT = "shared_preferences_album_new_count_";
    public static final String SHARED_PREFERENCES_CURRENT_LEVEL = "shared_preferences_current_level_";
    public static final String SHARED_PREFERENCES_AAC_MERGE_PATH = "shared_preferences_aac_merge_path";
    /**
     * The stored string starts with "sp_", not "shared_preferences_" like its neighbours. Code
     * that reads the entry depends on the value, not on the constant's name.
     */
    public static final String SHARED_PREFERENCES_DUBBING_PROGRESS_STATUS = "sp_dubbing_progress_status";

    //作业中心专用
    public static final String KEY_NEED_SHARE = "key_need_share";
    public static final String DUBING_PUBLISH_SHARE_URL = "dubing_publish_share_url";
    public static final String DUBING_PUBLISH_SHARE_CONTENT = "dubing_publish_share_content";
    public static final String DUBING_PUBLISH_SHARE_TITLE = "dubing_publish_share_title";
    public static final String DUBING_PUBLISH_SHARE_IMG = "dubing_publish_share_img";
    /**
     * This is a site-relative page path rather than a lookup key. It has no scheme or host, so it
     * only works once joined to a base address.
     */
    public static final String KEY_STRATEGY_URL = "/view/mobile/parent/dubbing/strategy.vpage";
    //专辑ID
    public static final String KEY_ALBUM_ID = "key_album_id";
    //专辑名称
    public static final String KEY_ALBUM_NAME = "key_album_name";
    //分类ID
    public static final String KEY_CATEGORY_ID = "key_category_id";
    //分类名称
    public static final String KEY_CATEGORY_NAME = "key_category_name";
    //分类cell
    public static final String KEY_CATEGORY_DATA = "key_category_data";
    //层级cell
    public static final String KEY_LEVEL_DATA = "key_level_data";
    //频道日志打点上报
    public static final String KEY_CHANNEL_LOG_RESOURCE= "key_channel_log_resource";
    //专辑日志打点上报
    public static final String KEY_ALBUM_DETAIL_LOG_RESOURCE= "key_album_log_resource";

    /**
     * The published and unpublished states are the strings "1" and "0", not numbers. Compare them
     * with string equality against the value received.
     */
    public static final String DUBING_HISTORY_PUBLISH = "1";
    public static final String DUBING_HISTORY_UN_PUBLISH = "0";

    //视频具体配音的信息bean
    public static final String KEY_VIDEO_INFO = "key_video_info";
    /**
     * These homework keys name extras for the homework flow: the video info object, the callback
     * result, the save info and the raw PCM recording path.
     */
    public static final String KEY_HOMEWORK_VIDEO_INFO_OBJ = "key_homework_video_info_obj";
    public static final String KEY_HOMEWORK_CALLBACK_RESULT = "key_homework_callback_result";
    public static final String KEY_HOMEWORK_SAVE_INFO = "key_homework_save_info";
    public static final String KEY_HOMEWORK_PCM_PATH = "key_homework_pcm_path";
    //相对路径
    public static final String KEY_VIDEO_PATH = "key_video_path";
    //和上传有关的信息
    //课文ID
    public static final String KEY_DUB_ID = "key_dub_id";
    //是否是发表的分享
    public static final String KEY_IS_PUBLISH = "key_is_publish";
    //平均分
    public static final String KEY_VIDEO_AVERAGE_SCORE = "key_video_average_score";
    /**
     * These three keys carry flags about the dubbing item: an older format, a song, and the
     * homework sync mode.
     */
    public static final String KEY_DUBBING_IS_OLD_VERSION = "key_dubbing_is_old_version";
    public static final String KEY_DUBBING_IS_SONG = "key_dubbing_is_song";
    public static final String KEY_HOMEWORK_ASYN_SYN = "key_homework_asyn_syn";
    //需要播放的原音视频
    public static final String KEY_HOMEWORK_ORIGIN_VIDEO_URL = "key_homework_origin_video_url";

}
