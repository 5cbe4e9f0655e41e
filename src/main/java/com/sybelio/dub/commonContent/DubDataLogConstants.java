/*
 * Collects the string keys the dubbing feature uses to label logged modules and operations. Values
 * come in three styles: opaque "m_" and "o_" identifiers, readable snake_case names, and a few
 * uppercase names. Each one is a public static final String compile-time constant, so javac copies
 * the literal into every class that references it. A changed value reaches those classes only when
 * they are recompiled. Whatever receives these keys matches on the exact text, including case and
 * any trailing characters.
 */
package com.sybelio.dub.commonContent;

/**
 * Has no state and no instance use; every member is a static constant read as
 * DubDataLogConstants.NAME.
 */
public class DubDataLogConstants {

    /**
     * 提交作业 模块
     */
    public static final String MODULE_SUBMIT_HW = "m_cm7nIMez";

    /***
     * 提交作业
     */
    public static final String OP_SUBMIT_HW = "homework_form_submit_result_strategy";
    /**
     * 提交作业error
     *
     */
    public static final String OP_PARSE_ERRORINFO = "op_parse_errorinfo";

    /**
     * 配音视频列表
     */
    public static final String MODULE_DUBBING_HW = "m_r0uPKDQ2Hq";
    /**
     * 配音实验内部模块
     */
    public static final String MODULE_DUBING = "m_r0uPKDQ2Hq";

    /**
     * 配音作业打点
     */
    public static final String OPERATION_DUBB_HW_ALUMB_BOTOMM_BTN_CLICK = "dublist_dub_click";
    /**
     * This run of OPERATION_DUBB_HW_ keys uses readable values grouped by a screen prefix:
     * dubdetail, dublist, dubpreview, dubrecord and dubresult. Each constant name ends in the
     * upper-case form of its value.
     */
    public static final String OPERATION_DUBB_HW_DUBDETAIL_FULL_CLICK = "dubdetail_full_click";
    public static final String OPERATION_DUBB_HW_DUBDETAIL_START_CLICK = "dubdetail_start_click";
    public static final String OPERATION_DUBB_HW_DUBDETAIL_WORD_CLICK = "dubdetail_word_click";
    /**
     * A load event for the history check on the list screen, unlike the click events around it.
     */
    public static final String OPERATION_DUBB_HW_DUBLIST_CHECK_HISTORY_LOAD = "dublist_check_history_load";
    public static final String OPERATION_DUBB_HW_DUBPREVIEW_AGAIN_CLICK = "dubpreview_again_click";
    /**
     * The skiptoast and submittoast keys below are button clicks inside prompts on the preview
     * screen, kept distinct from the plain submit click.
     */
    public static final String OPERATION_DUBB_HW_DUBPREVIEW_SKIPTOAST_BUTTON_CLICK = "dubpreview_skiptoast_button_click";
    public static final String OPERATION_DUBB_HW_DUBPREVIEW_SUBMITTOAST_BUTTON_CLICK = "dubpreview_submittoast_button_click";
    public static final String OPERATION_DUBB_HW_DUBPREVIEW_SUBMIT_CLICK = "dubpreview_submit_click";
    /**
     * The name contains DUBRECORD, but the value is "dubpreview_load", so anything grouping by
     * value counts it with the dubpreview keys.
     */
    public static final String OPERATION_DUBB_HW_DUBRECORD_DUBPREVIEW_LOAD = "dubpreview_load";
    public static final String OPERATION_DUBB_HW_DUBRECORD_KEYWORDS_CLICK = "dubrecord_keywords_click";
    public static final String OPERATION_DUBB_HW_DUBRECORD_MYVOICE_CLICK = "dubrecord_myvoice_click";
    public static final String OPERATION_DUBB_HW_DUBRECORD_NEXT_CLICK = "dubrecord_next_click";
    public static final String OPERATION_DUBB_HW_DUBRECORD_RECORD_CLICK = "dubrecord_record_click";
    /**
     * Both return keys on the record screen keep the spelling "reture" in their values, and
     * matching depends on that exact text.
     */
    public static final String OPERATION_DUBB_HW_DUBRECORD_RETURETOAST_BUTTON_CLICK = "dubrecord_returetoast_button_click";
    public static final String OPERATION_DUBB_HW_DUBRECORD_RETURE_CLICK = "dubrecord_reture_click";
    public static final String OPERATION_DUBB_HW_DUBRECORD_VIDEOVOICE_CLICK = "dubrecord_videovoice_click";
    /**
     * The only dubresult key in this group.
     */
    public static final String OPERATION_DUBB_HW_DUBRESULT_CHECK_SHARE_CLICK = "dubresult_check_share_click";

    /**
     * 配音视频列表加载
     */
    public static final String OPERATION_DUBING_INDEX_LOADED = "o_qoVUxgv6";

    /**
     * 点击热门活动
     */
    public static final String OPERATION_DUBING_INDEX_ACTIVITY_CLICK = "o_mHRBYjrs";

    /**
     * 点击历史作品
     */
    public static final String OPERATION_DUBING_INDEX_HISTORY_CLICK = "o_2sm7Su5E";

