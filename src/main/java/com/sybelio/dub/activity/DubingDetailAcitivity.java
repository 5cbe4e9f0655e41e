/*
 * Runs one dubbing exercise: it loads a list of sentences through the presenter, shows them in a
 * list where the selected sentence is snapped to the top, and plays just that sentence's stretch
 * of the source video. Playback is stopped at the sentence's end time by a Timer task that polls
 * the player every 50 ms and posts to the main-thread handler. When the adapter reports every
 * sentence recorded, the button merges the recorded PCM clips into an MP4 on a worker thread,
 * behind a loading dialog. The current position, end time and scroll/switch lock are shared
 * between the list listener, the handler, the timer thread and the EventCenterManager events that
 * this activity both sends and handles in onHandleEvent.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybelio.dub.DubBaseActivity;
import com.sybelio.dub.DubBindViewBaseActivity;
import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubDetailRecyAdapter;
import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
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
import com.sybelio.mix.library.record.CommonAudioTrackManager;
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
 * Receives EventCenterManager events through onHandleEvent once registerHander has run in
 * onCreate, and is removed from them again in destoryHander during onDestroy.
 */
public class DubingDetailAcitivity extends DubBindViewBaseActivity implements DubDetailView,EventCenterManager.OnHandleEventListener {

    /**
     * Intent extra read in onCreate into mDubId, which keys the presenter request, the adapter,
     * the merge file paths and every statistics event.
     */
    public static final String KEY_DUB_ID = "key_dub_id";
    /**
     * Request code matched in onRequestPermissionsResult to pick out the record-audio permission
     * result.
     */
    public static final int PERMISSION_REQUEST_RESULT_CODE = 10000;
    /**
     * Non-null only while a sentence's playback is being timed; initTimerProgress replaces it and
     * initResetTimer cancels it and sets it back to null.
     */
    private Timer mCurrentProgressTimer;
    /**
     * The handler compares message objects against this reference, so only the task that is
     * currently scheduled can end a sentence.
     */
    private MyTimerTask mCurrentProgressTimerTask;
    /**
     * Written on the main thread by startPlayVideo in milliseconds, and read on the Timer thread
     * by MyTimerTask on each tick.
     */
    public int mCurrentEndTime;//当前播放结束时间
    @BindView(R.id.dubing_detail_mid_view)
    public RelativeLayout mDubDetailMidView;
    @BindView(R.id.dubing_play_video_view)
    public DubVideoPlayView mDubingVideoPlayerView;
    @BindView(R.id.dubing_detail_recy)
    public CommonRecyclerView mRecyclerView;
    @BindView(R.id.dubing_detail_error_info_view)
    public DubingErrorInfoView mErrorInfoView;
    @BindView(R.id.parent_dub_preview_record_btn)
    public TextView mDubPreviewRecordBtn;
    private DubDetailRecyAdapter mDubDetailAdapter;
    private List<DubParentDubingDetailInfo.ParentDubingSentenceInfo> mParentDubingSentenceInfo;//句对信息
    private String mDubId = "";//配音id
    /**
     * Index of the highlighted sentence; -1 while the list is being dragged, and the
     * back-to-activity event turns a negative value into 0.
     */
    private int mCurrentRecordPosition = 0;//当前播放的postion
    public DubDetailPresenter mPresenter;
    /**
     * Set to false when recording begins and back to true when it ends; while false, scroll
     * settling, item clicks and the jump to an unrecorded sentence are all ignored.
     */
    private boolean mIsScrollAndSwitch = true;//是否可以滑动,切换与录音
    private CustomLinearLayoutManager mLinearLayoutManager;
    private DubCommonNormalAlertDialog mDialog;
    private String mDubingCoverUrl = "";//视频封面
    private String mDubingLocalUrl = "";//视频地址
    private boolean mDubAsynSyn = false;
    private String mOriginVideoUrl = "";//原视频地址
    /**
     * This start time and the end time below give the elapsed time used for consume_time in
     * getHomeworkDubingSaveParam; the end is stamped when a merge starts.
     */
    private long mCurrentRecordActivityBeginTime;//当前录音开始时间
    private long mCurrentRecordActivityEndTime;//当前录音结束时间
    /**
     * Once the user confirms the low-storage dialog, the storage check is skipped for the rest of
     * this activity's life.
     */
    private boolean isSDSmallGO = false;//SD内存是否弹窗提示过
    private Dialog mCustomLoadingProgressDialog;
    /**
     * Holds the last volume above zero seen before muting; 0 means nothing is cached yet, so no
     * restore happens.
     */
    private float mCurrentVolume = 0f;//做一个音量缓存
    /**
     * Used both as the Timer period and as the delay before the first-play message, so the end
     * check runs about 20 times a second.
     */
    public static final int HANDLE_TIMER_TIME = 50;
    /**
     * Reset to 0 each time initTimerProgress starts a new timing run.
     */
    public int mCurrentRecordTime = 0;

