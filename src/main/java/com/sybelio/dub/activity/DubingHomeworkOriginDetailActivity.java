/*
 * Shows the details of one dubbing homework's original video, which arrives as a parcelable intent
 * extra, and then downloads that video so the user can watch it and begin dubbing. onCreate reads
 * the extras, and requestOriginVideoData fills the text views. It then asks about mobile data or
 * goes straight to initDownVideo, and checks storage. The download callback copies the cached file
 * and points the player at the copy. Only then is the start button enabled. mCurrentLocalVideoUrl
 * carries that copy path to onResume, which sets the player up again. onPause and an event-center
 * pause event both stop playback, and onDestroy releases every player and detaches the download
 * callback.
 */
package com.sybelio.dub.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybelio.download.CacheResource;
import com.sybelio.dub.DubBaseActivity;
import com.sybelio.dub.DubBindViewBaseActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubVideoInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.manager.CommonDownVideoManager;
import com.sybelio.dub.manager.DubbingStorgeManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.DubbingAudioManager;
import com.sybelio.dub.view.DefineTextView;
import com.sybelio.dub.view.DubVideoPlayView;
import com.sybelio.dub.view.DubYQZYDialog;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.dub.view.DubingHomeworkKownlegeView;
import com.sybelio.dub.view.customview.DubCommonNormalAlertDialog;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.exoplayer.JCVideoPlayerManager;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.File;
import java.util.List;

public class DubingHomeworkOriginDetailActivity extends DubBindViewBaseActivity implements EventCenterManager.OnHandleEventListener {


    /**
     * Field used only by the storage dialog. showDelConfirmDialog checks it so a second storage
     * dialog is not stacked on one already showing.
     */
    private DubCommonNormalAlertDialog mDialog;         //sd卡不足弹框
    /**
     * Holds the view most recently inflated for the mobile-data dialog.
     */
    private View mDialogView;
    /**
     * Overwritten in onCreate by the intent extra, which is null when the extra is absent. It is
     * used only as a logging key and for the knowledge view.
     */
    private String mDubId = "";      //当前配音作业id
    /**
     * Stays empty until a downloaded file has been copied; initVideoResumStatus sets the player up
     * again only when this is non-empty.
     */
    private String mCurrentLocalVideoUrl = "";          //本地视频地址

    private static final long SPACE_FREE_SIZE = 100 * 1024 * 1024; //100M
    /**
     * The view fields below are assigned by the generated _ViewBinding class, and unbind sets them
     * back to null.
     */
    @BindView(R.id.dubing_origin_videoplayer)
    public DubVideoPlayView mDubingVideoPlayerView;
    @BindView(R.id.dubing_video_name_text)
    public DefineTextView mtvDubName;
    @BindView(R.id.dubbing_detail_class_name)
    public DefineTextView mrbLevel;
    @BindView(R.id.dubbing_detail_topic_name)
    public DefineTextView mlvTopic;
    @BindView(R.id.dubbing_origin_summary)
    public DefineTextView mtvDubSummary;
    @BindView(R.id.dubbing_time)
    public TextView mDubbingTime;
    @BindView(R.id.dubbing_num)
    public TextView mDubbingNum;
    @BindView(R.id.dubbing_begin_btn)
    public DefineTextView mBtnBegin;
    @BindView(R.id.dubing_origin_scrollview)
    public ScrollView msvOrigin;
    @BindView(R.id.error_view)
    public DubingErrorInfoView mErrorInfoView;
    @BindView(R.id.dubing_origin_knowlege_view_layout)
    public DubingHomeworkKownlegeView mDubbingHomeworkKnowledgeView;


    /**
     * Set only from the intent. When it is null, requestOriginVideoData shows the error state and
     * no download starts.
     */
    private DubVideoInfo mDubOriginVideoInfo;              //原声视频详情
    /**
     * A new manager is created on each initDownVideo call.
     */
    private CommonDownVideoManager mCommonDownVideoManager;            //下载工具类
    private String mCurrentDownUrl = "";                // 当前下载的地址