    /**
     * 点击巨星配音列表
     */
    public static final String OPERATION_DUBING_INDEX_ITEM_CLICK = "o_yWclDc2J";

    /**
     * 配音视频列表加载
     */
    public static final String OPERATION_DUBING_ALBUM_LOADED = "o_JVLho6CH";


    /**
     * 点击底部 近期配音年龄段入口
     */
    public static final String OPERATION_DUBING_ALUMB_BOTOMM_BTN_CLICK = "o_Osguvb4e";

    /**
     * 底部配音按钮点击
     */
    public static final String OPERATION_DUBING_ALBUM_DUB_BTN_CLICK = "o_cqb1eH1I";

    /**
     * 底部配音列表展示
     */
    public static final String OPERATION_DUBING_ALBUM_LIST_LOADED = "o_xELuTLzs";

    /**
     * 点击年龄阶段
     */
    public static final String OPERATION_DUBING_ALBUM_LIST_LEVEL_CLICK = "o_IFs2vvEo";


    /**
     * 点击相册列表项
     */
    public static final String OPERATION_DUBING_ALBUM_LIST_ITEM_CLICK = "o_4seiqaTX";

    /**
     * 私有配音视频列表加载
     */
    public static final String OPERATION_DUBING_CHILD_DUB_LOADED = "o_hmH9gweY";

    /**
     * 私有配音视频删除按钮点击弹出警告弹框
     */
    public static final String OPERATION_DUBING_CHILD_DUB_DEL_DIALOG_SHOW = "o_TKVI1JTM";

    /**
     * 编辑按钮点击
     */
    public static final String OPERATION_DUBING_CHILD_DUB_EDIT_BTN_CLICK = "o_K0U5gtYb";


    /**
     * 删除按钮点击
     */
    public static final String OPERATION_DUBING_CHILD_DUB_DEL_BTN_CLICK = "o_4y74JLSr";

    /**
     * 原作品页面加载
     *
     */
    public static final String OPERATION_DUBING_ORIGIN_LOADED = "o_IW7vNAIu";


    /**
     * 点击头像
     *
     */
    public static final String OPERATION_DUBING_ORIGIN_USER_HEADER_IMG_CLICK = "o_bMNOT5BS";

    /**
     * 点击配音按钮
     *
     */
    public static final String OPERATION_DUBING_ORIGIN_DUB_BTN_CLICK = "o_m98xxyYa";

    /**
     * 点击分享按钮
     *
     */
    public static final String OPERATION_DUBING_ORIGIN_SHARE_BTN_CLICK = "o_vcsCHlIs";


    /**
     * 点击播放按钮
     *
     */
    public static final String OPERATION_DUBING_PLAY_ORIGIN_BTN_CLICK = "o_PwYdAIld";


    /**
     * 配音页面加载
     *
     */
    public static final String OPERATION_DUBING_DUB_LOADED = "o_5A5APZMm";

    /**
     * 点击底部重新配音视频按钮
     *
     */
    public static final String OPERATION_DUBING_RESET_DUBBINT_BTN_CLICK = "o_Og80uo8U";


    /**
     * 点击开始录制按钮
     *
     */
    public static final String OPERATION_DUBING_RECORD_BTN_CLICK = "o_dDYK4ckP";

    /**
     * 点击重置按钮
     *
     */
    public static final String OPERATION_DUBING_RECORD_RESET_BTN_CLICK = "o_6EnRkrK1";


    /**
     * 点击配音预览按钮
     *
     */
    public static final String OPERATION_DUBING_DUB_PREVIEW_BTN_CLICK = "o_96l1960Z";


    /**
     * 进入审查页面
     *
     */
    public static final String OPERATION_DUBING_REVIEW_DUBING_VIEW_LOAD = "o_86Ac7Y7B";

    /**
     * 录制过程中出现错误
     *
     */
    public static final String OPERATION_DUBING_RECORD_ERROR = "o_Oyb0K8eU";


    /**
     * 录制过程中播放遮罩视频出现错误
     *
     */
    public static final String OPERATION_DUBING_RECORD_PLAY_ERROR = "o_Bi5l6k8d";


    /**
     * 录制音频上传过程中失败
     *
     */
    public static final String OPERATION_DUBING_ALI_UPLOAD_ERROR = "o_aQqaTXN8";

    /**
     * Pairs with OPERATION_DUBING_ALI_UPLOAD_ERROR just above, using the same opaque "o_" style
     * for the upload start.
     */
    public static final String OPERATION_DUBING_ALI_UPLOAD_INIT = "o_8YAGEKDS";


    /**
     * 录制音频上传过程中失败
     * errorct：录音文件未上传
     *
     */
    public static final String OPERATION_DUBING_LOCAL_UPLOAD_ERROR = "o_PE3r8RTl";

    /**
     * 配音音频视频合成失败：
     */
    public static final String OPERATION_DUBING_RECORD_MERGE_ERROR = "o_4cXo2MA8";

