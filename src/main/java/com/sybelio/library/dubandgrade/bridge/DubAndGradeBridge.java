/*
 * Drives a dubbing-practice video player for a caller that talks to it through
 * IDubAndGradeCallBack and gets every result back as a JSON object. playerVideo parses a JSON
 * request and picks a mode. It either plays a URL or merged file directly, or it downloads the
 * video first; in dub mode it also downloads a background MP3 and decodes it to PCM before
 * playback. playerVideoSeekTime plays one segment, and a 50 ms timer pauses the player once it
 * reaches the segment's end. playerVideoCompose gathers the recorded PCM files and the gaps
 * between them and merges them into an MP4 on a worker thread. playerVideoUpload then sends the
 * result to cloud storage, falling back to a server upload on error. setmDubVideoPlayView and
 * setAudioRecordBridge must be called before playback and compose, because those paths dereference
 * both.
 */
package com.sybelio.library.dubandgrade.bridge;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.UploadResource;
import com.sybelio.download.UploadResourceParams;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.library.dialogs.DialogFactory;
import com.fenvetia.bedrock.R;
import com.sybelio.library.dubandgrade.bean.AdInfo;
import com.sybelio.library.dubandgrade.bean.CommonIconInfo;
import com.sybelio.library.dubandgrade.constant.DubingConstants;
import com.sybelio.library.dubandgrade.dialog.ComposeAndUploadDialogBuilder;
import com.sybelio.library.dubandgrade.manager.ADInfoManager;
import com.sybelio.library.dubandgrade.manager.CommonAliUploadManager;
import com.sybelio.library.dubandgrade.manager.DubbingSoftEncodeManager;
import com.sybelio.library.dubandgrade.statistics.DubStatistics;
import com.sybelio.library.dubandgrade.util.CommonDubFileUtil;
import com.sybelio.library.dubandgrade.view.JCUserActionAdd;
import com.sybelio.library.dubandgrade.view.StudentDubVideoPlayView;
import com.sybelio.library.dubandgrade.view.customview.DubCommonNormalAlertDialog;
import com.sybelio.library.dubandgrade.view.customview.DubYQZYDialog;
import com.sybelio.library.recordengine.bridge.AudioRecordBridge;
import com.sybelio.logger.YrLogger;
import com.sybelio.mix.library.util.CommonFileUtil;
import com.sybelio.mix.library.video.CommonAudioCodecMp3ToPcm;
import com.sybelio.mix.library.video.CommonMergeCollectManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Public entry points are normally called on the UI thread. Callbacks from downloaders, decoders,
 * the merger and uploaders arrive elsewhere and are moved onto the fragment's activity thread with
 * runOnUiThread; when the fragment has no activity, such results are dropped.
 */
public class DubAndGradeBridge implements IDubAndGradeInterface {

    /**
     * Log tag used by the playback paths.
     */
    public static final String DUBBING_DUB_BRAIDGE = "DubAndGradeBridge";
    /**
     * 1024 * 1024 * 200 = 209,715,200 bytes. initDownLoad and playerVideoCompose compare free
     * storage against it with <=, so having exactly this much free still shows the low-space
     * dialog and stops the operation.
     */
    public static final long SPACE_FREE_SIZE = 1024 * 1024 * 200;
    /**
     * 配音类型  1 观察模式
     */
    public static final int DUB_TYPE_ORIGIN = 1;
    /**
     * 配音类型  2 配音模式
     */
    public static final int DUB_TYPE_DUB = 2;
    /**
     * 配音类型  3 预览模式 播放合成后的视频
     */
    public static final int DUB_TYPE_PREVIEW = 3;
    /**
     * 配音类型  4 仅观看模式
     */
    public static final int DUB_TYPE_ONLY_SEE = 4;
    /**
     * 配音类型  5 关闭全屏
     */
    public static final int DUB_TYPE_CLOSE_FULL = 5;
    /**
     * Starting value of mCurrentType; it matches none of the DUB_TYPE_* values, so before
     * playerVideo runs, a close event takes the plain branch with no confirmation dialog.
     */
    public static final int TYPE_FULL = 0;//全屏

    /**
     * Error codes go into the "errCode" field of progress events as strings, built with errCode +
     * "".
     */
    public static final int ERROR_CODE_SUCCESS = 0;//成功
    public static final int ERROR_CODE_DOWNLOAD = 1;//下载失败
    public static final int ERROR_CODE_COMPOSE = 2;//合成失败
    public static final int ERROR_CODE_UPLOAD = 3;//上传失败

    /**
     * Values for the "state" field of the video-play JSON sent by videoStatus, progressVideo,
     * progressStatueVideo and the two close methods.
     */
    public static final String STATE_INIT = "init";
    public static final String STATE_PLAYTING = "playing";
    public static final String STATE_PAUSE = "paused";
    public static final String STATE_COMPLETE = "ended";
    public static final String STATE_UNLOAD = "unload";
    public static final String STATE_CLOSE = "close";

    /**
     * Compared case-insensitively with the request's "style"; on a match
     * startPlayVideoFromBeginning switches the view into live mode.
     */
    public static final String STYLE_LIVE = "LIVE";

    /**
     * Value of voiceDubbingModuleType for which leaving dub or preview mode skips the confirmation
     * dialog.
     */
    public static final String DUBBING_TYEP_17XUE = "17xue";

    /**
     * "state" value sent by startRecord with TYPE_SCORE_RECORD_PROGRESS.
     */
    public static final String RECORD_START = "begin";

    /**
     * uploadAudio picks the test endpoint when BaseAppInfoConfig reports server type "test", and
     * the production endpoint below for any other non-empty type.
     */
    public static final String UPLOAD_TEST = "http://upload.test.example/practice/uploadAudio";
    public static final String UPLOAD_PROD = "https://upload.example/practice/uploadAudio";

    /**
     * "what" value of the messages MyTimerTask posts; initResetTimer removes pending messages of
     * this kind.
     */
    public static final int HANDLE_WHAT_TYPE_PROGRESS = 1001;//timer 定时器Handle 的接收 type
    /**
     * Timer period in milliseconds, so the player can overshoot a segment's end by up to about one
     * period plus handler delay before it pauses.
     */
    public static final int HANDLE_TIMER_TIME = 50;// 循环的时间

    /**
     * Selects the upload-error dialog's buttons: uploadErrorSkip shows the cancel button, and
     * every other value hides it.
     */
    public enum DialogShowType {
        uploadErrorTry,
        uploadErrorSkip,
        submitErrorTry
    }

    /**
     * Start offset in seconds from the request's "seekStartTime" (default 0).
     * startPlayVideoFromBeginning applies it only when isSavePlayProgress is false.
     */
    private double seekStartTime;

    /**
     * 获取资源的回调函数
     */
    private GetResourcesObserver downLoadVideoObserver;
    /**
     * Used for the two-step video-plus-music download in dub mode; it is passed back to
     * CacheResource for each next item in mDownLoadInfoList.
     */
    private GetResourcesObserver downLoadVideoAndBgMusicObserver;


    /**
     * 内部视频播放类
     */
    private StudentDubVideoPlayView mDubVideoPlayView;

    /**
     * Timer and task are created together in initTimerProgress and cleared together in
     * initResetTimer, which checks only the timer for null.
     */
    private Timer mCurrentProgressTimer;
    private MyTimerTask mCurrentProgressTimerTask;


    /**
     * 合成上传的dialog
     */
    private ComposeAndUploadDialogBuilder mComposeAndUploadDialogBuilder;

    /**
     * 录音桥接类
     */
    private AudioRecordBridge mAudioRecordBridge;
    /**
     * 上下文
     */
    private Context mContext;


    /**
     * 当前播放器播放视频的地址(服务端->本地->url)
     */
    private String mCurrentVideoLocalPath = "";

    /**
     * 视频合成后的地址
     */
    private String mMergedVideoPath = "";

    /**
     * 当前播放器播放视频的地址(服务端返回)
     */
    private String mCurrentVideoUrl = "";

    /**
     * 当前的配音模式
     */
    private int mCurrentType = TYPE_FULL;

    /**
     * 当前配音的id
     */
    private String mDubbingID;

    /**
     * 当前配音的类型
     */

    private String mDubbingType = "";

    /**
     * 配音的视频名称
     */
    private String mDubbingVideoName = "";

    /**
     * Bucket config name sent to requestGetAliUploadParams in uploadAli; defaults to "homework"
     * and can be replaced with setBucketConfigName.
     */
    private String bucketConfigName = "homework";
    /**
     * Last positive player volume, saved when startPlayVideo mutes and restored when it unmutes; 0
     * means nothing is saved. release resets it.
     */
    private float mCurrentVolume = 0.0f;
    /**
     * End of the current segment in milliseconds, set by startPlayVideo and read by MyTimerTask on
     * the timer thread.
     */
    private int mCurrentEndTime;

    /**
     * From the request's "fullScreen"; selects the fullscreen layout in
     * startPlayVideoFromBeginning.
     */
    private boolean mIsFullScreen;

