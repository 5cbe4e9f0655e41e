/*
 * A video player view built on JCVideoPlayer that replaces the parent's control visibility with
 * its own per-state layouts, and adds a close button and a status overlay for loading and error.
 * setUiWitStateAndScreen is the hub: on each state change it hides the overlay, applies one
 * changeUiTo layout, starts or cancels a five-second timer that hides the controls, and ends in
 * updateStartImage, which re-shows the overlay for error or preparing and, when style is "LIVE",
 * hides the time, seek bar and start button. Taps on the surface flip between "show" and "clear"
 * layouts through onClickUiToggle. pauseUpdateViewData pauses the shared ExoPlayer from outside
 * the view, and releasePlayer saves or clears progress and stops both timers.
 */
package com.fenvetia.bedrock.media.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.fenvetia.bedrock.R;
import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCUserActionStandard;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.exoplayer.JCVideoPlayerManager;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

import app.util2.ScreenUtils;

import java.util.Timer;
import java.util.TimerTask;

public class JztWebVideoPlayerView extends JCVideoPlayer {

    public static int previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    /**
     * Static, so one value is shared by every instance; written by onConfigurationChanged with
     * Configuration orientation constants and read by pauseUpdateViewData to decide how the
     * fullscreen player reacts to a pause.
     */
    public static int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private ImageView closeButton;
    private LinearLayout statusView;
    private ImageView statusImage;
    private TextView statusInfo;
    private boolean saveProgress;
    private int initialScreen = 1;
    /**
     * Height in dp used on notched screens when innerPlayer is true; 0 means fall back to the 211
     * * screenHeight / screenWidth pixel formula in setUp and onMeasure.
     */
    private int maxHeight;
    /**
     * A new Timer and task pair is created on each startDismissControlViewTimer call, and the
     * previous pair is cancelled first, so at most one hide is pending.
     */
    private Timer dismissTimer;
    private DismissControlTask dismissTask;


    public JztWebVideoPlayerView(Context context) {
        super(context);
    }

