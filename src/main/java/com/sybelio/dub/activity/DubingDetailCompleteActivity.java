/*
 * Shows the finished dubbing video for preview and uploads and submits it, either as a saved or
 * published shop work or as a homework result. A tap on save or submit sets mDubSaveOrPublish,
 * then uploadAli (or uploadAudio) uploads the file, storing the returned URL in
 * mDubResultSumitVideoUrl. initSubmitVideoData then sends that URL to the shop or homework API.
 * The single progress dialog in mDialog stays open through this chain until dismissLoadingDialog
 * closes it, and a success or error dialog follows. Upload progress and errors arrive through
 * handler, and the activity registers itself by class name so other pages can be closed by name.
 */
package com.sybelio.dub.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.dub.DubBaseActivity;
import com.sybelio.dub.DubBindViewBaseActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DubHomeworkResultApiParamter;
import com.sybelio.dub.api.dub.DubSubmitVideoApiParamter;
import com.sybelio.library.dubandgrade.manager.CommonAliUploadManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingOpenActivityManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.upload.UploadAudioApiParameter;
import com.sybelio.dub.upload.UploadFileInfo;
import com.sybelio.dub.upload.UploadRequestManager;
import com.sybelio.dub.util.CommonDubFileUtil;
import com.sybelio.dub.util.CommonRequestErrorUtil;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配音结果页面
 */
public class DubingDetailCompleteActivity extends DubBindViewBaseActivity {
    /**
     * Message.what codes read by handler: upload progress in arg1, a request to show the progress
     * dialog, and an upload failure.
     */
    public static final int HANDLE_WHAT_TYPE_PROGRESS = 1000;
    public static final int HANDLE_WHAT_TYPE_SHOW_DIALOG = 1001;
    public static final int HANDLE_WHAT_TYPE_ERROR_DIALOG = 1002;
    @BindView(R.id.dubing_complete_submit_btn)
    public TextView mDubingCompleteSubmitBtn;
    @BindView(R.id.dubing_complete_save_btn)
    public TextView mDubingCompleteSaveBtn;
    @BindView(R.id.dubbing_complete_video_view)
    public DubVideoPlayView mDubingVideoPlayerView;
    @BindView(R.id.dubing_complete_info_view)
    public TextView mDubingCompleteInfoView;