    /**
     * Unlike the merge-error key above it, this success key uses a readable value rather than an
     * "o_" identifier, so the two do not share a naming pattern.
     */
    public static final String OPERATION_DUBING_RECORD_MERGE_SUCCESS = "dubbing_merge_audio_video_success";


    /**
     * 玩配音页面展示动画
     */
    public static final String OPERATION_DUBING_DUB_PROGRESS_DIALOG_SHOW = "o_cC7L5fQQ";

    /**
     * 玩配音页面展示动画 显示弹框 点击确认
     */
    public static final String OPERATION_DUBING_DUB_PROGRESS_DIALOG_OK_CLICK = "o_WTNS8qzn";

    /**
     * 加载预览页面
     */
    public static final String OPERATION_DUBING_PREVIEW_LOADED = "o_GD5cjmO8";

    /**
     * 点击预览分享按钮
     */
    public static final String OPERATION_DUBING_PREVIEW_SHARE_BTN_CLICK = "o_4L6TO8Kd";


    /**
     * 点击预览提交按钮
     */
    public static final String OPERATION_DUBING_PREVIEW_SUBMIT_BTN_CLICK = "o_S640D9mH";


    /**
     * 预览提交视频成功后显示弹框
     */
    public static final String OPERATION_DUBING_PREVIEW_SUBMIT_SUCCESS_DIALOG_SHOW = "o_GZehlSVg";


    /**
     * 预览页点击分享按钮
     */
    public static final String OPERATION_DUBING_PREVIEW_SUBMIT_SUCCESS_DIALOG_SHARE_BTN_CLICK = "o_nrMmM6N4";

    /**
     * 预览页点击返回主页按钮
     */
    public static final String OPERATION_DUBING_PREVIEW_SUBMIT_SUCCESS_DIALOG_HOME_BTN_CLICK = "o_t9s6LTd6";

    /**
     * 加载私有视频播放页面
     */
    public static final String OPERATION_DUBING_PRIVATE_LOAD = "o_zdJNspFR";

    /**
     * 私有视频页面，点击开始播放按钮
     */
    public static final String OPERATION_DUBING_PRIVATE_START_BTN = "o_RSegXmJp";

    /**
     * 私有视频页面，点击分享按钮
     */
    public static final String OPERATION_DUBING_PRIVATE_SHARE_BTN = "o_2D8IfC8K";


    /**
     * 私有视频页面，点击返回按钮
     */
    public static final String OPERATION_DUBING_PRIVATE_BACK_BTN = "o_MILZzNX8";



    /**
     * 阿里云下载本地音频失败
     */
    public static final String OP_DUBBING_DOWN_ORIGIN_AUDIO_FAIL = "dubbing_down_origin_audio_fail ";

    /**
     * 阿里云下载本地音频成功
     */
    public static final String OP_DUBBING_DOWN_ORIGIN_AUDIO_SUCCESS = "dubbing_down_origin_audio_success";

    /**
     * 移动载本地音频到指定路径成功
     */
    public static final String OP_DUBBING_ORIGIN_AUDIO_COPY_ASSIGN_PATH = "dubbing_origin_audio_copy_assign_path";

    /**
     * mp3 -> pcm 成功
     */
    public static final String OP_DUBBING_ORIGIN_AUDIO_MP3_TO_PCM = "dubbing_origin_audio_mp3_to_pcm";

    /**
     * A separate key from the mp3-to-pcm success key above; its "_type" suffix makes it a distinct
     * string, so the two are logged as different operations.
     */
    public static final String OP_DUBBING_ORIGIN_AUDIO_MP3_TO_PCM_TYPE = "dubbing_origin_audio_mp3_to_pcm_type";

    /**
     * 本地下载视频成功
     */
    public static final String OP_DUBBING_DOWN_ORIGIN_VIDEO_SUCCESS = "dubbing_down_origin_video_success";
    /**
     * 本地下载视频失败
     */
    public static final String OP_DUBBING_DOWN_ORIGIN_VIDEO_ERROR = "dubbing_down_origin_video_fail";

    /**
     * 移动载本地视频到指定路径成功
     */
    public static final String OP_DUBBING_ORIGIN_VIDEO_COPY_ASSIGN_PATH = "dubbing_origin_video_copy_assign_path ";

    /**
     * 本地存储空间不足
     */
    public static final String OP_DUBBING_DOWN_NO_SPACE = "dubbing_space_no_enough";

    /**
     * Upper-case value, unlike most keys here; string matching is case-sensitive, so this text
     * must be used exactly as written.
     */
    public static final String OPERATION_DUBING_PLAY_LOCAL_DOWN = "DUBING_PLAY_LOCAL_DOWN";

    /**
     * Shares the DUBING_PLAY_LOCAL_DOWN prefix with the key above and adds "_ERROR", so a prefix
     * match on the first value also matches this one.
     */
    public static final String OPERATION_DUBING_PLAY_LOCAL_DOWN_ERROR = "DUBING_PLAY_LOCAL_DOWN_ERROR";

    /**
     * 播放本地下载音频混合地址失败
     */
    public static final String OPERATION_DUBING_PLAY_ERROR = "dubbing_play_video_error";

}
