/*
 * Static helpers that each open one dubbing screen: they build an explicit Intent for the target
 * activity, copy their arguments into it as extras, and call startActivity on the given context.
 * Keys come from DubingConstants, except for the history screen, whose keys are declared on its
 * own activity class, so each target must read the same keys with matching types. Shorter
 * overloads fill in defaults and forward to a fuller one: the no-argument album opener reads the
 * saved album from the DubingInfoManager singleton, the history opener passes isHomeworkReport
 * false, and the homework result opener passes needUpload true. No state is kept between calls.
 */
package com.sybelio.dub.manager;

import android.content.Context;
import android.content.Intent;

import com.sybelio.dub.activity.DubbingPreviewDetailActivity;
import com.sybelio.dub.activity.DubingAlbumDetailActivity;
import com.sybelio.dub.activity.DubingAlbumListActivity;
import com.sybelio.dub.activity.DubingChannelListActivity;
import com.sybelio.dub.activity.DubingDetailAcitivity;
import com.sybelio.dub.activity.DubingDetailCompleteActivity;
import com.sybelio.dub.activity.DubingHomeworkAlbumDetailActivity;
import com.sybelio.dub.activity.DubingHomeworkDetailCompleteActivity;
import com.sybelio.dub.activity.DubingMyHistoryDetialActivity;
import com.sybelio.dub.activity.DubingPublishDialogActivity;
import com.sybelio.dub.activity.DubingVoiceListActivity;
import com.sybelio.dub.commonContent.DubingConstants;

/**
 * @ClassName: DubingOpenActivityManager
 * @Description: 配音跳转管理类
 */

public class DubingOpenActivityManager {
    /**
     * H5页面进入频道渠道
     */
    public static final String DUB_LOG_RESOURCE_H5 = "H5";
    /**
     * 自己或查看他人作业进去作品专辑渠道
     */
    public static final String DUB_LOG_RESOURCE_SELF = "自己";
    /**
     * 查看他人作品渠道
     */
    public static final String DUB_LOG_RESOURCE_OTHER = "别人";

