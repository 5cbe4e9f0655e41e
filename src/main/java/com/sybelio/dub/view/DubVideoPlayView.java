/*
 * Custom video player view built on JCVideoPlayer. It inflates its own layout and routes clicks,
 * touches and seek-bar changes from its child views back into this class. Every state change
 * passes through setUiWitStateAndScreen, which picks one of the changeUiTo* layouts, starts or
 * cancels a five-second timer that hides the controls, and then refreshes the start button and
 * status panel in updateStartImage. Pause and resume act on the shared simpleExoPlayer held by the
 * JCMediaManager singleton, through setPlayWhenReady. When mIsShowBottomOrMiddStatus is false,
 * setAllControlsVisible and the hide timer keep the bottom bar, top bar and start button GONE.
 */
package com.sybelio.dub.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.fenvetia.bedrock.R;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCUtils;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class DubVideoPlayView extends JCVideoPlayer {

    /**
     * Cover image URL last passed to setCurrentAltumImageUrl; it is written there and read back
     * only for its emptiness check.
     */
    private String mCurrentAlbumImageUrl = "";

    /**
     * Cover image view, shown by setCurrentAltumImageUrl and by AUTO_COMPLETE toggles; every
     * setAllControlsVisible call hides it again.
     */
    private AutoDownloadImgView mAutoDownloadImgView;

    /**
     * Download info line, hidden in init, by setIsShowBottomOrMiddStatus and when the hide timer
     * fires; only setDownLoadInfo or setIsShowDownInfoView(true) shows it.
     */
    private TextView mDownInfoView;

    /**
     * Replay button, whose clicks run through the same state machine as the start button.
     */
    public ImageView mReplayBtnView;

    /**
     * Top close button, which leaves fullscreen or reports a close; setAllControlsVisible forces
     * it VISIBLE on every call.
     */
    public ImageView mTopCloseBtnView;

    /**
     * Centre close button, whose click only reports the close action.
     */
    public ImageView mCloseBtnView;

    /**
     * Pending hide-controls task. Both it and the Timer below are replaced on each
     * startDismissControlViewTimer call, and the task runs on the Timer's own thread, not the UI
     * thread.
     */
    public DismissControlViewTimerTask mDismissControlViewTimerTask;

    public Timer DISMISS_CONTROL_VIEW_TIMER;

    /**
     * When false, the control bars and start button are forced GONE whatever visibility the layout
     * methods ask for.
     */
    private boolean mIsShowBottomOrMiddStatus = true;

    /**
     * Centre panel that shows an image and a message for the ERROR and PREPARING states; it is
     * hidden at the start of each setUiWitStateAndScreen and re-shown by updateStartImage.
     */
    public LinearLayout mLinearLayoutStatusInfo;

    public ImageView mParentStatusImage;// 状态图

    public TextView mParentStatusInfo;// 状态信息

    public DubVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DubVideoPlayView(Context context) {
        super(context);
    }

    /**
     * Returns 0; the layout is inflated directly in init below.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Inflates the player layout into this view, binds the views the base class expects plus this
     * class's extras, and registers this object as their click, touch and seek listener.
     */
    @Override
    public void init(Context context) {
        View.inflate(context, R.layout.dubing_video_play_view, this);
        startButton = (ImageView)findViewById(R.id.dubing_player_start);
        fullscreenButton = (ImageView)findViewById(R.id.dubing_player_fullscreen);
        progressBar = (SeekBar)findViewById(R.id.dubing_player_progress);
        currentTimeTextView = (TextView)findViewById(R.id.dubing_player_current);
        totalTimeTextView = (TextView)findViewById(R.id.dubing_player_total);
        bottomContainer = (ViewGroup)findViewById(R.id.dubing_player_layout_bottom);
        textureViewContainer = (ViewGroup)findViewById(R.id.dubing_player_surface_container);
        topContainer = (ViewGroup)findViewById(R.id.dubing_player_layout_top);
        mReplayBtnView = (ImageView)findViewById(R.id.dubing_video_replay);
        mTopCloseBtnView = (ImageView)findViewById(R.id.dubing_video_close);
        mDownInfoView = (TextView)findViewById(R.id.dubing_video_download_info);
        mTopCloseBtnView.setOnClickListener(this);

        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        bottomContainer.setOnClickListener(this);
        textureViewContainer.setOnClickListener(this);
        textureViewContainer.setOnTouchListener(this);

        mReplayBtnView.setOnClickListener(this);
        mCloseBtnView = (ImageView)findViewById(R.id.dubing_video_close_center);
        mLinearLayoutStatusInfo = (LinearLayout)findViewById(R.id.dubing_video_status_view);
        mParentStatusImage = (ImageView)findViewById(R.id.dubing_video_status_image);
        mParentStatusInfo = (TextView)findViewById(R.id.dubing_video_status_info);
        mAutoDownloadImgView = (AutoDownloadImgView)findViewById(R.id.dubing_altum_imageview);

        mCloseBtnView.setOnClickListener(this);
        // Base-class fields filled in alongside the views; the screen size is read only once, so
        // it reflects the orientation at construction time.
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
        mHandler = new Handler();
        mDownInfoView.setVisibility(View.GONE);
        // Applies the default of showing the bottom bar. This call also hides the download line
        // and the status panel, so it must run after those views are bound above, or it would hit
        // null references.
        setIsShowBottomOrMiddStatus(true);
        // Seeds the orientation that onMeasure reads; onConfigurationChanged keeps it current
        // afterwards.
        currentScreenOrientation = getResources().getConfiguration().orientation;
    }

    /**
     * Delegates to the base setup, records the screen mode and swaps the fullscreen button icon:
     * the shrink icon in fullscreen, the expand icon otherwise.
     */
    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        this.currentScreen = screen;
        if (screen == SCREEN_WINDOW_FULLSCREEN) {
            fullscreenButton.setImageResource(R.drawable.dubing_homework_video_player_img_small);
        } else {
            fullscreenButton.setImageResource(R.drawable.dubing_homework_video_player_img_fullscreen);
        }
    }

    /**
     * On a rotation to landscape, it reconciles the pause state with the player and requests a new
     * layout so that onMeasure can apply its fixed height.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        currentScreenOrientation = newConfig.orientation;
        if (currentScreenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            pauseUpdateViewData();
            requestLayout();
        }
    }

    // 非全屏/小窗且横屏时，固定高度为 210dp
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies only outside fullscreen and screen value 3, and only while the last seen
        // orientation is landscape; every other case uses the base measurement.
        if (currentScreen != SCREEN_WINDOW_FULLSCREEN && currentScreen != 3
                && currentScreenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Utils.dip2px(210.0F);
            setMeasuredDimension(width, height);
            int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            // The inflated layout root is child 0. It is measured with exact specs so it fills the
            // full width and the fixed height; no other child is measured here.
            getChildAt(0).measure(childWidthSpec, childHeightSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public boolean isShowBottomOrMiddStatus() {
        return mIsShowBottomOrMiddStatus;
    }

    /**
     * Stores the flag and applies it at once. False hides both bars; true shows only the bottom
     * bar and leaves the top bar as it was. Either way the download line and the status panel are
     * hidden.
     */
    public void setIsShowBottomOrMiddStatus(boolean isShowBottomOrMiddStatus) {
        this.mIsShowBottomOrMiddStatus = isShowBottomOrMiddStatus;
        if (!isShowBottomOrMiddStatus) {
            bottomContainer.setVisibility(GONE);
            topContainer.setVisibility(GONE);
        } else {
            bottomContainer.setVisibility(View.VISIBLE);
        }
        setIsShowDownInfoView(false);
        mLinearLayoutStatusInfo.setVisibility(GONE);
    }

    /**
     * Dispatches clicks by view id. The start and replay buttons share one state machine: NORMAL
     * or ERROR prepares playback, PLAYING pauses, PAUSE resumes, and AUTO_COMPLETE prepares again.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The centre close button only reports the close action and returns, skipping every other
        // branch.
        if (i == R.id.dubing_video_close_center) {
            onEventAction(JCUserActionStandard.ON_CLICK_CLOSE);
            return;
        }
        if (i == R.id.dubing_player_start || i == R.id.dubing_video_replay) {
            // A null or empty url shows a toast and stops before any state is checked.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(getContext(), "播放地址无效", Toast.LENGTH_LONG).show();
                return;
            }
            if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_ERROR) {
                // A url not starting with "file" on a connection without Wi-Fi, before the Wi-Fi
                // tip has been shown, switches to the error state instead of preparing.
                if (!url.startsWith("file") && !JCUtils.isWifiConnected(getContext()) && !JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED) {
                    setUiWitStateAndScreen(CURRENT_STATE_ERROR);
                    return;
                }
                // Fullscreen uses the prepareMediaPlayerSec variant; every other screen uses
                // prepareMediaPlayer.
                if (currentScreen == SCREEN_WINDOW_FULLSCREEN){
                    prepareMediaPlayerSec();
                }else{
                    prepareMediaPlayer();
                }

                // The event code is chosen from the state after preparing: 1 if the state is now
                // ERROR, otherwise 0.
                onEvent(currentState != CURRENT_STATE_ERROR ? 0 : 1);
            } else if (currentState == CURRENT_STATE_PLAYING) {
                onEvent(JCUserActionStandard.ON_CLICK_PAUSE);
                // Pause and resume touch the shared player only when one exists. Without a player
                // the event is still reported, but the UI state stays unchanged.
                if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                    SimpleExoPlayer mMediaPlayer = JCMediaManager.getInstance().simpleExoPlayer;
                    mMediaPlayer.setPlayWhenReady(false);
                    setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
                }
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onEvent(JCUserActionStandard.ON_CLICK_RESUME);
                if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                    SimpleExoPlayer mMediaPlayer = JCMediaManager.getInstance().simpleExoPlayer;
                    mMediaPlayer.setPlayWhenReady(true);
                    setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
                }
            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                // Replaying after completion reports event code 2 and prepares again, with no
                // Wi-Fi check, unlike the NORMAL and ERROR path.
                onEvent(2);
                if (currentScreen == SCREEN_WINDOW_FULLSCREEN){
                    prepareMediaPlayerSec();
                }else{
                    prepareMediaPlayer();
                }
            }
        } else if (i == R.id.dubing_player_fullscreen) {
            // The fullscreen button toggles: in fullscreen it leaves through backPress, otherwise
            // it reports the event and enters fullscreen.
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                backPress();
            } else {
                onEvent(JCUserActionStandard.ON_ENTER_FULLSCREEN);
                startWindowFullscreen();
            }
        } else if (i == R.id.dubing_player_surface_container && currentState == CURRENT_STATE_ERROR) {
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN){
                prepareMediaPlayerSec();
            }else{
                prepareMediaPlayer();
            }
        } else if (i == R.id.dubing_video_close) {
            // The top close button leaves fullscreen first; outside fullscreen it reports the
            // close action, like the centre button.
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                backPress();
            } else {
                onEventAction(JCUserActionStandard.ON_CLICK_CLOSE);
            }
        }
    }

    /**
     * Drops user drags while the state is NORMAL, so seeking before playback never reaches the
     * base handler; programmatic progress updates always pass through.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && (currentState == CURRENT_STATE_NORMAL)){
            return;
        }
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    /**
     * Resets the progress display through endProgressAndTime and clears saved progress with the
     * base class's static helper.
     */
    public void cleanAllInfo() {
        endProgressAndTime();
        JCVideoPlayer.clearSavedProgress(getContext(), "");
    }

    /**
     * On finger-up over the surface, restarts the hide timer and toggles the controls, unless the
     * gesture was a seek or volume drag. Returns false so the event still reaches the click
     * listener, which onClick needs for the error-state retry.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int i = v.getId();
        if (i == R.id.dubing_player_surface_container) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                startDismissControlViewTimer();
                if (!mChangePosition && !mChangeVolume) {
                    onEvent(JCUserActionStandard.ON_CLICK_BLANK);
                    onClickUiToggle();
                }
            }
        }
        return false;
    }

    /**
     * Cancels any pending hide and schedules a new one 5000 ms later, so each call restarts the
     * countdown from zero.
     */
    public void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        // A new Timer and task are created on each call because a cancelled java.util.Timer or
        // TimerTask cannot be scheduled again.
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new DismissControlViewTimerTask();
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 5000);
    }

    /**
     * Either object may still be null before the first start, so each one is checked separately
     * before cancelling.
     */
    public void cancelDismissControlViewTimer() {
        if (DISMISS_CONTROL_VIEW_TIMER != null) {
            DISMISS_CONTROL_VIEW_TIMER.cancel();
        }
        if (mDismissControlViewTimerTask != null) {
            mDismissControlViewTimerTask.cancel();
        }

    }

    // 设置界面状态
    @Override
    public void setUiWitStateAndScreen(int state) {
        // Both switches below read currentState as the base call leaves it, not the state
        // argument.
        super.setUiWitStateAndScreen(state);
        // The status panel is hidden on every change and re-shown only by updateStartImage for
        // ERROR or PREPARING.
        mLinearLayoutStatusInfo.setVisibility(GONE);
        // Preparing and playing arm the hide timer, while pause and completion cancel it so the
        // controls stay up; normal, error and buffering leave any running timer alone.
        switch (currentState) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPARING:
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;

        }
        // A second pass over the start button after the layout call: hidden while preparing, shown
        // in NORMAL and PLAYING, and left as the layout set it in all other states.
        switch (currentState) {
            case CURRENT_STATE_PREPARING:
                startButton.setVisibility(INVISIBLE);
                break;
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_PLAYING:
                startButton.setVisibility(VISIBLE);
                break;
        }
        updateStartImage();
    }

    // 按当前状态更新开始按钮图标与状态提示
    private void updateStartImage() {
        // PLAYING shows the pause icon and leaves visibility alone. ERROR and PREPARING fill the
        // status panel and hide the top bar. Every other state shows the play icon and makes the
        // start button VISIBLE, even when the status flag is off.
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setImageResource(R.drawable.dubbing_homework_vedio_pause_icon);
        } else if (currentState == CURRENT_STATE_ERROR) {
            mLinearLayoutStatusInfo.setVisibility(View.VISIBLE);
            mParentStatusImage.setImageResource(R.drawable.dubing_exoplayer_parent_player_error);
            mParentStatusInfo.setText("视频无法播放,请检查网络连接后重试");
            topContainer.setVisibility(View.GONE);
        } else if (currentState == CURRENT_STATE_PREPARING) {
            mLinearLayoutStatusInfo.setVisibility(View.VISIBLE);
            mParentStatusImage.setImageResource(R.drawable.base_default_normal_loading);
            mParentStatusInfo.setText("视频正在加载中,请耐心等待...");
            startButton.setVisibility(View.INVISIBLE);
            topContainer.setVisibility(View.GONE);
            startButton.setVisibility(View.INVISIBLE);
        } else {
            startButton.setImageResource(R.drawable.dubbing_homework_vedio_play_icon);
            startButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide-controls task. It does nothing in NORMAL, ERROR or AUTO_COMPLETE, and acts only when
     * the context is an Activity, because the view changes must be posted to the UI thread through
     * runOnUiThread.
     */
    public class DismissControlViewTimerTask extends TimerTask {

        @Override
        public void run() {
            if (currentState != CURRENT_STATE_NORMAL && currentState != CURRENT_STATE_ERROR
                    && currentState != CURRENT_STATE_AUTO_COMPLETE) {
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity)getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With the status flag on, the bars and start button become INVISIBLE
                            // and the top close button stays visible; with it off they become
                            // GONE. The download line is hidden in both cases.
                            if (isShowBottomOrMiddStatus()) {
                                bottomContainer.setVisibility(View.INVISIBLE);
                                topContainer.setVisibility(View.INVISIBLE);
                                startButton.setVisibility(View.INVISIBLE);
                                mTopCloseBtnView.setVisibility(View.VISIBLE);
                            } else {
                                bottomContainer.setVisibility(GONE);
                                startButton.setVisibility(GONE);
                                topContainer.setVisibility(GONE);
                            }
                            setIsShowDownInfoView(false);
                        }
                    });
                }
            }
        }
    }

    /**
     * Each changeUiTo* method passes seven visibility values to setAllControlsVisible, the same
     * for the list/normal and fullscreen groups. Any other screen value matches no case and leaves
     * the controls unchanged.
     */
    public void changeUiToNormal() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, INVISIBLE, VISIBLE, GONE, VISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, INVISIBLE, VISIBLE, GONE, VISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Preparing leaves both the bottom bar and the start button INVISIBLE.
     */
    public void changeUiToPreparingShow() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);

                break;
        }
    }

    /**
     * Playing shows the bottom bar and start button; updateStartImage then sets the pause icon.
     */
    public void changeUiToPlayingShow() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Buffering shows the bottom bar but hides the start button, and skips updateStartImage.
     */
    public void changeUiToPlayingBufferingShow() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);

                break;
        }
    }

    /**
     * Error shows the bottom bar and start button; updateStartImage then fills the status panel.
     */
    public void changeUiToError() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    public void changeUiToPauseShow() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Completion shows the bottom bar and start button; updateStartImage sets the play icon.
     */
    public void changeUiToCompleteShow() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(GONE, VISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(GONE, VISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Hides the bottom bar but keeps the start button visible, so a replay stays reachable.
     */
    public void changeUiToCompleteClear() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * The start button is set INVISIBLE first, but in the BUFFERING_START state updateStartImage
     * takes its last branch and makes it VISIBLE again with the play icon.
     */
    public void changeUiToPlayingBufferingClear() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Hides the bottom bar and start button without calling updateStartImage, so they stay hidden.
     */
    public void changeUiToClear() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
                break;
        }
    }

    /**
     * Applies only the bottom-bar and start-button values, and only while the status flag is on;
     * the top bar is always set GONE here. Each call also hides the cover image and shows the
     * fullscreen button, so any layout change removes the cover.
     */
    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, int bottomPro, int topTime,
                                      int topShadow, int bottomShaodow) {
        mTopCloseBtnView.setVisibility(View.VISIBLE);
        if (isShowBottomOrMiddStatus()) {
            bottomContainer.setVisibility(bottomCon);
            startButton.setVisibility(startBtn);
            topContainer.setVisibility(GONE);
        } else {
            bottomContainer.setVisibility(GONE);
            startButton.setVisibility(GONE);
            topContainer.setVisibility(GONE);
        }
        showCurrentAltumBgImage(false);
        showFullViewImageView(true);
    }

    public void setIsShowDownInfoView(boolean isShow) {
        if (isShow) {
            mDownInfoView.setVisibility(View.VISIBLE);
        } else {
            mDownInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the text and shows the line; it stays until setIsShowBottomOrMiddStatus,
     * setIsShowDownInfoView(false) or the hide timer hides it.
     */
    public void setDownLoadInfo(String downInfo) {
        mDownInfoView.setText(downInfo);
        mDownInfoView.setVisibility(View.VISIBLE);
    }

    /**
     * Prepares playback directly, without the url, Wi-Fi or state checks that onClick applies, and
     * always with the non-fullscreen variant.
     */
    public void start() {
        prepareMediaPlayer();
    }

    /**
     * Stores the URL. A non-empty value is loaded into the cover view and shown; otherwise the
     * cover is hidden.
     */
    public void setCurrentAltumImageUrl(String imageUrl) {
        mCurrentAlbumImageUrl = imageUrl;
        if (!Utils.isStringEmpty(mCurrentAlbumImageUrl)) {
            mAutoDownloadImgView.setUrl(mCurrentAlbumImageUrl);
            showCurrentAltumBgImage(true);
        } else {
            showCurrentAltumBgImage(false);
        }
    }

    public void showCurrentAltumBgImage(boolean isShow) {
        if (isShow) {
            mAutoDownloadImgView.setVisibility(VISIBLE);
        } else {
            mAutoDownloadImgView.setVisibility(GONE);
        }
    }

    public void showBottomContainer(boolean isShow) {
        if (isShow) {
            bottomContainer.setVisibility(VISIBLE);
        } else {
            bottomContainer.setVisibility(GONE);
        }
    }

    public void showFullViewImageView(boolean isShow) {
        if (isShow) {
            fullscreenButton.setVisibility(VISIBLE);
        } else {
            fullscreenButton.setVisibility(INVISIBLE);
        }

    }

    /**
     * Picks the clear layout when the bottom bar is VISIBLE and the show layout otherwise, for the
     * current state. NORMAL and ERROR do nothing. In AUTO_COMPLETE the cover is shown again
     * afterwards, because every layout call hides it.
     */
    public void onClickUiToggle() {
        // In PREPARING the show layout also leaves the bottom bar INVISIBLE, so each tap takes the
        // show branch and never reaches changeUiToClear.
        if (currentState == CURRENT_STATE_PREPARING) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToClear();
            } else {
                changeUiToPreparingShow();
            }
        } else if (currentState == CURRENT_STATE_PLAYING) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (currentState == CURRENT_STATE_PAUSE) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToClear();
            } else {
                changeUiToPauseShow();
            }
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToCompleteClear();
            } else {
                changeUiToCompleteShow();
            }
            showCurrentAltumBgImage(true);

        } else if (currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    /**
     * Brings the UI in line with the player. If the view is PLAYING but the shared player no
     * longer plays when ready, the state becomes PAUSE and only the start icon is refreshed. Any
     * exception is printed and swallowed so it does not propagate to onConfigurationChanged.
     */
    public void pauseUpdateViewData() {
        try {
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                boolean status = JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady();
                if (!status && currentState == CURRENT_STATE_PLAYING) {
                    // Assigned directly instead of through setUiWitStateAndScreen, so layouts and
                    // timers are untouched; a pending hide timer still fires in PAUSE.
                    currentState = CURRENT_STATE_PAUSE;
                    updateStartImage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
