/*
 * Drives one video view around the single player that JCMediaManager holds. setUp binds a url, the
 * start button runs prepareMediaPlayer, and the player's callbacks (onPrepared, onBuffering,
 * onCompletion, onError) move currentState through setUiWitStateAndScreen, which starts or stops a
 * 300 ms progress task on the main thread. JCVideoPlayerManager records which view owns the
 * player, and position and duration are read only for that current view. A view taking over first
 * resets the previous owner, which saves its position to shared preferences under saveKey or the
 * url. onPrepared reads that position back, and completion clears it. Events of note go through
 * onEvent to the listener.
 */
package com.sybelio.exoplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Base video view over JCMediaManager's ExoPlayer: a layout (getLayoutId) with a start button,
 * full-screen button, seek bar, time texts, top and bottom bars and a surface container, found by
 * the ids exoplayer_start, exoplayer_fullscreen, exoplayer_progress, exoplayer_current,
 * exoplayer_total, exoplayer_layout_top, exoplayer_layout_bottom and exoplayer_surface_container.
 * States: 0 normal, 1 preparing, 2 playing, 3 buffering, 5 paused, 6 complete, 7 error. Screens:
 * 0 normal, 1 list, 2 full screen. What happens is told to the JCUserActionStandard.
 */
public abstract class JCVideoPlayer extends FrameLayout implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    /**
     * Values of currentState; before setUp runs the field holds -1, which none of these constants
     * use.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * Values of currentScreen; only SCREEN_WINDOW_FULLSCREEN is tested here, in onClick and
     * backPress.
     */
    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_LAYOUT_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    /**
     * Not final, so the app can reassign the orientations that startWindowFullscreen and backPress
     * request.
     */
    public static int SCREEN_ORIENTATION_LANDSCAPE = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    public static int SCREEN_ORIENTATION_PORTRAIT = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /** Set once the "playing without Wi-Fi" tip was shown, so it shows once per run. */
    public static boolean WIFI_TIP_DIALOG_SHOWED = false;

    /**
     * Shared-preferences file that holds saved positions in ms, keyed by saveKey or the url.
     */
    private static final String PROGRESS_PREFS = "JCVD_PROGRESS";
    /**
     * Period of progressTask while the view is playing, paused or buffering.
     */
    private static final int PROGRESS_INTERVAL_MS = 300;

    /**
     * Starts at -1 so setUp's same-url check treats a fresh view as not in use.
     */
    public int currentState = -1;
    public int currentScreen = -1;
    public int currentScreenOrientation = SCREEN_ORIENTATION_PORTRAIT;
    public String url = "";
    public Object[] objects = null;
    /** The video's width and height ratio for measuring in a page (0 when unknown: the view takes its specs). */
    public int widthRatio = 0;
    public int heightRatio = 0;
    /** Position in ms to start from once prepared; 0 resumes the saved progress instead. */
    public int seekToInAdvance = 0;
    /**
     * Receives every onEvent; events are dropped while it is null.
     */
    public JCUserActionStandard jcUserAction;

    public ImageView startButton;
    public ImageView fullscreenButton;
    public SeekBar progressBar;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;
    public ViewGroup textureViewContainer;
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    /**
     * Recreated on each prepare and removed again by onCompletionReset.
     */
    public TextureView textureView;

    protected AudioManager mAudioManager;
    protected Handler mHandler;
    protected int mScreenWidth;
    protected int mScreenHeight;
    /**
     * True while the user drags the seek bar, so progress ticks leave the bar's position alone.
     */
    protected boolean mTouchingProgressBar;
    protected float mDownX;
    protected float mDownY;
    protected boolean mChangeVolume;
    protected boolean mChangePosition;
    protected boolean mChangeBrightness;
    protected int mGestureDownPosition;
    protected int mGestureDownVolume;
    protected int mSeekTimePosition;

    /**
     * When set, it replaces the url as the key of the saved position.
     */
    private String saveKey;
    /**
     * Refreshes the bar and times, then reposts itself 300 ms later. Once the state leaves
     * playing, paused or buffering it stops reposting, so the chain ends by itself. Only playing
     * ticks send ON_PLAYING_PROGRESS (109), so a paused view updates its texts without reporting
     * progress.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE
                    || currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setTextAndProgress();
                if (currentState == CURRENT_STATE_PLAYING) {
                    onEvent(JCUserActionStandard.ON_PLAYING_PROGRESS);
                }
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public JCVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Called by init from the constructors, before a subclass's own field initializers have run,
     * so the result cannot rely on those fields.
     */
    public abstract int getLayoutId();

    /**
     * Views are looked up by resource name, so a layout may leave any of them out; each missing
     * one is then null, which is why every later use checks for null. The handler runs on the main
     * looper, so the progress task may touch views.
     */
    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        startButton = findById("exoplayer_start");
        fullscreenButton = findById("exoplayer_fullscreen");
        progressBar = findById("exoplayer_progress");
        currentTimeTextView = findById("exoplayer_current");
        totalTimeTextView = findById("exoplayer_total");
        bottomContainer = findById("exoplayer_layout_bottom");
        topContainer = findById("exoplayer_layout_top");
        textureViewContainer = findById("exoplayer_surface_container");
        if (startButton != null) {
            startButton.setOnClickListener(this);
        }
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(this);
        }
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(this);
        }
        if (textureViewContainer != null) {
            textureViewContainer.setOnClickListener(this);
            textureViewContainer.setOnTouchListener(this);
        }
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * getIdentifier returns 0 for a name with no id resource, and that maps to null instead of a
     * lookup by id 0.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T findById(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /**
     * Binding the url already in use (state neither -1 nor normal) is ignored, so playback is not
     * interrupted. Otherwise the view returns to normal, which also stops the progress timer. A
     * null url is stored as empty, which makes the start button and events do nothing.
     */
    public void setUp(String url, int screen, Object... objects) {
        if (this.url != null && this.url.equals(url) && currentState != -1 && currentState != CURRENT_STATE_NORMAL) {
            return;
        }
        this.url = url == null ? "" : url;
        this.objects = objects;
        this.currentScreen = screen;
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
    }

    public void setJcUserAction(JCUserActionStandard jcUserAction) {
        this.jcUserAction = jcUserAction;
    }

    public void setSaveKey(String saveKey) {
        this.saveKey = saveKey;
    }

    /**
     * Sets the state and starts or stops the progress timer to match. Completion also fills the
     * bar to 100 and copies the total time into the current time text. Preparing only records the
     * state.
     */
    public void setUiWitStateAndScreen(int state) {
        currentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PAUSE:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                startProgressTimer();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                if (progressBar != null) {
                    progressBar.setProgress(100);
                }
                if (currentTimeTextView != null && totalTimeTextView != null) {
                    currentTimeTextView.setText(totalTimeTextView.getText());
                }
                break;
            default:
                break;
        }
    }

    /** Hands this view's url to the shared player and shows the preparing state. */
    public void prepareMediaPlayer() {
        // The previous owner is reset while it is still current, so its saveProgress can still
        // read the player's position.
        JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
        if (current != null && current != this) {
            current.onCompletionReset();
        }
        JCVideoPlayerManager.setFirstFloor(this);
        startPlayer();
    }

    /** prepareMediaPlayer for the full-screen copy of a player: this view becomes the second floor. */
    public void prepareMediaPlayerSec() {
        // The first floor is left as it is; as second floor this view becomes the current one, so
        // position and duration are read for it.
        JCVideoPlayerManager.setSecondFloor(this);
        startPlayer();
    }

    /**
     * Puts a fresh TextureView at index 0 of the container, beneath its other children, and hands
     * it to the shared player with this view's url.
     */
    private void startPlayer() {
        if (textureViewContainer != null) {
            if (textureView != null) {
                textureViewContainer.removeView(textureView);
            }
            textureView = new TextureView(getContext());
            textureViewContainer.addView(textureView, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        JCMediaManager.getInstance().prepare(getContext(), url, textureView);
        setUiWitStateAndScreen(CURRENT_STATE_PREPARING);
    }

    /**
     * Ignored unless preparing, so a callback that arrives after a reset or an error does not
     * restart the view.
     */
    public void onPrepared() {
        if (currentState != CURRENT_STATE_PREPARING) {
            return;
        }
        SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
        if (player != null) {
            // An explicit seekToInAdvance wins over the saved position. With 0 and a saved 45000,
            // the player seeks to 45 s; with nothing saved, start is 0 and no seek is made.
            int start = seekToInAdvance > 0 ? seekToInAdvance : getSavedProgress(getContext(), progressKey());
            if (start > 0) {
                player.seekTo(start);
            }
        }
        // Cleared so the requested position applies to this preparation only.
        seekToInAdvance = 0;
        setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
        onEvent(JCUserActionStandard.ON_PREPARED);
    }

    /**
     * Only playing turns to buffering and back, so a paused view stays paused.
     */
    public void onBuffering() {
        if (currentState == CURRENT_STATE_PLAYING) {
            setUiWitStateAndScreen(CURRENT_STATE_PLAYING_BUFFERING_START);
        }
    }

    public void onBufferingEnd() {
        if (currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * The state is set first, so the timer stops and the bar shows 100. The saved position is then
     * dropped, so the next start begins at zero.
     */
    public void onCompletion() {
        setUiWitStateAndScreen(CURRENT_STATE_AUTO_COMPLETE);
        clearSavedProgress(getContext(), progressKey());
        onEvent(JCUserActionStandard.ON_AUTO_COMPLETE);
    }

    public void onError(String message) {
        setUiWitStateAndScreen(CURRENT_STATE_ERROR);
        // The message reaches the listener as objects[0]; null is sent as an empty string.
        onEvent(JCUserActionStandard.ON_ERROR, message == null ? "" : message);
    }

    /** Puts the view back to normal when another view takes the player or all videos are released. */
    public void onCompletionReset() {
        // Saved only from playing or paused. saveProgress gets a position only while this view is
        // still the manager's current one, so callers reset a view before changing floors.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            saveProgress(url);
        }
        cancelProgressTimer();
        if (textureViewContainer != null && textureView != null) {
            textureViewContainer.removeView(textureView);
        }
        textureView = null;
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onClick(View v) {
        // The start button acts by state: normal, error or complete prepares; playing pauses;
        // paused resumes; preparing and buffering ignore the tap. Nothing happens without a url.
        if (v == startButton) {
            if (url == null || url.isEmpty()) {
                return;
            }
            SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
            if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_ERROR) {
                onEvent(JCUserActionStandard.ON_CLICK_START_ICON);
                prepareMediaPlayer();
            } else if (currentState == CURRENT_STATE_PLAYING) {
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                // Paused is a ticking state, so the timer keeps running and the time texts stay
                // current.
                setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
                onEvent(JCUserActionStandard.ON_CLICK_PAUSE);
            } else if (currentState == CURRENT_STATE_PAUSE) {
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
                onEvent(JCUserActionStandard.ON_CLICK_RESUME);
            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                onEvent(JCUserActionStandard.ON_CLICK_START_ICON);
                prepareMediaPlayer();
            }
        } else if (v == fullscreenButton) {
            // The full-screen button toggles, and it uses backPress to leave.
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                backPress();
            } else {
                startWindowFullscreen();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the container's click listener still
        // fires.
        return false;
    }

    /** Turns the activity to landscape and marks this view full screen. */
    public void startWindowFullscreen() {
        // Only the orientation, the action bar and the window flag change; the view keeps its
        // place in the layout.
        AppCompatActivity activity = JCUtils.getAppCompActivity(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
        }
        hideSupportActionBar(getContext());
        currentScreen = SCREEN_WINDOW_FULLSCREEN;
        // Re-applies the current state, which restarts the timer when the state is a ticking one.
        setUiWitStateAndScreen(currentState);
        onEvent(JCUserActionStandard.ON_ENTER_FULLSCREEN);
    }

    /** Leaves full screen; false when the view was not full screen. */
    public boolean backPress() {
        // The boolean lets a back-key handler know whether the press was used.
        if (currentScreen != SCREEN_WINDOW_FULLSCREEN) {
            return false;
        }
        AppCompatActivity activity = JCUtils.getAppCompActivity(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            // Undoes the full-screen window flag that hideSupportActionBar set.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        currentScreen = SCREEN_LAYOUT_NORMAL;
        setUiWitStateAndScreen(currentState);
        onEvent(JCUserActionStandard.ON_QUIT_FULLSCREEN);
        return true;
    }

    /**
     * Sends only when there is a listener and a non-empty url; a null objects array goes out as an
     * empty one.
     */
    public void onEvent(int type) {
        if (jcUserAction != null && url != null && !url.isEmpty()) {
            jcUserAction.onEvent(type, url, currentScreen, objects == null ? new Object[0] : objects);
        }
    }

    /**
     * The extra replaces objects as the only vararg, as with ON_ERROR's message.
     */
    private void onEvent(int type, Object extra) {
        if (jcUserAction != null && url != null && !url.isEmpty()) {
            jcUserAction.onEvent(type, url, currentScreen, extra);
        }
    }

    /** A subclass's own action (close and the like), told like any other event. */
    public void onEventAction(int type) {
        onEvent(type);
    }

    /**
     * Cancels first so that only one chain of progressTask posts exists; two chains would tick
     * twice per period.
     */
    public void startProgressTimer() {
        cancelProgressTimer();
        if (mHandler != null) {
            mHandler.post(progressTask);
        }
    }

    /**
     * removeCallbacks drops the pending post, which ends the chain.
     */
    public void cancelProgressTimer() {
        if (mHandler != null) {
            mHandler.removeCallbacks(progressTask);
        }
    }

    /** Reads the player's position and duration into the seek bar and the time texts. */
    public void setTextAndProgress() {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        // Percent of the duration, multiplied in long so long positions cannot overflow: 30000 of
        // 120000 ms gives 25, and an unknown duration gives 0.
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        setProgressAndTime(progress, 0, position, duration);
    }

    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        // The bar is left alone during a drag. A secondary progress of 0 leaves the current
        // secondary value unchanged.
        if (!mTouchingProgressBar && progressBar != null) {
            progressBar.setProgress(progress);
        }
        if (progressBar != null && secProgress > 0) {
            progressBar.setSecondaryProgress(secProgress);
        }
        if (currentTimeTextView != null) {
            currentTimeTextView.setText(JCUtils.stringForTime(currentTime));
        }
        if (totalTimeTextView != null) {
            totalTimeTextView.setText(JCUtils.stringForTime(totalTime));
        }
    }

    /** Puts the seek bar and both time texts back to zero. */
    public void endProgressAndTime() {
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
        }
        if (currentTimeTextView != null) {
            currentTimeTextView.setText(JCUtils.stringForTime(0));
        }
        if (totalTimeTextView != null) {
            totalTimeTextView.setText(JCUtils.stringForTime(0));
        }
    }

    public int getCurrentPositionWhenPlaying() {
        SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
        // The shared player serves only the current view, so any other view reads 0.
        if (player == null || JCVideoPlayerManager.getCurrentJcvd() != this) {
            return 0;
        }
        return (int) player.getCurrentPosition();
    }

    public int getCurrentPosition() {
        return getCurrentPositionWhenPlaying();
    }

    public int getDuration() {
        SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
        if (player == null || JCVideoPlayerManager.getCurrentJcvd() != this) {
            return 0;
        }
        long duration = player.getDuration();
        // A negative duration, as the player reports while the length is unknown, reads 0.
        return duration < 0 ? 0 : (int) duration;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the text. For example, 50 on a 120000 ms video shows 60000 ms,
        // "01:00".
        if (fromUser && currentTimeTextView != null) {
            currentTimeTextView.setText(JCUtils.stringForTime(progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the ticks so they do not overwrite the dragged time.
        mTouchingProgressBar = true;
        cancelProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        SimpleExoPlayer player = JCMediaManager.getInstance().simpleExoPlayer;
        if (player != null && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            // Percent to ms: 25 of 120000 seeks to 30000. The timer restarts in any state, and
            // progressTask ends itself if the state does not tick.
            player.seekTo((long) seekBar.getProgress() * getDuration() / 100);
        }
        startProgressTimer();
    }

    /** Remembers the position under the save key (or url) for the next time the video opens. */
    public void saveProgress(String url) {
        // 0 or less means the view is not current or sits at the start, so nothing is saved.
        int position = getCurrentPositionWhenPlaying();
        if (position <= 0) {
            return;
        }
        // The key is saveKey when set, otherwise the url argument.
        getContext().getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE).edit()
                .putInt(saveKey != null ? saveKey : String.valueOf(url), position).apply();
    }

    /**
     * Key used to read and clear the saved position: saveKey when set, otherwise the url field.
     */
    private String progressKey() {
        return saveKey != null ? saveKey : String.valueOf(url);
    }

    private static int getSavedProgress(Context context, String key) {
        // 0 when nothing is saved under the key.
        return context.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void clearSavedProgress(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE);
        // A null or empty key clears every saved position, not just one.
        if (url == null || url.isEmpty()) {
            prefs.edit().clear().apply();
        } else {
            prefs.edit().remove(url).apply();
        }
    }

    /** Stops the shared player and puts every video view back to normal. */
    public static void releaseAllVideos() {
        // Views are reset before the player is released, so playing and paused ones can still save
        // their positions.
        JCVideoPlayerManager.completeAll();
        JCMediaManager.getInstance().releaseMediaPlayer();
    }

    /** Hides the activity's action bar and status bar for playing. */
    public static void hideSupportActionBar(Context context) {
        AppCompatActivity activity = JCUtils.getAppCompActivity(context);
        if (activity == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // Animation is turned off so the bar hides at once.
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.hide();
        }
        // backPress clears this flag again.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
