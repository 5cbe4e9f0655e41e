/*
 * Defines int codes for dubbing-related messages, such as the start and stop of recording, list
 * refreshes, returns from screens and pauses. Being compile-time constants, they can be used
 * directly as switch case labels, and their values are copied into referencing classes at compile
 * time.
 */
package com.sybelio.dub.commonContent;

/**
 * The codes run 88001 through 88015 in order, plus 99014 for the detail-page pause. 99014 shares
 * its last three digits with 88014, but the two values differ, so a switch on the code tells them
 * apart.
 */
public class DubEventMessageData {


    /**
     * 开始录制(音轨开始播放)
     */
    public static final int EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN = 88001;

    /**
     * 停止录制
     */
    public static final int EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP = 88002;

    /**
     * 删除历史作品成功
     */
    public static final int EVENT_MESSAGE_DUB_DEL_HISTORY_SUCCESS = 88003;

    /**
     * 上传视频成功后刷新
     */
    public static final int EVENT_MESSAGE_DUB_PUBLISH_SUCCESS_REFRESH = 88004;


    /**
     * 专辑详情刷新
     */
    public static final int EVENT_MESSAGE_DUB_ALBUM_DETAIL_REFRESH = 88005;
    /**
     * 录制后播放完成后通知刷新列表
     */
    public static final int EVENT_MESSAGE_DUB_VIDEO_PLAY_END_REFRESH = 88006;

    /**
     * 录制结束后通知刷新列表
     */
    public static final int EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH = 88007;
    /**
     * 开启录制按钮后通知刷新列表
     */
    public static final int EVENT_MESSAGE_DUB_VIDEO_RECORD_BEGIN_REFRESH = 88008;

    /**
     * 录制结束后通知变更滚动状态
     */
    public static final int EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH = 88009;
    /**
     * 发布请求成功后刷新
     */
    public static final int EVENT_MESSAGE_DUB_PUBLISH_REQUEST_SUCCESS_REFRESH = 88010;

    /**
     * 视频无音量播放完成，触发播放下一个视频
     */
    public static final int EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN = 88011;

    /**
     * 从配音视频页面返回
     */
    public static final int EVENT_MESSAGE_DUB_VIDEO_BACK_ACTIVITY = 88012;

    /**
     * 从原作品页面返回
     */
    public static final int EVENT_MESSAGE_DUB_VIDEO_BACK_ORIGIN_ACTIVITY = 88013;

    /**
     * 孩子配音组件暂停
     */
    public static final int EVENT_MESSAGE_DUB_VIDEO_PAUSE_ACTIVITY = 88014;


    /**
     * 预览结束
     */
    public static final int EVENT_MESSAGE_DUB_PREVIEW_FINISH = 88015;

    /**
     * 详情页暂停
     */
    public static final int EVENT_MESSAGE_DUB_DETAIL_VIDEO_PAUSE_ACTIVITY = 99014;

}
