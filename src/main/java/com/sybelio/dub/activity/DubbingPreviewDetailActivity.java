/*
 * Plays a dubbing video one sentence at a time next to a list of its sentences. Once every
 * sentence is recorded, it merges the recorded audio into a new MP4 and opens the completion
 * screen. A presenter loads the sentence list, cover image and local video path. Selecting a
 * sentence pauses playback, scrolls the list and, 300 ms later, raises a play event that seeks the
 * shared player to that sentence's start. A Timer polls the player every 50 ms and posts to the
 * main-thread handler, which pauses at the sentence end. Event-center listeners are registered in
 * onCreate and removed in onDestroy; they toggle recording state, list scrolling and the next
 * button.
 */
package com.sybelio.dub.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybelio.dub.DubBaseActivity;
import com.sybelio.dub.DubBindViewBaseActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubHomeworkDetailRecyAdapter;
import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.manager.CommonAudioNewManager;
import com.sybelio.library.dubandgrade.manager.DubbingSoftEncodeManager;
import com.sybelio.dub.manager.DubbingStorgeManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingOpenActivityManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.mvp.detail.DubDetailPresenter;
import com.sybelio.dub.mvp.detail.DubDetailView;
import com.sybelio.dub.mvp.detail.DubPreviewDetailPresenter;
import com.sybelio.dub.util.CommonDubFileUtil;
import com.sybelio.dub.util.CommonDubStringUtil;
import com.sybelio.dub.util.DubbingAudioManager;
import com.sybelio.dub.util.DubingToast;
import com.sybelio.dub.view.CommonRecyclerView;
import com.sybelio.dub.view.CustomLinearLayoutManager;
import com.sybelio.dub.view.DubVideoPlayView;
import com.sybelio.dub.view.DubYQZYDialog;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.dub.view.customview.DubCommonNormalAlertDialog;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.mix.library.video.CommonMergeCollectManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DubbingPreviewDetailActivity extends DubBindViewBaseActivity implements DubDetailView, EventCenterManager.OnHandleEventListener {

    /**
     * Intent extra read in onCreate. The value becomes mDubId, which is passed to the presenter,
     * the adapter, the merge file paths and every statistics event.
     */
    public static final String KEY_DUB_ID = "key_dub_id";
    public static final String KEY_DUB_INFO = "key_dub_info";

    /**
     * Period in milliseconds between player polls by MyTimerTask, so a sentence end is noticed
     * within about one period after it is reached.
     */
    public static final int HANDLE_TIMER_TIME = 50;

    /**
     * Message codes read only through msg.what in handler; each value selects one case of its
     * switch.
     */
    public static final int HANDLE_WHAT_TYPE_PROGRESS = 1001;
    public static final int HANDLE_WHAT_TYPE_CHANGE_DIALOG_SHOW = 1002;
    public static final int HANDLE_WHAT_TYPE_CHANGE_DIALOG = 1003;
    public static final int HANDLE_WHAT_TYPE_ACTIVITY_CREATE_FIRST_PLAY_VIDEO = 1004;
    public static final int HANDLE_WHAT_TYPE_MERGE_AUDIO = 1005; // 合成音频
    public static final int HANDLE_WHAT_TYPE_PALY_BEGIN_ORIGIN = 1007; // 触发原声播放
    public static final int HANDLE_WHAT_TYPE_ERROR = 1008; // 音频合成失败

    /**
     * Request code compared in onRequestPermissionsResult; results with any other code are passed
     * to the superclass only.
     */
    public static final int PERMISSION_REQUEST_RESULT_CODE = 10000;

    /**
     * Replaced in onCreate by the intent extra, and getStringExtra yields null when that extra is
     * absent.
     */
    private String mDubId = "";
    public DubDetailPresenter mPresenter;
    @BindView(R.id.dubing_error_view)
    public DubingErrorInfoView mErrorInfoView;
    @BindView(R.id.dubing_recycler_view)
    public CommonRecyclerView mRecyclerView;
    @BindView(R.id.dubing_detail_mid_view)
    public RelativeLayout mDubDetailMidView;
    @BindView(R.id.parent_dub_preview_record_btn)
    public TextView mDubPreviewRecordBtn;
    @BindView(R.id.parent_dub_detail_video_view)
    public DubVideoPlayView mDubingVideoPlayerView;

    /**
     * Index of the selected sentence. It is sent with the play-begin and play-end events, and the
     * back-activity event resets it to 0 if it is negative.
     */
    private int mCurrentRecordPosition = 0;
    private CustomLinearLayoutManager mLinearLayoutManager;
    private DubHomeworkDetailRecyAdapter mDubDetailAdapter;
    /**
     * Sentence list taken from the presenter's detail; its size is used when splitting
     * consume_time across questions in the save payload.
     */
    private List<DubParentDubingDetailInfo.ParentDubingSentenceInfo> mParentDubingSentenceInfo;
    /**
     * False while a recording runs. It blocks item taps and moving to the next unrecorded
     * sentence, and setScrollAndSwitchStatus also stops touch scrolling of the list.
     */
    private boolean mIsScrollAndSwitch = true;
    /**
     * Shared by the back-confirm, low-storage and merge-failure dialogs, so it holds whichever was
     * created last, and each click listener dismisses that one.
     */
    private DubCommonNormalAlertDialog mDialog;
    private String mDubingCoverUrl = "";
    private String mDubingLocalUrl = "";
    private boolean mDubAsynSyn = false;
    private String mOriginVideoUrl = "";
    /**
     * Counts merge failures reported through HANDLE_WHAT_TYPE_ERROR. From the fourth failure on
     * (count above 3) the skip dialog is shown, and openDubbingComplete resets the count to 0.
     */
    private int mErrorNum = 0;
    /**
     * Filled in by getHomeworkDubingSaveParam as the mean question_score and passed on to the
     * completion screen.
     */
    public double mCurrentAverageScore = 0;
    /**
     * Set when the user confirms the low-storage dialog; from then on checkSDStatusDialog skips
     * the storage check for this activity.
     */
    private boolean isSDSmallGO = false;
    private Dialog mCustomLoadingProgressDialog;
    /**
     * Last non-zero player volume, saved before muting so a later sentence played with sound can
     * restore it.
     */
    private float mCurrentVolume = 0;

    /**
     * End of the current sentence in milliseconds of video time. It is written on the main thread
     * by startPlayVideo and read on the timer thread by MyTimerTask.
     */
    public int mCurrentEndTime;
    public int mCurrentRecordTime = 0;

    /**
     * The begin time is taken at the end of onCreate and the end time at the start of
     * mergeAudioToMp4; their difference becomes consume_time.
     */
    private long mCurrentRecordActivityBeginTime;
    private long mCurrentRecordActivityEndTime;


    /**
     * Timer and the task it runs are created and cleared together. The task object identifies
     * which progress messages are current.
     */
    private Timer mCurrentProgressTimer;
    private MyTimerTask mCurrentProgressTimerTask;

    /**
     * Constructed during activity creation, so it is bound to the main looper and every case runs
     * on the UI thread. Messages arriving while the activity is finishing are dropped.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case HANDLE_WHAT_TYPE_PROGRESS:
                    // The task sends either 0 or 100; only a 100 from the task still held in
                    // mCurrentProgressTimerTask ends the sentence. It then pauses, stops polling
                    // and sends the play-end event with the sentence index.
                    if (msg.arg1 == 100 && msg.obj == mCurrentProgressTimerTask) { // 最大为100
                        initVideoOnPauseVideo();
                        initResetTimer();
                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PLAY_END_REFRESH, mCurrentRecordPosition));
                    }
                    break;
                case HANDLE_WHAT_TYPE_CHANGE_DIALOG_SHOW:
                    // The merge is queued as a separate message rather than started here, so the
                    // loading dialog is shown first.
                    showLoadingDialog();
                    handler.sendEmptyMessage(HANDLE_WHAT_TYPE_MERGE_AUDIO);
                    break;
                case HANDLE_WHAT_TYPE_CHANGE_DIALOG:
                    dismissLoadingDialog();
                    break;
                case HANDLE_WHAT_TYPE_ACTIVITY_CREATE_FIRST_PLAY_VIDEO:
                    // Sets up the player with the local video and starts it. The seek to the
                    // sentence start is already stored in seekToInAdvance by startPlayVideo.
                    initVideoResumStatus();
                    mDubingVideoPlayerView.start();
                    // 延迟0.1秒 播放开始动作
                    mDubingVideoPlayerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // With every sentence recorded, playback is rewound to 0 and timed
                            // against the current end time; otherwise the first unrecorded
                            // sentence is selected, which pauses, scrolls and later plays it.
                            if (mDubDetailAdapter.isAllReadEnd()) {
                                // 回到初始状态
                                if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                                    JCMediaManager.getInstance().simpleExoPlayer.seekTo(0);
                                }
                                initTimerProgress();
                            } else {
                                onClickItem(mDubDetailAdapter.mCurrentNoRecordPosition);
                            }
                        }
                    }, 100);
                    break;
                case HANDLE_WHAT_TYPE_MERGE_AUDIO:
                    // The path setup and merge call run on a fresh thread, off the UI thread; the
                    // merge callbacks return to it with runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mergeAudioToMp4();
                        }
                    }).start();
                    break;
                case HANDLE_WHAT_TYPE_PALY_BEGIN_ORIGIN:
                    // Posted 300 ms after a scroll. onHandleEvent receives it and plays the
                    // sentence at mCurrentRecordPosition with sound.
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, mCurrentRecordPosition));
                    break;
                case HANDLE_WHAT_TYPE_ERROR:
                    // The dialog is always closed on failure; the user can retry with the button,
                    // and repeated failures offer the skip dialog.
                    dismissLoadingDialog();
                    mErrorNum++;
                    if (mErrorNum > 3) {
                        showErrorDialogSkip();
                    }
                    break;
                default:

                    break;
            }
        }
    };

    /**
     * Does nothing when no loading dialog was ever created. The field keeps the dismissed dialog
     * until showLoadingDialog replaces it.
     */
    private void dismissLoadingDialog() {
        if (mCustomLoadingProgressDialog != null) {
            mCustomLoadingProgressDialog.dismiss();
        }
    }

    /**
     * Attaches a new MyUserActionStandard. It is called from onCreate and again from every
     * initVideoResumStatus, so the listener is reattached whenever the player is set up.
     */
    private void initVideoListener() {
        mDubingVideoPlayerView.setJcUserAction(new MyUserActionStandard());
    }

    /**
     * Pauses only when the shared ExoPlayer exists and is set to play. Clearing play-when-ready
     * keeps the position, and the view is switched to its paused UI to match.
     */
    private void initVideoOnPauseVideo() {
        if (!isFinishing() && mDubingVideoPlayerView != null && JCMediaManager.getInstance().simpleExoPlayer != null && JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()) {
            JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
            mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE);
        }
    }

    /**
     * 初始化视频基本状态
     */
    private void initVideoResumStatus() {
        // The player is only set up once setLocalPath has supplied a path. Before that, the
        // controls are still hidden and the listener is attached.
        if (mDubingVideoPlayerView != null && !Utils.isStringEmpty(mDubingLocalUrl)) {
            mDubingVideoPlayerView.setUp(mDubingLocalUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            mDubingVideoPlayerView.setCurrentAltumImageUrl(mDubingCoverUrl);
        }
        // 隐藏控制按钮  点击一直隐藏
        mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(false);
        initVideoListener();
    }

    /**
     * Builds the list hidden; setLoadState reveals it on SUCCESS. The preview button also stays
     * hidden until showBtnClickUI runs.
     */
    private void initView() {
        mLinearLayoutManager = new CustomLinearLayoutManager(this);
        // 设置初始比例
        mLinearLayoutManager.setSpeedRatio(0.8);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mDubDetailAdapter  = new DubHomeworkDetailRecyAdapter(getContext());
        mRecyclerView.setAdapter(mDubDetailAdapter);
        // 不展示数据
        mRecyclerView.setVisibility(View.GONE);
        setScrollAndSwitchStatus(true);
        mDubDetailAdapter.setOnRecyclerItemClickListener(new DubHomeworkDetailRecyAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 正常切换 正常滑动
                if (mCurrentRecordPosition != position && isScrollAndSwitch()) {
                    onClickItem(position);
                }
            }
        });
        mDubPreviewRecordBtn.setVisibility(View.GONE);
    }

    /**
     * Builds the payload before opening the screen because getHomeworkDubingSaveParam also
     * computes mCurrentAverageScore, which is read when the call's arguments are evaluated. The
     * skip dialog calls this with isComplete false and empty paths. The loading dialog is closed
     * through the handler, so it closes on the UI thread.
     */
    private void openDubbingComplete(boolean isComplete, String videoPath, String pcmPath) {
        int final_sentence_count = mDubDetailAdapter.getDubSentenceInfos().size();
        String param = getHomeworkDubingSaveParam();
        DubbingAudioManager.setMergeAAcPath(CommonMergeCollectManager.getInstance().getaacPath());
        DubingOpenActivityManager.openHomeworkDetailCompleteActivity(this, mDubId,
                videoPath, final_sentence_count + "", param, pcmPath, mDubAsynSyn, mOriginVideoUrl, mCurrentAverageScore, isComplete, false);
        Message msg = new Message();
        msg.what = HANDLE_WHAT_TYPE_CHANGE_DIALOG;
        handler.sendMessage(msg);
        // 计数清空
        mErrorNum = 0;
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_RECORD_MERGE_SUCCESS);
    }

    private void showDelConfirmDialog() {
        // Asks for confirmation only when the adapter already has recorded PCM paths; with none,
        // the player is released and the activity finishes at once.
        if (mDubDetailAdapter != null && mDubDetailAdapter.getPcmLocalPaths() != null && mDubDetailAdapter.getPcmLocalPaths().size() != 0) {
            // Prevents a second confirmation dialog when back is pressed again while one is
            // showing.
            if (mDialog != null && mDialog.isShowing()) {
                return;
            }
            mDialog = DubYQZYDialog.getAlertDialog(this, getString(R.string.dubing_dialog_back_info),
                    "", new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                            mDialog.dismiss();
                            // Releases all players before finishing, so playback does not continue
                            // after the user confirms leaving.
                            initVideoCloseOrDestory();
                            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBRECORD_RETURETOAST_BUTTON_CLICK, mDubId, "确定");
                            finish();
                        }
                    }, new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                            mDialog.dismiss();
                            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBRECORD_RETURETOAST_BUTTON_CLICK, mDubId, "取消");
                        }
                    }, false);
            mDialog.setGravityBySelf(true);
            mDialog.show();
        } else {
            initVideoCloseOrDestory();
            finish();
        }
    }


    /**
     * 显示加载动画
     */
    private void showLoadingDialog() {
        // A visible loading dialog is dismissed and replaced, so repeated merges never stack
        // dialogs.
        if (mCustomLoadingProgressDialog != null && mCustomLoadingProgressDialog.isShowing()) {
            mCustomLoadingProgressDialog.dismiss();
            mCustomLoadingProgressDialog = null;
        }
        mCustomLoadingProgressDialog = DubYQZYDialog.getLoadingDialog(this, "正在合成,请稍等...");
        // Not cancelable, so the back key cannot dismiss it while the merge is running.
        mCustomLoadingProgressDialog.setCancelable(false);
        mCustomLoadingProgressDialog.show();


    }

    /**
     * 显示存储空间不足提示框
     */
    private void showSDDialog() {
        // If any dialog held in mDialog is showing, this call only dismisses it and returns
        // without showing the storage warning.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            return;
        }
        mDialog = DubYQZYDialog.getSingleAlertDialog(this, getString(R.string.dubing_dialog_sd_info),
                "", new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                        // Confirming does not merge by itself; the next tap on the button skips
                        // the storage check and goes on to checkRecordComplate.
                        isSDSmallGO = true;
                    }
                }, new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                    }
                }, false);
        mDialog.setGravityBySelf(true);
        mDialog.show();

    }

    /**
     * Scrolls so the sentence is at the top of the list. For example, with items 2 to 6 visible,
     * position 4 is child 2, and the list scrolls by that child's top. Position 9 is off-screen
     * below and is jumped to with offset 0.
     */
    private void smoothMoveToPosition(int position) {
        // 第一个可见位置
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            // 如果要跳转的位置在第一个可见位置之前，那么使用smoothScrollToPosition
            // 会自动滚动到指定位置
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 要跳转的位置在最后可见项之前
            int movePosition = position - firstItem;
            int top = mRecyclerView.getChildAt(movePosition).getTop();
            // smoothScrollBy来滑动到指定位置
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            // 如果要跳转的位置在最后可见项之后，则直接滚动到该位置并置顶
            CustomLinearLayoutManager manager = (CustomLinearLayoutManager) mRecyclerView.getLayoutManager();
            manager.scrollToPositionWithOffset(position, 0);
        }
        // The play event waits 300 ms, giving the scroll time to run before the sentence starts.
        handler.sendEmptyMessageDelayed(HANDLE_WHAT_TYPE_PALY_BEGIN_ORIGIN, 300);
    }

    /**
     * When every sentence is recorded the merge starts. Otherwise it jumps to the first unrecorded
     * sentence, or shows a toast if a recording blocks switching.
     */
    public void checkRecordComplate() {
        if (mDubDetailAdapter.isAllReadEnd()) {
            // 全部录完，合成音视频
            mergeMp4();
        } else {
            if (isScrollAndSwitch()) {
                onClickItem(mDubDetailAdapter.mCurrentNoRecordPosition);
            } else {
                DubingToast.getCustomToast(this,"正在录音").show();
            }
        }
    }

    /**
     * Storage is checked before the completion logic. After the user confirms the warning once,
     * isSDSmallGO lets later taps go straight to checkRecordComplate.
     */
    public void checkSDStatusDialog() {
        if (DubbingStorgeManager.IsNeedAppStorgeClear() && !isSDSmallGO) {
            // 存储空间不足
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OP_DUBBING_DOWN_NO_SPACE);
            showSDDialog();
        } else {
            checkRecordComplate();
        }
    }

    /**
     * Called from onDestroy so the event center stops delivering events to this finished activity.
     */
    public void destoryHander() {
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP, this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH, this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_BEGIN_REFRESH, this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH, this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN, this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ACTIVITY, this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PAUSE_ACTIVITY, this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_PREVIEW_FINISH, this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dubing_homework_detail_view;
    }

    @Override
    public void setSentenceInfo(DubParentDubingDetailInfo parentDubingDetaiInfo) {
        // A null detail is ignored. A detail without a sentence list switches the view to the
        // error state instead.
        if (parentDubingDetaiInfo != null) {
            mParentDubingSentenceInfo = parentDubingDetaiInfo.sentence_list;
            if (mParentDubingSentenceInfo != null) {
                mDubingCoverUrl = parentDubingDetaiInfo.dubbing_cover_img;
                mDubDetailAdapter.setDubDetail(mParentDubingSentenceInfo);
                mDubDetailAdapter.setDubingId(mDubId);
                // Highlights the stored position, which is still 0 on the first load.
                mDubDetailAdapter.changeItemUIPostion(mCurrentRecordPosition);
                mDubingVideoPlayerView.setCurrentAltumImageUrl(mDubingCoverUrl);
            } else {
                setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, "列表信息为空");
            }
        }
    }

    /**
     * Shows the state on the error view. ERROR makes the view a retry target that goes back to
     * LOADING and requests the data again. SUCCESS reveals the list and starts the first play.
     */
    @Override
    public void setLoadState(DubingErrorInfoView.ErrorViewState loadState, String errorText) {
        mErrorInfoView.setState(loadState, errorText);
        if (loadState == DubingErrorInfoView.ErrorViewState.ERROR) {
            mErrorInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setLoadState(DubingErrorInfoView.ErrorViewState.LOADING, "");
                    initRequestData();
                }
            });
            mRecyclerView.setVisibility(View.GONE);
        } else if (loadState == DubingErrorInfoView.ErrorViewState.SUCCESS) {
            mErrorInfoView.setOnClickListener(null);
            mRecyclerView.setVisibility(View.VISIBLE);
            // 默认点击
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, -1));
            showBtnClickUI();
        } else {
            mErrorInfoView.setOnClickListener(null);
        }
    }

    @Override
    public void setOriginVideoUrl(String videoUrl) {
        mOriginVideoUrl = videoUrl;
    }

    @Override
    public void setDubAsynSyn(boolean asynSyn) {
        mDubAsynSyn = asynSyn;
    }

    @Override
    public void setLocalPath(String localPath) {
        // A path arriving after finish has started is ignored. Otherwise the player is set up with
        // it straight away.
        if (!isFinishing()) {
            mDubingLocalUrl = localPath;
            initVideoResumStatus();
        }
    }

    public void initRequestData() {
        // Requests the detail for mDubId together with the current sid held by DubingInfoManager.
        mPresenter.initReuqestData(mDubId, DubingInfoManager.getInstance().getCurrentSid());
    }

    /**
     * Stops progress polling. It does nothing when no timer is running, so onDestroy and several
     * events can call it repeatedly.
     */
    public void initResetTimer() {
        if (mCurrentProgressTimer != null) {
            mCurrentProgressTimer.cancel();
            mCurrentProgressTimer.purge();
            mCurrentProgressTimer = null;
            // The timer is cancelled before its queued messages are removed. A message posted later
            // by a task still running is ignored, because that task is no longer current. A
            // progress-100 message left queued would pause the next sentence as soon as it starts.
            handler.removeMessages(HANDLE_WHAT_TYPE_PROGRESS);
            // initTimerProgress always sets the timer and task together, so the task is non-null
            // whenever the timer was.
            mCurrentProgressTimerTask.cancel();
            mCurrentProgressTimerTask = null;
        }
    }

    /**
     * 开启定时器，进行录音进度条的逻辑处理
     */
    public void initTimerProgress() {
        initResetTimer();
        mCurrentProgressTimer = new Timer();
        mCurrentProgressTimerTask = new MyTimerTask();
        mCurrentRecordTime = 0;
        mCurrentProgressTimer.schedule(mCurrentProgressTimerTask, 0, HANDLE_TIMER_TIME);
    }


    public void initVideoCloseOrDestory() {
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 切换和滑动是否可点
     */
    public boolean isScrollAndSwitch() {
        return mIsScrollAndSwitch;
    }

    public void mergeAudioToMp4() {
        // The end time is taken as the merge starts; getHomeworkDubingSaveParam later subtracts
        // the begin time from it to get consume_time.
        mCurrentRecordActivityEndTime = System.currentTimeMillis();
        String pcmOriginPath = DubbingAudioManager.getOriginAssignPcmPath(mDubId);
        String audioOutPath = DubbingAudioManager.getMergeCompletePcmPath(mDubId);
        String videoOriginPath = DubbingAudioManager.getCurrentVideoAssignPath();
        String videoOutPath = DubbingAudioManager.getMergeCompleteVideoPath(mDubId);
        // Removes any earlier output at the target path before a new file is merged there.
        CommonDubFileUtil.deleteFile(videoOutPath);
        // The merge is given the original PCM, each sentence's recorded PCM, and the adapter's
        // time distances and timing data, so recordings are placed on the original track.
        CommonMergeCollectManager.getInstance().initMergeMp4Params(pcmOriginPath, mDubDetailAdapter.getPcmLocalPaths(),
                mDubDetailAdapter.getTimeDistance(), audioOutPath, videoOriginPath, videoOutPath);
        CommonMergeCollectManager.getInstance().setInitDataTimeMs(mDubDetailAdapter.getDataTimems());
        // The listener is set before mergePcmToMp4 is called, so it is in place when the merge
        // reports back. Failure shows a toast, logs the info and posts HANDLE_WHAT_TYPE_ERROR;
        // success opens the completion screen with both output paths.
        CommonMergeCollectManager.getInstance().setCommonMergeCollectListener(new CommonMergeCollectManager.CommonMergeCollectInterface() {
            @Override
            public void composeFail(final String info) {
                DubbingPreviewDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(true);
                        DubingToast.getCustomToast(getContext(),"合成音频失败,请重新合成").show();
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_RECORD_MERGE_ERROR, mDubId, info);
                        Message message = new Message();
                        message.what = HANDLE_WHAT_TYPE_ERROR;
                        handler.sendMessage(message);
                    }
                });
            }

            @Override
            public void composeSuccess() {
                DubbingPreviewDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 回到主线程 执行回调信息
                        openDubbingComplete(true, videoOutPath, audioOutPath);
                    }
                });
            }
        });
        // 开始合成新视频
        CommonMergeCollectManager.getInstance().mergePcmToMp4();
    }

    /**
     * 开始合成录音与视频
     */
    public void mergeMp4() {
        // Only posts a message; the handler shows the loading dialog, then queues the background
        // merge.
        handler.sendEmptyMessage(HANDLE_WHAT_TYPE_CHANGE_DIALOG_SHOW);
    }

    @OnClick({R.id.parent_dub_preview_record_btn})
    public void onBtnClick(TextView view) {
        switch (view.getId()) {
            case R.id.parent_dub_preview_record_btn:
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBRECORD_NEXT_CLICK, mDubId);
                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_DUB_PREVIEW_BTN_CLICK, mDubId);
                checkSDStatusDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Stops audio playback and pauses the video before switching. The scroll is posted so it runs
     * after the adapter has redrawn the new highlight. A negative position updates the highlight
     * but never scrolls.
     */
    public void onClickItem(int position) {
        if (!isFinishing()) {
            CommonAudioNewManager.getInstance().clickStopPlayback(false);
            initVideoOnPauseVideo();
            mCurrentRecordPosition = position;
            mDubDetailAdapter.changeItemUIPostion(position);
            mDubDetailAdapter.isAllReadEnd();
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (mCurrentRecordPosition >= 0) {
                        smoothMoveToPosition(mCurrentRecordPosition);
                    }
                }
            });
        }
    }

    /**
     * mDubId is read first because the request, the presenter flow, the adapter and the logging
     * all use it. The begin time is recorded last as the start of consume_time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mDubId = getIntent().getStringExtra(KEY_DUB_ID);
        }
        mPresenter = new DubPreviewDetailPresenter(this, this);
        mPresenter.onCreate();
        initRequestData();
        initView();
        initVideoListener();
        initVideoResumStatus();
        registerHander();
        DubBaseActivity.addActivity(this, getClass().getName());
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_DUB_LOADED, mDubId);
        mCurrentRecordActivityBeginTime = System.currentTimeMillis();
    }


    /**
     * Stops the timer, removes listeners and releases the audio manager, then tells the activity
     * that opened this one that the user has returned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        initResetTimer();
        destoryHander();
        CommonAudioNewManager.getInstance().release();
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ORIGIN_ACTIVITY));
    }

    /**
     * Events are ignored while finishing or when null. Every case runs whichever sentence action
     * the event asks for, using the adapter's current sentence list.
     */
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        String SSS = "------sss-" + isFinishing();
        if (isFinishing()) {
            return;
        }
        if (message == null) {
            return;
        }
        switch (message.mEvent) {
            case DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN:
                int level = (int) message.mObject;
                // A negative level starts sentence 0 through the first-play path. A non-negative
                // level plays that sentence with sound; an index past the end of the list is
                // ignored.
                if (level < 0) {
                    if (mDubDetailAdapter.getDubSentenceInfos() != null && mDubDetailAdapter.getDubSentenceInfos().size() > 0) {
                        startPlayVideo(mDubDetailAdapter.getDubSentenceInfos().get(0), true, true);
                    }
                } else {
                    if (mDubDetailAdapter.getDubSentenceInfos() != null && mDubDetailAdapter.getDubSentenceInfos().size() > level) {
                        startPlayVideo(mDubDetailAdapter.getDubSentenceInfos().get(level));
                    }
                }
                break;
            case DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH:
                showBtnClickUI();
                break;
            case DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP:
                initResetTimer();
                initVideoOnPauseVideo();
                break;
            case DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_BEGIN_REFRESH:
                setScrollAndSwitchStatus(false);
                mDubPreviewRecordBtn.setClickable(false);
                mDubPreviewRecordBtn.setBackground(getResources().getDrawable(R.drawable.dubing_btn_gray_bg));
                break;
            case DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH:
                setScrollAndSwitchStatus(true);
                mDubPreviewRecordBtn.setClickable(true);
                showBtnClickUI();
                break;
            case DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN:
                // Plays the given sentence muted, without the delayed first-play path. An
                // out-of-range index or a null position throws, and the exception is caught and
                // printed.
                initResetTimer();
                int change_position = 0;
                try {
                    change_position = (int) message.mObject;
                    if (mDubDetailAdapter.getDubSentenceInfos() != null && mDubDetailAdapter.getDubSentenceInfos().size() > 0) {
                        startPlayVideo(mDubDetailAdapter.getDubSentenceInfos().get(change_position), false, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ACTIVITY:
                // 恢复adapter正常
                if (mCurrentRecordPosition < 0) {
                    mCurrentRecordPosition = 0;
                }
                initVideoResumStatus();
                mDubDetailAdapter.changeItemUIPostion(mCurrentRecordPosition);
                smoothMoveToPosition(mCurrentRecordPosition);
                break;
            case DubEventMessageData.EVENT_MESSAGE_DUB_PREVIEW_FINISH:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showDelConfirmDialog();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pauses the video and broadcasts the pause event so other listeners can react.
        super.onPause();
        initVideoOnPauseVideo();
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PAUSE_ACTIVITY));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_RESULT_CODE) {
            if (permissions.length > 0 && Utils.isStringEquals(permissions[0], Manifest.permission.RECORD_AUDIO)) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    YQZYToast.getCustomToast("请在设置中开启录音权限，没有录音权限，将无法录音").show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Sets up the player again when returning, using the stored local path and cover.
        super.onResume();
        initVideoResumStatus();
    }

    @Override
    public void onStop() {
        // Stops any audio playback when the activity is no longer visible.
        super.onStop();
        CommonAudioNewManager.getInstance().clickStopPlayback(false);
    }

    /**
     * Registered once in onCreate; destoryHander removes these listeners in onDestroy.
     */
    public void registerHander() {
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_BEGIN_REFRESH, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ACTIVITY, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_PREVIEW_FINISH, this);
    }

    /**
     * One flag drives both tap switching and touch scrolling of the list, so the two are always
     * enabled or disabled together.
     */
    public void setScrollAndSwitchStatus(boolean isCan) {
        mIsScrollAndSwitch = isCan;
        mRecyclerView.setStopTouchScroll(!isCan);
    }

    /**
     * 按钮显示
     */
    public void showBtnClickUI() {
        mDubPreviewRecordBtn.setVisibility(View.VISIBLE);
        if (mDubDetailAdapter.isAllReadEnd()) {
            mDubPreviewRecordBtn.setText(getString(R.string.dubing_dialog_btn_yes_info));
            mDubPreviewRecordBtn.setBackground(getResources().getDrawable(R.drawable.dubing_btn_blue_bg));
            mDubPreviewRecordBtn.setClickable(true);
        } else {
            if (mDubDetailAdapter.getDubSentenceInfos() != null) {
                if (mDubDetailAdapter.mCurrentNoRecordSum == mDubDetailAdapter.getDubSentenceInfos().size()) {
                    mDubPreviewRecordBtn.setBackground(getResources().getDrawable(R.drawable.dubing_btn_blue_bg));
                    mDubPreviewRecordBtn.setClickable(true);
                } else {
                    mDubPreviewRecordBtn.setBackground(getResources().getDrawable(R.drawable.dubing_btn_blue_bg));
                    mDubPreviewRecordBtn.setClickable(true);
                }
                mDubPreviewRecordBtn.setText(getString(R.string.dubing_dialog_btn_next_info));
            }
        }
    }


    /**
     * 失败补偿提交审核弹框
     */
    public void showErrorDialogSkip() {
        mDialog = DubYQZYDialog.getAlertDialog(this, getString(R.string.dubing_upload_audio_skip_select_submit),
                "", new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                        openDubbingComplete(false, "", "");
                    }
                }, new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                    }
                }, false, "确认", "取消");
        mDialog.setGravityBySelf(true);
        mDialog.show();
    }


    /**
     * 开始播放视频内容
     */
    public void startPlayVideo(DubParentDubingDetailInfo.ParentDubingSentenceInfo info, boolean isStart, boolean isOpen) {
        if (info != null) {
            int start = CommonDubStringUtil.getTimerToMs(info.sentence_video_start);
            mCurrentEndTime = CommonDubStringUtil.getTimerToMs(info.sentence_video_end);

            mDubingVideoPlayerView.seekToInAdvance = start;
            if (isStart) {
                Message msg = new Message();
                msg.what = HANDLE_WHAT_TYPE_ACTIVITY_CREATE_FIRST_PLAY_VIDEO;
                handler.sendMessageDelayed(msg, 100);
            } else {
                // 回到初始点播放
                if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                    JCMediaManager.getInstance().simpleExoPlayer.seekTo(start);
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(true);
                    mDubingVideoPlayerView.showCurrentAltumBgImage(false);
                    mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PLAYING);
                } else {
                    initVideoResumStatus();
                    mDubingVideoPlayerView.start();
                }
                // 初始状态 关闭声音
                if (!isOpen) {
                    if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                        float volum = JCMediaManager.getInstance().simpleExoPlayer.getVolume();
                        if (volum > 0) {
                            mCurrentVolume = volum;
                        }
                        JCMediaManager.getInstance().simpleExoPlayer.setVolume(0);
                    }
                } else {
                    if (JCMediaManager.getInstance().simpleExoPlayer != null && JCMediaManager.getInstance().simpleExoPlayer.getVolume() <= 0 && mCurrentVolume != 0) {
                        JCMediaManager.getInstance().simpleExoPlayer.setVolume(mCurrentVolume);
                    }
                }
                initTimerProgress();
            }
        }
    }

    /**
     * Plays a sentence immediately with sound.
     */
    public void startPlayVideo(DubParentDubingDetailInfo.ParentDubingSentenceInfo info) {
        startPlayVideo(info, false, true);
    }

    public String getHomeworkDubingSaveParam() {
        // Builds the submission JSON. If a JSONException occurs it returns the empty string set at
        // the start.
        JSONObject jsonObject = new JSONObject();
        String param = "";
        try {
            // 提交本次答题花费时间
            long consume_time = mCurrentRecordActivityEndTime - mCurrentRecordActivityBeginTime;
            // consume_time is at least twice the total sentence length. For example, sentences of
            // 3000 and 2000 ms total 5000, so a measured 7000 ms is raised to 10000, while a
            // measured 12000 ms is kept.
            long totalDurationMs = 0;
            if (mDubDetailAdapter.getDubSentenceInfos() != null) {
                for (DubParentDubingDetailInfo.ParentDubingSentenceInfo sentenceInfo : mDubDetailAdapter.getDubSentenceInfos()) {
                    int startMs = CommonDubStringUtil.getTimerToMs(sentenceInfo.sentence_video_start);
                    int endMs = CommonDubStringUtil.getTimerToMs(sentenceInfo.sentence_video_end);
                    totalDurationMs += (endMs - startMs);
                }
            }
            if (2 * totalDurationMs > consume_time) { // 防止部分用户时间过短
                consume_time = 2 * totalDurationMs;
            }
            String homework_id = DubingInfoManager.getInstance().getHomeworkId();
            String object_config_type = DubingInfoManager.getInstance().getHomeworkConfigType();
            String learning_type = DubingInfoManager.getInstance().getHomeworkLearnType();
            jsonObject.put("homework_id", homework_id);
            jsonObject.put("objective_config_type", object_config_type);
            jsonObject.put("learning_type", learning_type);
            jsonObject.put("consume_time", consume_time);
            jsonObject.put("dubbing_id", mDubId);
            JSONArray jsonArray = new JSONArray();
            double sum_score = 0;
            // Reset before the sum so a payload without sentences leaves an average of 0.
            mCurrentAverageScore = 0;
            if (mParentDubingSentenceInfo != null && mParentDubingSentenceInfo.size() != 0) {
                for (DubParentDubingDetailInfo.ParentDubingSentenceInfo sentenceInfo : mDubDetailAdapter.getDubSentenceInfos()) {
                    sum_score += sentenceInfo.question_score;
                    JSONObject questionObject = new JSONObject();
                    questionObject.put("question_id", sentenceInfo.question_id);
                    // Each question gets an equal share of consume_time by integer division: 10000
                    // over 3 questions gives 3333 each, and the remainder is dropped.
                    questionObject.put("duration_milliseconds", consume_time / mParentDubingSentenceInfo.size());
                    JSONArray file_urls = new JSONArray() ;
                    JSONArray records = new JSONArray();
                    // file_urls holds one empty array per question.
                    records.put(file_urls);
                    jsonArray.put(questionObject);
                    questionObject.put("file_urls",records);
                    JSONArray oral_score_details = new JSONArray();
                    JSONArray oral_score_details_item = new JSONArray();
                    // One score object per question, nested in two arrays, carrying the server URL
                    // of the recording and its scores.
                    JSONObject answerObj = new JSONObject();
                    answerObj.put("audio",sentenceInfo.recordServerUrl);
                    answerObj.put("mac_score",sentenceInfo.recordPercentScore);
                    answerObj.put("standard_score",sentenceInfo.question_score);
                    answerObj.put("business_level","1");
                    answerObj.put("fluency",sentenceInfo.fluency);
                    answerObj.put("integrity",sentenceInfo.integrity);
                    answerObj.put("pronunciation",sentenceInfo.pronunciation);
                    oral_score_details_item.put(answerObj);
                    oral_score_details.put(oral_score_details_item);
                    questionObject.put("oral_score_details",oral_score_details);
                }
                // The average of question_score over the adapter's sentences, later passed on to
                // the completion screen.
                mCurrentAverageScore =  sum_score / mDubDetailAdapter.getDubSentenceInfos().size();
            }

            jsonObject.put("student_homework_answers", jsonArray);
            jsonObject.put("voice_engine_type", "Vox17");
            jsonObject.put("voice_coefficient", "1");
            jsonObject.put("voice_mode", "Normal");
            jsonObject.put("voice_scoring_mode", "Normal");
            jsonObject.put("sentence_type", "0");
            param = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Runs on the Timer thread every 50 ms and posts a result even when it is 0. The result is 100
     * when the position reaches the sentence end, or when the position equals a positive duration,
     * which covers a video that ends before the end time.
     */
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            Message msg = new Message();
            int progress = 0;
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                int currentPosition = (int) JCMediaManager.getInstance().simpleExoPlayer.getCurrentPosition();
                int duration = (int) JCMediaManager.getInstance().simpleExoPlayer.getDuration();
                if (currentPosition >= mCurrentEndTime || (currentPosition == duration && currentPosition > 0)) {
                    progress = 100;
                }
            }
            msg.what = HANDLE_WHAT_TYPE_PROGRESS;
            msg.arg1 = progress;
            // The task itself travels with the message so the handler can drop results from a task
            // that has since been replaced.
            msg.obj = this;
            handler.sendMessage(msg);
        }
    }



    /**
     * Receives player UI events. A close click is moved to the UI thread to show the back
     * confirmation and log it. A playback error logs the URL and the first extra argument, read as
     * a String.
     */
    public class MyUserActionStandard implements JCUserActionStandard {

        private MyUserActionStandard() {
        }

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            if (type == JCUserActionStandard.ON_CLICK_CLOSE) {
                DubbingPreviewDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDelConfirmDialog();
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBRECORD_RETURE_CLICK, mDubId);
                    }
                });
            } else if (type == JCUserActionStandard.ON_ERROR) {
                // A first extra argument that is not a String throws on the cast, and the
                // exception is caught and printed.
                try {
                    DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_PLAY_ERROR, url, objects == null ? "" : objects.length == 0 ? "" : (String) objects[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
