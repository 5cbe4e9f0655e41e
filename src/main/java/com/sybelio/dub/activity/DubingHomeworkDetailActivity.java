/*
 * Runs one dubbing homework session: it loads a dub's sentence list through a presenter, shows it
 * in a scrolling list beside a video player, plays each sentence's clip segment while a 50 ms
 * timer watches the playback position, and then merges the recorded audio with the video on a
 * worker thread. When the merge finishes, it opens the completion screen with a JSON answer
 * payload. Control moves through two channels: bus events handled in onHandleEvent, and the
 * main-thread handler, whose message codes order pausing, dialogs, merging and failure counting.
 * mCurrentRecordPosition, mCurrentEndTime and the timer/task pair are shared between these paths.
 * onCreate must read the dub id before the presenter requests data.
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
import com.sybelio.dub.mvp.detail.DubDetailPresenterImpl;
import com.sybelio.dub.mvp.detail.DubDetailView;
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

/**
 * Implements the presenter's view callbacks (setSentenceInfo, setLocalPath, setLoadState,
 * setDubAsynSyn, setOriginVideoUrl) and receives the bus events that registerHander subscribes to.
 */
public class DubingHomeworkDetailActivity extends DubBindViewBaseActivity implements DubDetailView, EventCenterManager.OnHandleEventListener {

    /**
     * Request code that onRequestPermissionsResult matches before it checks whether the microphone
     * permission was refused.
     */
    public static final int PERMISSION_REQUEST_RESULT_CODE = 10000;
    /**
     * Intent extra that onCreate reads into mDubId; the id is then sent with the data request, the
     * merge paths and every statistics event.
     */
    public static final String KEY_DUB_ID = "key_dub_id";

    @BindView(R.id.dubing_detail_recyclerView)
    public CommonRecyclerView mRecyclerView;
    @BindView(R.id.dubing_detail_mid_view)
    public RelativeLayout mDubDetailMidView;
    @BindView(R.id.dubing_error_info_view)
    public DubingErrorInfoView mErrorInfoView;