    @Override
    public int getLayoutId() {
        return R.layout.dubing_homework_detail_origin_view;
    }

    /**
     * The extras must be read before initView and requestOriginVideoData, because both depend on
     * mDubOriginVideoInfo. The event listener added here is removed in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mDubId = getIntent().getStringExtra(DubingConstants.KEY_DUB_ID);
            mDubOriginVideoInfo = getIntent().getParcelableExtra(DubingConstants.KEY_HOMEWORK_VIDEO_INFO_OBJ);
        }
        initView();
        requestOriginVideoData();
        DubBaseActivity.addActivity(this, this.getClass().getName());
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_DETAIL_VIDEO_PAUSE_ACTIVITY, this);
    }

    /**
     * Runs on every resume. Before any download finishes it only re-attaches the user-action
     * listener; afterwards it also sets the player up again on the local copy with the cover
     * image.
     */
    private void initVideoResumStatus() {
        if (!Utils.isStringEmpty(mCurrentLocalVideoUrl) && null != mDubOriginVideoInfo) {
            mDubingVideoPlayerView.setUp(mCurrentLocalVideoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(true);
            mDubingVideoPlayerView.showFullViewImageView(false);
            mDubingVideoPlayerView.setCurrentAltumImageUrl(mDubOriginVideoInfo.getDubbing_cover_img());
        }
        initVideoListener();
    }

    /**
     * The start button starts gray and unclickable; only a successful download in initDownVideo
     * enables it.
     */
    private void initView() {
        initVideoListener();
        mDubingVideoPlayerView.showBottomContainer(false);
        checkBtnClick(false);
    }

    //初始化视频全局响应
    private void initVideoListener() {
        // A new listener object replaces the previous one each time this runs, from both initView
        // and initVideoResumStatus.
        mDubingVideoPlayerView.setJcUserAction(new MyUserActionStandard());

    }

    //初始化下载视频
    private void initDownVideo() {
        if (mDubOriginVideoInfo != null) {
            mCurrentDownUrl = mDubOriginVideoInfo.getDubbing_video_url();
            mCommonDownVideoManager = new CommonDownVideoManager();
            mCommonDownVideoManager.initCyclyDownVideo(this, mDubOriginVideoInfo.getDubbing_cdn_url_list(), new CommonDownVideoManager.DownVideoCallback() {
                @Override
                public void downProgress(int progress, String url) {
                    // progress is shown as a percentage, e.g. 42 gives "视频正在加载42%".
                    String downloadInfo = "视频正在加载" + progress + "%";
                    mDubingVideoPlayerView.setDownLoadInfo(downloadInfo);
                }

                @Override
                public void downMidError(String url, String desc) {
                    // A mid-download error only updates the player's status text; the start button
                    // keeps its state.
                    String mInfo = getString(R.string.dubbing_origin_video_reset_down_info);
                    mDubingVideoPlayerView.setDownLoadInfo(mInfo);
                }

                @Override
                public void downCallBack(boolean downSuccess, String url, String desc) {
                    // The callback can arrive after the activity has begun finishing, so it
                    // returns before touching any views.
                    if (isFinishing()) {
                        return;
                    }
                    if (downSuccess) {
                        try {
                            // Looks up the file the download cache holds for the URL that
                            // finished.
                            File originFile = CacheResource.getInstance().getCacheFile(url);
                            String originFilePath = originFile.getAbsolutePath();

                            // If reading the size throws, the log still goes out, reporting the
                            // placeholder 0.1.
                            double mSize = 0.1;
                            try {
                                mSize = FileUtils.getFileSizes(originFilePath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OP_DUBBING_DOWN_ORIGIN_VIDEO_SUCCESS, url, "file大小:" + mSize);
                            // The copy's path, not the cache path, becomes the playback source,
                            // and onResume reuses it later.
                            mCurrentLocalVideoUrl = DubbingAudioManager.copyOriginFileToAssignPath(originFilePath, DubbingAudioManager.DubbingType.DUBBING_TYPE_VIDEO);
                            mDubingVideoPlayerView.setUp(mCurrentLocalVideoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
                            mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(true);
                            mDubingVideoPlayerView.setCurrentAltumImageUrl(mDubOriginVideoInfo.getDubbing_cover_img());
                            mDubingVideoPlayerView.start();
                            // The only place that enables the start button.
                            checkBtnClick(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            String mInfo = "视频下载到指定地址失败,清空缓存，请重试";
                            mDubingVideoPlayerView.setDownLoadInfo(mInfo);
                            DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OP_DUBBING_ORIGIN_VIDEO_COPY_ASSIGN_PATH, url, e.getMessage());
                        }

                    } else {
                        // The message depends on whether a network is available, so an offline
                        // failure reads differently from a server or CDN failure. Both versions go
                        // to a toast and to the player.
                        checkBtnClick(false);
                        if (NetworkUtils.isNetworkAvailable()) {
                            String mInfo = getString(R.string.dubbing_origin_video_error_down_Info);
                            YQZYToast.getCustomToast(mInfo).show();
                            mDubingVideoPlayerView.setDownLoadInfo(mInfo);
                        } else {
                            String mInfo = getString(R.string.dubbing_origin_video_net_error);
                            YQZYToast.getCustomToast(mInfo).show();
                            mDubingVideoPlayerView.setDownLoadInfo(mInfo);
                        }
                        DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OP_DUBBING_DOWN_ORIGIN_VIDEO_ERROR, url, desc);
                    }
                }
            });
            mCommonDownVideoManager.beginCyclyDownVideo(mCurrentDownUrl);
        }

    }

    // 刷新配音原声UI
    private void refreshDubOriginUI() {
        // Requires mDubOriginVideoInfo to be non-null; it is called only from the non-null branch
        // of requestOriginVideoData.
        DubVideoInfo mSourceVideoInfo = mDubOriginVideoInfo;
        mtvDubName.setText(mSourceVideoInfo.getDubbing_name());
        SpannableStringBuilder mStyle = new SpannableStringBuilder("视频简介：" + mSourceVideoInfo.getDubbing_summary());
        // Characters 0 to 5 cover exactly the five-character label "视频简介：", so only the label is
        // bold and the summary stays plain.
        mStyle.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mtvDubSummary.setText(mStyle);
        mrbLevel.setText(mSourceVideoInfo.clazz_level_name + "");
        List<String> topicNameList = mDubOriginVideoInfo.dubbing_topic_list;
        // The topic view is hidden by default and shown only when the list has at least one entry.
        mlvTopic.setVisibility(View.GONE);
        if (topicNameList != null && topicNameList.size() > 0) {
            mlvTopic.setVisibility(View.VISIBLE);
            // Each topic is appended to the view's current text. Starting from text T, topics [A,
            // B] give T + "  A  B".
            for (String topicName : topicNameList) {
                String names = mlvTopic.getText().toString();
                mlvTopic.setText(names + "  " + topicName);
            }
        }
        // When the duration or sentence count is empty, whatever text the layout already holds is
        // left in place.
        if (!Utils.isStringEmpty(mSourceVideoInfo.dubbing_video_seconds)) {
            mDubbingTime.setText(mSourceVideoInfo.dubbing_video_seconds + "秒");
        }
        if (!Utils.isStringEmpty(mSourceVideoInfo.dubbing_sentence_num)) {
            mDubbingNum.setText(mSourceVideoInfo.dubbing_sentence_num + "句");
        }

        mDubbingHomeworkKnowledgeView.initDataView(this, mSourceVideoInfo.dubbing_key_word_list, mSourceVideoInfo.dubbing_key_grammar_list, mDubId);
        mDubbingHomeworkKnowledgeView.setBackgroupDrawable();
    }

    // 开始配音按钮是否可点击
    public void checkBtnClick(boolean isClick) {
        if (isClick) {
            mBtnBegin.setClickable(true);
            mBtnBegin.setBackground(getResources().getDrawable(R.drawable.dubing_btn_blue_bg));
        } else {
            mBtnBegin.setClickable(false);
            mBtnBegin.setBackground(getResources().getDrawable(R.drawable.dubing_btn_gray_bg));
        }
    }

    // 请求视频原声详情
    private void requestOriginVideoData() {
        mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.LOADING);
        msvOrigin.setVisibility(View.GONE);
        mBtnBegin.setVisibility(View.GONE);
        if (mDubOriginVideoInfo != null) {
            mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.SUCCESS);
            msvOrigin.setVisibility(View.VISIBLE);
            mDubingVideoPlayerView.setVisibility(View.VISIBLE);
            mBtnBegin.setVisibility(View.VISIBLE);
            refreshDubOriginUI();
            // The network check runs before the storage check, so both dialogs can be on screen at
            // once.
            initDownWifiCheck();
            checkSDStatusDialog();
        } else {
            msvOrigin.setVisibility(View.INVISIBLE);
            mBtnBegin.setVisibility(View.INVISIBLE);
            mErrorInfoView.setState(DubingErrorInfoView.ErrorViewState.ERROR, "数据为空");
        }
    }

