/*
 * Holds the string codes for dubbing usage logging: one module code and a set of operation codes,
 * one per screen load, button click, dialog or failure named in the trailing notes. The names fit
 * the module and operation String parameters of IDubAndGradeCallBack.dubAndGradeStatistics. Only
 * the value exists at runtime, so renaming a constant changes nothing there, while altering a
 * value turns it into a different code.
 */
package com.sybelio.library.dubandgrade.constant;

/**
 * Every member is a public static final String, so the compiler copies each value into the classes
 * that use it; after changing a value, those classes must be recompiled to pick it up.
 */
public class DubDataLogConstants {
    //配音日志数据
    public final static String MODULE_DUBING = "m_Q5i7Fy5K";
    /**
     * Most operation codes take the form o_ plus ten letters or digits; a new code must not repeat
     * an existing value, or two events would become indistinguishable in the logs.
     */
    public final static String OPERATION_DUBING_INDEX_LOADED = "o_qoVUxgv6";//进入配音首页
    public final static String OPERATION_DUBING_INDEX_ACTIVITY_CLICK = "o_mHRBYjrs";//点击活动
    public final static String OPERATION_DUBING_INDEX_HISTORY_CLICK = "o_2sm7Su5E";//点击历史记录
    public final static String OPERATION_DUBING_INDEX_ITEM_CLICK = "o_yWclDc2J";//点击更多,item点击
    public final static String OPERATION_DUBING_ALBUM_LOADED = "o_JVLho6CH";//进入专辑
    public final static String OPERATION_DUBING_ALBUM_LIST_LOADED = "o_xELuTLzs";//进入专辑列表
    public final static String OPERATION_DUBING_ALBUM_LIST_ITEM_CLICK = "o_4seiqaTX";//点击专辑列表
    public final static String OPERATION_DUBING_ALBUM_LIST_LEVEL_CLICK = "o_IFs2vvEo";//专辑列表-分级
    public final static String OPERATION_DUBING_ALBUM_DUB_BTN_CLICK = "o_cqb1eH1I";//专辑-开始配音按钮
    public final static String OPERATION_DUBING_ORIGIN_LOADED = "o_IW7vNAIu";//进入官方配音
    public final static String OPERATION_DUBING_ORIGIN_SHARE_BTN_CLICK = "o_vcsCHlIs";//官方配音-分享
    public final static String OPERATION_DUBING_ORIGIN_USER_HEADER_IMG_CLICK = "o_bMNOT5BS";//官方配音-配音Tab-点击头像
    public final static String OPERATION_DUBING_ALUMB_BOTOMM_BTN_CLICK = "o_Osguvb4e";//专辑页-底部按钮
    public final static String OPERATION_DUBING_DUB_LOADED = "o_5A5APZMm";//进配音画面
    public final static String OPERATION_DUBING_RECORD_BTN_CLICK = "o_dDYK4ckP";//录音页-开始录音点击
    public final static String OPERATION_DUBING_RECORD_RESET_BTN_CLICK = "o_6EnRkrK1";//录取页重录按钮点击
    public final static String OPERATION_DUBING_DUB_PROGRESS_DIALOG_SHOW = "o_cC7L5fQQ";//配音后进度框显示
    public final static String OPERATION_DUBING_DUB_PROGRESS_DIALOG_OK_CLICK = "o_WTNS8qzn";//取消确定
    public final static String OPERATION_DUBING_RESET_DUBBINT_BTN_CLICK = "o_Og80uo8U";//重新配音按钮
    public final static String OPERATION_DUBING_PREVIEW_SHARE_BTN_CLICK = "o_4L6TO8Kd";//配音完成后的分享
    public final static String OPERATION_DUBING_PREVIEW_LOADED = "o_GD5cjmO8";//进入预览页面
    public final static String OPERATION_DUBING_PREVIEW_SUBMIT_BTN_CLICK = "o_S640D9mH";//预览页提交按钮
    public final static String OPERATION_DUBING_PREVIEW_SUBMIT_SUCCESS_DIALOG_SHOW = "o_GZehlSVg";//提交成功弹框
    public final static String OPERATION_DUBING_PREVIEW_SUBMIT_SUCCESS_DIALOG_HOME_BTN_CLICK = "o_t9s6LTd6";//返回首页
    public final static String OPERATION_DUBING_PREVIEW_SUBMIT_SUCCESS_DIALOG_SHARE_BTN_CLICK = "o_nrMmM6N4";//分享到朋友圈
    public final static String OPERATION_DUBING_CHILD_DUB_LOADED = "o_hmH9gweY";//进新配音画面
    public final static String OPERATION_DUBING_CHILD_DUB_EDIT_BTN_CLICK = "o_K0U5gtYb";//编辑按钮
    public final static String OPERATION_DUBING_CHILD_DUB_DEL_BTN_CLICK = "o_4y74JLSr";//删除按钮
    public final static String OPERATION_DUBING_CHILD_DUB_DEL_DIALOG_SHOW = "o_TKVI1JTM";//删除框
    public final static String OPERATION_DUBING_REVIEW_DUBING_VIEW_LOAD = "o_86Ac7Y7B";//点击缩略架效果预览
    public final static String OPERATION_DUBING_PRIVATE_LOAD = "o_zdJNspFR";//进入私密配音
    public final static String OPERATION_DUBING_PRIVATE_START_BTN = "o_RSegXmJp";//私密配音-开启配音按钮
    public final static String OPERATION_DUBING_PRIVATE_BACK_BTN = "o_MILZzNX8";//私密配音-返回按钮
    public final static String OPERATION_DUBING_PRIVATE_SHARE_BTN = "o_2D8IfC8K";//私密配音-分享按钮
    public final static String OPERATION_DUBING_PLAY_ORIGIN_BTN_CLICK = "o_PwYdAIld";//播放原音按钮点击
    /**
     * This value and the two below are plain upper-case words rather than the o_ form, so anything
     * that selects codes by that prefix will not match them.
     */
    public final static String OPERATION_DUBING_PLAY_LOCAL_DOWN = "DUBING_PLAY_LOCAL_DOWN";//本地配音文件下载完成
    public final static String OPERATION_DUBING_PLAY_LOCAL_DOWN_ERROR = "DUBING_PLAY_LOCAL_DOWN_ERROR";//本地配音文件下载失败
    public final static String OPERATION_DUBING_PLAY_ERROR = "DUBBINT_PLAY_ERROR";//播放错误
    public final static String OPERATION_DUBING_RECORD_PLAY_ERROR = "o_Bi5l6k8d";//预览录音文件为空拼接合成错误
    public final static String OPERATION_DUBING_RECORD_ERROR = "o_Oyb0K8eU";//预览录音文件为空
    public final static String OPERATION_DUBING_RECORD_MERGE_ERROR = "o_4cXo2MA8";//录制合成失败

    /**
     * The upload failure codes form a group of their own, each naming a distinct failure, so logs
     * can tell an uploader that never initialised apart from a failed transfer.
     */
    public final static String OPERATION_DUBING_ALI_UPLOAD_INIT = "o_8YAGEKDS";//使用阿里上传并未初始化成功
    public final static String OPERATION_DUBING_LOCAL_UPLOAD_ERROR = "o_PE3r8RTl";//本地上传错误
    public final static String OPERATION_DUBING_ALI_UPLOAD_ERROR = "o_aQqaTXN8";//阿里上传错误
}