    /**
     * Ordered download queue for dub mode: the video first, then the background MP3.
     * mCurrentDowonUrlPostion is the index of the entry whose download is in flight.
     */
    private List<DownInfo> mDownLoadInfoList = new ArrayList<>();
    private int mCurrentDowonUrlPostion = 0;

    /**
     * Raw "style" string from the last playerVideo request; may be empty.
     */
    private String style;

    /**
     * One queued download: the URL and a DOWN_TYPE_* tag that decides the fixed file name the
     * cached file is copied to.
     */
    public static class DownInfo {
        public static final int DOWN_TYPE_VIDEO = 1;
        public static final int DOWN_TYPE_VIDEO_BG_MP3 = 2;

        public String downUrl;
        public int type;

        public DownInfo(String downUrl, int type) {
            this.downUrl = downUrl;
            this.type = type;
        }
    }

    /**
     * Runs every HANDLE_TIMER_TIME ms on the Timer's own thread. It only reads the shared player
     * position and posts a message; the pausing happens in handler on that handler's thread.
     */
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // Becomes 100 once the position reaches mCurrentEndTime. For an end time of 12.5 s,
            // mCurrentEndTime is 12500, so a position of 12510 ms posts 100 and 12400 posts 0.
            int endPercent = 0;
            if (
                    JCMediaManager.getInstance().simpleExoPlayer != null &&
                    (int) JCMediaManager.getInstance().simpleExoPlayer.getCurrentPosition() >= mCurrentEndTime) {
                endPercent = 100;
            }
            // A message is posted on every tick, even with 0; handler acts only on arg1 == 100. If
            // the player is not created, 0 is sent.
            Message message = new Message();
            message.what = HANDLE_WHAT_TYPE_PROGRESS;
            message.arg1 = endPercent;
            handler.sendMessage(message);
        }
    }

    /**
     * Listens to player events and turns them into caller callbacks and dialogs. playerVideo and
     * initVideoOnPauseVideo each install a fresh instance.
     */
    public class MyUserActionStandard implements JCUserActionStandard {

        private MyUserActionStandard() {
        }

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            // 103: 返回退出, 20303: 关闭按钮
            if (type == ON_CLICK_CLOSE || type == JCUserActionAdd.ON_CLICK_BTN_CLOSE) {
                // In dub mode a close is refused while isRecoding is true, which is set from
                // outside through setIsRecoding.
                if (mCurrentType == DUB_TYPE_DUB) {
                    //配音模式
                    if (isRecoding) {
                        YQZYToast.getCustomToast("正在录音请稍后再试").show();
                    } else {
                        //配音模式 并且没有在录音
                        if (!Utils.isStringEmpty(mDubbingType) && Utils.isStringEquals(mDubbingType, DUBBING_TYEP_17XUE)) {
                            //该类型不需要弹窗 直接退出
                            if (type == ON_CLICK_CLOSE) {
                                clickBackCloseVideo();//退出
                            } else {
                                clickCloseBtnVideo();
                            }
                        } else {
                            // Every other dubbing type asks for confirmation first. Confirming
                            // calls clickBackCloseVideo, so after the dialog even the close button
                            // reports the "unload" state.
                            quitDialogShow("正在配音，退出将丢失当前进度，\n是否确认退出？");
                        }
                    }
                    // This statistic is logged on every close attempt in dub mode, including
                    // refused or cancelled ones.
                    mCallBack.dubAndGradeStatistics(DubStatistics.MODULE_DUB_100_NEW, DubStatistics.OP_DUB_RETURN);
                } else if (mCurrentType == DUB_TYPE_PREVIEW) {
                    //预览模式
                    if (!Utils.isStringEmpty(mDubbingType) && Utils.isStringEquals(mDubbingType, DUBBING_TYEP_17XUE)) {
                        //该类型不需要弹窗 直接退出
                        if (type == ON_CLICK_CLOSE) {
                            clickBackCloseVideo();//退出
                        } else {
                            clickCloseBtnVideo();
                        }
                    } else {
                        // Preview mode plays the merged file; leaving without confirming in
                        // quitDialogShow keeps everything as is.
                        quitDialogShow("现在退出将无法保存视频，\n是否确认退出？");
                    }
                } else {
                    // Other modes exit at once: the back action reports "unload" and the close
                    // button reports "close".
                    if (type == ON_CLICK_CLOSE) {
                        clickBackCloseVideo();//退出
                    } else {
                        clickCloseBtnVideo();
                    }
                }

            } else if (type == ON_ENTER_FULLSCREEN) {
                //横屏
                mCallBack.dubAndGradeStatistics(DubStatistics.MODULE_DUB_100_NEW, DubStatistics.OP_DUB_FULLSCREEN);
                // The caller rotates the screen; this object only sends "landscape" or "portrait".
                mCallBack.dubSetScreenOrientation("landscape");
                // The title bar is shown only while in fullscreen and hidden again when fullscreen
                // is left.
                mDubVideoPlayView.mVideoTitleView.setVisibility(View.VISIBLE);
            } else if (type == ON_QUIT_FULLSCREEN) {
                //竖屏
                mCallBack.dubSetScreenOrientation("portrait");
                mDubVideoPlayView.mVideoTitleView.setVisibility(View.GONE);
            } else if (type == ON_PREPARED) {
                // In dub mode the download dialog stays up through the download and the PCM decode
                // and is closed here, once the player is prepared. The download-finished event is
                // also sent here, because the two-file observer does not send one.
                if (mCurrentType == DUB_TYPE_DUB) {
                    mComposeAndUploadDialogBuilder.dismissDownLoadingDialog();
                    mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, SOURCE_VIDEO_DOWNLOAD_FINISHED, "", ERROR_CODE_SUCCESS, true, ""));
                }
                // Every mode reports "init" when the player is prepared.
                progressStatueVideo(STATE_INIT);
            } else if (type == ON_PLAYING_PROGRESS) {
                // Progress is forwarded only while the shared player is set to play, so ticks
                // during a pause send nothing.
                if (JCMediaManager.getInstance().simpleExoPlayer != null && JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()) {
                    progressVideo();
                }
            } else if (type == ON_CLICK_PAUSE) {
                // Pause from the player's own button is reported the same way as a programmatic
                // pause.
                videoStatus(STATE_PAUSE);//视频暂停
            } else if (type == ON_AUTO_COMPLETE && mFragment != null && mFragment.getActivity() != null) {
                //播放完成
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Completion is posted to the UI thread; with no fragment or activity the
                        // event is not handled at all.
                        videoStatus(STATE_COMPLETE);
                    }
                });
            }
        }
    }


    /**
     * 缓冲时是否显示加载视图 以及暂停时的广告id
     */
    private boolean mAdLoadViewShow = false;
    /**
     * Ad-related options from the request, handed to ADInfoManager in playerVideo: whether a
     * loading view shows while buffering, and the ad id for the pause view.
     */
    private String mAdPauseViewId = "";
    /**
     * 是否保存播放进度
     */
    private boolean isSavePlayProgress;

    /**
     * The context and activity are read from the fragment once here, so the fragment should be
     * attached by now. Both observers are created once so that release can hand the same instances
     * to CacheResource to drop.
     */
    public DubAndGradeBridge(Fragment fragment, IDubAndGradeCallBack callBack) {
        mFragment = fragment;
        mContext = mFragment.getContext();
        mCallBack = callBack;
        ADInfoManager.getInstance().setCallBack(mCallBack);
        //初始化回调函数
        downLoadVideoObserver = new DownLoadVideoObserver();
        downLoadVideoAndBgMusicObserver = new DownLoadVideoAndBgMusicObserver();
        mComposeAndUploadDialogBuilder = new ComposeAndUploadDialogBuilder(fragment.getActivity());
    }


    /**
     * Download observer for observe mode: plays the cached file straight from the cache once it is
     * complete.
     */
    public class DownLoadVideoObserver implements GetResourcesObserver {
        @Override
        public void onResourcesCompleted(final String url, CompletedResource completedResource) {
            // Plays from the cache file itself rather than a copy; the dub-mode observer copies to
            // a fixed name instead.
            mCurrentVideoLocalPath = CacheResource.getInstance().getCacheFile(url).getAbsolutePath();
            startPlayVideoFromBeginning();
            mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, SOURCE_VIDEO_DOWNLOAD_FINISHED, "", ERROR_CODE_SUCCESS, true, ""));
        }

        @Override
        public void onResourcesError(String url, StatusMessage errorMessage) {
            // The failure text goes onto the player view, and the retry dialog starts the whole
            // initDownLoad over.
            mDubVideoPlayView.setDownLoadInfo("视频加载失败！");
            downLoadFailDialogShow("下载失败，是否重试？");
            mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, SOURCE_VIDEO_DOWNLOAD_ERROR, errorMessage.getStatusMessage(), ERROR_CODE_DOWNLOAD, false, ""));
        }


        @Override
        public void onProgress(int progress, String url) {
            // For example, progress 42 shows "视频正在加载42%" on the view.
            String progressInfo = "视频正在加载" + progress + "%";
            mDubVideoPlayView.setDownLoadInfo(progressInfo);
        }
    }

    /**
     * Downloads the queue one entry at a time and reuses itself as the observer for each request.
     * Each completion copies the cached file to a fixed name under dubing/currentVideo and moves
     * to the next entry. After the last one it decodes the background MP3 to PCM, and that decoder
     * then starts playback.
     */
    public class DownLoadVideoAndBgMusicObserver implements GetResourcesObserver {
        @Override
        public void onResourcesCompleted(final String url, CompletedResource completedResource) {
            try {
                String currentVideoPath = CommonDubFileUtil.getCommonDubFolderPath("dubing/currentVideo");
                String currentAudioPath;
                // The entry type is read with the index before it is incremented, so this relies
                // on completions arriving in the order they were requested.
                final int type = mDownLoadInfoList.get(mCurrentDowonUrlPostion).type;
                if (type == DownInfo.DOWN_TYPE_VIDEO) {
                    // Despite its name, currentAudioPath holds the video copy's destination here.
                    // The copy becomes mCurrentVideoLocalPath and later serves as the source video
                    // for compose.
                    currentAudioPath = currentVideoPath + File.separator + "current_video_mp4.mp4";
                    String originVideo = CacheResource.getInstance().getCacheFile(url).getAbsolutePath();
                    // The old copy is deleted first so nothing from a previous dubbing stays under
                    // the same fixed name.
                    CommonDubFileUtil.deleteFile(currentAudioPath);
                    CommonDubFileUtil.copyFile(originVideo, currentAudioPath);
                    mCurrentVideoLocalPath = currentAudioPath;
                } else if (type == DownInfo.DOWN_TYPE_VIDEO_BG_MP3) {
                    // The MP3 copy's fixed name is the exact input path that both PCM decoders
                    // read.
                    currentAudioPath = currentVideoPath + File.separator + "current_audio_mp3.mp3";
                    String originMp3 = CacheResource.getInstance().getCacheFile(url).getAbsolutePath();
                    CommonDubFileUtil.deleteFile(currentAudioPath);
                    CommonDubFileUtil.copyFile(originMp3, currentAudioPath);
                }
                // With the two-entry queue, the index goes 0 → 1 after the video and 1 → 2 after
                // the MP3, and 2 equals the list size, so decoding starts.
                mCurrentDowonUrlPostion++;
                // The stored soft-encode status is ORed with false, so the merge manager's
                // soft-decode flag follows the stored status. It is set after every completion but
                // consulted only after the last one.
                boolean softDecode = getSoftEncodeStatus(false);
                CommonMergeCollectManager.getInstance().setSoftDecode(softDecode);
                if (mCurrentDowonUrlPostion >= mDownLoadInfoList.size()) {//此时说明都下载完了
                    if (CommonMergeCollectManager.getInstance().isSoftDecode()) {
                        YrLogger.e("CommonDubFileUtil", "软解码");
                        backgroupLibmadAudioToPcm();
                    } else {
                        YrLogger.e("CommonDubFileUtil", "硬解码");
                        // The hardware path clears the stored soft-encode status before decoding,
                        // so later runs default to the hardware path unless something stores true
                        // again.
                        DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(false);
                        backgroupHardAudioToPcm();
                    }
                } else {
                    // Passing this means the next completion comes back here with the advanced
                    // index.
                    CacheResource.getInstance().getCacheResource(this, mDownLoadInfoList.get(mCurrentDowonUrlPostion).downUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
                downLoadFailDialogShow("下载失败，是否重试？");
                mComposeAndUploadDialogBuilder.dismissDownLoadingDialog();
                mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, SOURCE_VIDEO_DOWNLOAD_ERROR, e.toString(), ERROR_CODE_DOWNLOAD, false, ""));

            }

        }

        @Override
        public void onResourcesError(String url, StatusMessage errorMessage) {
            // A failure on either queued file closes the download dialog and offers a retry;
            // retrying rebuilds the queue from the video.
            downLoadFailDialogShow("下载失败，是否重试？");
            mComposeAndUploadDialogBuilder.dismissDownLoadingDialog();
            mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, SOURCE_VIDEO_DOWNLOAD_ERROR, errorMessage.getStatusMessage(), ERROR_CODE_DOWNLOAD, false, ""));
        }

        @Override
        public void onProgress(int progress, String url) {
        }


    }

    /**
     * Decodes the copied background MP3 into
     * dubing/mergeAudio/<mDubbingID>/current_origin_bg_pcm.pcm, the same path playerVideoCompose
     * later passes as the background track. Decoder callbacks are moved onto the UI thread;
     * success starts playback and failure shows the retry dialog.
     */
    private void backgroupHardAudioToPcm() {
        final String currentAudioPath = CommonDubFileUtil.getCommonDubFolderPath("dubing/currentVideo", "current_audio_mp3.mp3");
        String currentAudioPcmPath = CommonDubFileUtil.getCommonDubFolderPath("dubing/mergeAudio", mDubbingID) + File.separator + "current_origin_bg_pcm.pcm";
        // An existing PCM from an earlier run is deleted so the decoder writes a fresh file.
        CommonFileUtil.deleteFile(currentAudioPcmPath);
        CommonAudioCodecMp3ToPcm.getInstance().setIOFilePath(currentAudioPath, currentAudioPcmPath);
        CommonAudioCodecMp3ToPcm.getInstance().setOnCompleteListener(new CommonAudioCodecMp3ToPcm.OnCompleteListener() {
            @Override
            public void composeFail(final String errorMessage) {
                if (mFragment == null || mFragment.getActivity() == null) {
                    return;
                }
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downLoadFailDialogShow("下载失败，是否重试？");
                        mComposeAndUploadDialogBuilder.dismissDownLoadingDialog();
                        mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, SOURCE_VIDEO_DOWNLOAD_ERROR, errorMessage, ERROR_CODE_DOWNLOAD, false, ""));
                    }
                });
            }

            @Override
            public void composeSuccess() {
                if (mFragment == null || mFragment.getActivity() == null) {
                    return;
                }
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The decoder is released before playback starts; the soft-encode status
                        // is cleared again on success.
                        CommonAudioCodecMp3ToPcm.getInstance().release();
                        DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(false);
                        startPlayVideoFromBeginning();
                    }
                });
            }
        });
        // This path calls prapare before startAsync, and the libmad path calls only startAsync.
        CommonAudioCodecMp3ToPcm.getInstance().prapare();
        CommonAudioCodecMp3ToPcm.getInstance().startAsync();
    }

    /**
     * Same input, output and callbacks as the hardware path. It skips prapare and does not touch
     * the stored soft-encode status.
     */
    public void backgroupLibmadAudioToPcm() {
        final String currentAudioPath = CommonDubFileUtil.getCommonDubFolderPath("dubing/currentVideo", "current_audio_mp3.mp3");
        String currentAudioPcmPath = CommonDubFileUtil.getCommonDubFolderPath("dubing/mergeAudio", mDubbingID) + File.separator + "current_origin_bg_pcm.pcm";
        CommonFileUtil.deleteFile(currentAudioPcmPath);
        CommonAudioCodecMp3ToPcm.getInstance().setIOFilePath(currentAudioPath, currentAudioPcmPath);
        CommonAudioCodecMp3ToPcm.getInstance().setOnCompleteListener(new CommonAudioCodecMp3ToPcm.OnCompleteListener() {
            @Override
            public void composeFail(final String errorMessage) {
                if (mFragment == null || mFragment.getActivity() == null) {
                    return;
                }
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downLoadFailDialogShow("下载失败，是否重试？");
                        mComposeAndUploadDialogBuilder.dismissDownLoadingDialog();
                        mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, SOURCE_VIDEO_DOWNLOAD_ERROR, errorMessage, ERROR_CODE_DOWNLOAD, false, ""));
                    }
                });
            }

            @Override
            public void composeSuccess() {
                if (mFragment == null || mFragment.getActivity() == null) {
                    return;
                }
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonAudioCodecMp3ToPcm.getInstance().release();
                        startPlayVideoFromBeginning();
                    }
                });
            }
        });
        CommonAudioCodecMp3ToPcm.getInstance().startAsync();
    }


    /**
     * Checks every item in the JSON "audioList" for a recorded file, looked up by the item's "id"
     * through mAudioRecordBridge, and fills three lists in step. Items [1.5–3.5 s] and [5.0–7.25
     * s] give dataTimeMS [2000, 2250] and timeDistanceList [1500, 1500]. It returns false on the
     * first missing or absent file or on bad JSON, and the lists then hold only the items checked
     * so far.
     */
    public boolean isAllRecordCompleted(String scoreItemJson, List<String> pcmLocalPathList, List<Integer> timeDistanceList, List<Integer> dataTimeMS) {
        try {
            JSONObject item = new JSONObject(scoreItemJson);
            JSONArray data = new JSONArray(item.optString("audioList"));
            //遍历录音文件 看是否都录制完成了 然后获取path
            for (int k = 0; k < data.length(); k++) {
                JSONObject itemJsonObject = new JSONObject(data.get(k).toString());
                String id = itemJsonObject.optString("id");
                String localPath = mAudioRecordBridge.getLocalPath(id);
                // An empty path or a path whose file no longer exists both count as not recorded.
                if (Utils.isStringEmpty(localPath) || !CommonDubFileUtil.IsFileExists(localPath)) {
                    return false;
                }
                //时间从秒转为毫秒
                int startTime = (int) (itemJsonObject.optDouble("startTime") * 1000);
                int endTime = (int) (itemJsonObject.optDouble("endTime") * 1000);
                dataTimeMS.add(endTime - startTime);
                pcmLocalPathList.add(localPath);
                int differenceTime;
                // The first gap is measured from time 0, so a first item starting at 1.5 s gets a
                // 1500 ms gap.
                if (k <= 0) {
                    differenceTime = startTime;
                } else {
                    // The previous item is parsed again to read its end time; overlapping items
                    // give a negative gap.
                    JSONObject lastItemJsonObject = new JSONObject(data.get(k - 1).toString());
                    int lastUtteranceEndTime = (int) (lastItemJsonObject.optDouble("endTime") * 1000);
                    differenceTime = startTime - lastUtteranceEndTime;
                }
                timeDistanceList.add(differenceTime);
            }
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    /**
     * Values for the "state" field of TYPE_DUBBING_VIDEO_PROGRESS events, covering the download,
     * compose and upload stages.
     */
    public static final String SOURCE_VIDEO_DOWNLOADING = "sourceVideoDownLoading";//下载中
    public static final String SOURCE_VIDEO_DOWNLOAD_ERROR = "sourceVideoDownLoadError";//下载失败
    public static final String SOURCE_VIDEO_DOWNLOAD_FINISHED = "sourceVideoDownLoadFinished";//下载完成
    public static final String VIDEO_COMPOSING = "videoComposing";//合成中
    public static final String VIDEO_COMPOSE_ERROR = "videoComposeError";//合成失败
    public static final String VIDEO_COMPOSE_FINISHED = "videoComposeFinished";//合成完成
    public static final String VIDEO_UPLOADING = "videoUploading";//上传中
    public static final String VIDEO_UPLOAD_FINISHED = "videoUploadFinished";//上传完成
    public static final String VIDEO_UPLOAD_ERROR = "videoUploadError";//上传失败

    /**
     * Builds the progress event: id, state, errMsg, errCode as a string, success as a boolean and
     * url. Exceptions from put are swallowed, so a partial object can be returned; with org.json a
     * null id (before any playerVideo) leaves the "id" key out.
     */
    private JSONObject buildDubbingVideoProgressCallBackEventMessage(String id, String state, String errMsg, int errCode, boolean success, String url) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("state", state);
            params.put("errMsg", errMsg);
            params.put("errCode", errCode + "");
            params.put("success", success);
            params.put("url", url);
        } catch (Exception e) {
        }
        return params;
    }

    /**
     * URLs from the last playerVideo request, kept so the retry and Wi-Fi dialogs can start
     * initDownLoad again.
     */
    private String mDownLoadVideoUrl, mDownLoadBgUrl;

    /**
     * 初始化 下载的资源
     *
     * @param randVideoAndBg
     * @param randVideoAndBgMusic
     */
    private void initDownLoad(final String randVideoAndBg, String randVideoAndBgMusic) {
        //判断当前合成视频的SD卡是否充足200兆
        if (Utils.getSDCARDAvailableSize() <= SPACE_FREE_SIZE) {
            //小于200兆
            showDelConfirmDialog();
        } else {
            // Reached only when enough space is free; below the threshold, the low-space dialog is
            // the only result and nothing is downloaded or reported.
            mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, SOURCE_VIDEO_DOWNLOADING, "", ERROR_CODE_SUCCESS, true, ""));
            // Observe mode downloads just the video. Dub mode rebuilds the two-entry queue from
            // index 0 each time, so a retry downloads both files again. Any other mode does
            // nothing here.
            if (mCurrentType == DUB_TYPE_ORIGIN) {
                //观察模式
                CacheResource.getInstance().getCacheResource(downLoadVideoObserver, randVideoAndBg);
            } else if (mCurrentType == DUB_TYPE_DUB) {
                //配音模式 下载视频和背景音乐
                mDownLoadInfoList.clear();
                DownInfo downInfoVideo = new DownInfo(randVideoAndBg, DownInfo.DOWN_TYPE_VIDEO);
                DownInfo downInfoBgMusic = new DownInfo(randVideoAndBgMusic, DownInfo.DOWN_TYPE_VIDEO_BG_MP3);
                mDownLoadInfoList.add(downInfoVideo);
                mDownLoadInfoList.add(downInfoBgMusic);
                mCurrentDowonUrlPostion = 0;
                //先暂停
                initVideoOnPauseVideo();
                mComposeAndUploadDialogBuilder.showDownLoadingDialog();
                CacheResource.getInstance().getCacheResource(downLoadVideoAndBgMusicObserver, mDownLoadInfoList.get(mCurrentDowonUrlPostion).downUrl);
            }
        }
    }

    /**
     * 重置进度定时器
     */
    public void initResetTimer() {
        // Does nothing when no timer exists. Otherwise it stops the timer and removes queued
        // progress messages, so a 100 posted just before the reset cannot pause a newly started
        // segment. It also stops the view's own progress timer.
        if (mCurrentProgressTimer != null) {
            mCurrentProgressTimer.cancel();
            mCurrentProgressTimer.purge();
            mCurrentProgressTimer = null;
            handler.removeMessages(HANDLE_WHAT_TYPE_PROGRESS);
            mCurrentProgressTimerTask.cancel();
            mCurrentProgressTimerTask = null;
            mDubVideoPlayView.cancelProgressTimer();
        }
    }

    /**
     * 开启进度定时器
     */
    public void initTimerProgress() {
        // Resetting first keeps a single timer alive. The new task starts at once (delay 0) and
        // repeats every 50 ms.
        initResetTimer();
        mCurrentProgressTimer = new Timer();
        mCurrentProgressTimerTask = new MyTimerTask();
        mCurrentProgressTimer.schedule(mCurrentProgressTimerTask, 0, HANDLE_TIMER_TIME);
    }

    /**
     * Returns true whenever the stored status is true, and otherwise the given default; it behaves
     * as stored status OR mDefault.
     */
    public static boolean getSoftEncodeStatus(boolean mDefault) {
        boolean isDubbingSofteEncode = DubbingSoftEncodeManager.isDubbingSofteEncodeStatus();
        if (isDubbingSofteEncode) {
            return isDubbingSofteEncode;
        } else {
            return mDefault;
        }
    }

    /**
     * 开始播放加载好的数据
     */
    private void startPlayVideoFromBeginning() {
        // 2: 全屏 0: 普通
        int screen = JCVideoPlayer.SCREEN_LAYOUT_NORMAL;
        // Dub mode keeps the bottom and middle status views hidden, as playerVideo left them;
        // every other mode shows them.
        if (mCurrentType != DUB_TYPE_DUB) {
            mDubVideoPlayView.setIsShowBottomOrMiddStatus(true);
        }
        if (mIsFullScreen) {
            screen = JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN;
        }
        // Live mode is only switched on here, never off, so a later non-LIVE request does not
        // reset it in this method.
        if (STYLE_LIVE.equalsIgnoreCase(style)) {
            mDubVideoPlayView.setLiveMode(true);
        }
        // The path is a local file in observe, dub and preview modes, and the raw URL in only-see
        // and unknown modes.
        mDubVideoPlayView.setUp(mCurrentVideoLocalPath, screen, mDubbingVideoName);

        // When progress is not being saved, playback starts at seekStartTime: 2.5 s becomes 2500
        // ms. The value is stored on the view and, if the shared player already exists, also
        // sought directly. With saved progress, no seek happens here.
        if (!isSavePlayProgress) {
            int startTime = (int) (1000 * seekStartTime);
            mDubVideoPlayView.seekToInAdvance = startTime;
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                JCMediaManager.getInstance().simpleExoPlayer.seekTo(startTime);
            }
        }
        YrLogger.e(DUBBING_DUB_BRAIDGE, "startPlayVideoFromBeginning-----------1" + mIsFullScreen);
        mDubVideoPlayView.start();
    }

    /**
     * 关闭视频的播放
     */
    private void cleanVideo() {
        // Leaves fullscreen first, then either clears the view or saves progress under its current
        // url, depending on isSavePlayProgress. It then hides the view and releases all players.
        YrLogger.e("dubbing", "cleanVideo");
        if (mDubVideoPlayView != null) {
            initBackPress();
            if (!isSavePlayProgress) {
                mDubVideoPlayView.cleanAllInfo();
            } else {
                mDubVideoPlayView.saveProgress(mDubVideoPlayView.url);
            }
            mDubVideoPlayView.cancelProgressTimer();
            mDubVideoPlayView.setVisibility(View.GONE);
        }
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 全屏时先退出全屏
     */
    private void initBackPress() {
        // backPress runs only in fullscreen, and its exceptions are logged and ignored so that
        // closing can continue.
        YrLogger.e("dubbing", "initBackPress");
        if (mDubVideoPlayView != null) {
            if (mDubVideoPlayView.currentScreen == JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                try {
                    mDubVideoPlayView.backPress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 清除合成相关目录下的所有文件
     */
    private void deleteAllResourceFile() {
        // Deletes on a separate thread. mDubbingID is read when the thread runs, not when this is
        // called, so a new playerVideo in between changes which merge folder is emptied.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String mergeMp3Path = CommonDubFileUtil.getCommonDubFolderPath("dubing/mergeAudio", mDubbingID);
                String completeMp3Path = CommonDubFileUtil.getCommonDubFolderPath("dubing/completeAudio");
                CommonDubFileUtil.deleteAllResourceFile(mergeMp3Path);
                CommonDubFileUtil.deleteAllResourceFile(completeMp3Path);
            }
        }).start();
    }


    /**
     * Runs on the worker thread started by playerVideoCompose. It deletes an old output, passes
     * the merge manager the background PCM, the recorded PCM list with its gaps, the intermediate
     * mixed path, the source video and the output path, then sets the per-clip durations. The
     * listener is registered before mergePcmToMp4 starts the merge.
     */
    public void mergeAudioToMp4(final String originVideoPath,
                                final String originMp3Path,
                                final String mergeMp3Path,
                                final String combineMp4Path,
                                final List<String> pcmLocalPathList,
                                final List<Integer> timeDistanceList,
                                final List<Integer> dataTimeMS) {
        //删除已存在的 combineMp4Path
        CommonDubFileUtil.deleteFile(combineMp4Path);
        // 合成 mp4
        CommonMergeCollectManager.getInstance().initMergeMp4Params(originMp3Path, pcmLocalPathList, timeDistanceList, mergeMp3Path, originVideoPath, combineMp4Path);
        //设置每段录音的时长
        CommonMergeCollectManager.getInstance().setInitDataTimeMs(dataTimeMS);
        CommonMergeCollectManager.getInstance().setCommonMergeCollectListener(new CommonMergeCollectManager.CommonMergeCollectInterface() {
                                                                                  @Override
                                                                                  public void composeFail(final String errorMessage) {
                                                                                      // Results arrive off the UI thread and are moved
                                                                                      // onto it; with no fragment or activity, the result
                                                                                      // is dropped.
                                                                                      if (mFragment == null || mFragment.getActivity() == null) {
                                                                                          return;
                                                                                      }
                                                                                      mFragment.getActivity().runOnUiThread(new Runnable() {
                                                                                          @Override
                                                                                          public void run() {
                                                                                              // A failed merge is reported with ERROR_CODE_COMPOSE
                                                                                              // (2) and the merger's message, after the loading
                                                                                              // dialog closes.
                                                                                              mCallBack.dubAndGradeStatistics(DubStatistics.MODULE_DUB_100, DubStatistics.OP_DUB_COMPOSE_FAIL);
                                                                                              mComposeAndUploadDialogBuilder.dismissLoadingDialog();
                                                                                              YQZYToast.getCustomToast("合成音频失败,请重新合成").show();
                                                                                              mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_COMPOSE_ERROR, errorMessage, ERROR_CODE_COMPOSE, false, ""));
                                                                                          }
                                                                                      });
                                                                                  }

                                                                                  @Override
                                                                                  public void composeSuccess() {
                                                                                      if (mFragment == null || mFragment.getActivity() == null) {
                                                                                          return;
                                                                                      }
                                                                                      mFragment.getActivity().runOnUiThread(new Runnable() {
                                                                                          @Override
                                                                                          public void run() {
                                                                                              // Success only closes the dialog and reports; the
                                                                                              // output path was stored in mMergedVideoPath before
                                                                                              // the merge started.
                                                                                              mComposeAndUploadDialogBuilder.dismissLoadingDialog();
                                                                                              mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_COMPOSE_FINISHED, "", ERROR_CODE_SUCCESS, true, ""));

                                                                                          }
                                                                                      });

                                                                                  }
                                                                              }
        );
        CommonMergeCollectManager.getInstance().mergePcmToMp4();
    }


    /**
     * 播放器的播放
     *
     * @param playerVideoParams json数据
     */
    public void playerVideo(String playerVideoParams) {

        // Nothing happens until setmDubVideoPlayView has supplied a view.
        if (mDubVideoPlayView == null) {
            return;
        }

        //清空之前的广告配置
        ADInfoManager.getInstance().clearInfo();
        // Fullscreen is left before the new request is set up; with empty params this and the ad
        // reset are all that happen.
        initBackPress();
        if (!Utils.isStringEmpty(playerVideoParams)) {
            try {
                JSONObject item = new JSONObject(playerVideoParams);
                // "urlList" holds a JSON array as a string, and only its first element is used as
                // the video. An empty array leaves the video URL empty and mCurrentVideoUrl
                // unchanged from the previous request.
                JSONArray data = new JSONArray(item.optString("urlList"));
                String randVideoAndBg = "";

                if (data.length() != 0) {
                    //获取真正的 video的视频
                    randVideoAndBg = data.get(0).toString();
                    //将URL记录下来
                    mCurrentVideoUrl = randVideoAndBg;
                }


                // A missing "voiceDubbingType" reads as 0, which matches no DUB_TYPE_* value and
                // falls through to direct playback.
                int dubType = item.optInt("voiceDubbingType");
                boolean isFullScreen = item.optBoolean("fullScreen");
                String randVideoAndBgMusic = item.optString("backMusicUrl");
                String dubbingId = item.optString("id");
                // The id becomes a folder name under dubing/mergeAudio and part of a file name
                // under dubing/completeAudio, so it must be a single file name. A rejected id
                // throws into the catch below; it is checked before any field is assigned, so the
                // state from the previous request stays.
                if (!isPlainFileName(dubbingId)) {
                    throw new JSONException("id is not a file name: " + dubbingId);
                }
                String dubbingType = item.optString("voiceDubbingModuleType");
                String videoName = item.optString("title");
                // Optional fields fall back to: no saved progress, start at 0 s, no buffering
                // loading view and an empty pause ad id.
                isSavePlayProgress = item.optBoolean("isSavePlayProgress", false);
                seekStartTime = item.optDouble("seekStartTime", 0);
                mAdLoadViewShow = item.optBoolean("bufferingShowVipLoadingView", false);
                mAdPauseViewId = item.optString("pauseArtId", "");

                style = item.optString("style");
                //广告信息
                try {
                    // The whole request is parsed again with Gson as icon info; a parse failure is
                    // logged and playback continues.
                    CommonIconInfo iconInfo = GsonUtils.getGsson().fromJson(playerVideoParams, CommonIconInfo.class);
                    ADInfoManager.getInstance().setIconInfo(iconInfo);
                    YrLogger.e("updateIconView", playerVideoParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Request state is committed only after every field has been parsed.
                mCurrentType = dubType;
                mIsFullScreen = isFullScreen;
                mDubbingID = dubbingId;
                mDubbingType = dubbingType;
                mDownLoadVideoUrl = randVideoAndBg;
                mDownLoadBgUrl = randVideoAndBgMusic;
                mDubbingVideoName = videoName;
                mDubVideoPlayView.setJcUserAction(new MyUserActionStandard());
                mDubVideoPlayView.setIsShowBottomOrMiddStatus(false);
                mDubVideoPlayView.showCurrentAltumBgImage(false );


                ADInfoManager.getInstance().setAdViewParams(mAdLoadViewShow, mAdPauseViewId);

                // Observe and dub modes download first. On a non-Wi-Fi connection, when more than
                // a day has passed since the last prompt, a confirmation comes first. With no
                // network at all the download is attempted directly.
                if (mCurrentType == DUB_TYPE_ORIGIN || mCurrentType == DUB_TYPE_DUB) {
                    //观察模式或者配音模式 先下载缓存
                    if (NetworkUtils.isNetworkAvailable() &&
                            !Utils.isStringEquals("wifi", NetworkUtils.getCurrentNetType(mContext)) &&
                            isTimeOutTip()) {//不是Wifi
                        showCheckWifiDialog(mContext.getResources().getString(R.string.dubing_h5_check_wifi));
                    } else {
                        initDownLoad(mDownLoadVideoUrl, mDownLoadBgUrl);
                    }
                } else if (mCurrentType == DUB_TYPE_PREVIEW) {
                    // Preview plays the file from the last playerVideoCompose; if none ran since
                    // construction, the path is empty.
                    mCurrentVideoLocalPath = mMergedVideoPath;
                    YrLogger.e(DUBBING_DUB_BRAIDGE, "startPlayVideoFromBeginning-----------DUB_TYPE_PREVIEW");
                    startPlayVideoFromBeginning();
                } else if (mCurrentType == DUB_TYPE_ONLY_SEE) {
                    //直接播放
                    mCurrentVideoLocalPath = mDownLoadVideoUrl;
                    // Only-see mode streams the URL without caching.
                    startPlayVideoFromBeginning();
                } else {
                    //直接播放
                    mCurrentVideoLocalPath = mDownLoadVideoUrl;
                    startPlayVideoFromBeginning();
                }

                // The view becomes visible in every branch, even while a download or a dialog is
                // still pending.
                mDubVideoPlayView.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 配音id 会作为目录名和文件名使用, 只能是单个文件名
     */
    private static boolean isPlainFileName(String name) {
        // Rejects forward and back slashes, the platform separator, and the names "." and "..":
        // "abc123" passes and "../x" fails.
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && name.indexOf(File.separatorChar) < 0
                && !name.equals(".") && !name.equals("..");
    }

    @Override
    public void videoH5ShowAd(String adJson) {
        // An empty string is ignored; a parsed ad is stored only when a player view exists, and
        // the callback is registered again alongside it. Gson errors are logged.
        try {
            if (!Utils.isStringEmpty(adJson)) {
                AdInfo adInfo = GsonUtils.getGsson().fromJson(adJson, AdInfo.class);
                if (adInfo != null && mDubVideoPlayView != null) {
                    ADInfoManager.getInstance().setAdInfo(adInfo);
                    ADInfoManager.getInstance().setCallBack(mCallBack);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放器视频指定开始点 以及结束点
     *
     * @param playerVideoParams json数据
     */

    @Override
    public void playerVideoSeekTime(String playerVideoParams) {
        // Times come in seconds. A missing "volume" reads as -1 and keeps the sound on; only
        // exactly 0 mutes. A missing startTime becomes NaN and then 0 ms in startPlayVideo.
        if (!Utils.isStringEmpty(playerVideoParams)) {
            try {
                JSONObject item = new JSONObject(playerVideoParams);
                double seekStartTime = item.optDouble("startTime");
                double seekStopTime = item.optDouble("endTime");
                double volume = item.optDouble("volume", -1);//默认为-1 volume==0 时静音
                boolean isVolume = volume == 0d ? false : true;
                startPlayVideo(seekStartTime, seekStopTime, isVolume);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 播放器视频合成（录音走缓存）
     *
     * @param scoreItemJson json数据
     */
    @Override
    public void playerVideoCompose(String scoreItemJson) {
        //判断当前合成视频的SD卡是否充足200兆
        if (Utils.getSDCARDAvailableSize() <= SPACE_FREE_SIZE) {
            // Low storage shows the dialog and sends no compose event.
            showDelConfirmDialog();
        } else {
            if (!Utils.isStringEmpty(scoreItemJson)) {
                final List<String> pcmLocalPathList = new ArrayList<>();
                final List<Integer> timeDistanceList = new ArrayList<>();
                final List<Integer> dataTimeMS = new ArrayList<>();
                // The composing event and the loading dialog come before validation, so the
                // failure branch below must close the dialog and send the error.
                mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_COMPOSING, "", ERROR_CODE_SUCCESS, true, ""));
                mComposeAndUploadDialogBuilder.showLoadingDialog("正在合成,请稍等...");
                boolean isAllComplete = isAllRecordCompleted(scoreItemJson, pcmLocalPathList, timeDistanceList, dataTimeMS);
                if (isAllComplete) {
                    //上次合成的地址和配音id 拼接新合成的地址
                    final String originVideoMp4Path = mCurrentVideoLocalPath;
                    // Same path the PCM decoders write to, so the background download and decode
                    // must have finished first.
                    final String originBgMp3Path = CommonDubFileUtil.getCommonDubFolderPath("dubing/mergeAudio", mDubbingID) + File.separator + "current_origin_bg_pcm.pcm";
                    final String mergeMp3Path = CommonDubFileUtil.getCommonDubFolderPath("dubing/mergeAudio", mDubbingID) + File.separator + "current_merge_bg_pcm.pcm";
                    // For id "abc", the output is dubing/completeAudio/abc.mp4.
                    final String combineMp4Path = CommonDubFileUtil.getCommonDubFolderPath("dubing/completeAudio") + File.separator + mDubbingID + ".mp4";
                    //将合成的视频地址记录下来
                    mMergedVideoPath = combineMp4Path;

                    //合成
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The merge is started off the UI thread; its listener brings the
                            // result back to the UI thread.
                            mergeAudioToMp4(originVideoMp4Path, originBgMp3Path, mergeMp3Path, combineMp4Path, pcmLocalPathList, timeDistanceList, dataTimeMS);
                        }
                    }).start();
                } else {
                    // Fires when a recording is missing or the JSON is bad; nothing is merged.
                    mCallBack.dubAndGradeStatistics(DubStatistics.MODULE_DUB_100, DubStatistics.OP_DUB_COMPOSE_FAIL);
                    mComposeAndUploadDialogBuilder.dismissLoadingDialog();
                    YQZYToast.getCustomToast("合成音频失败,请重新合成").show();
                    mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_COMPOSE_ERROR, "isAllRecordCompleted return false", ERROR_CODE_COMPOSE, false, ""));
                }
            }
        }
    }


    /**
     * 播放器视频上传（录音走缓存）
     *
     * @param scoreItemJson json数据
     */
    @Override
    public void playerVideoUpload(String scoreItemJson) {
        try {
            //判断是上传到服务器还是阿里云
            JSONObject item = new JSONObject(scoreItemJson);
            // A true "dubbing_asyn_syn" uploads to the server; false or missing uploads to cloud
            // storage. The flag is kept so retries from the error dialog go to the same target.
            isUploadToServer = item.optBoolean("dubbing_asyn_syn");
            mComposeAndUploadDialogBuilder.showLoadingDialog("正在上传");
            mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_UPLOADING, "", ERROR_CODE_SUCCESS, true, ""));
            if (isUploadToServer) {
                uploadAudio();
            } else {
                uploadAli();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Bad JSON counts as an upload failure and raises the retry dialog.
            updateCommitFialedCountShowDialog(false);
            mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_UPLOAD_ERROR, e.toString(), ERROR_CODE_UPLOAD, false, ""));
        }

    }

    /**
     * 是否上传到自己的服务器
     */
    private boolean isUploadToServer;
    /**
     * Consecutive upload failures; reset by a success or by release.
     */
    private int failedCount = 0;//当前失败次数

    /**
     * Always closes the loading dialog. Failures 1 and 2 show a retry-only dialog; from the third
     * on, while failures continue, the dialog also offers cancel.
     */
    private void updateCommitFialedCountShowDialog(boolean mIsSuccess) {
        mComposeAndUploadDialogBuilder.dismissLoadingDialog();
        if (mIsSuccess) {
            failedCount = 0;
        } else {
            mCallBack.dubAndGradeStatistics(DubStatistics.MODULE_DUB_100, DubStatistics.OP_DUB_UPLOAD_FAIL);
            failedCount++;
            if (failedCount >= 3) {
                //如果大于等于3次的话
                uploadErrorDialogShow("提交持续失败，是否继续重试？", DialogShowType.uploadErrorSkip);
            } else {
                uploadErrorDialogShow("提交失败，请重试", DialogShowType.uploadErrorTry);
            }
        }
    }

    /**
     * 是否正在录音
     */

    private boolean isRecoding = false;

    /**
     * 开始录音
     */
    public void startRecord() {
        // Only tells the caller that recording of the current id begins; the recording itself is
        // not started here.
        JSONObject params = new JSONObject();
        try {
            params.put("id", mDubbingID);
            params.put("state", RECORD_START);
        } catch (Exception e) {
        }
        mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_SCORE_RECORD_PROGRESS, params);
    }

    /**
     * 阿里云上传
     */
    public void uploadAli() {
        //阿里上传代理
        CommonAliUploadManager.getInstance().setCurrentDubingId(mDubbingID);
        // Uploads mMergedVideoPath, the merged MP4, unlike uploadAudio, which sends the merge
        // manager's AAC path.
        CommonAliUploadManager.getInstance().setUploadFilePath(mMergedVideoPath);
        CommonAliUploadManager.getInstance().setAliCallBackListener(new CommonAliUploadManager.AliCallbackListener() {
            // A cloud error is not counted as a failure; it falls back to uploadAudio on the UI
            // thread, which counts its own result.
            @Override
            public void requestError(int errorTimes, String errorMessage) {
                //走服务器上传
                if (mFragment == null || mFragment.getActivity() == null) {
                    return;
                }
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadAudio();
                    }
                });

            }

            @Override
            public void requestOnProgress(final int progress) {

                if (mFragment == null || mFragment.getActivity() == null) {
                    return;
                }
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, progress 60 shows "正在上传60%，请稍后...".
                        mComposeAndUploadDialogBuilder.setDialogText("正在上传" + progress + "%，请稍后...");
                    }
                });

            }

            @Override
            public void requestSuccess(String uploadKey, final String aliPath) {
                if (mFragment == null || mFragment.getActivity() == null) {
                    return;
                }
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success resets the failure count, deletes the merge and output folders,
                        // and returns the storage path as "url".
                        updateCommitFialedCountShowDialog(true);
                        deleteAllResourceFile();
                        mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_UPLOAD_FINISHED, "", ERROR_CODE_SUCCESS, true, aliPath));
                    }
                });

            }
        });
        //获取上传参数
        CommonAliUploadManager.getInstance().requestGetAliUploadParams(bucketConfigName);
    }

    /**
     * 服务器代码上传
     */
    public void uploadAudio() {
        // With an empty server type the URL stays empty; the value "test" picks the test endpoint
        // and any other value picks production.
        String uploadAudioUrl = "";
        String type = BaseAppInfoConfig.getAppServerType();
        if (!Utils.isStringEmpty(type)) {
            if (type.equals("test")) {
                //测试
                uploadAudioUrl = UPLOAD_TEST;
            } else {
                uploadAudioUrl = UPLOAD_PROD;
            }
        }
        UploadResourceParams uploadParams = new UploadResourceParams();
        uploadParams.setmUrl(uploadAudioUrl);
        // The file sent is the merge manager's AAC output, under the form field "file".
        uploadParams.addFilePair("file", CommonMergeCollectManager.getInstance().getaacPath());
        //增加参数
        String sessionKey = SharedPreferencesManager.getString("shared_preferences_set",
                "login_session_key", "");
        // The login session key is added only when one is stored.
        if (!Utils.isStringEmpty(sessionKey)) {
            uploadParams.addStringPair("session_key", sessionKey);
        }
        UploadResource.getInstance().getUploadResource(new GetResourcesObserver() {
            @Override
            public void onProgress(final int progress, String url) {
                if (mFragment == null || mFragment.getActivity() == null) {
                    return;
                }
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mComposeAndUploadDialogBuilder.setDialogText("正在上传" + progress + "%，请稍后...");
                    }
                });

            }

            @Override
            public void onResourcesCompleted(String url, final CompletedResource completedResource) {
                if (mFragment == null || mFragment.getActivity() == null) {
                    return;
                }
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success requires a response body whose JSON has a non-empty "audio_url";
                        // an empty body, unparsable JSON or an empty URL each count as one
                        // failure.
                        if (completedResource != null && !Utils.isStringEmpty(completedResource.getData())) {
                            try {
                                JSONObject resultJson = new JSONObject(completedResource.getData());
                                String audioUrl = resultJson.optString("audio_url");
                                if (!Utils.isStringEmpty(audioUrl)) {
                                    updateCommitFialedCountShowDialog(true);
                                    deleteAllResourceFile();
                                    mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_UPLOAD_FINISHED, "", ERROR_CODE_SUCCESS, true, audioUrl));
                                } else {
                                    updateCommitFialedCountShowDialog(false);
                                    mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_UPLOAD_ERROR, "return url is empty", ERROR_CODE_UPLOAD, false, ""));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                updateCommitFialedCountShowDialog(false);
                                mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_UPLOAD_ERROR, e.toString(), ERROR_CODE_UPLOAD, false, ""));
                            }
                        } else {
                            updateCommitFialedCountShowDialog(false);
                            mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_UPLOAD_ERROR, "response is empty", ERROR_CODE_UPLOAD, false, ""));
                        }
                    }
                });

            }

            @Override
            public void onResourcesError(String url, final StatusMessage errorMessage) {
                if (mFragment == null || mFragment.getActivity() == null) {
                    return;
                }
                mFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Transport errors count as a failure and pass the status message on in
                        // errMsg.
                        updateCommitFialedCountShowDialog(false);
                        mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS, buildDubbingVideoProgressCallBackEventMessage(mDubbingID, VIDEO_UPLOAD_ERROR, errorMessage.getStatusMessage(), ERROR_CODE_UPLOAD, false, ""));
                    }
                });
            }
        }, uploadParams);
    }

    /**
     * 释放
     */
    public void release() {
        // Stops the segment timer, asks CacheResource to drop both download observers, removes the
        // decoder listener, resets the failure count and saved volume, deletes the working
        // folders, closes the player and clears ad info.
        initResetTimer();
        CacheResource.getInstance().clearResourcesObserver(downLoadVideoObserver);
        CacheResource.getInstance().clearResourcesObserver(downLoadVideoAndBgMusicObserver);
        CommonAudioCodecMp3ToPcm.getInstance().setOnCompleteListener(null);
        CommonAudioCodecMp3ToPcm.getInstance().setOnCompleteListener(null);
        failedCount = 0;
        mCurrentVolume = 0f;
        deleteAllResourceFile();
        cleanVideo();
        ADInfoManager.getInstance().clearInfo();
    }

    /**
     * 视频播放器播放视频（暂停视频）
     *
     * @param status 视频的状态
     */
    public void videoStatus(String status) {
        // Position and duration are divided by 1000 before sending; a JSON error still sends the
        // partial object.
        JSONObject params = new JSONObject();
        try {
            params.put("url", mCurrentVideoUrl);
            params.put("state", status);
            params.put("currentTime", mDubVideoPlayView.getCurrentPosition() / 1000);
            params.put("duration", mDubVideoPlayView.getDuration() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mCallBack != null) {
            mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_VIDEO_PLAY_PROGRESS, params);
        }
    }


    /**
     * Used by background callbacks to reach the UI thread and by initVideoOnPauseVideo to check
     * attachment.
     */
    private Fragment mFragment;

    /**
     * Like videoStatus with the "playing" state, plus "fullScreen" and an "orientation" of 1 in
     * fullscreen and 0 otherwise.
     */
    public void progressVideo() {
        JSONObject params = new JSONObject();
        try {
            params.put("url", mCurrentVideoUrl);
            params.put("state", STATE_PLAYTING);//playing
            params.put("currentTime", mDubVideoPlayView.getCurrentPosition() / 1000);
            params.put("duration", mDubVideoPlayView.getDuration() / 1000);
            if (mDubVideoPlayView.currentScreen == JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                //当前是全屏状态
                params.put("fullScreen", true);
                params.put("orientation", 1);
            } else {
                params.put("fullScreen", false);
                params.put("orientation", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mCallBack != null) {
            mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_VIDEO_PLAY_PROGRESS, params);
        }
    }

    /**
     * 视频播放器播放视频（暂停视频）
     *
     * @param status 视频的状态
     */
    public void progressStatueVideo(String status) {
        // Builds the same payload as videoStatus; used for the "init" state when the player is
        // prepared.
        JSONObject params = new JSONObject();
        try {
            params.put("url", mCurrentVideoUrl);
            params.put("state", status);
            params.put("currentTime", mDubVideoPlayView.getCurrentPosition() / 1000);
            params.put("duration", mDubVideoPlayView.getDuration() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mCallBack != null) {
            mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_VIDEO_PLAY_PROGRESS, params);
        }
    }

    /**
     * 退出确认弹窗
     */
    public void quitDialogShow(String title) {
        // The exit statistic is logged when the dialog opens, before the user chooses. The dialog
        // cannot be dismissed by back or an outside touch, only with its buttons.
        mCallBack.dubAndGradeStatistics(DubStatistics.MODULE_DUB_100, DubStatistics.OP_DUB_BACK);
        final Dialog mDialog = new Dialog(mContext, R.style.dubing_h5_define_dialog_style);
        View root = LayoutInflater.from(mContext).inflate(R.layout.dubing_h5_grade_quit_dialog, null);
        final Button btn_no = (Button) root.findViewById(R.id.dubing_btn_text_no);
        final Button btn_ok = (Button) root.findViewById(R.id.dubing_btn_text_ok);
        btn_no.setText("取消");
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // Confirming reports "unload" through clickBackCloseVideo; the caller performs the
                // actual teardown.
                clickBackCloseVideo();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        TextView titleText = (TextView) root.findViewById(R.id.dubing_define_alert_title);
        titleText.setText(title);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(root);
        mDialog.show();
    }

    /**
     * 下载失败弹窗
     */
    public void downLoadFailDialogShow(String title) {
        //错误弹窗
        final Dialog mDialog = new Dialog(mContext, R.style.dubing_h5_define_dialog_style);
        View root = LayoutInflater.from(mContext).inflate(R.layout.dubing_h5_grade_alert_dialog, null);
        ImageView dubTitleStatusImg = (ImageView) root.findViewById(R.id.dub_title_status_img);
        final Button btn_no = (Button) root.findViewById(R.id.dubing_btn_text_no);
        final Button btn_ok = (Button) root.findViewById(R.id.dubing_btn_text_ok);
        btn_no.setText("取消");
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // Retry runs initDownLoad again with the stored URLs, repeating the space check
                // and, in dub mode, both downloads.
                initDownLoad(mDownLoadVideoUrl, mDownLoadBgUrl);
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // Cancel reports "unload", the same as a back exit.
                clickBackCloseVideo();
            }
        });

        dubTitleStatusImg.setVisibility(View.VISIBLE);
        dubTitleStatusImg.setImageResource(R.drawable.dubing_h5_error);
        btn_no.setVisibility(View.VISIBLE);
        TextView titleText = (TextView) root.findViewById(R.id.dubing_define_alert_title);
        titleText.setText(title);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(root);
        mDialog.show();
    }

    /**
     * 上传失败弹窗
     */
    public void uploadErrorDialogShow(String title, DialogShowType mDialogShowType) {
        //错误弹窗
        final Dialog mDialog = new Dialog(mContext, R.style.dubing_h5_define_dialog_style);
        View root = LayoutInflater.from(mContext).inflate(R.layout.dubing_h5_grade_alert_dialog, null);
        ImageView dubTitleStatusImg = (ImageView) root.findViewById(R.id.dub_title_status_img);
        final Button btn_no = (Button) root.findViewById(R.id.dubing_btn_text_no);
        final Button btn_ok = (Button) root.findViewById(R.id.dubing_btn_text_ok);
        btn_no.setText("取消");
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // Retry shows the loading dialog again and goes to the target chosen in
                // playerVideoUpload.
                mComposeAndUploadDialogBuilder.showLoadingDialog("正在上传");
                if (isUploadToServer) {
                    uploadAudio();
                } else {
                    uploadAli();
                }
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                clickBackCloseVideo();
            }
        });

        dubTitleStatusImg.setVisibility(View.VISIBLE);
        dubTitleStatusImg.setImageResource(R.drawable.dubing_h5_error);
        // The cancel button is visible only in the skip variant, from the third consecutive
        // failure on.
        if (mDialogShowType == DialogShowType.uploadErrorSkip) {
            btn_no.setVisibility(View.VISIBLE);
        } else {
            btn_no.setVisibility(View.GONE);
        }
        TextView titleText = (TextView) root.findViewById(R.id.dubing_define_alert_title);
        titleText.setText(title);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(root);
        mDialog.show();
    }


    /**
     * Created during field setup with no Looper argument, so it runs on the looper of the thread
     * that builds this bridge. On a 100 message it pauses the player and stops the timer, which
     * ends a segment.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == HANDLE_WHAT_TYPE_PROGRESS) {
                if (msg.arg1 == 100) {
                    initVideoOnPauseVideo();
                    initResetTimer();
                }
            }
        }
    };

    public void initVideoOnPauseVideo() {
        // Skipped when the fragment is not attached. It pauses only a playing player and reports
        // "paused", and it installs a fresh listener on every call.
        if (!mFragment.isAdded()) {
            return;
        }
        if (mDubVideoPlayView != null) {
            try {
                if (JCMediaManager.getInstance().simpleExoPlayer != null && JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()) {
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
                    mDubVideoPlayView.updatePause();
                    videoStatus(STATE_PAUSE);
                }
                mDubVideoPlayView.setJcUserAction(new MyUserActionStandard());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts seconds to milliseconds, e.g. 3.2 to 3200, and saves the end time for the timer. If
     * the shared player exists it seeks and resumes; otherwise the view starts a new one.
     */
    public void startPlayVideo(double seekStartTime, double seekStopTime, boolean volume) {
        int beginTime = (int) (seekStartTime * 1000);
        mCurrentEndTime = (int) (seekStopTime * 1000);
        mDubVideoPlayView.seekToInAdvance = beginTime;
        if (JCMediaManager.getInstance().simpleExoPlayer != null) {
            JCMediaManager.getInstance().simpleExoPlayer.seekTo(beginTime);
            JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(true);
            mDubVideoPlayView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PLAYING);
            YrLogger.e(DUBBING_DUB_BRAIDGE, "startPlayVideo-----------1--begin:" + beginTime);
        } else {
            YrLogger.e(DUBBING_DUB_BRAIDGE, "startPlayVideo-----------0--begin:" + beginTime);
            mDubVideoPlayView.start();
        }

        // Muting saves the current volume only when it is positive, so muting twice does not lose
        // it. Unmuting restores it only when the player is silent and a saved value exists.
        if (!volume) {
            //关闭声音
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                float originVolume = JCMediaManager.getInstance().simpleExoPlayer.getVolume();
                if (originVolume > 0) {
                    mCurrentVolume = originVolume;
                }
                JCMediaManager.getInstance().simpleExoPlayer.setVolume(0);
            }
        } else {
            //开启声音
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                if (JCMediaManager.getInstance().simpleExoPlayer.getVolume() <= 0 && mCurrentVolume != 0) {
                    JCMediaManager.getInstance().simpleExoPlayer.setVolume(mCurrentVolume);
                }
            }
        }

        //开启定时器
        initTimerProgress();
    }

    /**
     * True when no prompt time is stored or when at least 86,400 s have passed. Stored 1,000,000
     * ms and now 87,400,000 ms: 86,400,000 / 1000 = 86400, so it returns true.
     */
    private boolean isTimeOutTip() {
        String timeStr = SharedPreferencesManager.getString("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_IS_WIFI_TIME, "");
        if (Utils.isStringEmpty(timeStr)) {
            return true;
        }
        long readTimeMuit = Long.valueOf(timeStr);
        long allTime = System.currentTimeMillis();
        //距上次提示是否已超过一天
        if ((allTime - readTimeMuit) / 1000 >= 24 * 60 * 60) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 非WiFi网络下的下载提示
     */
    public void showCheckWifiDialog(String message) {
        // Continue starts the download and cancel reports "unload". The prompt time is saved when
        // the dialog opens, whatever the choice, so the next prompt waits a full day.
        final Dialog mDialog = new Dialog(mContext, R.style.dubing_h5_define_dialog_style);
        View root = LayoutInflater.from(mContext).inflate(R.layout.dubing_h5_define_alert_dialog, null);
        TextView btnOk = (TextView) root.findViewById(R.id.dubing_btn_text_ok);
        btnOk.setText("继续");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                initDownLoad(mDownLoadVideoUrl, mDownLoadBgUrl);
            }
        });
        TextView btnNo = (TextView) root.findViewById(R.id.dubing_btn_text_no);
        btnNo.setText("取消");
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                clickBackCloseVideo();
            }
        });
        ImageView dubTitleStatusImg = (ImageView) root.findViewById(R.id.dub_title_status_img);

        ImageView imageViewTop = (ImageView) root.findViewById(R.id.dubing_define_image_view_top);
        //隐藏
        dubTitleStatusImg.setVisibility(View.GONE);
        imageViewTop.setVisibility(View.GONE);
        TextView titleText = (TextView) root.findViewById(R.id.dubing_define_alert_title);
        titleText.setText(message);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(root);
        mDialog.show();

        String timeStamp = String.valueOf(System.currentTimeMillis());
        SharedPreferencesManager.putString("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_IS_WIFI_TIME, timeStamp);
    }


    private DubCommonNormalAlertDialog mDelConfirmDialog;

    private void showDelConfirmDialog() {
        // Returns if the dialog is already showing, so repeated low-space checks do not stack
        // dialogs. Both buttons only dismiss it; the blocked download or compose is not resumed.
        if (mDelConfirmDialog != null && mDelConfirmDialog.isShowing()) {
            return;
        }
        mDelConfirmDialog = DubYQZYDialog.getSingleAlertDialog(mContext,
                mContext.getString(R.string.dubing_h5_dialog_sd_info), "",
                new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        mDelConfirmDialog.dismiss();
                    }
                },
                new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        mDelConfirmDialog.dismiss();
                    }
                }, false);
        mDelConfirmDialog.setGravityBySelf(true);
        mDelConfirmDialog.show();
    }

    /**
     * Must be called before playerVideo, which returns early without a view; most other methods
     * dereference it without a null check.
     */
    public void setmDubVideoPlayView(StudentDubVideoPlayView mDubVideoPlayView) {
        this.mDubVideoPlayView = mDubVideoPlayView;
    }

    /**
     * 点击返回关闭视频
     */
    public void clickBackCloseVideo() {
        // Only reports the "unload" state with the current position and duration; the player is
        // not stopped here.
        JSONObject data = new JSONObject();
        try {
            data.put("url", mCurrentVideoUrl);
            data.put("state", STATE_UNLOAD);
            data.put("currentTime", mDubVideoPlayView.getCurrentPosition() / 1000);
            data.put("duration", mDubVideoPlayView.getDuration() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_VIDEO_PLAY, data);
    }

    /**
     * 点击关闭视频
     */
    public void clickCloseBtnVideo() {
        // Same as clickBackCloseVideo but with the "close" state, used for the close button.
        JSONObject data = new JSONObject();
        try {
            data.put("url", mCurrentVideoUrl);
            data.put("state", STATE_CLOSE);
            data.put("currentTime", mDubVideoPlayView.getCurrentPosition() / 1000);
            data.put("duration", mDubVideoPlayView.getDuration() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCallBack.dubAndGradeCallBack(IDubAndGradeCallBack.TYPE_VIDEO_PLAY, data);
    }


    /**
     * Takes effect on the next uploadAli call.
     */
    public void setBucketConfigName(String bucketConfigName) {
        this.bucketConfigName = bucketConfigName;
    }

    /**
     * Set in the constructor; several paths call it without a null check.
     */
    private IDubAndGradeCallBack mCallBack;

    /**
     * Read by the close handler in dub mode; while true, a close is refused with a toast.
     */
    public void setIsRecoding(boolean isRecoding) {
        this.isRecoding = isRecoding;
    }

    /**
     * Needed by isAllRecordCompleted to look up each recording's local path by id.
     */
    public void setAudioRecordBridge(AudioRecordBridge mAudioRecordBridge) {
        this.mAudioRecordBridge = mAudioRecordBridge;
    }
}