    /**
     * Only an available network whose type is not "wifi" triggers the confirm dialog. With no
     * network the download starts at once and fails through the callback's offline branch.
     */
    public void initDownWifiCheck() {
        if (NetworkUtils.isNetworkAvailable() && !Utils.isStringEquals("wifi", NetworkUtils.getCurrentNetType(this))) {
            showCheckWifiDialog(getResources().getString(R.string.dubing_check_wifi));
        } else {
            initDownVideo();
        }
    }

    public void checkSDStatusDialog() {
        // When storage needs clearing, the event is logged and a dialog is shown whose buttons
        // both close the activity.
        boolean isNeedClear = DubbingStorgeManager.IsNeedAppStorgeClear();
        if (isNeedClear) {
            DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OP_DUBBING_DOWN_NO_SPACE);
            showDelConfirmDialog();
        }
    }

    //弹框提示内存不足
    private void showDelConfirmDialog() {
        if (null != mDialog && mDialog.isShowing()) {
            return;
        }

        // Both listeners dismiss the dialog and finish, so a shortage of storage always ends this
        // screen.
        mDialog = DubYQZYDialog.getSingleAlertDialog(this, getString(R.string.dubing_dialog_sd_info), "",
                new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                        finish();
                    }
                }, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                        finish();
                    }
                }, false);
        mDialog.setGravityBySelf(true);
        mDialog.show();
    }

    public void showCheckWifiDialog(String message) {
        // This local dialog shadows the mDialog field, so the storage dialog's reference is left
        // untouched.
        final Dialog mDialog = new Dialog(this, R.style.dub_define_dialog_style);
        mDialogView = (LayoutInflater.from(this)).inflate(R.layout.dubing_define_alert_dialog, null);

        TextView okButton = (TextView) mDialogView.findViewById(R.id.dubing_btn_text_ok);
        okButton.setText("继续");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "继续" (continue) is the only path from this dialog that starts the download.
                mDialog.dismiss();
                initDownVideo();
            }
        });


        TextView cancleButton = (TextView) mDialogView.findViewById(R.id.dubing_btn_text_no);
        cancleButton.setText("取消");
        cancleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "取消" (cancel) closes the screen without downloading.
                mDialog.dismiss();
                finish();
            }
        });

        ImageView mTitleImg = (ImageView) mDialogView.findViewById(R.id.dub_title_status_img);
        ImageView mCircleImg = (ImageView) mDialogView.findViewById(R.id.dubing_define_image_view_top);
        mTitleImg.setVisibility(View.GONE);
        mCircleImg.setVisibility(View.GONE);
        TextView txtTitle = (TextView) mDialogView.findViewById(R.id.dubing_define_alert_title);
        txtTitle.setText(message);
        // Back and outside touches cannot close the dialog, so the user must pick one of the two
        // buttons.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(mDialogView);
        mDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the player up again on the downloaded copy, if one exists, after coming back to
        // this screen.
        initVideoResumStatus();
    }


    @Override
    public void onPause() {
        super.onPause();
        initOnPauseVideo();
    }


    /**
     * Acts only when the activity is not finishing, the view exists, and the shared ExoPlayer
     * exists and is set to play. It stops the ExoPlayer first, then posts the pause-state UI
     * change to the view's message queue.
     */
    private void initOnPauseVideo() {
        if (!DubingHomeworkOriginDetailActivity.this.isFinishing() && mDubingVideoPlayerView != null && !(JCMediaManager.getInstance().simpleExoPlayer == null)) {
            if (JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()) {
                JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
                mDubingVideoPlayerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 5: paused state
                        if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                            JCVideoPlayerManager.getCurrentJcvd().setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE);
                        } else {
                            mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE);
                        }
                    }
                });
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player before the download callback is detached below.
        playClose();
        // Drops the download's callback and CDN list, so a download still running calls nothing
        // here and tries no further host.
        if (mCommonDownVideoManager != null) {
            mCommonDownVideoManager.initCyclyDownVideo(null, null, null);
        }
        DubBaseActivity.destoryActivity(this.getClass().getName());
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_DETAIL_VIDEO_PAUSE_ACTIVITY, this);
    }

    public void playClose() {
        // Releases all players, not only the one on this screen.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        // Lets other screens pause this video through the event center, using the same path as
        // onPause.
        if (eventMessage != null && eventMessage.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_DETAIL_VIDEO_PAUSE_ACTIVITY) {
            initOnPauseVideo();
        }
    }


    @OnClick(R.id.dubbing_begin_btn)
    public void onDubingBtnClick(View view) {
        // The next screen gets the id from the video info, while the log below uses mDubId from
        // the intent. The button is clickable only after a successful download, so the video info
        // is non-null here.
        Intent intent = new Intent(DubingHomeworkOriginDetailActivity.this, DubingHomeworkDetailActivity.class);
        intent.putExtra(DubingConstants.KEY_DUB_ID, mDubOriginVideoInfo.getDubbing_id());
        startActivity(intent);
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBDETAIL_START_CLICK, mDubId);
    }

    @OnClick(R.id.error_view)
    public void onErrorViewClick(View view) {
        // Retrying re-reads the same intent data, so a missing extra produces the error state
        // again.
        requestOriginVideoData();
    }

    @OnClick(R.id.dubing_origin_share_btn)
    public void onShareBtnClick(View view) {

    }


    /**
     * Reacts to three event types, close, fullscreen and error, and ignores all others.
     */
    public class MyUserActionStandard implements JCUserActionStandard {

        private MyUserActionStandard() {
        }

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            // 103: playback finished, 7: full screen entered, 105: play error
            if (type == JCUserActionStandard.ON_CLICK_CLOSE) {
                // Players are released before finish is queued on the UI thread. runOnUiThread
                // runs at once if already on that thread and posts otherwise.
                JCVideoPlayer.releaseAllVideos();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            } else if (type == JCUserActionStandard.ON_ENTER_FULLSCREEN) {
                DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBDETAIL_FULL_CLICK, mDubId, "");
            } else if (type == JCUserActionStandard.ON_ERROR) {
                // The first extra argument is cast to String as the error description. A failed
                // cast or a logging failure is caught and printed instead of propagating.
                try {
                    String desc = "";
                    if (objects != null && objects.length != 0) {
                        desc = (String) objects[0];
                    }
                    DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_PLAY_ERROR, url, desc);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }
}