    /**
     * Snaps the list to sentences: dragging clears the highlight, and when scrolling stops the
     * first visible item becomes current, gets highlighted, starts its clip and is aligned to the
     * top.
     */
    public class RecyclerViewListener extends RecyclerView.OnScrollListener{
        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if(newState== RecyclerView.SCROLL_STATE_IDLE&&isScrollAndSwitch()){
                int currentItemPostion = 0;
                // Example: if item 3 is partly cut off at the top when scrolling stops, this
                // returns 3, and the post below scrolls it to offset 0. With no items it returns
                // RecyclerView.NO_POSITION (-1), which the check below filters out.
                currentItemPostion = mLinearLayoutManager.findFirstVisibleItemPosition();
                // Because dragging sets the position to -1, settling back on the same item still
                // counts as a change here and replays that item's clip.
                if(mCurrentRecordPosition!=currentItemPostion){
                    mCurrentRecordPosition = currentItemPostion;
                    if(mCurrentRecordPosition>=0){
                        mDubDetailAdapter.changeItemUIPostion(mCurrentRecordPosition);
                        mDubDetailAdapter.isAllReadEnd();
                        // Posting defers the playback event until this scroll callback has
                        // returned and the highlight change has been applied.
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN,mCurrentRecordPosition));
                            }
                        });
                    }
                }
                // Runs even when the position did not change, so a partly scrolled item is still
                // aligned to the top; it is skipped for -1.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(mCurrentRecordPosition >=0) {
                            ((CustomLinearLayoutManager)mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(mCurrentRecordPosition, 0);
                        }
                    }
                });
            }else if(newState == RecyclerView.SCROLL_STATE_DRAGGING&&isScrollAndSwitch()){
                // No sentence counts as current while the finger is moving the list.
                mCurrentRecordPosition = -1;
                mDubDetailAdapter.changeItemUIPostion(-1);
            }
        }
    }

    /**
     * Attaches the player callback that routes close clicks to the exit dialog and logs playback
     * errors.
     */
    private void initVideoListener() {
        mDubingVideoPlayerView.setJcUserAction(new MyUserActionStandard());
    }

    /**
     * Called from onResume, setLocalPath, the back-to-activity event and the first-play message;
     * until the presenter has delivered a local path, the player is given no source.
     */
    private void initVideoResumStatus() {
        if (mDubingVideoPlayerView != null) {
            //拿到本地地址后才设置播放源
            if (!Utils.isStringEmpty(mDubingLocalUrl)) {
                mDubingVideoPlayerView.setUp(mDubingLocalUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
                mDubingVideoPlayerView.setCurrentAltumImageUrl(mDubingCoverUrl);
            }
        }
        // Hides the player's bottom and middle controls, since playback is driven by sentence
        // selection rather than by the user.
        mDubingVideoPlayerView.setIsShowBottomOrMiddStatus(false);
        initVideoListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dubing_detail_view;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Releases every JC player; used on destroy and when the user confirms leaving.
     */
    public void initVideoCloseOrDestory() {
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Pauses only when the shared ExoPlayer exists and is playing, and not while finishing; the
     * view's UI state is switched to paused to match the player.
     */
    private void initVideoOnPauseVideo() {
        if(!isFinishing()&&mDubingVideoPlayerView!=null){
            if(JCMediaManager.getInstance().simpleExoPlayer!=null) {
                if (JCMediaManager.getInstance().simpleExoPlayer !=null && JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()) {
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
                    mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE);
                }
            }
        }
    }

    /**
     * Pauses the clip first, then broadcasts the pause event to other listeners.
     */
    @Override
    public void onPause() {
        super.onPause();
        initVideoOnPauseVideo();
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PAUSE_ACTIVITY));
    }

    /**
     * Stops any audio recording still running once the screen is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        CommonAudioTrackManager.getInstance().stopRecordAudio(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        initVideoResumStatus();
    }

    /**
     * Order: the presenter is shut down, players are released, a pending first-play message is
     * dropped so it cannot restart playback afterwards, the timer is cancelled, and listeners are
     * removed before the back-to-origin event is broadcast.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        initVideoCloseOrDestory();
        handler.removeMessages(HANDLE_WHAT_TYPE_ACTIVITY_CREATE_FIRST_PLAY_VIDEO);
        initResetTimer();
        destoryHander();
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ORIGIN_ACTIVITY));
    }

    /**
     * Removes this activity from each event added in registerHander, plus the pause event, so
     * EventCenterManager stops calling into a destroyed activity.
     */
    public void destoryHander(){
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN,this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP,this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH,this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_BEGIN_REFRESH,this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH,this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN,this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ACTIVITY,this);
        EventCenterManager.deleteEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PAUSE_ACTIVITY,this);

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onHandleEvent(final EventCenterManager.EventMessage aEventMessage) {
        if(aEventMessage!=null){
            if(aEventMessage.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN){
                // A negative index means starting from the beginning. For example, setLoadState
                // SUCCESS sends -1, which plays sentence 0 through the delayed first-play path.
                int currentPostion = (int) aEventMessage.mObject;
                if (currentPostion < 0) {
                    if ( null != mDubDetailAdapter.getDubSentenceInfos() && mDubDetailAdapter.getDubSentenceInfos().size() >0) {
                        // The (true, true) arguments route through
                        // HANDLE_WHAT_TYPE_ACTIVITY_CREATE_FIRST_PLAY_VIDEO: the player is set up,
                        // rewound, started, and then the timer begins.
                        startPlayVideo(mDubDetailAdapter.getDubSentenceInfos().get(0),true,true);
                    }
                } else {
                    // An index past the end of the list is ignored.
                    if ( null != mDubDetailAdapter.getDubSentenceInfos() && mDubDetailAdapter.getDubSentenceInfos().size() >currentPostion) {
                        startPlayVideo(mDubDetailAdapter.getDubSentenceInfos().get(currentPostion));
                    }
                }
            }else if(aEventMessage.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH){
                // Only refreshes the bottom button, which may now read as finished.
                showBtnClickUI();
            }else if(aEventMessage.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP){
                //停止计时并暂停播放
                initResetTimer();
                initVideoOnPauseVideo();
            }else if(aEventMessage.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_BEGIN_REFRESH){
                //开始录制。。。所有切换都不能操作
                setScrollAndSwitchStatus(false);
                // The bottom button is also greyed and disabled so a merge or jump cannot start
                // during recording.
                mDubPreviewRecordBtn.setClickable(false);
                mDubPreviewRecordBtn.setBackgroundColor(getResources().getColor(R.color.dubing_common_info_text_color));
            }else if(aEventMessage.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH){
                //结束录制。。。所有切换都可以操作
                setScrollAndSwitchStatus(true);
                // The button becomes clickable again, and showBtnClickUI then decides its final
                // colour, text and clickability.
                mDubPreviewRecordBtn.setClickable(true);
                showBtnClickUI();
            }else if(aEventMessage.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN){
                //静音重新播放指定句子
                initResetTimer();
                // The size check only rules out an empty list; a position past the end, or a
                // non-integer object, throws here and is printed, so no clip plays.
                try{
                    int currentPostion = (int) aEventMessage.mObject;
                    if ( null != mDubDetailAdapter.getDubSentenceInfos() && mDubDetailAdapter.getDubSentenceInfos().size() >0) {
                        // The (false, false) arguments seek the existing player to the sentence
                        // start, mute it and restart the end-time timer.
                        startPlayVideo(mDubDetailAdapter.getDubSentenceInfos().get(currentPostion),false,false);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(aEventMessage.mEvent == DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ACTIVITY){
                // Coming back with no sentence selected, for example after a drag, falls back to
                // the first sentence.
                if(mCurrentRecordPosition<0){
                    mCurrentRecordPosition = 0;
                }
                initVideoResumStatus();
                mDubDetailAdapter.changeItemUIPostion(mCurrentRecordPosition);
                // smoothMoveToPosition also queues the replay of the current sentence 300 ms
                // later.
                smoothMoveToPosition(mCurrentRecordPosition);
            }
        }
    }

    //滑动动画
    private void smoothMoveToPosition(int n) {
        // Three cases: at or above the first visible item it animates there; among the visible
        // items it scrolls by that child's top offset; below the last visible item it jumps
        // without animation.
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Child views are indexed from the first visible item. For example, with first visible
            // 2 and n = 4, child 2 is used; if its top is 480 px, the list scrolls up 480 px so
            // item 4 lands at the top.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            ((CustomLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(n, 0);
        }
        // Starts the current sentence's clip 300 ms later, whichever scroll case ran; the handler
        // reads mCurrentRecordPosition at that time, not now.
        handler.sendEmptyMessageDelayed(HANDLE_WHAT_TYPE_PALY_BEGIN_ORIGIN,300);
    }

    /**
     * The list stays hidden until setLoadState reports SUCCESS, and the bottom button stays hidden
     * until showBtnClickUI first runs.
     */
    private void initView(){
        mLinearLayoutManager = new CustomLinearLayoutManager(this);
        mLinearLayoutManager.setSpeedRatio(0.8);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mDubDetailAdapter = new DubDetailRecyAdapter(DubingDetailAcitivity.this);
        mRecyclerView.setAdapter(mDubDetailAdapter);
        mRecyclerView.setVisibility(View.GONE);
        setScrollAndSwitchStatus(true);
        mRecyclerView.setOnScrollListener(new RecyclerViewListener());
        mDubDetailAdapter.setOnRecyclerItemClickListener(new DubDetailRecyAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Taps on the sentence that is already current, or any tap while recording has
                // locked switching, are ignored.
                if (mCurrentRecordPosition != postion && isScrollAndSwitch()) {
                    onClickItem(postion);
                }
            }
        });
        mDubPreviewRecordBtn.setVisibility(View.GONE);
    }

    //停止录音与回放,切换到指定句子并滚动过去
    public void onClickItem(int postion) {
        // Any recording or playback of the old sentence is stopped before the selection moves, so
        // audio never runs over into the new sentence.
        CommonAudioTrackManager.getInstance().onClickRecordStop();
        CommonAudioTrackManager.getInstance().onClickStopPlayback(false);
        initVideoOnPauseVideo();
        mCurrentRecordPosition = postion;
        mDubDetailAdapter.changeItemUIPostion(postion);
        mDubDetailAdapter.isAllReadEnd();
        // Deferred to the next frame so the scroll measures the list after the adapter's highlight
        // change; negative positions are skipped.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mCurrentRecordPosition >= 0) {
                    smoothMoveToPosition(mCurrentRecordPosition);
                }
            }
        });
    }

    @Override
    public void setSentenceInfo(DubParentDubingDetailInfo aSentenceInfo) {
        if(aSentenceInfo!=null){
            mParentDubingSentenceInfo = aSentenceInfo.sentence_list;
            if(aSentenceInfo.sentence_list!=null){
                mDubingCoverUrl = aSentenceInfo.dubbing_cover_img;
                mDubDetailAdapter.setDubDetail(aSentenceInfo.sentence_list);
                mDubDetailAdapter.setDubingId(mDubId);
                mDubDetailAdapter.changeItemUIPostion(mCurrentRecordPosition);
                mDubingVideoPlayerView.setCurrentAltumImageUrl(mDubingCoverUrl);
                showBtnClickUI();
            }else{
                setLoadState(DubingErrorInfoView.ErrorViewState.ERROR,"列表信息为空");
            }
        }
    }

    @Override
    public void setLocalPath(String aPath) {
        mDubingLocalUrl = aPath;
        initVideoResumStatus();
    }

    public boolean isScrollAndSwitch() {
        return mIsScrollAndSwitch;
    }

    /**
     * Also switches touch scrolling off on the list whenever switching is disabled.
     */
    public void setScrollAndSwitchStatus(boolean aScrollEnable) {
        this.mIsScrollAndSwitch = aScrollEnable;
        mRecyclerView.setStopTouchScroll(!aScrollEnable);
    }

    @Override
    public void setLoadState(DubingErrorInfoView.ErrorViewState aErrorViewState, String aErrorInfo) {
        mErrorInfoView.setState(aErrorViewState, aErrorInfo);
        if (aErrorViewState == DubingErrorInfoView.ErrorViewState.ERROR) {
            mErrorInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //恢复加载中状态
                    setLoadState(DubingErrorInfoView.ErrorViewState.LOADING, "");
                    initRequestData();
                }
            });
            mRecyclerView.setVisibility(View.GONE);
        } else if (aErrorViewState == DubingErrorInfoView.ErrorViewState.SUCCESS) {
            mErrorInfoView.setOnClickListener(null);
            mRecyclerView.setVisibility(View.VISIBLE);
            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN, -1));
        } else {
            mErrorInfoView.setOnClickListener(null);
        }
    }

    @Override
    public void setOriginVideoUrl(String aOriginVideoUrl) {
        this.mOriginVideoUrl = aOriginVideoUrl;
    }


    @Override
    public void setDubAsynSyn(boolean aDubAsynSyn) {
        this.mDubAsynSyn = aDubAsynSyn;
    }

    @Override
    public void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);
        if (getIntent() != null) {
            mDubId = getIntent().getStringExtra(KEY_DUB_ID);
        }
        mPresenter = new DubDetailPresenterImpl(this,this);
        mPresenter.onCreate();
        initRequestData();
        initView();
        initVideoListener();
        initVideoResumStatus();
        registerHander();
        DubBaseActivity.addActivity(DubingDetailAcitivity.this, getClass().getName());
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_DUB_LOADED, mDubId);
        mCurrentRecordActivityBeginTime = System.currentTimeMillis();
    }

    /**
     * Registers the events that onHandleEvent handles; destoryHander undoes this.
     */
    public void registerHander(){
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN,this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_STOP,this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_BEGIN_REFRESH,this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_REFRESH,this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH,this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_NO_VOLUME_PLAY_BEGIN,this);
        EventCenterManager.addEventListener(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_BACK_ACTIVITY,this);
    }


    /**
     * Does nothing when no timer is running. cancel stops future runs, and purge drops the
     * cancelled tasks from the timer's queue.
     */
    public void initResetTimer(){
        if(mCurrentProgressTimer!=null){
            mCurrentProgressTimer.cancel();
            mCurrentProgressTimer.purge();
            mCurrentProgressTimer = null;
            // Progress messages already queued by the old task are dropped, and one it posts later
            // is ignored as no longer current, so a late 100 cannot pause or end the next sentence.
            handler.removeMessages(HANDLE_WHAT_TYPE_PROGRESS);
            mCurrentProgressTimerTask.cancel();
            mCurrentProgressTimerTask = null;
        }
    }

    /**
     * Cancels any earlier run first so at most one task posts progress. A delay of 0 makes the
     * first end check immediate, with repeats every HANDLE_TIMER_TIME ms.
     */
    public void initTimerProgress(){
        initResetTimer();
        mCurrentProgressTimer = new Timer();
        mCurrentProgressTimerTask = new MyTimerTask();
        mCurrentRecordTime = 0;
        mCurrentProgressTimer.schedule(mCurrentProgressTimerTask, 0, HANDLE_TIMER_TIME);
    }

    public static final int HANDLE_WHAT_TYPE_PROGRESS = 1001;
    public static final int HANDLE_WHAT_TYPE_CHANGE_DIALOG_SHOW = 1002;
    public static final int HANDLE_WHAT_TYPE_CHANGE_DIALOG = 1003;
    public static final int HANDLE_WHAT_TYPE_ACTIVITY_CREATE_FIRST_PLAY_VIDEO = 1004;
    public static final int HANDLE_WHAT_TYPE_MERGE_AUDIO = 1005;
    public static final int HANDLE_WHAT_TYPE_PALY_BEGIN_ORIGIN = 1007;
    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * every message, including the Timer task's, is handled on the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if(what == HANDLE_WHAT_TYPE_PROGRESS){
                int progress = msg.arg1;
                // Both conditions are needed: 100 means the end time was reached, and the identity
                // check rejects messages from a cancelled task. Example: end 5200 ms and position
                // 5210 ms give 100, so the clip pauses, timing stops and PLAY_END_REFRESH carries
                // the current index.
                if (progress == 100 && msg.obj == mCurrentProgressTimerTask) {
                    //到达播放最后时间，做停止播放，与重置时间
                    initVideoOnPauseVideo();
                    initResetTimer();
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_PLAY_END_REFRESH,mCurrentRecordPosition));
                }
            }else if(what == HANDLE_WHAT_TYPE_CHANGE_DIALOG){
                dismissLoadingDialog();
            }else if(what == HANDLE_WHAT_TYPE_CHANGE_DIALOG_SHOW){
                // The dialog is shown on the main thread first, and the merge is only queued after
                // it, so the dialog is already up when the work starts.
                showLoadingDialog();
                handler.sendEmptyMessage(HANDLE_WHAT_TYPE_MERGE_AUDIO);
            } else if (what == HANDLE_WHAT_TYPE_ACTIVITY_CREATE_FIRST_PLAY_VIDEO) {
                initVideoResumStatus();
                if(null!=JCMediaManager.getInstance().simpleExoPlayer){
                    // Rewinds an existing player to 0 before start; the sentence's own start
                    // offset was already placed in seekToInAdvance by startPlayVideo.
                    JCMediaManager.getInstance().simpleExoPlayer.seekTo(0);
                }
                mDubingVideoPlayerView.start();
                initTimerProgress();
            }else if(what == HANDLE_WHAT_TYPE_MERGE_AUDIO){
                //发送合成音频
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mergeAudioToMp4();
                    }
                }).start();
            }else if(what == HANDLE_WHAT_TYPE_PALY_BEGIN_ORIGIN){
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_CLICK_VIDIO_BEGIN,mCurrentRecordPosition));
            }
        }
    };

    private void dismissLoadingDialog() {
        if(null!=mCustomLoadingProgressDialog){
            mCustomLoadingProgressDialog.dismiss();
        }
    }

    /**
     * Runs on the Timer's thread and only measures; all player and UI changes happen when the
     * handler receives its message.
     */
    public class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            int currentTime;
            // Read once per tick, so a new sentence's end time takes effect on the next tick.
            int endTime = mCurrentEndTime;
            //通知主线程当前句是否播放到结束时间
            int progress = 0;
            Message message = new Message();
            // With no player, or before the end time, progress stays 0, and the handler ignores
            // such messages.
            if(null!= JCMediaManager.getInstance().simpleExoPlayer){
                currentTime = (int) JCMediaManager.getInstance().simpleExoPlayer.getCurrentPosition();
                if(currentTime>=endTime){
                    progress = 100;
                }
            }
            message.what = HANDLE_WHAT_TYPE_PROGRESS;
            message.arg1 = progress;
            // Tags the message with this task so the handler can ignore it once a newer task
            // replaces this one.
            message.obj = this;
            handler.sendMessage(message);
        }
    }

    /**
     * A dialog that is still showing is replaced rather than stacked. setCancelable(false) keeps
     * back presses from closing it during a merge.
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
     * With at least one recorded PCM path the user must confirm leaving; with none, the activity
     * finishes at once. A second call while the dialog is open does nothing.
     */
    private void showDelConfirmDialog() {
        //判断数据为空的情况
        if(mDubDetailAdapter!=null&&mDubDetailAdapter.getPcmLocalPaths()!=null&&mDubDetailAdapter.getPcmLocalPaths().size()!=0){
            if(mDialog!=null&&mDialog.isShowing()){
                return;
            }
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_DUB_PROGRESS_DIALOG_SHOW, mDubId);
            // Confirming releases the players, logs the choice and finishes the activity; the
            // other button only closes the dialog.
            mDialog = (DubCommonNormalAlertDialog) DubYQZYDialog.getAlertDialog(DubingDetailAcitivity.this, getString(R.string.dubing_dialog_back_info), "",
                    new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            mDialog.dismiss();
                            initVideoCloseOrDestory();
                            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_DUB_PROGRESS_DIALOG_OK_CLICK, mDubId);
                            finish();
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            mDialog.dismiss();
                        }
                    }, false);
            mDialog.setGravityBySelf(true);
            mDialog.show();
        }else{
            finish();
        }
    }

    /**
     * Entry point from checkRecordComplate; it goes through the handler so the dialog is shown
     * before the worker thread starts.
     */
    public void mergeMp4() {
        handler.sendEmptyMessage(HANDLE_WHAT_TYPE_CHANGE_DIALOG_SHOW);
    }

    /**
     * Runs on the worker thread started by the handler. Output paths are derived from mDubId, and
     * the old output is deleted so a success always refers to a freshly written file. The listener
     * is attached before mergePcmToMp4, so its callbacks are received.
     */
    public void mergeAudioToMp4() {
        mCurrentRecordActivityEndTime = System.currentTimeMillis();
        String mOriginPath = DubbingAudioManager.getOriginAssignPcmPath(mDubId);
        String mMixPath = DubbingAudioManager.getMergeCompletePcmPath(mDubId);
        String mVideoPath = DubbingAudioManager.getCurrentVideoAssignPath();
        String mMergePath = DubbingAudioManager.getMergeCompleteVideoPath(mDubId);
        //删除旧的合成文件
        CommonDubFileUtil.deleteFile(mMergePath);
        // Passes the original track PCM, the adapter's per-sentence recordings and their time
        // offsets, the mix output, the source video and the MP4 output.
        CommonMergeCollectManager.getInstance().initMergeMp4Params(mOriginPath, mDubDetailAdapter.getPcmLocalPaths(), mDubDetailAdapter.getTimeDistance(), mMixPath, mVideoPath, mMergePath);
        CommonMergeCollectManager.getInstance().setInitDataTimeMs(mDubDetailAdapter.getDataTimems());
        CommonMergeCollectManager.getInstance().setCommonMergeCollectListener(new CommonMergeCollectManager.CommonMergeCollectInterface() {
            @Override
            public void composeSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread. The sentence count is passed as a string to the
                        // completion screen, which is skipped for homework-type sessions; the
                        // loading dialog is closed in either case.
                        int numberOfDub = mDubDetailAdapter.getDubSentenceInfos().size();
                        if(!DubingInfoManager.getInstance().isHomeworkType()){
                            DubingOpenActivityManager.openDetailCompleteActivity(DubingDetailAcitivity.this, mDubId, mMergePath, numberOfDub + "");
                        }
                        Message message = new Message();
                        message.what = HANDLE_WHAT_TYPE_CHANGE_DIALOG;
                        handler.sendMessage(message);
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_RECORD_MERGE_SUCCESS);
                    }
                });
            }

			@Override
			public void composeFail(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sets DubbingSoftEncodeManager's status to true, then asks the user to
                        // merge again; the dialog is closed through the handler as on success.
                        DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(true);
                        DubingToast.getCustomToast(getContext(), "合成音频失败,请重新合成").show();
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_RECORD_MERGE_ERROR, mDubId, msg);
                        Message message = new Message();
                        message.what = HANDLE_WHAT_TYPE_CHANGE_DIALOG;
                        handler.sendMessage(message);
                    }
                });
			}
        });
        CommonMergeCollectManager.getInstance().mergePcmToMp4();
    }

    @OnClick({R.id.parent_dub_preview_record_btn})
    public void onBtnClick(TextView Aview) {
        if(Aview.getId()==R.id.parent_dub_preview_record_btn){
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_DUB_PREVIEW_BTN_CLICK,mDubId);
            checkSDStatusDialog();
        }
    }

    public void initRequestData() {
        // Sends the current sid along with the dubbing id; the presenter answers through
        // setSentenceInfo, setLocalPath and setLoadState.
        mPresenter.initReuqestData(mDubId, DubingInfoManager.getInstance().getCurrentSid());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed without calling super, so the activity only closes through the exit
        // dialog or its direct finish when nothing was recorded.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键弹出退出确认
            showDelConfirmDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Start and end strings are converted to milliseconds, and the start is stored in
     * seekToInAdvance. With aPlayViewBagin, playback starts 50 ms later through the first-play
     * message, and aIsResumVoice is not used. Otherwise the shared player seeks and resumes, or a
     * new one is started, then the volume is adjusted and the timer restarted.
     */
    public void startPlayVideo(final DubParentDubingDetailInfo.ParentDubingSentenceInfo sentenceInfo,boolean aPlayViewBagin,boolean aIsResumVoice) {
        if (sentenceInfo != null) {
            final int sentenceStartMs = CommonDubStringUtil.getTimerToMs(sentenceInfo.sentence_video_start);
            mCurrentEndTime = CommonDubStringUtil.getTimerToMs(sentenceInfo.sentence_video_end);
            mDubingVideoPlayerView.seekToInAdvance = sentenceStartMs;
            if(aPlayViewBagin){
                Message message = new Message();
                message.what = HANDLE_WHAT_TYPE_ACTIVITY_CREATE_FIRST_PLAY_VIDEO;
                handler.sendMessageDelayed(message, HANDLE_TIMER_TIME);
            }else{
                //这里首先判断是否为空
                if(null!= JCMediaManager.getInstance().simpleExoPlayer){
                    JCMediaManager.getInstance().simpleExoPlayer.seekTo(sentenceStartMs);
                    JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(true);
                    mDubingVideoPlayerView.showCurrentAltumBgImage(false);
                    mDubingVideoPlayerView.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PLAYING);
                }else{
                    initVideoResumStatus();
                    mDubingVideoPlayerView.start();
                }
                if(!aIsResumVoice){
                    //静音播放，音量大于0时先缓存
                    if(null!=JCMediaManager.getInstance().simpleExoPlayer){
                        float tempVolume  = JCMediaManager.getInstance().simpleExoPlayer.getVolume();
                        if(tempVolume>0){
                            mCurrentVolume = tempVolume;
                        }
                        JCMediaManager.getInstance().simpleExoPlayer.setVolume(0.0f);
                    }
                }else{
                    //当前已静音时恢复缓存的音量
                    if(null!=JCMediaManager.getInstance().simpleExoPlayer&&JCMediaManager.getInstance().simpleExoPlayer.getVolume()<=0.0f&&mCurrentVolume!=0){
                        JCMediaManager.getInstance().simpleExoPlayer.setVolume(mCurrentVolume);
                    }
                }
                // Restarting here makes the end check run against the mCurrentEndTime just set for
                // this sentence.
                initTimerProgress();
            }
        }
    }

    /**
     * Default play: seek within the current player with sound restored.
     */
    public void startPlayVideo(final DubParentDubingDetailInfo.ParentDubingSentenceInfo sentenceInfo) {
        startPlayVideo(sentenceInfo,false,true);
    }

    /**
     * consume_time is the larger of the time elapsed from onCreate to the merge start and twice
     * the total clip length. Example: clips of 3000 and 2000 ms give 10000; if 8000 ms elapsed,
     * 10000 is used. If no merge has started, the end time is still 0, so the elapsed time is
     * negative and the clip length decides.
     */
    public String getHomeworkDubingSaveParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            long recordDuration = mCurrentRecordActivityEndTime - mCurrentRecordActivityBeginTime;
            long videoDuration = 0;
            if (mParentDubingSentenceInfo != null) {
                for (DubParentDubingDetailInfo.ParentDubingSentenceInfo parentDubingSentenceInfo : mParentDubingSentenceInfo) {
                    int sentenceVideoStart = CommonDubStringUtil.getTimerToMs(parentDubingSentenceInfo.sentence_video_start);
                    int sentenceVideoEnd = CommonDubStringUtil.getTimerToMs(parentDubingSentenceInfo.sentence_video_end);
                    videoDuration += sentenceVideoEnd - sentenceVideoStart;
                }
            }
            videoDuration = videoDuration * 2;
            recordDuration = (videoDuration > recordDuration) ? videoDuration : recordDuration;
            String homeworkId = DubingInfoManager.getInstance().getHomeworkId();
            String homeworkType = DubingInfoManager.getInstance().getHomeworkConfigType();
            String learningType = DubingInfoManager.getInstance().getHomeworkLearnType();
            jsonObject.put("homework_id", homeworkId);
            jsonObject.put("objective_config_type", homeworkType);
            jsonObject.put("learning_type", learningType);
            jsonObject.put("consume_time", recordDuration);
            jsonObject.put("dubbing_id", mDubId);

            JSONArray answerArray = new JSONArray();
            if (mParentDubingSentenceInfo != null && mParentDubingSentenceInfo.size() != 0) {
                for (DubParentDubingDetailInfo.ParentDubingSentenceInfo parentDubingSentenceInfo : mParentDubingSentenceInfo) {
                    JSONObject answerObject = new JSONObject();
                    answerObject.put("question_id", parentDubingSentenceInfo.question_id);
                    // Each answer gets an equal share, truncated by long division; for example,
                    // 10000 ms over 3 sentences gives 3333 each.
                    long duration = recordDuration / mParentDubingSentenceInfo.size();
                    answerObject.put("duration_milliseconds", duration);
                    JSONArray fileArray = new JSONArray();
                    JSONArray fileChildArray = new JSONArray();
                    // file_urls is always a single empty array nested in an outer array.
                    fileArray.put(fileChildArray);
                    answerArray.put(answerObject);
                    answerObject.put("file_urls", fileArray);
                }
            }

            jsonObject.put("student_homework_answers", answerArray);
            return jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON failure the caller receives an empty string instead of a partial payload.
            return "";
        }

    }

    /**
     * While storage is low and the warning has not been confirmed, a press only shows the warning.
     * After the user confirms, presses go straight to the record check.
     */
    public void checkSDStatusDialog(){
        if(DubbingStorgeManager.IsNeedAppStorgeClear()&&!isSDSmallGO){
            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OP_DUBBING_DOWN_NO_SPACE);
            showSDDialog();
        }else{
            checkRecordComplate();
        }
    }

    public void checkRecordComplate(){
        // All sentences recorded starts the merge. Otherwise the list jumps to the adapter's first
        // unrecorded sentence, unless recording has locked switching, in which case a toast is
        // shown.
        if(mDubDetailAdapter.isAllReadEnd()){
            mergeMp4();
        }else{
            if(isScrollAndSwitch()){
                onClickItem(mDubDetailAdapter.mCurrentNoRecordPosition);
            }else{
                DubingToast.getCustomToast(DubingDetailAcitivity.this, "正在录音").show();
            }
        }
    }

    private void showSDDialog(){
        // When a dialog is already showing, this call only closes it and returns, so it does not
        // open a second one.
        if(mDialog!=null&& mDialog.isShowing()){
            mDialog.dismiss();
            return;
        }
        mDialog = (DubCommonNormalAlertDialog) DubYQZYDialog.getSingleAlertDialog(DubingDetailAcitivity.this,
                getString(R.string.dubing_dialog_sd_info), "",
                new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                        isSDSmallGO = true;
                    }
                },new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        mDialog.dismiss();
                    }
                }, false);
        mDialog.setGravityBySelf(true);
        mDialog.show();

    }

    /**
     * Translates player callbacks: a close click opens the exit dialog on the UI thread, and a
     * playback error is logged with the URL and, if present, the first extra object as the
     * message.
     */
    public class MyUserActionStandard implements JCUserActionStandard{

        private MyUserActionStandard() {
        }

        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            if(type==JCUserActionStandard.ON_CLICK_CLOSE){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDelConfirmDialog();//弹出退出弹窗
                    }
                });
            }else if(type==JCUserActionStandard.ON_ERROR){
                // A first extra that is not a String throws ClassCastException, which is caught
                // here so error logging can never crash playback.
                try{
                    if(objects!=null&&objects.length!=0){
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PLAY_ERROR, url,
                                (String) objects[0]);
                    }else{
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_PLAY_ERROR, url,"");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_RESULT_CODE) {
            // Only the first entry is checked, and only for RECORD_AUDIO; a denial just shows a
            // toast pointing to settings.
            if(permissions.length > 0 && Utils.isStringEquals(permissions[0], Manifest.permission.RECORD_AUDIO)){
                if(grantResults[0]!= PackageManager.PERMISSION_GRANTED){
                    YQZYToast.getCustomToast("请在设置中开启录音权限，没有录音权限，将无法录音").show();
                }
            }
        }
    }

    /**
     * Three states: everything recorded shows the finish text, enabled; when the adapter's
     * mCurrentNoRecordSum equals the sentence count the button is grey and disabled; otherwise it
     * is enabled. Both of the last two states use the next text. With no sentence list and not
     * everything recorded, the button is only made visible.
     */
    public void showBtnClickUI(){
        mDubPreviewRecordBtn.setVisibility(View.VISIBLE);
        if(mDubDetailAdapter.isAllReadEnd()){
            mDubPreviewRecordBtn.setText(getString(R.string.dubing_dialog_btn_yes_info));
            mDubPreviewRecordBtn.setBackgroundColor(getResources().getColor(R.color.dubing_common_btn_bg_color));
            mDubPreviewRecordBtn.setClickable(true);
        }else if(mDubDetailAdapter.getDubSentenceInfos()!=null){
            if(mDubDetailAdapter.mCurrentNoRecordSum==mDubDetailAdapter.getDubSentenceInfos().size()) {
                mDubPreviewRecordBtn.setBackgroundColor(getResources().getColor(R.color.dubing_common_info_text_color));
                mDubPreviewRecordBtn.setClickable(false);
            }else{
                mDubPreviewRecordBtn.setBackgroundColor(getResources().getColor(R.color.dubing_common_btn_bg_color));
                mDubPreviewRecordBtn.setClickable(true);
            }
            mDubPreviewRecordBtn.setText(getString(R.string.dubing_dialog_btn_next_info));
        }
    }
}