    /**
     * The "" defaults hold only when getIntent() is null, because getStringExtra returns null for
     * an extra that is missing.
     */
    private String mDubId = "";
    private String mDubVideoPath = "";
    private String mDubVideoInfo = "";
    private List<UploadFileInfo> resourceFileInfos = new ArrayList<>();
    /**
     * Progress dialog, created lazily by initDialogView and reused by showUploadDialog; it has no
     * usable button, so dismissLoadingDialog is the only way it closes.
     */
    private Dialog mDialog;
    private View mDialogView;
    private TextView mDialogTitleView;
    private ImageView mDialogTitleImageView;
    /**
     * Set by a successful upload callback and read by both submit paths; it persists, so a later
     * submit without re-uploading reuses it.
     */
    private String mDubResultSumitVideoUrl = "";
    private int mDubSaveOrPublish = 0;//提交类型：0 保存，1 发布
    /**
     * Filled only from a successful shop submit response; once non-empty, both buttons skip the
     * upload and resubmit the stored URL.
     */
    private String mDubResultHistoryVideoId = "";
    /**
     * JSON text from the intent that initSubmitVideoHomework extends with video_url; if it is
     * empty, homework submission fails at once.
     */
    private String mDubSaveHomeworkInfo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getIntent()) {
            mDubId = getIntent().getStringExtra(DubingConstants.KEY_DUB_ID);
            mDubVideoPath = getIntent().getStringExtra(DubingConstants.KEY_VIDEO_PATH);
            mDubVideoInfo = getIntent().getStringExtra(DubingConstants.KEY_VIDEO_INFO);
            mDubSaveHomeworkInfo = getIntent().getStringExtra(DubingConstants.KEY_HOMEWORK_SAVE_INFO);
        }
        initView();
        // Registers this page under its class name, the same key destoryActivity uses elsewhere
        // and in onDestroy to close it.
        DubBaseActivity.addActivity(this, this.getClass().getName());
        initVideoListenter();
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PREVIEW_LOADED, mDubId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dubing_detail_complete_view;
    }

    private void initVideoListenter() {
        mDubingVideoPlayerView.setJcUserAction(new MyUserActionStandard());
    }

    /***
     * 初始化视频数据
     */
    private void initVideoResumStatus() {
        // Nothing is set up when no path was passed, so the player view stays empty.
        if (!Utils.isStringEmpty(mDubVideoPath)) {
            mDubingVideoPlayerView.setUp(mDubVideoPath, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(true);
        }
    }

    /**
     * 初始化视图数据
     */
    private void initView() {
        mDubingCompleteInfoView.setText(getString(R.string.dubing_complete_info, mDubVideoInfo));
        initVideoResumStatus();
        // Playback starts only here; onResume calls initVideoResumStatus again but never start().
        mDubingVideoPlayerView.start();
        this.initHomeworkView();
    }

    /**
     * Receives player UI events; only the close action is handled, and every other event type is
     * ignored.
     */
    public class MyUserActionStandard implements JCUserActionStandard {
        private MyUserActionStandard() {
        }

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            // 103：播放器返回，释放播放并关闭页面
            if (type == JCUserActionStandard.ON_CLICK_CLOSE) {
                JCVideoPlayer.releaseAllVideos();
                // finish() is posted to the UI thread because this callback may arrive from the
                // player off the main thread.
                DubingDetailCompleteActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }
    }

    /***
     * 关闭播放
     */
    public void playClose() {
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * For homework the save button reads "返回重配" (see initHomeworkView), so it just leaves this
     * page without uploading.
     */
    @OnClick({R.id.dubing_complete_save_btn, R.id.dubing_complete_submit_btn})
    public void onBtnClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.dubing_complete_save_btn) {
            if (DubingInfoManager.getInstance().isHomeworkType()) {
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_RESET_DUBBINT_BTN_CLICK, mDubId);
                playClose();
                finish();
            } else {
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PREVIEW_SUBMIT_BTN_CLICK, mDubId);
                mDubSaveOrPublish = 0;
                // Example: save succeeds and sets mDubResultHistoryVideoId; a later publish tap
                // then skips uploadAli and resubmits the same URL with mDubSaveOrPublish = 1.
                if (Utils.isStringEmpty(mDubResultHistoryVideoId)) {
                    uploadAli();
                } else {
                    initSubmitVideoData();
                }
            }
        } else if (viewId == R.id.dubing_complete_submit_btn) {//提交
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PREVIEW_SHARE_BTN_CLICK, mDubId);
            // Set before the upload starts, because the success handlers and saveBtnView read it
            // after the asynchronous calls return.
            mDubSaveOrPublish = 1;
            if (Utils.isStringEmpty(mDubResultHistoryVideoId)) {
                uploadAli();
            } else {
                initSubmitVideoData();
            }
        }
    }

    /***
     * 提交处理提交还是备份
     */
    private void initSubmitVideoData() {
        // The homework flag comes from the shared DubingInfoManager singleton, not from this
        // page's intent.
        if (DubingInfoManager.getInstance().isHomeworkType()) {//提交作业
            initSubmitVideoHomework();
        } else {//保存商城作品
            initSubmitVideoOrigin();
        }
    }

    /***
     * 提交商城作品
     */
    public void initSubmitVideoOrigin() {
        // The request sends the dub id, the uploaded video URL, the current sid and the
        // save/publish flag (0 or 1).
        String currentSid = DubingInfoManager.getInstance().getCurrentSid();
        DubCraftRequestFactory.request(new DubSubmitVideoApiParamter(mDubId, mDubResultSumitVideoUrl, currentSid,
                mDubSaveOrPublish), new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData data) {
                try {
                    DubApiResponseData response = (DubApiResponseData) data;
                    String originJson = response.getRawData();
                    dismissLoadingDialog("");
                    // The local merge folder for this dub is deleted once the server accepts the
                    // work.
                    CommonDubFileUtil.deleteAllResourceFile(CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH, mDubId));
                    JSONObject resultObject = new JSONObject(originJson);
                    // Storing this id makes the next button tap bypass the upload (see
                    // onBtnClick).
                    mDubResultHistoryVideoId = resultObject.optString("dubbing_history_id");
                    String shareUrl = resultObject.optString("dubbing_share_url");
                    String shareTitle = resultObject.optString("dubbing_share_title");
                    String shareContent = resultObject.optString("dubbing_share_content");
                    String shareImageUrl = resultObject.optString("dubbing_share_img");
                    // Disables only the button matching mDubSaveOrPublish, so after a save the
                    // publish button still works, and the reverse.
                    saveBtnView();//按钮置为不可点击状态
                    // Save ends in a success dialog whose OK leaves the page; publish opens the
                    // publish dialog activity with the share fields and keeps this page open.
                    if (mDubSaveOrPublish == 0) {
                        showUploadSuccessDialog(getString(R.string.dubing_upload_video_save_local_info));
                    } else {
                        DubingOpenActivityManager.openPublishDialogActivity(DubingDetailCompleteActivity.this, mDubId,
                                shareTitle, shareContent, shareUrl, shareImageUrl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissLoadingDialog("json解析失败");
                } catch (Exception e) {
                    dismissLoadingDialog("");
                }
            }

            @Override
            public void onApiError(int errorCode, String errorInfo) {
                // The server error is mapped to a readable message and shown in the error dialog;
                // the page stays so the user can retry.
                String errorMessage = CommonRequestErrorUtil.getApiError(DubingDetailCompleteActivity.this, errorCode, errorInfo);
                dismissLoadingDialog("");
                showErrorUploadDialog(errorMessage);
            }
        });
    }

    /***
     * 提交 作业的 配音结果
     */
    public void initSubmitVideoHomework() {
        // With no saved homework info, the progress dialog closes and the generic upload error is
        // shown without a request.
        if (!Utils.isStringEmpty(mDubSaveHomeworkInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(mDubSaveHomeworkInfo);
                // The uploaded URL is added to the caller-supplied homework JSON, so that JSON's
                // other fields are sent unchanged.
                jsonObject.put("video_url", mDubResultSumitVideoUrl);
                DubCraftRequestFactory.request(new DubHomeworkResultApiParamter(jsonObject.toString()), new DubCraftApiListener() {
                    @Override
                    public void onApiCompleted(ApiResponseData data) {
                        try {
                            dismissLoadingDialog("");
                            saveBtnView();
                            CommonDubFileUtil.deleteAllResourceFile(CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH, mDubId));
                            showUploadSuccessDialog("提交成功");
                        } catch (Exception e) {
                            dismissLoadingDialog("");
                        }
                    }

                    @Override
                    public void onApiError(int errorCode, String errorInfo) {
                        CommonRequestErrorUtil.getApiError(DubingDetailCompleteActivity.this, errorCode, errorInfo);
                        dismissLoadingDialog("");
                        // Unlike the shop path, this dialog always shows the generic upload error
                        // text, whatever error the server returned.
                        showErrorUploadDialog(getString(R.string.dubing_upload_video_error));
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                dismissLoadingDialog("");
                showErrorUploadDialog(getString(R.string.dubing_upload_video_error));
            }
        } else {
            dismissLoadingDialog("");
            showErrorUploadDialog(getString(R.string.dubing_upload_video_error));
        }
    }

    /**
     * Greys out and disables the button just used, so the same submission cannot be sent twice
     * from this page.
     */
    public void saveBtnView() {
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

    /***
     * 显示上传进度弹窗
     */
    private void showUploadDialog() {
        // The dialog is built once; later calls reuse it and only reset the title image.
        if (null == mDialog) {
            initDialogView();
        }
        // The isShowing check stops a second show() when upload callbacks overlap.
        if (null != mDialog && !mDialog.isShowing()) {
            mDialogTitleImageView.setImageResource(R.drawable.dubing_dialog_titel_video_upload_progress);
            mDialog.show();
        }
    }

    public void initDialogView() {
        mDialog = new Dialog(this, R.style.dub_define_dialog_style);
        mDialogView = LayoutInflater.from(this).inflate(R.layout.dubing_define_alert_single_dialog, null);
        TextView mButtonOk = (TextView) mDialogView.findViewById(R.id.dubing_btn_text_ok);
        mButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialogTitleImageView = (ImageView) mDialogView.findViewById(R.id.dub_title_status_img);
        mDialogTitleView = (TextView) mDialogView.findViewById(R.id.dubing_define_alert_title);
        // The OK button is hidden and cancel is disabled, so the user cannot dismiss the progress
        // dialog while an upload is running.
        mButtonOk.setVisibility(View.GONE);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(mDialogView);
    }


    /**
     * 上传成功弹窗
     *
     * @param message 弹窗标题
     */
    public void showUploadSuccessDialog(String message) {
        Dialog mNoticeDialog = new Dialog(this, R.style.dub_define_dialog_style);
        // Each call builds a new dialog and overwrites mDialogView, so that field does not stay
        // tied to the progress dialog.
        mDialogView = LayoutInflater.from(this).inflate(R.layout.dubing_define_alert_single_dialog, null);
        TextView mTextOk = (TextView) mDialogView.findViewById(R.id.dubing_btn_text_ok);
        mTextOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNoticeDialog.dismiss();
                // Homework continues through homeworkCallback; a shop work refreshes the album
                // detail, opens the album page and closes the earlier dubbing pages by name.
                if (DubingInfoManager.getInstance().isHomeworkType()) {
                    homeworkCallback();
                } else {
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_ALBUM_DETAIL_REFRESH));
                    DubingOpenActivityManager.openDubingAlbumActivity(DubingDetailCompleteActivity.this);
                    DubBaseActivity.destoryActivity(DubingDetailAcitivity.class.getName());
                    DubBaseActivity.destoryActivity(DubingOriginDetailActivity.class.getName());
                    DubBaseActivity.destoryActivity(DubingAlbumDetailActivity.class.getName());
                }
                // Runs on every path, even when homeworkCallback did nothing because no callback
                // listener is set.
                finish();
            }
        });
        ImageView mImageView = (ImageView) mDialogView.findViewById(R.id.dub_title_status_img);
        mImageView.setImageResource(R.drawable.dubing_dialog_title_video_save);
        // The save image is set first and replaced only for homework, which uses the
        // publish-complete image.
        if (DubingInfoManager.getInstance().isHomeworkType()) {
            mImageView.setImageResource(R.drawable.dubing_dialog_title_video_publish_complete);
        }
        TextView mTextView = (TextView) mDialogView.findViewById(R.id.dubing_define_alert_title);
        mTextView.setText(message);
        mNoticeDialog.setCancelable(false);
        mNoticeDialog.setCanceledOnTouchOutside(false);
        mNoticeDialog.setContentView(mDialogView);
        mNoticeDialog.show();
    }

    /**
     * 上传失败弹窗
     *
     * @param message 弹窗标题
     */
    public void showErrorUploadDialog(String message) {
        // Built anew for each error; OK only dismisses it, so the user stays here and can tap
        // again, which restarts the upload when no history id is stored.
        Dialog mNoticeDialog = new Dialog(this, R.style.dub_define_dialog_style);
        mDialogView = LayoutInflater.from(this).inflate(R.layout.dubing_define_alert_single_dialog, null);
        View mButtonOk = mDialogView.findViewById(R.id.dubing_btn_text_ok);
        mButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNoticeDialog.dismiss();
            }
        });
        ImageView mImageView = (ImageView) mDialogView.findViewById(R.id.dub_title_status_img);
        mImageView.setImageResource(R.drawable.dubing_dialog_title_video_error);
        TextView mTextView = (TextView) mDialogView.findViewById(R.id.dubing_define_alert_title);
        mTextView.setText(message);
        mNoticeDialog.setCancelable(false);
        mNoticeDialog.setCanceledOnTouchOutside(false);
        mNoticeDialog.setContentView(mDialogView);
        mNoticeDialog.show();
    }

    /***
     * 作业提交fileKey的音频
     */
    public void uploadAudio() {
        // The AAC path comes from the shared merge manager; if it is empty, a toast is shown and
        // nothing is uploaded.
        if (Utils.isStringEmpty(CommonMergeCollectManager.getInstance().getaacPath())) {
            DubingToast.getCustomToast(this, getString(R.string.dubing_complete_video_null)).show();
            return;
        }
        showUploadDialog();
        UploadRequestManager.request(new UploadAudioApiParameter(CommonMergeCollectManager.getInstance().getaacPath(),
                mDubId, DubingInfoManager.getInstance().getHomeworkId()), new GetResourcesObserver() {
            @Override
            public void onProgress(int resType, String resName) {
                // The first callback argument is shown as the percentage; resName is not used.
                mDialogTitleView.setText("正在上传" + resType + "%请稍后...");
            }

            @Override
            public void onResourcesCompleted(String localUrl, CompletedResource resource) {
                if (null == resource || Utils.isStringEmpty(resource.getData())) {
                    dismissLoadingDialog("");
                    showErrorUploadDialog(getString(R.string.dubing_upload_video_error));
                } else {
                    try {
                        JSONObject uploadObject = new JSONObject(resource.getData());
                        String result = uploadObject.optString("result");
                        String message = uploadObject.optString("message");
                        String videoUrl = uploadObject.optString("video_url");
                        // Only a "success" result string counts as success; any other value shows
                        // the generic upload error.
                        if ("success".equals(result)) {
                            // Stores the returned URL and goes straight on to submission while the
                            // progress dialog stays open.
                            mDubResultSumitVideoUrl = videoUrl;
                            initSubmitVideoData();
                        } else {
                            dismissLoadingDialog(message);
                            showErrorUploadDialog(getString(R.string.dubing_upload_video_error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoadingDialog("");
                        showErrorUploadDialog(getString(R.string.dubing_upload_video_error));
                    }
                }
            }

            @Override
            public void onResourcesError(String resUrl, StatusMessage error) {
                String errorMessage = CommonRequestErrorUtil.getApiError(DubingDetailCompleteActivity.this, error.getStatusCode(),
                        error.getStatusMessage());
                dismissLoadingDialog(errorMessage);
                showErrorUploadDialog(getString(R.string.dubing_upload_video_error));
            }
        }, UploadRequestManager.DUBING_UPLOAD_PATH);
    }

    /**
     * 上传到阿里云
     */
    public void uploadAli() {
        // The dialog must exist before setText, because mDialogTitleView is assigned only in
        // initDialogView.
        showUploadDialog();
        mDialogTitleView.setText("正在上传");
        // The dub id, file path and listener are set on the shared upload manager before the
        // request, because that request reads this state.
        CommonAliUploadManager.getInstance().setCurrentDubingId(mDubId);
        CommonAliUploadManager.getInstance().setUploadFilePath(mDubVideoPath);
        CommonAliUploadManager.getInstance().setAliCallBackListener(new CommonAliUploadManager.AliCallbackListener() {
            @Override
            public void requestError(int errorCode, String errorMsg) {
                // Error and progress are posted to handler so the dialog is updated on the thread
                // that owns handler.
                Message message1 = Message.obtain();
                message1.what = HANDLE_WHAT_TYPE_ERROR_DIALOG;
                handler.sendMessage(message1);
            }

            @Override
            public void requestOnProgress(int progress) {
                Message message1 = Message.obtain();
                message1.arg1 = progress;
                message1.what = HANDLE_WHAT_TYPE_PROGRESS;
                handler.sendMessage(message1);
            }

            @Override
            public void requestSuccess(String fileId, String fileKeyOrUrl) {
                // Unlike the two callbacks above, success is not routed through handler;
                // submission is called directly from this callback.
                mDubResultSumitVideoUrl = fileKeyOrUrl;
                initSubmitVideoData();
            }
        });
        // Starts the upload by fetching upload parameters with the "homework" tag, used for both
        // shop and homework dubs.
        CommonAliUploadManager.getInstance().requestGetAliUploadParams("homework");
    }


    /***
     * 处理上传进度、弹窗与失败消息
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_WHAT_TYPE_PROGRESS:
                    int progress = msg.arg1;
                    // Example: arg1 = 45 shows "正在上传45%请稍后...".
                    mDialogTitleView.setText("正在上传" + progress + "%请稍后...");
                    break;
                case HANDLE_WHAT_TYPE_SHOW_DIALOG:
                    showUploadDialog();
                    break;
                case HANDLE_WHAT_TYPE_ERROR_DIALOG:
                    dismissLoadingDialog("");
                    showErrorUploadDialog(getString(R.string.dubing_upload_video_error));
                    // The error case returns false after handling, unlike the progress and show
                    // cases, which return true.
                    return false;
                default:
                    return false;
            }

            return true;
        }
    });

    @Override
    public void onPause() {
        super.onPause();
        initOnPauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        initVideoResumStatus();

    }

    /***
     * 暂停播放 设置
     */
    private void initOnPauseVideo() {
        // A finishing activity is left alone because onDestroy releases the player.
        if (this.isFinishing()) {
            return;
        }
        if (null != mDubingVideoPlayerView) {
            // Playback is paused on the shared ExoPlayer instance, and the view is moved to the
            // paused UI state separately.
            if (null != JCMediaManager.getInstance().simpleExoPlayer) {
                JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
            }
            mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE);
        }
    }


    /**
     * The message argument is never shown; callers that pass text still only close the progress
     * dialog.
     */
    private void dismissLoadingDialog(String message) {
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The registration is removed and the players released before super.onDestroy; the back
        // event is sent after it.
        DubBaseActivity.destoryActivity(this.getClass().getName());
        playClose();
        super.onDestroy();
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ACTIVITY));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back releases all videos first, then the default handling closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            playClose();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initHomeworkView() {
        // Only homework changes the labels: save becomes "返回重配", and submit reads "提交" when a
        // callback result is expected, or "提交并继续" otherwise.
        if (DubingInfoManager.getInstance().isHomeworkType()) {
            mDubingCompleteSaveBtn.setText("返回重配");
            if (DubingInfoManager.getInstance().isCallbackResult()) {
                mDubingCompleteSubmitBtn.setText("提交");
            } else {
                mDubingCompleteSubmitBtn.setText("提交并继续");
            }
        }
    }

    public void homeworkCallback() {
        // In callback mode the listener receives this activity and the homework callback URL, and
        // the related pages are closed by name; without a listener nothing happens here.
        if (DubingInfoManager.getInstance().isCallbackResult()) {
            if (null != DubingInfoManager.getInstance().getDubingEventCallListener()) {
                DubingInfoManager.getInstance().getDubingEventCallListener().onCallBackActivity(this,
                        DubingInfoManager.getInstance().getHomeworkCallbackUrl());
                DubBaseActivity.destoryActivity(DubingDetailAcitivity.class.getName());
                DubBaseActivity.destoryActivity(DubingHomeworkMyHistoryDetialActivity.class.getName());
                DubBaseActivity.destoryActivity(DubingHomeworkOriginDetailActivity.class.getName());
                DubBaseActivity.destoryActivity(DubingHomeworkAlbumDetailActivity.class.getName());
                finish();
            }
        } else {//结束作业配音相关页面，跳入作业配音专辑页
            DubBaseActivity.destoryActivity(DubingHomeworkOriginDetailActivity.class.getName());
            DubBaseActivity.destoryActivity(DubingHomeworkAlbumDetailActivity.class.getName());
            DubBaseActivity.destoryActivity(DubingDetailAcitivity.class.getName());
            DubingOpenActivityManager.openHomeworkDubingAlbumActivity(this, "");
            finish();
        }
    }
}