    private CustomLinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.dubing_detail_video_player_view)
    public DubVideoPlayView mDubingVideoPlayerView;

    /**
     * Null until setSentenceInfo runs; getHomeworkDubingSaveParam divides the total consume time
     * by its size.
     */
    private List<DubParentDubingDetailInfo.ParentDubingSentenceInfo> mParentDubingSentenceInfo;
    private String mDubId = "";
    /**
     * Index of the sentence the user is on. Item taps on this index are ignored, and the
     * back-to-activity event resets a negative value to 0 before scrolling.
     */
    private int mCurrentRecordPosition = 0;
    /**
     * True while the user may scroll and switch sentences; it is cleared while a recording is in
     * progress.
     */
    private boolean mIsScrollAndSwitch = true;
    private String mDubingCoverUrl = "";
    /**
     * Local video file supplied by setLocalPath; initVideoResumStatus binds the player only when
     * this is non-empty.
     */
    private String mDubingLocalUrl = "";
    /**
     * Stored from the presenter and passed unchanged to the completion screen.
     */
    private boolean mDubAsynSyn = false;
    private String mOriginVideoUrl = "";
    /**
     * Reset to 0 after a successful merge; the fourth consecutive failure (4 > 3) and every later
     * one show the skip dialog.
     */
    private int mErrorNum = 0; // 合成失败次数
    /**
     * Recomputed by getHomeworkDubingSaveParam as the mean question_score of all sentences, then
     * passed to the completion screen.
     */
    public double mCurrentAverageScore = 0.0;

    private DubHomeworkDetailRecyAdapter mDubDetailAdapter;
    public DubDetailPresenter mPresenter;

    @BindView(R.id.parent_dub_preview_record_btn)
    public TextView mDubPreviewRecordBtn; // 按钮

    // 录音计时
    public static final int HANDLE_TIMER_TIME = 50;
    /**
     * Set at the end of onCreate; mergeAudioToMp4 sets the end time, and the difference becomes
     * consume_time.
     */
    private long mCurrentRecordActivityBeginTime; //开始时间
    /**
     * End of the current sentence's clip in ms, set by startPlayVideo and compared against the
     * player position by MyTimerTask.
     */
    public int mCurrentEndTime; // 片段结束时间
    private long mCurrentRecordActivityEndTime; // 结束时间

    /**
     * Created and cleared together with mCurrentProgressTimerTask; the task reference lets the
     * handler tell current timer messages from stale ones.
     */
    private Timer mCurrentProgressTimer; // 进度定时
    private MyTimerTask mCurrentProgressTimerTask; // 定时器
    /**
     * Once set, checkSDStatusDialog skips the storage check for the rest of this activity's life.
     */
    private boolean isSDSmallGO = false; //存储空间不足时用户已确认继续
    private Dialog mCustomLoadingProgressDialog;

    /* 全局dialog */
    private DubCommonNormalAlertDialog mDialog;
    /**
     * Last positive player volume, saved before muting so a later reset playback can restore it.
     */
    private float mCurrentVolume = 0;

    public static final int HANDLE_WHAT_TYPE_PROGRESS = 1001;
    public static final int HANDLE_WHAT_TYPE_CHANGE_DIALOG = 1003;
    /**
     * Shows the loading dialog and then queues the merge message, so the dialog is already visible
     * when the merge thread starts.
     */
    public static final int HANDLE_WHAT_TYPE_CHANGE_DIALOG_SHOW = 1002;
    public static final int HANDLE_WHAT_TYPE_ACTIVITY_CREATE_FIRST_PLAY_VIDEO = 1004;
    public static final int HANDLE_WHAT_TYPE_MERGE_AUDIO = 1005;
    public static final int HANDLE_WHAT_TYPE_PALY_BEGIN_ORIGIN = 1007;
    public static final int HANDLE_WHAT_TYPE_ERROR = 1008;

    /**
     * Set back to 0 each time initTimerProgress starts a new timer.
     */
    public int mCurrentRecordTime = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity (the
     * main thread), so timer ticks and merge callbacks reach the UI through it.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after finish() are dropped, so no dialog or playback is started
            // on a closing screen.
            if (isFinishing()) {
                return;
            }
            if (msg.what == HANDLE_WHAT_TYPE_PROGRESS) {
                int percent = msg.arg1;
                // Acts only on a 100 result from the task that is currently running; for example,
                // with mCurrentEndTime 4200 the first tick at 4200 ms or later pauses the clip and
                // stops the timer.
                if (percent == 100 && msg.obj == mCurrentProgressTimerTask) {
                    // 录音时间结束原视频暂停
                    initVideoOnPauseVideo();
                    // 结束计时
                    initResetTimer();
                    //当前片段播放完成，切换成已经录音完成的状态
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PLAY_END_REFRESH, mCurrentRecordPosition));
                }
            } else if (msg.what == HANDLE_WHAT_TYPE_CHANGE_DIALOG) {
                dismissLoadingDialog();
            } else if (msg.what == HANDLE_WHAT_TYPE_CHANGE_DIALOG_SHOW) {
                showLoadingDialog();
                // Chains straight into the merge step on the same handler, after the dialog is
                // shown.
                Message handmessage = new Message();
                handmessage.what = HANDLE_WHAT_TYPE_MERGE_AUDIO;
                handler.sendMessage(handmessage);
            } else if (msg.what == HANDLE_WHAT_TYPE_ACTIVITY_CREATE_FIRST_PLAY_VIDEO) {
                // Starts playback from the top; after 100 ms it either replays the whole video
                // with timing when every sentence is recorded, or jumps to the first unrecorded
                // sentence.
                initVideoResumStatus();
                mDubingVideoPlayerView.start();
                mDubingVideoPlayerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDubDetailAdapter.isAllReadEnd()) {
                            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                                JCMediaManager.getInstance().simpleExoPlayer.seekTo(0);
                            }
                            initTimerProgress();
                        } else {
                            onClickItem(mDubDetailAdapter.mCurrentNoRecordPosition);
                        }
                    }
                }, 100);
            } else if (msg.what == HANDLE_WHAT_TYPE_MERGE_AUDIO) {
                // The merge runs off the main thread; its listener posts results back with
                // runOnUiThread.
                new Thread(new Runnable() {
                    public void run() {
                        mergeAudioToMp4();
                    }
                }).start();
            } else if (msg.what == HANDLE_WHAT_TYPE_PALY_BEGIN_ORIGIN) {
                // 播放视频
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, mCurrentRecordPosition));
            } else if (msg.what == HANDLE_WHAT_TYPE_ERROR) {
                dismissLoadingDialog();
                // Counts merge failures reported by composeFail; openDubbingComplete sets the
                // count back to 0 on success.
                mErrorNum++;
                if (mErrorNum > 3) {
                    showErrorDialogSkip();
                }
            }
        }
    };

    private void dismissLoadingDialog() {
        if (mCustomLoadingProgressDialog != null) {
            mCustomLoadingProgressDialog.dismiss();
        }
    }

    /**
     * Installs the listener that turns the player's close button into the exit confirmation and
     * logs playback errors.
     */
    private void initVideoListener() {
        mDubingVideoPlayerView.setJcUserAction(new MyUserActionStandard());
    }

    private void initVideoOnPauseVideo() {
        if (isFinishing()) {
            return;
        }
        // Pauses only when the player exists and is set to play, so an already paused player is
        // left alone.
        if (mDubingVideoPlayerView != null && JCMediaManager.getInstance().simpleExoPlayer != null && JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()) {
            JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
            mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE);
        }
    }

    /**
     * Rebinds the player to the local file and cover. It is called from onCreate, onResume,
     * setLocalPath and the back-to-activity event; with no local path it only hides the bottom and
     * middle controls and reinstalls the listener.
     */
    private void initVideoResumStatus() {
        if (mDubingVideoPlayerView != null && !Utils.isStringEmpty(mDubingLocalUrl)) {
            mDubingVideoPlayerView.setUp(mDubingLocalUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            mDubingVideoPlayerView.setCurrentAltumImageUrl(mDubingCoverUrl);
        }
        mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(false);
        initVideoListener();
    }

    /**
     * The list stays hidden until setLoadState reports SUCCESS, and the action button stays hidden
     * until showBtnClickUI runs.
     */
    private void initView() {
        mLinearLayoutManager = new CustomLinearLayoutManager(this);
        // A ratio below 1 makes smooth scrolls slower than the layout manager's default.
        mLinearLayoutManager.setSpeedRatio(0.8); // 设置滑动灵敏度
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mDubDetailAdapter = new DubHomeworkDetailRecyAdapter(getContext());
        mRecyclerView.setAdapter(mDubDetailAdapter);
        mRecyclerView.setVisibility(View.GONE);
        setScrollAndSwitchStatus(true); //开始「是」可以切换的。
        // 添加点击监听
        mDubDetailAdapter.setOnRecyclerItemClickListener(new DubHomeworkDetailRecyAdapter.OnRecyclerItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                String log = v.toString();
                // Taps on the current sentence, or any tap while switching is locked during
                // recording, do nothing.
                if (mCurrentRecordPosition == position || !isScrollAndSwitch()) {
                    //当前播放的视频和当前录音的视频是同一个的时候，直接不处理。
                    return;
                }
                onClickItem(position);
            }

        });
        mDubPreviewRecordBtn.setVisibility(View.GONE);
    }

    /**
     * status is false and both paths are empty when the user skips after repeated merge failures;
     * mecount is the number of sentences, passed as a string.
     */
    private void openDubbingComplete(boolean status, String merge, String mixPath) {
        int mecount = mDubDetailAdapter.getDubSentenceInfos().size();
        // Must run before the call below reads mCurrentAverageScore, because building the payload
        // is what recomputes that average.
        String content = getHomeworkDubingSaveParam();
        DubbingAudioManager.setMergeAAcPath(CommonMergeCollectManager.getInstance().getaacPath());
        DubingOpenActivityManager.openHomeworkDetailCompleteActivity(this, mDubId, merge, mecount + "", content, mixPath, mDubAsynSyn, mOriginVideoUrl, mCurrentAverageScore, status);
        //关闭合成中的加载框
        Message handmessage = new Message();
        handmessage.what = HANDLE_WHAT_TYPE_CHANGE_DIALOG;
        handler.sendMessage(handmessage);
        mErrorNum = 0; // 成功后错误清零
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_RECORD_MERGE_SUCCESS);
    }

    /**
     * Leaves at once when nothing has been recorded; otherwise asks for confirmation before
     * releasing the player and finishing.
     */
    private void showDelConfirmDialog() {

        //如果用户没有进行过录音，直接退出。
        if (mDubDetailAdapter == null || mDubDetailAdapter.getPcmLocalPaths() == null || mDubDetailAdapter.getPcmLocalPaths().size() == 0) {
            initVideoCloseOrDestory();
            finish();
            return;
        }
        // A second back press while the dialog is open does not stack another dialog.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        String mTitle = getString(R.string.dubing_dialog_back_info);
        mDialog = DubYQZYDialog.getAlertDialog(this, mTitle, "",
                new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        mDialog.dismiss();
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
    }

    /**
     * Replaces any loading dialog that is still showing; setting it non-cancelable keeps back
     * presses from dismissing it during the merge.
     */
    private void showLoadingDialog() {
        if (mCustomLoadingProgressDialog != null && mCustomLoadingProgressDialog.isShowing()) {
            mCustomLoadingProgressDialog.dismiss();
            mCustomLoadingProgressDialog = null;
        }

        mCustomLoadingProgressDialog = DubYQZYDialog.getLoadingDialog(this, "正在合成,请稍等...");
        mCustomLoadingProgressDialog.setCancelable(false);
        mCustomLoadingProgressDialog.show();

    }

    /**
     * If a dialog is already up, this call only closes it. Confirming sets isSDSmallGO without
     * proceeding, so the next button press passes the storage check.
     */
    private void showSDDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            return;
        }
        String mTitle = getString(R.string.dubing_dialog_sd_info);
        mDialog = DubYQZYDialog.getSingleAlertDialog(this, mTitle, "", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                mDialog.dismiss();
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
     * Brings a sentence into view in one of three ways. For example, with visible range 2..5,
     * position 1 scrolls to it, position 4 scrolls by the top of child 2 to align it, and position
     * 8 jumps there with offset 0.
     */
    private void smoothMoveToPosition(final int position) {
        // 第一个可见位置
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) { // 在第一个之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) { // 在区域内
            // The child index is relative to the first visible item, because the list only holds
            // children for visible rows.
            int top = mRecyclerView.getChildAt(position - firstItem).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else { // 在最后一个之后
            CustomLinearLayoutManager manager = (CustomLinearLayoutManager) mRecyclerView.getLayoutManager();
            manager.scrollToPositionWithOffset(position, 0);
        }
        // The 300 ms delay lets the scroll settle; the begin-play event then uses
        // mCurrentRecordPosition as it stands when the message is handled.
        handler.sendEmptyMessageDelayed(HANDLE_WHAT_TYPE_PALY_BEGIN_ORIGIN, 300);
    }

    /**
     * Merges once every sentence is recorded; otherwise moves to the first unrecorded sentence, or
     * shows a toast while a recording holds the lock.
     */
    public void checkRecordComplate() {
        if (mDubDetailAdapter.isAllReadEnd()) {
            //合并录音
            mergeMp4();
        } else {
            //是否可以切换以继续下一句录音
            if (isScrollAndSwitch()) {
                onClickItem(mDubDetailAdapter.mCurrentNoRecordPosition);
            } else {
                DubingToast.getCustomToast(this, "正在录音").show();
            }
        }
    }

    /**
     * Runs the low-storage warning first, unless the user has already chosen to continue.
     */
    public void checkSDStatusDialog() {
        if (DubbingStorgeManager.IsNeedAppStorgeClear() && !isSDSmallGO) {
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OP_DUBBING_DOWN_NO_SPACE);
            showSDDialog();
        } else {
            checkRecordComplate();
        }
    }

    /**
     * Unsubscribes this activity from the bus events so a destroyed screen no longer receives
     * them; it is called from onDestroy.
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
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Builds the answer JSON: session metadata, one entry per sentence with its score details, and
     * fixed scoring settings. On a JSONException the result is the empty string. As a side effect
     * it recomputes mCurrentAverageScore.
     */
    public String getHomeworkDubingSaveParam() {
        String content = "";
        JSONObject rootJson = new JSONObject();
        try {
            // The end time is set when the merge starts, so this measures from creation of the
            // screen to the merge.
            long activityduringTime = mCurrentRecordActivityEndTime - mCurrentRecordActivityBeginTime;
            long recordDuringTime = 0;
            if (mDubDetailAdapter.getDubSentenceInfos() != null) {
                for (DubParentDubingDetailInfo.ParentDubingSentenceInfo info : mDubDetailAdapter.getDubSentenceInfos()) {
                    int begin = CommonDubStringUtil.getTimerToMs(info.sentence_video_start);
                    int end = CommonDubStringUtil.getTimerToMs(info.sentence_video_end);
                    long rowtimes = end - begin;
                    recordDuringTime += rowtimes;
                }
            }
            // 耗时至少为所有片段时长的两倍
            long doubleRecordTime = recordDuringTime * 2;
            if (doubleRecordTime > activityduringTime) {
                activityduringTime = doubleRecordTime;
            }

            String homeworkId = DubingInfoManager.getInstance().getHomeworkId();
            String homeworkConfigType = DubingInfoManager.getInstance().getHomeworkConfigType();
            String homeworkLearnType = DubingInfoManager.getInstance().getHomeworkLearnType();
            rootJson.put("homework_id", homeworkId);
            rootJson.put("objective_config_type", homeworkConfigType);
            rootJson.put("learning_type", homeworkLearnType);
            rootJson.put("consume_time", activityduringTime);
            rootJson.put("dubbing_id", mDubId);
            double averageScore = 0;
            JSONArray sentenceArray = new JSONArray();
            // Reset first, so an empty sentence list leaves the average at 0 instead of a stale
            // value.
            mCurrentAverageScore = 0;
            if (mParentDubingSentenceInfo != null && mParentDubingSentenceInfo.size() != 0) {
                for (DubParentDubingDetailInfo.ParentDubingSentenceInfo info : mDubDetailAdapter.getDubSentenceInfos()) {

                    averageScore += info.question_score;

                    JSONObject sentence = new JSONObject();
                    sentence.put("question_id", info.question_id);
                    // Integer division spreads the consume time evenly; 10000 ms over 2 sentences
                    // gives 5000 each.
                    sentence.put("duration_milliseconds", activityduringTime / mParentDubingSentenceInfo.size());

                    JSONArray fileUrl = new JSONArray();
                    // file_urls carries a single empty inner array.
                    fileUrl.put(new JSONArray());
                    // The object is added before its remaining keys; the array holds a reference
                    // to it, so keys added afterwards still appear in the output.
                    sentenceArray.put(sentence);
                    sentence.put("file_urls", fileUrl);

                    JSONArray oralScoreDetails = new JSONArray();
                    JSONArray oralItem = new JSONArray();

                    JSONObject scoreJson = new JSONObject();
                    // Each sentence's uploaded audio URL and engine sub-scores are copied from the
                    // sentence info into one score item.
                    scoreJson.put("audio", info.recordServerUrl);
                    scoreJson.put("mac_score", info.recordPercentScore);
                    scoreJson.put("standard_score", info.question_score);
                    scoreJson.put("business_level", "1");
                    scoreJson.put("fluency", info.fluency);
                    scoreJson.put("integrity", info.integrity);
                    scoreJson.put("pronunciation", info.pronunciation);
                    oralItem.put(scoreJson);
                    oralScoreDetails.put(oralItem);
                    sentence.put("oral_score_details", oralScoreDetails);
                }
                mCurrentAverageScore = averageScore / mDubDetailAdapter.getDubSentenceInfos().size();
            }
            rootJson.put("student_homework_answers", sentenceArray);
            // Fixed scoring settings sent as constant strings with every payload.
            rootJson.put("voice_engine_type", "Vox17");
            rootJson.put("voice_coefficient", "1");
            rootJson.put("voice_mode", "Normal");
            rootJson.put("voice_scoring_mode", "Normal");
            rootJson.put("sentence_type", "0");
            content = rootJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dubing_homework_detail_view;
    }

    /**
     * Requests the sentence data for this dub and the current sid; the results return through the
     * view callbacks below.
     */
    public void initRequestData() {
        mPresenter.initReuqestData(mDubId, DubingInfoManager.getInstance().getCurrentSid());
    }

    /**
     * The task is created and cleared together with the timer, so the timer's null check also
     * covers the task.
     */
    public void initResetTimer() {
        if (mCurrentProgressTimer != null) {
            mCurrentProgressTimer.cancel();
            mCurrentProgressTimer.purge();
            mCurrentProgressTimer = null;
            // Drops progress messages already queued; one posted later by a task still running is
            // ignored as no longer current, so a stale 100 cannot pause a clip that was just
            // restarted. Everything is nulled, so repeated calls do nothing.
            handler.removeMessages(HANDLE_WHAT_TYPE_PROGRESS);
            mCurrentProgressTimerTask.cancel();
            mCurrentProgressTimerTask = null;
        }
    }

    /**
     * Replaces any running timer with a fresh one that checks immediately and then every
     * HANDLE_TIMER_TIME ms.
     */
    public void initTimerProgress() {
        // 创建定时器
        initResetTimer();
        mCurrentProgressTimer = new Timer();
        mCurrentProgressTimerTask = new MyTimerTask();

        mCurrentRecordTime = 0;
        //定时器
        mCurrentProgressTimer.schedule(mCurrentProgressTimerTask, 0, HANDLE_TIMER_TIME);
    }

    /**
     * Releases every player, which the exit paths call before finish().
     */
    public void initVideoCloseOrDestory() {
        JCVideoPlayer.releaseAllVideos();
    }

    public boolean isScrollAndSwitch() {
        return mIsScrollAndSwitch;
    }

    /**
     * Runs on the worker thread started by the handler. It deletes any earlier merged video,
     * passes the per-sentence recordings, time offsets and millisecond timing to the merge
     * manager, and sets the listener before starting the merge so no result is missed.
     */
    public void mergeAudioToMp4() {
        // 合并执行放子线程中
        mCurrentRecordActivityEndTime = System.currentTimeMillis();
        String pcm = DubbingAudioManager.getOriginAssignPcmPath(mDubId);
        String mixPath = DubbingAudioManager.getMergeCompletePcmPath(mDubId);
        String path = DubbingAudioManager.getCurrentVideoAssignPath();
        String merge = DubbingAudioManager.getMergeCompleteVideoPath(mDubId);
        CommonDubFileUtil.deleteFile(merge);
        CommonMergeCollectManager.getInstance().initMergeMp4Params(pcm, mDubDetailAdapter.getPcmLocalPaths(), mDubDetailAdapter.getTimeDistance(), mixPath, path, merge);
        CommonMergeCollectManager.getInstance().setInitDataTimeMs(mDubDetailAdapter.getDataTimems());
        CommonMergeCollectManager.getInstance().setCommonMergeCollectListener(new CommonMergeCollectManager.CommonMergeCollectInterface() {
            @Override
            public void composeSuccess() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        openDubbingComplete(true, merge, mixPath);
                    }
                });
            }

            @Override
            public void composeFail(final String info) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Switches the encode mode before the next attempt, so a retry can take
                        // the other encoding path.
                        DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(true);
                        //合成音频失败，本次软解用流程走，编码使用sf
                        DubingToast.getCustomToast(getContext(), "合成音频失败,请重新合成").show();
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_RECORD_MERGE_ERROR, mDubId, info);
                        //通知合成失败
                        Message handmessage = new Message();
                        handmessage.what = HANDLE_WHAT_TYPE_ERROR;
                        handler.sendMessage(handmessage);
                    }
                });

            }

        });
        CommonMergeCollectManager.getInstance().mergePcmToMp4();
    }

    /**
     * Only queues the dialog-then-merge sequence on the handler.
     */
    public void mergeMp4() {
        handler.sendEmptyMessage(HANDLE_WHAT_TYPE_CHANGE_DIALOG_SHOW);
    }

    /**
     * The next/finish button logs the click and then runs the storage check, which leads to the
     * completion check.
     */
    @OnClick({R.id.parent_dub_preview_record_btn})
    public void onBtnClick(TextView mBtnView) {
        int id = mBtnView.getId();
        if (id == R.id.parent_dub_preview_record_btn) {
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBRECORD_NEXT_CLICK, mDubId);
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_DUB_PREVIEW_BTN_CLICK, mDubId);
            checkSDStatusDialog();
        }
    }

    /**
     * Switches to a sentence: stops audio playback, pauses the video, records the position,
     * refreshes the list UI, and scrolls after layout; the scroll later triggers clip playback.
     */
    public void onClickItem(final int position) {
        if (isFinishing()) {
            return;
        }
        CommonAudioNewManager.getInstance().clickStopPlayback(false);
        initVideoOnPauseVideo();
        // 滑动RecyclerView到指定位置
        mCurrentRecordPosition = position;
        mDubDetailAdapter.changeItemUIPostion(position);
        mDubDetailAdapter.isAllReadEnd();
        // Posted so the scroll runs after the adapter's UI change has been laid out.
        mRecyclerView.post(new Runnable() {
            public void run() {
                // A negative position skips scrolling and therefore also the playback that follows
                // the scroll.
                if (mCurrentRecordPosition >= 0) {
                    smoothMoveToPosition(mCurrentRecordPosition);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        if (getIntent() != null) {
            // Left null if the intent has no extra.
            mDubId = getIntent().getStringExtra(KEY_DUB_ID);
        }
        // The presenter is created and asked for data before initView builds the adapter; its
        // results arrive later through the view callbacks.
        mPresenter = new DubDetailPresenterImpl(this, this);
        mPresenter.onCreate();
        initRequestData();
        initView();
        initVideoListener();
        initVideoResumStatus();
        registerHander();
        DubBaseActivity.addActivity(this, getClass().getName());
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_DUB_LOADED, mDubId);
        //开始配音，记录开始时间
        mCurrentRecordActivityBeginTime = System.currentTimeMillis();
    }

    /**
     * Stops the timer, unsubscribes from the bus, releases audio and notifies the previous screen
     * that this one is gone.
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
     * Dispatches bus events. BEGIN with a negative index restarts the whole video, while a valid
     * index plays that sentence's clip; the record begin and end events lock and unlock switching;
     * NO_VOLUME replays a clip muted; BACK_ACTIVITY restores the player and scroll position.
     */
    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {

        String log = "------sss-" + this.isFinishing();
        if (isFinishing()) {
            return;
        }

        if (message != null) {
            if (message.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN) {
                // The payload is a boxed Integer carrying the sentence index.
                int postion = (int) message.mObject;
                if (postion < 0) {
                    if (mDubDetailAdapter.getDubSentenceInfos() != null && mDubDetailAdapter.getDubSentenceInfos().size() > 0) {
                        startPlayVideo(mDubDetailAdapter.getDubSentenceInfos().get(0), true, true);
                    }
                } else {
                    // An index outside the list is ignored.
                    if (mDubDetailAdapter.getDubSentenceInfos() != null && mDubDetailAdapter.getDubSentenceInfos().size() > postion) {
                        startPlayVideo(mDubDetailAdapter.getDubSentenceInfos().get(postion));
                    }
                }
            } else if (message.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH) {
                showBtnClickUI();
            } else if (message.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP) {
                // 重新录音
                initResetTimer();
                initVideoOnPauseVideo();
            } else if (message.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_BEGIN_REFRESH) {
                // 后台进入录音
                setScrollAndSwitchStatus(false);
                mDubPreviewRecordBtn.setClickable(false);
                mDubPreviewRecordBtn.setBackground(getResources().getDrawable(R.drawable.dubing_btn_gray_bg));
            } else if (message.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH) {
                // 后台触发跳过其他的录音
                setScrollAndSwitchStatus(true);
                mDubPreviewRecordBtn.setClickable(true);
                showBtnClickUI();
            } else if (message.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN) {
                // 重新录音
                initResetTimer();
                try {
                    // Any failure here, such as a bad index or payload, is caught and printed, and
                    // the clip does not start.
                    int mPostion = (int) message.mObject;
                    if (mDubDetailAdapter.getDubSentenceInfos() != null && mDubDetailAdapter.getDubSentenceInfos().size() > 0) {
                        // Plays the clip at once with the volume muted.
                        startPlayVideo(mDubDetailAdapter.getDubSentenceInfos().get(mPostion), false, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (message.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ACTIVITY) {
                if (mCurrentRecordPosition < 0) {
                    mCurrentRecordPosition = 0;
                }
                initVideoResumStatus();
                mDubDetailAdapter.changeItemUIPostion(mCurrentRecordPosition);
                // 左右移动
                smoothMoveToPosition(mCurrentRecordPosition); //布局一下镜头
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes through the confirmation dialog, and returning false stops the default
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            showDelConfirmDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the Timer's own thread and only reads the player and posts a message, leaving all UI
     * work to the handler. It sends itself as msg.obj so the handler can ignore ticks from a
     * cancelled task.
     */
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            Message msg = new Message();
            int pregress = 0;
            try {
                if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                    int currentTime = (int) JCMediaManager.getInstance().simpleExoPlayer.getCurrentPosition();
                    int totalTime = (int) JCMediaManager.getInstance().simpleExoPlayer.getDuration();
                    // The second test also ends the clip when the media stops at its full length,
                    // which matters if mCurrentEndTime lies beyond the video's duration.
                    if (currentTime >= mCurrentEndTime || (currentTime == totalTime && currentTime > 0)) {
                        pregress = 100;
                    } else {
                        pregress = 0;
                    }
                }
            } catch (Exception e) {

            }
            msg.what = HANDLE_WHAT_TYPE_PROGRESS;
            msg.arg1 = pregress;
            msg.obj = this;
            handler.sendMessage(msg); //发送进度消息
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video whenever the screen leaves the foreground, then broadcasts the pause
        // event.
        initVideoOnPauseVideo();
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PAUSE_ACTIVITY));
    }

    /**
     * 请求允许许可结果
     *
     * @param requestCode  请求码
     * @param permissions  申请权限
     * @param grantResults 结果集
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first requested permission is checked, and a toast is shown when that
        // permission is RECORD_AUDIO and was refused.
        if (requestCode == PERMISSION_REQUEST_RESULT_CODE
                && permissions.length > 0
                && Utils.isStringEquals(permissions[0], Manifest.permission.RECORD_AUDIO)
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            YQZYToast.getCustomToast("请在设置中开启录音权限，没有录音权限，将无法录音").show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the player, since it may have been released while the screen was away.
        initVideoResumStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
        //在屏幕熄灭时停止播放原音
        CommonAudioNewManager.getInstance().clickStopPlayback(false);
    }

    /**
     * Subscribes to the events onHandleEvent handles; destoryHander removes them again.
     */
    public void registerHander() {
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_BEGIN_REFRESH, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN, this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ACTIVITY, this);
    }

    @Override
    public void setDubAsynSyn(boolean asynSyn) {
        this.mDubAsynSyn = asynSyn;
    }

    /**
     * ERROR makes the error view retry the request when tapped. SUCCESS shows the list, starts the
     * whole-video replay through a BEGIN event with index -1, and sets up the button.
     */
    @Override
    public void setLoadState(final DubingErrorInfoView.ErrorViewState state, String info) {
        mErrorInfoView.setState(state, info);
        if (state == DubingErrorInfoView.ErrorViewState.ERROR) {
            mErrorInfoView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    setLoadState(DubingErrorInfoView.ErrorViewState.LOADING, "");
                    initRequestData();
                }
            });
            mRecyclerView.setVisibility(View.GONE);
        } else if (state == DubingErrorInfoView.ErrorViewState.SUCCESS) {
            mErrorInfoView.setOnClickListener(null);
            mRecyclerView.setVisibility(View.VISIBLE);
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, -1));
            showBtnClickUI(); //设置对应按钮显示UI
        } else {
            mErrorInfoView.setOnClickListener(null);
        }
    }

    @Override
    public void setLocalPath(String localUrl) {
        // Ignored after finish() so a late presenter callback does not rebind the player.
        if (isFinishing()) {
            return;
        }
        this.mDubingLocalUrl = localUrl;
        initVideoResumStatus();
    }

    @Override
    public void setOriginVideoUrl(String url) {
        this.mOriginVideoUrl = url;
    }

    public void setScrollAndSwitchStatus(boolean scrollAndSwitch) {
        this.mIsScrollAndSwitch = scrollAndSwitch;
        // Keeps list touch-scrolling in step with the switch flag.
        mRecyclerView.setStopTouchScroll(!scrollAndSwitch);
    }

    @Override
    public void setSentenceInfo(DubParentDubingDetailInfo list) {
        if (list != null) {
            mParentDubingSentenceInfo = list.sentence_list;
            if (mParentDubingSentenceInfo != null) {
                mDubingCoverUrl = list.dubbing_cover_img;
                mDubDetailAdapter.setDubDetail(mParentDubingSentenceInfo);
                mDubDetailAdapter.setDubingId(mDubId);
                mDubDetailAdapter.changeItemUIPostion(mCurrentRecordPosition);
                mDubingVideoPlayerView.setCurrentAltumImageUrl(mDubingCoverUrl);
            } else {
                setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, "列表信息为空");
            }
        }
    }

    /**
     * Shows the finish label once every sentence is recorded and the next label otherwise; the
     * button becomes blue and clickable whenever a sentence list exists.
     */
    public void showBtnClickUI() {
        mDubPreviewRecordBtn.setVisibility(View.VISIBLE);
        if (mDubDetailAdapter.isAllReadEnd()) {
            mDubPreviewRecordBtn.setText(getString(R.string.dubing_dialog_btn_yes_info));
            mDubPreviewRecordBtn.setBackground(getResources().getDrawable(R.drawable.dubing_btn_blue_bg));
            mDubPreviewRecordBtn.setClickable(true);
        } else {
            if ((mDubDetailAdapter.getDubSentenceInfos() != null) ) {
                    mDubPreviewRecordBtn.setBackground(getResources().getDrawable(R.drawable.dubing_btn_blue_bg));
                    mDubPreviewRecordBtn.setClickable(true);
            }
            mDubPreviewRecordBtn.setText(getString(R.string.dubing_dialog_btn_next_info));
        }
    }

    /**
     * Confirming opens the completion screen with status false and no merged files.
     */
    public void showErrorDialogSkip() {
        String msg = getString(R.string.dubing_upload_audio_skip_select_submit);
        String confirmText = "确认";
        String cancelText = "取消";
        mDialog = DubYQZYDialog.getAlertDialog(this, msg, "", new DialogFactory.DialogOnClickListener() {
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
        }, false, confirmText, cancelText);
        mDialog.setGravityBySelf(true);
        mDialog.show();
    }

    /**
     * Plays one sentence's clip. isRePlay restarts the whole video through the handler after 100
     * ms. Otherwise it seeks to the segment start and plays; isReset false mutes the player, true
     * restores the saved volume; either way it restarts the end-of-clip timer.
     */
    public void startPlayVideo(DubParentDubingDetailInfo.ParentDubingSentenceInfo info, boolean isRePlay, boolean isReset) {
        if (info != null) {
            int start = CommonDubStringUtil.getTimerToMs(info.sentence_video_start);
            int end = CommonDubStringUtil.getTimerToMs(info.sentence_video_end);
            mCurrentEndTime = end;
            // Stored so the player seeks to the segment start when it next starts from scratch.
            mDubingVideoPlayerView.seekToInAdvance = start;
            if (isRePlay) {
                Message msg = new Message();
                msg.what = HANDLE_WHAT_TYPE_ACTIVITY_CREATE_FIRST_PLAY_VIDEO;
                handler.sendMessageDelayed(msg, 100);
            } else {
                if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                    JCMediaManager.getInstance().simpleExoPlayer.seekTo(start);
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(true);
                    mDubingVideoPlayerView.showCurrentAltumBgImage(false);
                    mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PLAYING);
                } else {
                    initVideoResumStatus();
                    mDubingVideoPlayerView.start();
                }

                if (!isReset) {
                    // 下一句录音开始--静音
                    if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                        float v = JCMediaManager.getInstance().simpleExoPlayer.getVolume();
                        // Only a positive volume is saved, so muting twice in a row does not
                        // overwrite the saved level with 0.
                        if (v > 0) {
                            mCurrentVolume = v;
                        }
                        JCMediaManager.getInstance().simpleExoPlayer.setVolume(0);
                    }
                } else {
                    //恢复之前保存的音量
                    if (JCMediaManager.getInstance().simpleExoPlayer != null && JCMediaManager.getInstance().simpleExoPlayer.getVolume() <= 0
                            && mCurrentVolume != 0) {
                        JCMediaManager.getInstance().simpleExoPlayer.setVolume(mCurrentVolume);
                    }
                }
                // 设置计时
                initTimerProgress();
            }
        }
    }

    /**
     * Default playback: starts at once at the saved volume.
     */
    public void startPlayVideo(DubParentDubingDetailInfo.ParentDubingSentenceInfo info) {
        startPlayVideo(info, false, true);
    }

    /**
     * Handles player UI actions: the close button runs the exit confirmation on the UI thread, and
     * a playback error is logged with the URL and its first extra value.
     */
    public class MyUserActionStandard implements JCUserActionStandard {

        private MyUserActionStandard() {
        }

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            if (type == JCUserActionStandard.ON_CLICK_CLOSE) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDelConfirmDialog();
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBB_HW_DUBRECORD_RETURE_CLICK, mDubId);
                    }
                });
            } else if (type == JCUserActionStandard.ON_ERROR) {
                try {
                    // The first extra is cast to String; any failure in logging is caught and
                    // printed.
                    DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OPERATION_DUBING_PLAY_ERROR, url, (objects != null && objects.length != 0) ? (String) objects[0] : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