    public JztWebVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the close button and status overlay ids that init looks up.
        return R.layout.video_player_view_layout;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        closeButton = findViewById(R.id.parent_video_close);
        statusView = findViewById(R.id.parent_video_status_view);
        statusImage = findViewById(R.id.parent_video_status_image);
        statusInfo = findViewById(R.id.parent_video_status_info);
        // Routes close-button taps to onClick below, which handles them alongside the fullscreen
        // button.
        closeButton.setOnClickListener(this);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        // The key joins the user id with the MD5 of the URL, so saved progress is kept per user
        // and per video.
        setSaveKey(LoginUtils.INSTANCE.getUserId() + Utils.md5(url));
        // Notched screens with an inner player get a fixed height instead of the ratio-based size.
        if (ScreenUtils.hasNotchForApp()&&innerPlayer){
            ViewGroup.LayoutParams wrapperParams = this.getLayoutParams();
            ViewGroup.LayoutParams textureParams = textureViewContainer.getLayoutParams();
            if (maxHeight!=0){
                // With maxHeight set, both the wrapper and the texture container get the same
                // height in pixels.
                wrapperParams.height = Utils.dip2px(maxHeight);
                textureParams.height = Utils.dip2px(maxHeight);
            }else {
                // Otherwise only the wrapper changes: its width becomes the screen height and its
                // height 211 scaled by height/width. Multiplying first keeps integer precision,
                // e.g. 2340 x 1080 gives 211 * 2340 / 1080 = 457.
                wrapperParams.width = DeviceInfo.getScreenHeight();
                wrapperParams.height = 211 * DeviceInfo.getScreenHeight() / DeviceInfo.getScreenWidth();
            }
            this.setLayoutParams(wrapperParams);
            textureViewContainer.setLayoutParams(textureParams);
        }
        // The fullscreen button shows shrink while fullscreen and enlarge otherwise, so it always
        // offers the opposite mode.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            fullscreenButton.setImageResource(R.drawable.exoplayer_shrink);
        } else {
            fullscreenButton.setImageResource(R.drawable.exoplayer_enlarge);
        }
    }

    public void start() {
        // Hides the action bar before preparing so fullscreen playback starts without it.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            JCVideoPlayer.hideSupportActionBar(getContext());
        }
        prepareMediaPlayer();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exoplayer_fullscreen) {
            String clickLog = "onClick fullscreen [" + this.hashCode() + "] ";
            // The fullscreen button toggles: backPress leaves fullscreen, otherwise a fullscreen
            // player is started.
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                //quit fullscreen
                backPress();
            } else {
                String fullscreenLog = "toFullscreenActivity [" + this.hashCode() + "] ";
                onEvent(JCUserActionStandard.ON_ENTER_FULLSCREEN);
                startWindowFullscreen();
                // The player registered as second floor is given this view's style and start
                // image, so "LIVE" control hiding carries over to it.
                if (JCVideoPlayerManager.getSecondFloor() != null && JCVideoPlayerManager.getSecondFloor() instanceof JztWebVideoPlayerView) {
                    ((JztWebVideoPlayerView) JCVideoPlayerManager.getSecondFloor()).setStyle(style);
                    ((JztWebVideoPlayerView) JCVideoPlayerManager.getSecondFloor()).updateStartImage();
                }
            }
        } else if (id == R.id.parent_video_close) {
            // In fullscreen the close button fires action 3101 and leaves fullscreen; in a normal
            // window it only reports ON_CLICK_CLOSE.
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                //quit fullscreen
                onEventAction(3101);
                backPress();
            } else {
                onEventAction(JCUserActionStandard.ON_CLICK_CLOSE);
            }
        } else {
            super.onClick(v);
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void startDismissControlViewTimer() {
        // Cancelling first prevents an older pending task from hiding the controls early.
        cancelDismissControlViewTimer();
        dismissTimer = new Timer();
        dismissTask = new DismissControlTask();
        // Fires once, 5000 ms later, on the Timer's own background thread.
        dismissTimer.schedule(dismissTask, 5000);
    }

    /**
     * Runs on the timer thread, so it re-checks the state when it fires and posts the hide to the
     * UI thread. In idle, error or completed states the controls stay visible, and if the context
     * is not an Activity nothing is hidden.
     */
    public class DismissControlTask extends TimerTask {

        @Override
        public void run() {
            if (currentState != CURRENT_STATE_NORMAL
                    && currentState != CURRENT_STATE_ERROR
                    && currentState != CURRENT_STATE_AUTO_COMPLETE) {
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideControlsOnView(JztWebVideoPlayerView.this);
                        }
                    });
                }
            }
        }
    }

    public static void hideControlsOnView(JztWebVideoPlayerView view) {
        view.hideControls();
    }

    /**
     * Applied at the end of updateStartImage, so for "LIVE" style it overrides whatever the last
     * layout made visible.
     */
    private void hideLiveControls(){
        if (Utils.isStringEquals(style,"LIVE")){
            totalTimeTextView.setVisibility(INVISIBLE);
            progressBar.setVisibility(INVISIBLE);
            currentTimeTextView.setVisibility(INVISIBLE);
            startButton.setVisibility(INVISIBLE);
        }
    }
    /**
     * Hides the top and bottom bars and the start button; the status overlay is left as is.
     */
    private void hideControls() {
        bottomContainer.setVisibility(INVISIBLE);
        topContainer.setVisibility(INVISIBLE);
        startButton.setVisibility(INVISIBLE);
    }

    public void cleanAllInfo() {
        // Resets the progress and time display before clearing saved progress.
        endProgressAndTime();
        JCVideoPlayer.clearSavedProgress(getContext(), "");
    }

    /**
     * Only the first three arguments are applied, to the top bar, bottom bar and start button.
     */
    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, int loadingPro,
                                      int thumbImg, int coverImg, int bottomPro) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
    }

    /**
     * Idle layout: top bar and start button shown, bottom bar hidden. Normal, list and fullscreen
     * screens get the same layout, and any other screen value leaves visibility untouched; the
     * same holds for every changeUiTo method below.
     */
    public void changeUiToNormal() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE,
                        VISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE,
                        VISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Preparing layout: only the top bar is shown. It does not call updateStartImage, so callers
     * rely on setUiWitStateAndScreen to show the loading overlay.
     */
    public void changeUiToPreparingShow() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE,
                        VISIBLE, VISIBLE, INVISIBLE);
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE,
                        VISIBLE, VISIBLE, INVISIBLE);
                break;
        }
    }

    /**
     * Playing layout: top bar, bottom bar and start button all shown, with the start image updated
     * to pause.
     */
    public void changeUiToPlayingShow() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Buffering layout: both bars shown and the start button hidden, so it cannot be tapped while
     * buffering.
     */
    public void changeUiToPlayingBufferingShow() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE);
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, VISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE);
                break;
        }
    }

    /**
     * Pause layout: all three controls shown; updateStartImage sets the start icon.
     */
    public void changeUiToPauseShow() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        INVISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Error layout: all three controls shown, and updateStartImage shows the error overlay.
     */
    public void changeUiToError() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        INVISIBLE, VISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Completed layout: all three controls shown so the start button can replay.
     */
    public void changeUiToCompleteShow() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(VISIBLE, VISIBLE, VISIBLE, INVISIBLE,
                        VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * Completed "clear" layout: only the start button stays visible.
     */
    public void changeUiToCompleteClear() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE,
                        VISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE,
                        VISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
        }
    }

    /**
     * "Clear" layout for preparing, playing and pause: all three controls hidden.
     */
    public void changeUiToClear() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE,
                        VISIBLE, VISIBLE, INVISIBLE);
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE,
                        VISIBLE, VISIBLE, INVISIBLE);
                break;
        }
    }

    /**
     * Buffering "clear" layout: all controls hidden; updateStartImage only swaps the start icon
     * here and does not make it visible.
     */
    public void changeUiToPlayingBufferingClear() {
        switch (currentScreen) {
            case SCREEN_LAYOUT_NORMAL:
            case SCREEN_LAYOUT_LIST:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
            case SCREEN_WINDOW_FULLSCREEN:
                setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE,
                        INVISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
        }
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        // The switches read currentState after the super call, not the state argument.
        super.setUiWitStateAndScreen(state);
        // The overlay is hidden on every change; updateStartImage at the end shows it again only
        // for error or preparing.
        statusView.setVisibility(View.GONE);
        switch (currentState) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPARING:
                changeUiToPreparingShow();
                // Preparing and playing start the hide timer; pause and completion cancel it so
                // the controls stay up; error and idle leave any pending task, which skips those
                // states when it runs.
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
        // Overrides the start button after the layout: shown in idle and playing, hidden while
        // preparing; other states keep what the layout set.
        switch (currentState){
            case CURRENT_STATE_NORMAL:
                startButton.setVisibility(VISIBLE);
                break;
            case CURRENT_STATE_PREPARING:
                startButton.setVisibility(INVISIBLE);
                break;
            case CURRENT_STATE_PLAYING:
                startButton.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
        updateStartImage();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any non-landscape orientation is stored as ORIENTATION_UNDEFINED, so pauseUpdateViewData
        // only checks for landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            orientation = Configuration.ORIENTATION_UNDEFINED;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // User drags on the seek bar while idle are dropped before they reach the parent; drags in
        // other states and programmatic updates pass through.
        if (fromUser&&currentState==CURRENT_STATE_NORMAL)return;
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    public void cancelDismissControlViewTimer() {
        try{
            // The null checks cover calls made before any timer has been started.
            if (dismissTimer!=null)dismissTimer.cancel();
            if (dismissTask!=null)dismissTask.cancel();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the bottom bar's visibility as the shown/hidden flag: visible switches to the state's
     * clear layout, anything else re-applies its show layout. In preparing, the show layout keeps
     * the bottom bar hidden, so each tap re-applies the preparing layout.
     */
    public void onClickUiToggle() {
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
        } else if (currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        // Only taps on the surface container are handled, and only when the finger lifts.
        if (id == R.id.exoplayer_surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    // Any finger lift restarts the five-second hide, even one ending a drag.
                    startDismissControlViewTimer();
                    //点击界面
                    if (!mChangePosition && !mChangeVolume) {
                        onEvent(JCUserActionStandard.ON_CLICK_BLANK);
                        onClickUiToggle();
                    }
                    break;
            }
        }
        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        return false;
    }

    /**
     * Together with a notched screen, enables the fixed-height sizing in setUp and onMeasure.
     */
    public boolean innerPlayer = false;

    public void setInnerPlayer(boolean innerPlayer){
        this.innerPlayer = innerPlayer;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fullscreen and screen value 3 keep the parent's measurement.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN || currentScreen == 3) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            if (widthRatio!=0 && heightRatio!=0){
                int specWidth = MeasureSpec.getSize(widthMeasureSpec);
                // Height follows the set aspect ratio from the given width, e.g. width 1080 with
                // widthRatio 16 and heightRatio 9 gives 1080 * 9 / 16 = 607 after truncation.
                int specHeight = (int) ((specWidth * (float) heightRatio) / widthRatio);
                // On notched screens with an inner player, the ratio height is replaced the same
                // way setUp sizes the wrapper.
                if (ScreenUtils.hasNotchForApp()&&innerPlayer){
                    if (maxHeight!=0){
                        specHeight = Utils.dip2px(maxHeight);
                    }else {
                        specHeight = 211 * DeviceInfo.getScreenHeight() / DeviceInfo.getScreenWidth();
                    }
                }
                setMeasuredDimension(specWidth, specHeight);

                final int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(specWidth, MeasureSpec.EXACTLY);
                final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY);
                // Only the first child is measured, with exact sizes matching this view.
                getChildAt(0).measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }else {
                setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

        }
    }
    
    public void doNothing(){
        
    }

    public void pauseUpdateViewData() {
        try {
            // Returns early with no player, when the player is not set to play, or when already
            // paused, so repeated calls fire one pause event.
            if (JCMediaManager.getInstance().simpleExoPlayer == null)return;
            if (!JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()||(currentState==CURRENT_STATE_PAUSE))return;
            JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false);
            // The state is set directly rather than through setUiWitStateAndScreen, so the UI is
            // updated by hand below.
            currentState = CURRENT_STATE_PAUSE;
            if (JCVideoPlayerManager.getSecondFloor() != null) {
                // In landscape with a second-floor player, "LIVE" style leaves fullscreen, while
                // other styles move that player's UI to pause.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE){
                    if (Utils.isStringEquals(style,"LIVE")){
                        backPress();
                    }else{
                        JCVideoPlayerManager.getSecondFloor().setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
                    }
                }
            }
            onEvent(JCUserActionStandard.ON_CLICK_PAUSE);
            // Hides everything, then the pause layout shows the bars and start button again.
            hideControls();
            changeUiToPauseShow();
            // Cancelled so the pause controls are not hidden five seconds later.
            cancelDismissControlViewTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseOnUiThread() {
        // Posts to the UI thread so threads other than the UI thread can pause; the context must
        // be an Activity.
        if (getContext() != null) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pauseUpdateViewData();
                }
            });
        }
    }

    public void setSaveProgress(boolean saveProgress) {
        this.saveProgress = saveProgress;
    }

    public boolean getSaveProgress() {
        return saveProgress;
    }

    public void releasePlayer() {
        // Progress for the current URL is saved when saveProgress is true and cleared otherwise,
        // so the next setUp either resumes or starts over.
        if (saveProgress) {
            saveProgress(url);
        } else {
            JCVideoPlayer.clearSavedProgress(getContext(), url);
        }
        endProgressAndTime();
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        // Clearing the user-action listener stops events from reaching the former listener after
        // release.
        setJcUserAction(null);
    }

    /**
     * "LIVE" hides the time, seek bar and start button, and makes a landscape pause leave
     * fullscreen; copied to the second-floor player on entering fullscreen.
     */
    public String style = "";
    
    private void updateStartImage() {
        // Playing shows the pause icon; error and preparing show the status overlay with their
        // image and text, and preparing also hides the start button; all other states show the
        // start icon.
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setImageResource(R.drawable.exoplayer_parent_bottom_video_pause);
        } else if (currentState == CURRENT_STATE_ERROR) {
            statusView.setVisibility(View.VISIBLE);
            statusImage.setImageResource(R.drawable.exoplayer_parent_player_error);
            statusInfo.setText(getResources().getText(R.string.video_player_status_error_info));
        }else if (currentState == CURRENT_STATE_PREPARING) {
            statusView.setVisibility(View.VISIBLE);
            statusImage.setImageResource(R.mipmap.app_launcher);
            statusInfo.setText(getResources().getText(R.string.video_player_status_loading_info));
            startButton.setVisibility(INVISIBLE);
        }else {
            startButton.setImageResource(R.drawable.exoplayer_parent_bottom_video_start);
        }
        hideLiveControls();
    }
    
    public void setStyle(String style){
        this.style = style;
    }

}
