/*
 * Previews a merged dubbing video, shows a score badge, and submits the dubbing as homework. The
 * submit button leads to one of three paths: close the screen when no upload is needed, submit the
 * original video URL when merging failed, or upload first and then submit. The first upload
 * attempt sends the merged video through CommonAliUploadManager. If that fails, or a failure is
 * already counted, the merged AAC audio goes through UploadRequestManager instead. A successful
 * upload stores the returned URL and posts the homework JSON; after three failures the user may
 * skip and submit the original URL. The shared progress dialog, the failure count and the uploaded
 * URL link these steps, and a Handler carries progress, fallback and delayed navigation messages.
 */
package com.sybelio.dub.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.dub.DubBaseActivity;
import com.sybelio.dub.DubBindViewBaseActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubHomeworkDetailRecyAdapter;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DubHomeworkResultApiParamter;
import com.sybelio.library.dubandgrade.manager.CommonAliUploadManager;
import com.sybelio.dub.manager.CommonScoreManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingOpenActivityManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.upload.UploadAudioApiParameter;
import com.sybelio.dub.upload.UploadFileInfo;
import com.sybelio.dub.upload.UploadRequestManager;
import com.sybelio.dub.util.CommonDubFileUtil;
import com.sybelio.dub.util.CommonRequestErrorUtil;
import com.sybelio.dub.util.DubbingAudioManager;
import com.sybelio.dub.util.DubingToast;
import com.sybelio.dub.view.DubVideoPlayView;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.mix.library.video.CommonMergeCollectManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名 称：合成完成 页面<br>
 */
public class DubingHomeworkDetailCompleteActivity extends DubBindViewBaseActivity {
    /**
     * msg.what codes read by handler: upload progress in arg1, show the progress dialog, fall back
     * to audio upload after a video upload error, and leave after the success dialog.
     */
    public static final int HANDLE_WHAT_TYPE_PROGRESS = 1000;            // 进度改变
    public static final int HANDLE_WHAT_TYPE_SHOW_DIALOG = 1001;            // 显示加载进度框
    public static final int HANDLE_WHAT_TYPE_ERROR_DIALOG = 1002;            // 阿里云上传失败，改为上传音频
    public static final int HANDLE_WHAT_SUCCESS_NEXT_ACTIVITY = 1003;        // 成功后跳转
    /******************** dub values **********************/
    private String mDubId = "";// 配音记录id
    /**
     * Local merged-video file; it is both the preview source and the file handed to
     * CommonAliUploadManager for upload.
     */
    private String mDubVideoPath = "";    // 配音视频地址合成过程中实时变化的
    private String mDubVideoInfo = "";// 配音视频信息
    /**
     * Average score from the intent (default 0); initImageAverageLevel maps it to a badge image.
     */
    private double mDubbingAverageLevel = 0; // 配音的平均分
    /**
     * When true, submission skips the video upload and goes straight to the audio upload.
     */
    private boolean mDubAsynSyn = false;// 配音是否支持先提交 或者是网络质量好 先提交
    /**
     * Submitted as video_url when merging failed or the user skips the upload.
     */
    private String mOriginVideoUrl = "";// 原视频地址
    private List<UploadFileInfo> resourceFileInfos = new ArrayList<UploadFileInfo>();
    /**
     * Empty until an upload succeeds. Once set, later submit clicks skip uploading and go straight
     * to submission, for example after a submission error.
     */
    private String mDubResultSumitVideoUrl = "";// 上传视频获取到的地址
    /**
     * Set to 1 on submit; saveBtnView greys the save button when 0 and the submit button
     * otherwise.
     */
    private int mDubSaveOrPublish = 0;//0 保存 原视频 1 发布合成配音视频
    private String mDubResultHistoryVideoId = "";// 配音记录id
    /**
     * JSON text of the homework result; initSubmitVideoHomework adds the video fields to a parsed
     * copy of it.
     */
    private String mDubSaveHomeworkInfo = "";// 保存作业的连接串

    private String mCurrentMp3Path = "";
    private String mCurrentPcmPath = "";