    /**
     * @param context
     * @param albumId
     * @param albumName
     * @param albumLogResource 打开渠道来源 用于日志上传
     * @Title: openDubingAlbumActivity
     * @Description: 作品专辑详情
     */
    public static void openDubingAlbumActivity(Context context, String albumId, String albumName, String albumLogResource) {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context, and no flag is added here or in the other openers, so callers pass an Activity
        // context.
        Intent intent = new Intent(context, DubingAlbumDetailActivity.class);
        intent.putExtra(DubingConstants.KEY_ALBUM_ID, albumId);
        intent.putExtra(DubingConstants.KEY_ALBUM_NAME, albumName);
        // The log resource is a caller-chosen tag, usually one of the DUB_LOG_RESOURCE constants;
        // it travels with the intent so the album screen knows which channel opened it.
        intent.putExtra(DubingConstants.KEY_ALBUM_DETAIL_LOG_RESOURCE, albumLogResource);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param categoryId
     * @param categoryName
     * @Title: openDubingAlbumListActivity
     * @Description: 作品专辑分类列表
     */
    public static void openDubingAlbumListActivity(Context context, String categoryId, String categoryName) {
        // Category id and name are the only inputs of the category list; a null argument is stored
        // as a null extra, so the screen reads null for that key.
        Intent intent = new Intent(context, DubingAlbumListActivity.class);
        intent.putExtra(DubingConstants.KEY_CATEGORY_ID, categoryId);
        intent.putExtra(DubingConstants.KEY_CATEGORY_NAME, categoryName);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param channelLogResource
     * @Title: openDubingChannelActivity
     * @Description: 配音频道界面
     */
    public static void openDubingChannelActivity(Context context, String channelLogResource) {
        // The channel list takes no id; its only extra is the entry channel tag.
        Intent intent = new Intent(context, DubingChannelListActivity.class);
        intent.putExtra(DubingConstants.KEY_CHANNEL_LOG_RESOURCE, channelLogResource);
        context.startActivity(intent);
    }

    /**
     * 跳到录音成品界面
     */
    public static void openDetailCompleteActivity(Context context, String dubingId, String videoPath, String otherVideoInfo) {
        // Uses the same KEY_DUB_ID, KEY_VIDEO_PATH and KEY_VIDEO_INFO keys as the homework result
        // opener, so both result screens read these three values under identical keys.
        Intent intent = new Intent(context, DubingDetailCompleteActivity.class);
        intent.putExtra(DubingConstants.KEY_DUB_ID, dubingId);
        intent.putExtra(DubingConstants.KEY_VIDEO_PATH, videoPath);
        intent.putExtra(DubingConstants.KEY_VIDEO_INFO, otherVideoInfo);
        context.startActivity(intent);
    }

    /**
     * 跳转到配音预览
     *
     * @param context
     * @param dubingId
     */
    public static void openDubbingPreiviewActivity(Context context, String dubingId) {
        // The preview screen receives only the dubbing id, under the same KEY_DUB_ID key the
        // detail, result and publish openers use.
        Intent intent = new Intent(context, DubbingPreviewDetailActivity.class);
        intent.putExtra(DubingConstants.KEY_DUB_ID, dubingId);
        context.startActivity(intent);
    }

    /**
     * 打开当前保存的作品专辑
     *
     * @param context
     * @Title: openDubingAlbumActivity
     */
    public static void openDubingAlbumActivity(Context context) {
        // Reads album id and name from the DubingInfoManager singleton at the moment of the call,
        // so the album saved last is opened, always tagged DUB_LOG_RESOURCE_SELF.
        openDubingAlbumActivity(context, DubingInfoManager.getInstance().getAlbumId(),
                DubingInfoManager.getInstance().getAlbumName(), DUB_LOG_RESOURCE_SELF);
    }

    /**
     * 带分类信息的作品专辑
     *
     * @param context
     * @param albumId
     * @param albumName
     * @param categoryId
     * @param categoryName
     * @param albumLogResource 打开渠道来源 用于日志上传
     * @Title: openDubingAlbumActivity
     */
    public static void openDubingAlbumActivity(Context context, String albumId, String albumName, String categoryId, String categoryName, String albumLogResource) {
        // Same target and keys as the four-argument album opener plus the two category keys, so
        // the album screen also learns which category it was opened from.
        Intent intent = new Intent(context, DubingAlbumDetailActivity.class);
        intent.putExtra(DubingConstants.KEY_ALBUM_ID, albumId);
        intent.putExtra(DubingConstants.KEY_ALBUM_NAME, albumName);
        intent.putExtra(DubingConstants.KEY_CATEGORY_NAME, categoryName);
        intent.putExtra(DubingConstants.KEY_CATEGORY_ID, categoryId);
        intent.putExtra(DubingConstants.KEY_ALBUM_DETAIL_LOG_RESOURCE, albumLogResource);
        context.startActivity(intent);
    }

    /**
     * 跳转配音详情
     *
     * @param context
     * @param dubingId
     * @Title: openDubingDetailActivity
     */
    public static void openDubingDetailActivity(Context context, String dubingId) {
        Intent intent = new Intent(context, DubingDetailAcitivity.class);
        intent.putExtra(DubingConstants.KEY_DUB_ID, dubingId);
        context.startActivity(intent);
    }

    /**
     * 跳转到我的配音record详情
     *
     * @param context
     * @param dubingId
     * @param sid
     * @param isClick
     * @Title: openDubingMyHistoryDetailActivity
     */
    public static void openDubingMyHistoryDetailActivity(Context context, String dubingId, String sid, boolean isClick) {
        // Forwards with isHomeworkReport false, so callers using this form always send a false
        // homework-report flag.
        openDubingMyHistoryDetailActivity(context, dubingId, sid, isClick, false);
    }

    /**
     * 跳转到我的配音record详情
     *
     * @param context
     * @param dubingId
     * @param sid
     * @param isClick
     * @param isHomeworkReport
     */
    public static void openDubingMyHistoryDetailActivity(Context context, String dubingId, String sid, boolean isClick, boolean isHomeworkReport) {
        Intent intent = new Intent(context, DubingMyHistoryDetialActivity.class);
        // These keys are constants of DubingMyHistoryDetialActivity itself rather than
        // DubingConstants, tying sender and reader to that one class.
        intent.putExtra(DubingMyHistoryDetialActivity.KEY_HiSTORY_DUB_ID, dubingId);
        intent.putExtra(DubingMyHistoryDetialActivity.KEY_HiSTORY_SID_ID, sid);
        intent.putExtra(DubingMyHistoryDetialActivity.KEY_HISTORY_IS_CLICK, isClick);
        // Booleans are stored as boolean extras, so the receiver must use getBooleanExtra to get
        // them back; reading them with another type returns the default.
        intent.putExtra(DubingMyHistoryDetialActivity.KEY_HISTORY_IS_HOMEWORK_REPORT, isHomeworkReport);
        context.startActivity(intent);
    }

    /**
     * 跳转配音选择界面
     *
     * @param context
     * @Title: openDubingVoiceListActivity
     */
    public static void openDubingVoiceListActivity(Context context) {
        // Carries no extras; the voice list screen opens without any argument.
        Intent intent = new Intent(context, DubingVoiceListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开作业一个专辑
     *
     * @param context
     * @Title: openHomeworkDubingAlbumActivity
     */

    public static void openHomeworkDubingAlbumActivity(Context context, String albumLogResource) {
        // Unlike the other album openers, no album id or name is passed; only the log resource
        // travels with the intent.
        Intent intent = new Intent(context, DubingHomeworkAlbumDetailActivity.class);
        intent.putExtra(DubingConstants.KEY_ALBUM_DETAIL_LOG_RESOURCE, albumLogResource);
        context.startActivity(intent);
    }

    /**
     * 跳到作业录音成品界面
     *
     * @param context
     * @param dubingId
     * @param videoPath
     * @param videoInfo
     */
    public static void openHomeworkDetailCompleteActivity(Context context, String dubingId, String videoPath, String videoInfo,
                                                          String saveInfo, String pcmPath, boolean asynSyn, String originVideoUrl, double averageScore, boolean mergeStatus) {
        // Forwards with needUpload true, so this shorter form always sets the upload flag.
        openHomeworkDetailCompleteActivity(context, dubingId, videoPath, videoInfo, saveInfo, pcmPath, asynSyn, originVideoUrl, averageScore, mergeStatus, true);
    }

    /**
     * 跳到作业录音成品界面
     *
     * @param context
     * @param dubingId
     * @param videoPath
     * @param videoInfo
     * @param needUpload   是否要上传本地视频
     */
    public static void openHomeworkDetailCompleteActivity(Context context, String dubingId, String videoPath, String videoInfo,
                                                          String saveInfo, String pcmPath, boolean asynSyn, String originVideoUrl, double averageScore, boolean mergeStatus, boolean needUpload) {
        Intent intent = new Intent(context, DubingHomeworkDetailCompleteActivity.class);
        intent.putExtra(DubingConstants.KEY_DUB_ID, dubingId);
        intent.putExtra(DubingConstants.KEY_VIDEO_PATH, videoPath);
        intent.putExtra(DubingConstants.KEY_VIDEO_INFO, videoInfo);
        intent.putExtra(DubingConstants.KEY_HOMEWORK_SAVE_INFO, saveInfo);
        intent.putExtra(DubingConstants.KEY_HOMEWORK_PCM_PATH, pcmPath);
        intent.putExtra(DubingConstants.KEY_HOMEWORK_ASYN_SYN, asynSyn);
        intent.putExtra(DubingConstants.KEY_HOMEWORK_ORIGIN_VIDEO_URL, originVideoUrl);
        // Stored as a double extra, so the reader must use getDoubleExtra; reading it as float or
        // int returns the default value instead.
        intent.putExtra(DubingConstants.KEY_VIDEO_AVERAGE_SCORE, averageScore);
        intent.putExtra(DubingConstants.KEY_VIDEO_MERGE_STATUS, mergeStatus);
        intent.putExtra(DubingConstants.KEY_NEED_UPLOAD, needUpload);
        context.startActivity(intent);
    }

    /**
     * 跳转到视频发布对话框
     *
     * @param context
     * @param dubId
     * @param shareTitle
     * @param shareContent
     * @param shareUrl
     * @param shareImg
     */
    public static void openPublishDialogActivity(Context context, String dubId, String shareTitle, String shareContent, String shareUrl, String shareImg) {
        // The dub id shares KEY_DUB_ID with the other openers, while the four share fields use
        // their own DUBING_PUBLISH_ keys.
        Intent intent = new Intent(context, DubingPublishDialogActivity.class);
        intent.putExtra(DubingConstants.KEY_DUB_ID, dubId);
        intent.putExtra(DubingConstants.DUBING_PUBLISH_SHARE_TITLE, shareTitle);
        intent.putExtra(DubingConstants.DUBING_PUBLISH_SHARE_CONTENT, shareContent);
        intent.putExtra(DubingConstants.DUBING_PUBLISH_SHARE_URL, shareUrl);
        intent.putExtra(DubingConstants.DUBING_PUBLISH_SHARE_IMG, shareImg);
        context.startActivity(intent);
    }
}