    /**
     * Consecutive upload failures. A success resets it to 0, and reaching 3 switches the error
     * dialog from retry to skip. Any value above 0 also sends the next submit click to the audio
     * upload.
     */
    private int mSubmitFailedCount = 0;
    /************* 界面UI controller *************/
    private ImageView mDialogTitleImageView;
    private TextView mDialogTitleView;
    private TextView mDialogTitleProgressView;
    private View mDialogView;
    /**
     * Shared progress/success dialog, created lazily by showUploadDialog or
     * showUploadSuccessDialog. Its null check gates successNextActivity.
     */
    private Dialog mDialog;

    /**
     * From intent, default true; false makes submit send the original video URL without uploading.
     */
    private boolean mMergeVideoSuccess = true;
    /**
     * From intent, default true; false relabels the submit button and makes it just finish the
     * screen.
     */
    private boolean mNeedUpload = true;

    /**
     * Selects the error dialog's OK label and click action: retry the audio upload, skip to
     * submitting the original URL, or just close.
     */
    public enum DialogShowType {
        uploadErrorTry,// 上传音频失败，重试
        uploadErrorSkip,// 上传失败。可支持跳过
        submitErrorTry// 正式提交失败，重试
    }

    @BindView(R.id.dubing_complete_info_view)
    public TextView mDubingCompleteInfoView;

    @BindView(R.id.dubing_average_level_image)
    public ImageView mDubingAverageLevelImage;

    @BindView(R.id.dubing_complete_save_btn)
    public TextView mDubingCompleteSaveBtn;

    @BindView(R.id.dubing_complete_submit_btn)
    public TextView mDubingCompleteSubmitBtn;

    @BindView(R.id.dubing_video_player_view)
    public DubVideoPlayView mDubingVideoPlayerView;

    /**
     * Time of the last accepted submit click in ms; 0 means none yet. It drives the one-second
     * double-tap guard.
     */
    public long lastClickTime = 0;
    @Override
    public int getLayoutId() {
        return R.layout.dubing_homework_detail_complete_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null){
            // getStringExtra returns null for a missing key, so an absent extra replaces the ""
            // default with null.
            mDubId = getIntent().getStringExtra(DubingConstants.KEY_DUB_ID);
            mDubVideoPath = getIntent().getStringExtra(DubingConstants.KEY_VIDEO_PATH);
            mDubVideoInfo = getIntent().getStringExtra(DubingConstants.KEY_VIDEO_INFO);
            mDubbingAverageLevel = getIntent().getDoubleExtra(DubingConstants.KEY_VIDEO_AVERAGE_SCORE, 0);
            mDubSaveHomeworkInfo = getIntent().getStringExtra(DubingConstants.KEY_HOMEWORK_SAVE_INFO);
            mCurrentPcmPath  = getIntent().getStringExtra(DubingConstants.KEY_HOMEWORK_PCM_PATH);
            mDubAsynSyn = getIntent().getBooleanExtra(DubingConstants.KEY_HOMEWORK_ASYN_SYN, false);
            mOriginVideoUrl = getIntent().getStringExtra(DubingConstants.KEY_HOMEWORK_ORIGIN_VIDEO_URL);
            mMergeVideoSuccess = getIntent().getBooleanExtra(DubingConstants.KEY_VIDEO_MERGE_STATUS, true);
            mNeedUpload = getIntent().getBooleanExtra(DubingConstants.KEY_NEED_UPLOAD, true);
        }

        // Runs after the extras are read because it uses mDubVideoInfo, mDubVideoPath and
        // mNeedUpload.
        initView();

        DubBaseActivity.addActivity(DubingHomeworkDetailCompleteActivity.this, DubingHomeworkDetailCompleteActivity.this.getClass().getName());

        initVideoListenter();

        DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBRECORD_DUBPREVIEW_LOAD, mDubId);

    }


    @Override
    public void onResume() {
        super.onResume();

        // Sets up the player source again on every resume, so playback can continue after onPause
        // paused it.
        initVideoResumStatus();

    }


    @Override
    public void onDestroy() {
        // Cleanup runs before super.onDestroy: videos are released, and pending Handler messages
        // are removed so the delayed success message cannot navigate after destroy.
        DubBaseActivity.destoryActivity(DubingHomeworkDetailCompleteActivity.this.getClass().getName());
        playClose();
        handler.removeCallbacksAndMessages(null);
        // Dismissing a dialog that is still showing avoids leaking its window when the activity
        // goes away.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
        // The back event is sent after teardown, so listeners see this screen as closed.
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ACTIVITY));
    }

    /**
     * 返回键时停止播放
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Releases playback before the default back handling finishes the activity.
            playClose();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        initOnPauseVideo();

    }

    /**
     * 初始化播放界面数据
     */
    private void initVideoResumStatus(){
        // Skips setup when there is no merged video path, leaving the player without a source.
        if(!Utils.isStringEmpty(mDubVideoPath)){
            mDubingVideoPlayerView.setUp(mDubVideoPath, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(true);
        }
    }

    /**
     * 初始化暂停播放 和 保存状态信息
     */
    private void initOnPauseVideo(){
        // Only pauses when the activity stays alive; when finishing, onDestroy and playClose
        // release the player instead.
        if(!isFinishing()){
            if(mDubingVideoPlayerView != null){
                // Stops the shared ExoPlayer and also sets the view's UI to the pause state, so
                // the controls match the stopped player.
                if(JCMediaManager.getInstance().simpleExoPlayer != null){
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
                }
                mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE);
            }
        }
    }


    private void initVideoListenter() {
        mDubingVideoPlayerView.setJcUserAction(new MyUserActionStandard());
    }

    private void initView(){
        // Fills the info text from the string resource with the video info extra.
        mDubingCompleteInfoView.setText(getString(R.string.dubing_complete_info, mDubVideoInfo));

        initVideoResumStatus();

        // Starts playback once at creation; later resumes only set the source again.
        mDubingVideoPlayerView.start();

        initImageAverageLevel();
        // Without upload the button reads "完成" (done), and onBtnClick then just finishes.
        if(mNeedUpload){
            mDubingCompleteSubmitBtn.setText("提交配音");
        }else{
            mDubingCompleteSubmitBtn.setText("完成");
        }
    }

    /**
     * 初始化平均分等级显示
     */
    private void initImageAverageLevel(){
        boolean isSong = CommonScoreManager.getInstance().isCurrentIsSong();
        // The old scoring version always shows the generic completion image and ignores the score.
        if(CommonScoreManager.getInstance().isOldVersion()){
            mDubingAverageLevelImage.setVisibility(View.VISIBLE);
            mDubingAverageLevelImage.setImageResource(R.drawable.dubing_detail_complete_img);
        }else{
            // Levels A, B and C map to the perfect, great and good badges; any other level string
            // falls through to the pass badge.
            String modleLevel = CommonScoreManager.getInstance().getModleLevel(mDubbingAverageLevel, isSong);
            if (Utils.isStringEquals(modleLevel, CommonScoreManager.MODEL_SCORE_LEVEL_A)){
                mDubingAverageLevelImage.setImageResource(R.drawable.dubbing_yiwancheng_perfect);
            }else if(Utils.isStringEquals(modleLevel, CommonScoreManager.MODEL_SCORE_LEVEL_B)){
                mDubingAverageLevelImage.setImageResource(R.drawable.dubbing_yiwancheng_great);
            } else if(Utils.isStringEquals(modleLevel, CommonScoreManager.MODEL_SCORE_LEVEL_C)){
                mDubingAverageLevelImage.setImageResource(R.drawable.dubbing_yiwancheng_good);
            }else{
                mDubingAverageLevelImage.setImageResource(R.drawable.dubbing_yiwancheng_pass);
            }
        }
    }


    @OnClick({R.id.dubing_complete_save_btn, R.id.dubing_complete_submit_btn})
    public void onBtnClick(View v) {
         switch (v.getId()) {
            // Re-dub: stops playback and closes this screen, then logs the click.
            case R.id.dubing_complete_save_btn: {// 重配
                playClose();
                finish();

                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBPREVIEW_AGAIN_CLICK, mDubId);
                break;
            }
            case R.id.dubing_complete_submit_btn: {// 提交
                // Double-tap guard, for example: a click at 5000 ms is accepted; one at 5600 ms
                // (600 < 1000) only shows a toast; one at 6200 ms passes.
                long currentTime = System.currentTimeMillis();
                if (lastClickTime != 0 && currentTime - lastClickTime < 1000L) {
                    YQZYToast.getCustomToast("请不要连续提交!").show();
                    return;
                }
                lastClickTime = currentTime;

                // Checked in order: no-upload mode closes the screen after sending the
                // preview-finish event, then a failed merge submits the original URL; only the
                // last branch uploads.
                if(!mNeedUpload){
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_PREVIEW_FINISH));
                    finish();
                }else if(!mMergeVideoSuccess){
                    initSubmitVideoData(false);
                }else {
                    DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBPREVIEW_SUBMIT_CLICK, mDubId);

                    // Marks the action as publish so saveBtnView greys the submit button.
                    mDubSaveOrPublish = 1;

                    if (Utils.isStringEmpty(mDubResultSumitVideoUrl)) {
                        // The video is uploaded only on a first try in synchronous mode. After any
                        // counted failure, or in async mode, the smaller AAC audio is uploaded.
                        if (!mDubAsynSyn && mSubmitFailedCount <= 0) {// 尚未失败过时上传视频到阿里云，否则上传音频
                            uploadAli();
                        } else {
                            uploadAudio();
                        }
                    } else {
                        // An earlier upload already produced a URL, so the homework is resubmitted
                        // without uploading again.
                        initSubmitVideoData(true);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 选择提交时的视频 是上传的视频或原视频
     */
    private void initSubmitVideoData(boolean isSubmitUploadVideo) {
        initSubmitVideoHomework(isSubmitUploadVideo);
    }

    private void successNextActivity() {
        // Runs from the delayed success message; it navigates only if the progress dialog was ever
        // created.
        if (mDialog != null) {
            homeworkCallback();
        }
    }

    /**
     * 停止播放
     */
    public void playClose() {
        // Releases every player managed by JCVideoPlayer, not just this view.
        JCVideoPlayer.releaseAllVideos();
    }
    /**
     * 保存 合成置灰色
     */
    public void saveBtnView() {
        // Greys one button and makes it unclickable; mDubSaveOrPublish picks which one.
        if (mDubSaveOrPublish == 0) {
            mDubingCompleteSaveBtn.setBackgroundResource(R.drawable.dubing_shape_common_hui_btn_bg_180);
            mDubingCompleteSaveBtn.setTextColor(getResources().getColor(R.color.dubing_white));
            mDubingCompleteSaveBtn.setClickable(false);
        } else {
            mDubingCompleteSubmitBtn.setBackgroundResource(R.drawable.dubing_shape_common_hui_btn_bg_180);
            mDubingCompleteSubmitBtn.setTextColor(getResources().getColor(R.color.dubing_white));
            mDubingCompleteSubmitBtn.setClickable(false);
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so messages run on
     * the main thread. Upload callbacks post here to reach the UI.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_WHAT_TYPE_PROGRESS: {// 更新上传进度
                    // arg1 holds the percentage, for example 42 shows "42%...".
                    mDialogTitleProgressView.setText(msg.arg1 + "%...");
                    break;
                }
                case HANDLE_WHAT_TYPE_SHOW_DIALOG:
                    showUploadDialog();
                    break;
                case HANDLE_WHAT_TYPE_ERROR_DIALOG:
                    // A failed video upload falls back to the audio upload right away; this path
                    // does not change mSubmitFailedCount.
                    uploadAudio();
                    break;

                case HANDLE_WHAT_SUCCESS_NEXT_ACTIVITY: {// 完成合成 自动跳转  页面
                    successNextActivity();

                }
                break;

                default:
                    break;
            }
        }

    };

    public void homeworkCallback() {
        // In callback mode, the caller's listener receives this activity and the homework callback
        // URL, and the four dubbing detail screens are closed. Otherwise three of them are closed
        // and the dubbing album screen is opened.
        if (DubingInfoManager.getInstance().isCallbackResult()) {
            // 回调给调用方
            if (DubingInfoManager.getInstance().getDubingEventCallListener() != null) {
                DubingInfoManager.getInstance().getDubingEventCallListener().onCallBackActivity(DubingHomeworkDetailCompleteActivity.this, DubingInfoManager.getInstance().getHomeworkCallbackUrl());
                DubBaseActivity.destoryActivity(DubingHomeworkDetailActivity.class.getName());
                DubBaseActivity.destoryActivity(DubingHomeworkMyHistoryDetialActivity.class.getName());
                DubBaseActivity.destoryActivity(DubingHomeworkOriginDetailActivity.class.getName());
                DubBaseActivity.destoryActivity(DubingHomeworkAlbumDetailActivity.class.getName());
                finish();
            }
        } else {
            DubBaseActivity.destoryActivity(DubingHomeworkOriginDetailActivity.class.getName());
            DubBaseActivity.destoryActivity(DubingHomeworkAlbumDetailActivity.class.getName());
            DubBaseActivity.destoryActivity(DubingHomeworkDetailActivity.class.getName());
            DubingOpenActivityManager.openHomeworkDubingAlbumActivity(DubingHomeworkDetailCompleteActivity.this, "");
            finish();
        }
        // Both branches then delete the merge folder for this dub id, clear the shared dubbing
        // info and drop the adapter's cached homework for this dub.
        CommonDubFileUtil.deleteAllResourceFile(CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH, mDubId));
        DubingInfoManager.getInstance().clearDubbintBaseInfo();
        DubHomeworkDetailRecyAdapter.clearHomeworkByDubbingId(mDubId);
        finish();
    }

    public void initProgressOrSuccessDialog() {
        // The dialog cannot be dismissed by back or an outside touch, so it stays until code
        // dismisses it. Its child views are cached in fields for later text updates.
        mDialog = new Dialog(this, R.style.dub_define_dialog_style);
        mDialogView = LayoutInflater.from(this).inflate(R.layout.dubing_homework_progress_success_dialog, null);
        mDialogTitleImageView = (ImageView) mDialogView.findViewById(R.id.dub_title_status_img);
        mDialogTitleView = (TextView) mDialogView.findViewById(R.id.dubing_title_info);
        mDialogTitleProgressView = (TextView) mDialogView.findViewById(R.id.dubbing_dialog_content_info);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(mDialogView);
    }

    /**
     * 提交作业结果
     *
     * @param isSubmitUploadVideo true 提交上传后的视频地址，false 跳过上传，提交原视频地址
     */
    public void initSubmitVideoHomework(boolean isSubmitUploadVideo) {
        // With no saved homework JSON this method does nothing: no request, no dialog change, no
        // error.
        if (!Utils.isStringEmpty(mDubSaveHomeworkInfo)) {
            try {
                // Parses a fresh copy each time, so the stored string keeps no video fields
                // between attempts.
                JSONObject submitHomeworkJsonObject = new JSONObject(mDubSaveHomeworkInfo);
                // true sends the uploaded URL with is_skip_upload_video false; false sends
                // mOriginVideoUrl with the flag true.
                if(isSubmitUploadVideo){
                    submitHomeworkJsonObject.put("video_url", mDubResultSumitVideoUrl);
                    submitHomeworkJsonObject.put("is_skip_upload_video", false);
                }else{
                    submitHomeworkJsonObject.put("is_skip_upload_video", true);
                    submitHomeworkJsonObject.put("video_url", mOriginVideoUrl);

                }

                // A snapshot of the submitted JSON, kept for the success and failure log events.
                final String resultJsonStr = submitHomeworkJsonObject.toString();
                DubCraftRequestFactory.request(new DubHomeworkResultApiParamter(submitHomeworkJsonObject.toString()), new DubCraftApiListener() {
                    @Override
                    public void onApiCompleted(ApiResponseData apiResponseData) {
                        // Responses that arrive after the screen began finishing are ignored.
                        if (isFinishing()) {
                            return;
                        }
                        try {
                        try {
                            // The success log gets a copy of the submitted JSON with subject
                            // ENGLISH added; a JSON error here only skips the log.
                            JSONObject submitResult = new JSONObject(resultJsonStr);
                            submitResult.put("subject", "ENGLISH");
                            DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_SUBMIT_HW, DubDataLogConstants.OP_SUBMIT_HW, "success", "", submitResult.toString(),"作业");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Any exception from showing the success dialog only hides the dialog, so
                        // no navigation is scheduled.
                        showUploadSuccessDialog("提交成功");
                        } catch (Exception e){
                            dismissLoadingDialog("");
                        }
                    }

                    @Override
                    public void onApiError(int errorCode, String errorMessage) {
                        if (isFinishing()) {
                            return;
                        }
                        CommonRequestErrorUtil.getApiError(DubingHomeworkDetailCompleteActivity.this, errorCode, errorMessage);
                        dismissLoadingDialog("");

                        DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_SUBMIT_HW, DubDataLogConstants.OP_SUBMIT_HW, "failure", "errorcode:" + errorCode + "msg:" + errorMessage, resultJsonStr,"作业");

                        // A submission failure shows the confirm-only dialog and does not touch
                        // mSubmitFailedCount. The stored upload URL stays set, so the next submit
                        // click resubmits without uploading.
                        uploadOrSubmitErrorDialogShow(DubingHomeworkDetailCompleteActivity.this.getString(R.string.dubing_upload_video_error), DialogShowType.submitErrorTry);

                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void uploadAudio() {
        // Prefers the AAC path from the merge manager and falls back to DubbingAudioManager. If
        // both are empty, a toast is shown and nothing is counted as a failure.
        String aacFileMergePath = CommonMergeCollectManager.getInstance().getaacPath();

        if(Utils.isStringEmpty(aacFileMergePath)){
            aacFileMergePath = DubbingAudioManager.getMergeAAcPath();
            if (Utils.isStringEmpty(aacFileMergePath)) {
                DubingToast.getCustomToast(DubingHomeworkDetailCompleteActivity.this, getString(R.string.dubing_complete_video_null)).show();
                return;
            }
        }
        // Opening the dialog first guarantees mDialogTitleProgressView exists before onProgress
        // writes to it.
        showUploadDialog();

        // The upload is tagged with this dub id and the current homework id from
        // DubingInfoManager.
        UploadAudioApiParameter audioApiParameter = new UploadAudioApiParameter(aacFileMergePath, mDubId, DubingInfoManager.getInstance().getHomeworkId());
        UploadRequestManager.request(audioApiParameter, new GetResourcesObserver() {
            @Override
            public void onProgress(int percentage, String foregroundCallbackId) {
                mDialogTitleProgressView.setText(percentage + "%...");
            }

            @Override
            public void onResourcesCompleted(String foregroundCallbackId, CompletedResource result) {
                if (isFinishing()) {
                    return;
                }
                // Success needs a body whose JSON field result equals "success"; its video_url
                // then becomes the submission URL. Any other result, a missing body or a parse
                // error counts as a failure.
                if (result != null && !Utils.isStringEmpty(result.getData())) {
                    try {
                        JSONObject resultJson = new JSONObject(result.getData());
                        String resultStr = resultJson.optString("result");
                        String errorResultMessage = resultJson.optString("message");
                        String videoUrl = resultJson.optString("video_url");

                        if ("success".equals(resultStr)) {
                            // The URL is stored before submitting, so a later submit click can
                            // reuse it if the submission fails.
                            mDubResultSumitVideoUrl = videoUrl;
                            // 上传成功后直接提交作业
                            initSubmitVideoData(true);
                            //更新提交视频失败次数 和dialog提示
                            updateCommitFialedCountShowDialog(true);
                        } else {
                            dismissLoadingDialog(errorResultMessage);
                            updateCommitFialedCountShowDialog(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoadingDialog("");
                        updateCommitFialedCountShowDialog(false);
                        // 上传音频失败
                        DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_LOCAL_UPLOAD_ERROR, e.getMessage());
                    }
                } else {
                    dismissLoadingDialog("");
                    updateCommitFialedCountShowDialog(false);
                }
            }

            @Override
            public void onResourcesError(String foregroundCallbackId,
                                         StatusMessage error) {

                if (isFinishing()) {
                    return;
                }
                // The error text comes from CommonRequestErrorUtil with the status code and
                // message, and the failure is counted.
                String errorMsg = CommonRequestErrorUtil.getApiError(DubingHomeworkDetailCompleteActivity.this, error.getStatusCode(), error.getStatusMessage());
                dismissLoadingDialog(errorMsg);

                updateCommitFialedCountShowDialog(false);

            }
        }, UploadRequestManager.DUBING_UPLOAD_PATH);
    }

    /**
     * 提交视频或者上传音频 成功失败。
     * 注意： 对话框显示 和 提交视频次数
     * 需要和dismissLoadingDialog 分开，，
     * 因为 dismissLoadingDialog 会直接影响 对话框的显示
     * @param isSuccess
     */
    private void updateCommitFialedCountShowDialog(boolean isSuccess){
        // For example, failures one and two show the retry dialog, and the third shows the skip
        // dialog. A success in between resets the count to 0.
        if (isSuccess) {
            mSubmitFailedCount = 0;
        } else {
            mSubmitFailedCount++;
            if (mSubmitFailedCount >= 3) {
                uploadOrSubmitErrorDialogShow(DubingHomeworkDetailCompleteActivity.this.getString(R.string.dubing_upload_audio_skip_select), DialogShowType.uploadErrorSkip);
            } else {
                uploadOrSubmitErrorDialogShow(DubingHomeworkDetailCompleteActivity.this.getString(R.string.dubing_upload_audio_error), DialogShowType.uploadErrorTry);
            }
        }
    }
    private void dismissLoadingDialog(String error) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void uploadAli() {
        // Showing the dialog first creates the progress view that the "正在上传" (uploading) text is
        // written to.
        showUploadDialog();
        mDialogTitleProgressView.setText("正在上传");
        // The dub id, file path and listener are all set on the shared manager before
        // requestGetAliUploadParams starts the upload, so its callbacks reach this instance.
        CommonAliUploadManager.getInstance().setCurrentDubingId(mDubId);
        CommonAliUploadManager.getInstance().setUploadFilePath(mDubVideoPath);
        CommonAliUploadManager.getInstance().setAliCallBackListener(new CommonAliUploadManager.AliCallbackListener() {

            @Override
            public void requestSuccess(String foregroundCallbackId, String fileKey) {
                // The returned file key is used as the submission video URL.
                mDubResultSumitVideoUrl = fileKey;
                initSubmitVideoData(true);
                // 更新提交视频失败次数 和dialog提示
                updateCommitFialedCountShowDialog(true);
            }

            @Override
            public void requestOnProgress(int percentage) {
                // Progress goes through the handler rather than straight to the view.
                Message msg1 = new Message();
                msg1.arg1 = percentage;
                msg1.what = HANDLE_WHAT_TYPE_PROGRESS;
                handler.sendMessage(msg1);
            }

            @Override
            public void requestError(int errorCode, String errorMessage) {
                // The error is posted to the handler, which starts the audio upload, then it is
                // logged with the code and message.
                Message msg = new Message();
                msg.what = HANDLE_WHAT_TYPE_ERROR_DIALOG;
                handler.sendMessage(msg);

                //请求阿里云存储失败
                DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_LOCAL_UPLOAD_ERROR, "Ali:" + "errorcode:" + errorCode + "msg:" + errorMessage);

            }
        });
        CommonAliUploadManager.getInstance().requestGetAliUploadParams("homework");

    }

    private void showUploadDialog() {
        // Lazily builds the dialog. The title and icon are reset only when it is not already
        // showing, so an open progress dialog keeps its text.
        if (mDialog == null) {
            initProgressOrSuccessDialog();
        }
        if (mDialog != null && !mDialog.isShowing()) {
            mDialogTitleView.setText("正在提交");
            mDialogTitleImageView.setImageResource(R.drawable.dubbing_homework_submit_progrss_icon);
            mDialog.show();
        }
    }

    public void showUploadSuccessDialog(String string) {
        if (mDialog == null) {
            initProgressOrSuccessDialog();
        }
        // Reuses the progress dialog: the title changes, the percentage text is hidden and the
        // success icon is set.
        mDialogTitleView.setText("提交成功");
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
        mDialogTitleProgressView.setText("");
        mDialogTitleProgressView.setVisibility(View.GONE);
        mDialogTitleImageView.setImageResource(R.drawable.dubbing_homework_submit_success_icon);
        // After 3000 ms the handler runs successNextActivity, which leaves this screen; onDestroy
        // removes the message if the activity dies first.
        handler.sendEmptyMessageDelayed(HANDLE_WHAT_SUCCESS_NEXT_ACTIVITY, 3 * 1000);
    }

    /**
     * 显示上传或提交失败的提示对话框
     * @param error
     */
    public void uploadOrSubmitErrorDialogShow(String error, final DialogShowType dialogShowType) {
        // This local Dialog has the same name as the field, so the shared progress dialog is not
        // replaced. The mDialogView field, however, now holds this alert's layout.
        final Dialog mDialog = new Dialog(this, R.style.dub_define_dialog_style);
        mDialogView = LayoutInflater.from(this).inflate(R.layout.dubing_homework_define_alert_dialog, null);
        Button canclBtn = (Button) mDialogView.findViewById(R.id.dubing_btn_text_no);
        Button okBtn = (Button) mDialogView.findViewById(R.id.dubing_btn_text_ok);
        canclBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // Cancel only dismisses the dialog and logs for the retry and skip types; nothing
                // is retried, and the failure count is kept for the next submit click.
                switch (dialogShowType) {
                    case uploadErrorSkip:
                        DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBPREVIEW_SKIPTOAST_BUTTON_CLICK, mDubId, "取消");
                        break;
                    case uploadErrorTry:
                        DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBPREVIEW_SUBMITTOAST_BUTTON_CLICK, mDubId, "取消");
                        break;
                    case submitErrorTry://关闭
                    default:
                        break;
                }
            }
        });
        canclBtn.setText("取消");

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                switch (dialogShowType) {
                    case uploadErrorSkip:
                        // 提供跳过保存选项 音频上传失败
                        // 直接第三次提交作业时 跳过音频上传结果。
                        DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBPREVIEW_SKIPTOAST_BUTTON_CLICK, mDubId, "跳过");

                        // Skip submits the original video URL with is_skip_upload_video true.
                        initSubmitVideoData(false);
                        break;
                    case uploadErrorTry://上传音频失败文件
                        // 点击确定，再次上传音频
                        DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBPREVIEW_SUBMITTOAST_BUTTON_CLICK, mDubId, "重试");
                        // Retry runs the audio upload again; another failure raises the count
                        // toward the skip dialog.
                        uploadAudio();
                        break;
                    default:
                        break;
                }
            }
        });

        // The OK label follows the type: "跳过" (skip), "重试" (retry), or "确定" (OK) for a submission
        // error, whose click only dismisses.
        if (dialogShowType == DialogShowType.uploadErrorSkip) {
            okBtn.setText("跳过");
        } else if (dialogShowType == DialogShowType.uploadErrorTry) {
            okBtn.setText("重试");
        } else {
            okBtn.setText("确定");
        }
        TextView dialogTitle = (TextView) mDialogView.findViewById(R.id.dubing_define_alert_title);
        dialogTitle.setText(error);
        // Like the progress dialog, it can be closed only by its buttons.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(mDialogView);
        mDialog.show();
    }


    /**
     * Listens to player events; only the close click is handled, and other event types are
     * ignored.
     */
    public class MyUserActionStandard implements JCUserActionStandard {
        private MyUserActionStandard() {
        }

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            if (type == JCUserActionStandard.ON_CLICK_CLOSE) {// 点击返回
                // Releases playback, then finishes the activity through runOnUiThread.
                JCVideoPlayer.releaseAllVideos();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }
    }

}
