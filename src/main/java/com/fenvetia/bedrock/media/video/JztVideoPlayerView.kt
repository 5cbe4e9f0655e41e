/*
 * Wraps the base JCVideoPlayer in a player view with a close button, a status panel for the
 * loading and error states, auto-hiding controls and a fullscreen toggle that rotates the host
 * activity. Callers set it up through the long setUp overload, which stores orientation, drag and
 * replay options before the base setUp runs, and then call start. Each state change from the base
 * class goes through setUiWitStateAndScreen, which picks a changeUiTo* layout, starts or cancels
 * the five-second hide timer and refreshes the start icon. Progress ticks and completion feed
 * VideoStatsHelper, using the time stored in onPrepared. releaseResources saves or clears the
 * saved position and stops all timers.
 */
package com.fenvetia.bedrock.media.video

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.R
import com.sybelio.exoplayer.JCUserActionStandard
import com.sybelio.exoplayer.JCUtils
import com.sybelio.exoplayer.JCVideoPlayer
import com.sybelio.logger.YrLogger
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.Utils
import java.util.Timer
import java.util.TimerTask

class JztVideoPlayerView : JCVideoPlayer {

    /**
     * Looked up in init after super.init inflates the layout, so every !! on these views assumes
     * init has already run.
     */
    private var closeButton: ImageView? = null
    private var statusView: LinearLayout? = null
    private var statusImage: ImageView? = null
    private var statusInfo: TextView? = null
    private var dismissTimer: Timer? = null
    private var dismissTask: DismissControlViewTask? = null
    /**
     * Read only by releaseResources: true keeps the saved position for the url, false clears it.
     */
    private var saveProgress: Boolean = false
    /**
     * Holds the orientation the view believes it is in; onClick flips it and setUp applies it to
     * the activity.
     */
    private var screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    private var needReplay: Boolean = true
    private var isDraggable: Boolean = true

    /**
     * Set in onPrepared; stays 0 until then, and the stats calls pass 0 if it is null.
     */
    private var preparedTimeMillis: Long? = 0L
    /**
     * Stats are collected only while this is non-empty, so the default "" turns collection off.
     */
    private var videoSourceId: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.video_player_view_layout
    }

    override fun init(context: Context) {
        super.init(context)

        closeButton = findViewById<ImageView>(R.id.parent_video_close)
        statusView = findViewById<LinearLayout>(R.id.parent_video_status_view)
        statusImage = findViewById<ImageView>(R.id.parent_video_status_image)
        statusInfo = findViewById<TextView>(R.id.parent_video_status_info)

        // Other clicks, such as fullscreen and start, reach onClick through listeners the base
        // class sets up.
        closeButton!!.setOnClickListener(this)
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The fields are assigned before delegating because the setUp override below reads
     * screenOrientation and isDraggable right after the base setup.
     */
    fun setUp(url: String, videoSourceId: String, isDraggable: Boolean, needReplay: Boolean, orientation: Int, screen: Int, vararg objects: Any?) {
        this.screenOrientation = orientation
        this.videoSourceId = videoSourceId
        this.isDraggable = isDraggable
        this.needReplay = needReplay
        setUp(url, screen, *objects)
    }

    /**
     * Must run after setUiWitStateAndScreen hides statusView, because this is what shows the panel
     * again for the error and preparing states.
     */
    private fun updateStartImage() {
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setImageResource(R.drawable.exoplayer_parent_bottom_video_pause)
        } else if (currentState == CURRENT_STATE_ERROR) {
            statusView!!.visibility = View.VISIBLE
            statusImage!!.setImageResource(R.drawable.exoplayer_parent_player_error)
            statusInfo!!.text = resources.getText(R.string.video_player_status_error_info)
        } else if (currentState == CURRENT_STATE_PREPARING) {
            statusView!!.visibility = View.VISIBLE
            statusImage!!.setImageResource(R.mipmap.app_launcher)
            statusInfo!!.text = resources.getText(R.string.video_player_status_loading_info)
            startButton.visibility = View.INVISIBLE
        } else {
            startButton.setImageResource(R.drawable.exoplayer_parent_bottom_video_start)
        }
    }

    /**
     * Fullscreen is done by rotating the activity rather than by the base class: portrait goes to
     * landscape with the shrink icon, and any other value goes back to portrait with the enlarge
     * icon.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.exoplayer_fullscreen) {
            if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                fullscreenButton.setImageResource(R.drawable.exoplayer_shrink)
            } else {
                (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                fullscreenButton.setImageResource(R.drawable.exoplayer_enlarge)
            }
        } else if (id == R.id.parent_video_close) {
            // Reports the close as a user action and does not stop playback here.
            onEventAction(JCUserActionStandard.ON_CLICK_CLOSE)
        } else {
            super.onClick(v)
        }
    }

    /**
     * Hides the status panel first so it only stays visible when updateStartImage shows it again
     * for error or preparing. The hide timer runs only in the preparing and playing states; pause
     * and completion cancel it so the controls stay on screen.
     */
    override fun setUiWitStateAndScreen(state: Int) {
        super.setUiWitStateAndScreen(state)
        statusView!!.visibility = View.GONE
        when (currentState) {
            CURRENT_STATE_NORMAL -> {
                changeUiToNormal()
                startButton.visibility = View.VISIBLE
            }
            CURRENT_STATE_PREPARING -> {
                changeUiToPreparingShow()
                startDismissControlViewTimer()
                startButton.visibility = View.INVISIBLE
            }
            CURRENT_STATE_PLAYING -> {
                changeUiToPlayingShow()
                startDismissControlViewTimer()
                startButton.visibility = View.VISIBLE
            }
            CURRENT_STATE_PAUSE -> {
                changeUiToPauseShow()
                cancelDismissControlViewTimer()
            }
            CURRENT_STATE_ERROR -> changeUiToError()
            CURRENT_STATE_AUTO_COMPLETE -> {
                changeUiToCompleteShow()
                cancelDismissControlViewTimer()
                // Listeners are told asynchronously only when replay is disabled; with the default
                // needReplay = true nothing is sent.
                if (!needReplay) {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(55003))
                }
            }
            // States not listed here get only the base class handling and the icon refresh below.
            CURRENT_STATE_PLAYING_BUFFERING_START -> changeUiToPlayingBufferingShow()
        }
        updateStartImage()
    }

    /**
     * The values are View visibility constants; the first three go to the top bar, the bottom bar
     * and the start button.
     */
    fun setAllControlsVisible(top: Int, bottom: Int, start: Int, loadingPro: Int, thumbImg: Int, coverImg: Int, bottomPro: Int) {
        this.topContainer.visibility = top
        this.bottomContainer.visibility = bottom
        this.startButton.visibility = start
    }

    override fun setUp(url: String, screen: Int, vararg objects: Any?) {
        super.setUp(url, screen, *objects)
        // The key joins the user id with the MD5 of the url, so each user keeps a separate saved
        // position for the same video.
        setSaveKey(LoginUtils.getUserId() + Utils.md5(url))
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // Puts the activity back into the orientation set by the setUp overload, so a reused
            // view does not stay rotated from earlier playback.
            JCUtils.getAppCompActivity(context)?.requestedOrientation = JCVideoPlayer.SCREEN_ORIENTATION_PORTRAIT
            fullscreenButton?.setImageResource(R.drawable.exoplayer_enlarge)
        } else {
            JCUtils.getAppCompActivity(context)?.requestedOrientation = JCVideoPlayer.SCREEN_ORIENTATION_LANDSCAPE
            fullscreenButton?.setImageResource(R.drawable.exoplayer_shrink)
        }
        // When isDraggable is false the seek bar stays disabled and the user cannot seek.
        progressBar?.setEnabled(isDraggable)
    }

    /**
     * Hides the support action bar before preparing, so the bar is gone by the time the player
     * surface shows.
     */
    fun start() {
        JCVideoPlayer.hideSupportActionBar(context)
        prepareMediaPlayer()
    }

    /**
     * Errors from the base completion or from stats collection are printed and swallowed, so
     * completion never throws to the caller.
     */
    override fun onCompletion() {
        try {
            super.onCompletion()
            // The final report is sent only when duration is positive, with true marking
            // completion and the last position as the watched point.
            if (duration > 0 && !TextUtils.isEmpty(videoSourceId)) {
                VideoStatsHelper.getInstance().collectVideo(true, preparedTimeMillis
                        ?: 0L, currentPosition.toLong(), duration.toLong(), url, videoSourceId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // While idle a user drag is dropped before the base class sees it, so seeking cannot start
        // playback or move a position that does not exist yet.
        if (fromUser && currentState == CURRENT_STATE_NORMAL) {
            return
        }
        super.onProgressChanged(seekBar, progress, fromUser)
    }

    override fun setProgressAndTime(progress: Int, secProgress: Int, currentTime: Int, totalTime: Int) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime)

        YrLogger.d("VideoPlayerView", "setProgressAndTime：$videoSourceId $currentState")

        // Reports on every progress tick while playing with false, meaning not finished; ticks in
        // pause or buffering are skipped.
        if (currentState == CURRENT_STATE_PLAYING && !TextUtils.isEmpty(videoSourceId)) {
            VideoStatsHelper.getInstance().collectVideo(false, preparedTimeMillis
                    ?: 0L, currentTime.toLong(), totalTime.toLong(), url, videoSourceId)
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        // Stamps the prepare time and resets the stats helper, so numbers from an earlier video
        // are not carried over.
        preparedTimeMillis = System.currentTimeMillis()
        VideoStatsHelper.getInstance().reset()
    }

    /**
     * Returning false lets the event reach any other touch handling as well.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val id = v.id
        if (id == R.id.exoplayer_surface_container) {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Any lift of the finger on the surface restarts the five-second countdown,
                    // even after a drag.
                    startDismissControlViewTimer()
                    // The controls toggle only for a plain tap, when neither mChangePosition nor
                    // mChangeVolume is set.
                    if (!mChangePosition && !mChangeVolume) {
                        onEvent(JCUserActionStandard.ON_CLICK_BLANK)
                        onClickUiToggle()
                    }
                }
            }
        }
        return false
    }

    /**
     * The bottom bar's visibility stands for whether the controls are showing: visible leads to
     * the clear layout, hidden to the show layout. Normal and error states do nothing here.
     */
    fun onClickUiToggle() {
        if (currentState == CURRENT_STATE_PREPARING) {
            if (bottomContainer.visibility == View.VISIBLE) {
                changeUiToClear()
            } else {
                changeUiToPreparingShow()
            }
        } else if (currentState == CURRENT_STATE_PLAYING) {
            if (bottomContainer.visibility == View.VISIBLE) {
                changeUiToClear()
            } else {
                changeUiToPlayingShow()
            }
        } else if (currentState == CURRENT_STATE_PAUSE) {
            if (bottomContainer.visibility == View.VISIBLE) {
                changeUiToClear()
            } else {
                changeUiToPauseShow()
            }
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (bottomContainer.visibility == View.VISIBLE) {
                changeUiToCompleteClear()
            } else {
                changeUiToCompleteShow()
            }
        } else if (currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (bottomContainer.visibility == View.VISIBLE) {
                changeUiToPlayingBufferingClear()
            } else {
                changeUiToPlayingBufferingShow()
            }
        }
    }

    /**
     * Cancels first so at most one hide task is pending. A fresh Timer is made each time because
     * java.util.Timer cannot schedule again once cancelled; the task fires after 5000 ms.
     */
    fun startDismissControlViewTimer() {
        cancelDismissControlViewTimer()
        dismissTimer = Timer()
        dismissTask = DismissControlViewTask()
        dismissTimer!!.schedule(dismissTask, 5000)
    }

    /**
     * Both objects are cancelled but the fields are kept; the next start replaces them.
     */
    fun cancelDismissControlViewTimer() {
        if (dismissTimer != null) {
            dismissTimer!!.cancel()
        }
        if (dismissTask != null) {
            dismissTask!!.cancel()
        }
    }

    fun setSaveProgress(saveProgress: Boolean) {
        this.saveProgress = saveProgress
    }

    // Hides the controls on the UI thread unless the player is idle, failed or finished
    inner class DismissControlViewTask : TimerTask() {
        override fun run() {
            if (currentState != CURRENT_STATE_NORMAL
                    && currentState != CURRENT_STATE_ERROR
                    && currentState != CURRENT_STATE_AUTO_COMPLETE) {
                // The task runs on the Timer's background thread, so views can only be changed
                // through runOnUiThread; without an Activity context nothing is hidden.
                if (context != null && context is Activity) {
                    (context as Activity).runOnUiThread {
                        bottomContainer.visibility = View.INVISIBLE
                        topContainer.visibility = View.INVISIBLE
                        startButton.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Each changeUiTo* method uses the same values for normal, list and fullscreen layouts and
     * does nothing for any other currentScreen value.
     */
    fun changeUiToNormal() {
        when (currentScreen) {
            SCREEN_LAYOUT_NORMAL, SCREEN_LAYOUT_LIST -> {
                setAllControlsVisible(View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, VISIBLE, View.INVISIBLE)
                updateStartImage()
            }
            SCREEN_WINDOW_FULLSCREEN -> {
                setAllControlsVisible(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, VISIBLE, View.INVISIBLE)
                updateStartImage()
            }
        }
    }

    /**
     * Shows the top bar and hides the bottom bar and start button, so the user cannot press start
     * while the status panel shows loading.
     */
    fun changeUiToPreparingShow() {
        when (currentScreen) {
            SCREEN_LAYOUT_NORMAL, SCREEN_LAYOUT_LIST -> setAllControlsVisible(View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.VISIBLE /*loading*/, View.VISIBLE, VISIBLE, View.INVISIBLE)
            SCREEN_WINDOW_FULLSCREEN -> setAllControlsVisible(View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.VISIBLE /*loading*/, View.VISIBLE, VISIBLE, View.INVISIBLE)
        }
    }

    /**
     * Top bar, bottom bar and start button are all visible; for example, after a tap while playing
     * with the bar hidden, this brings the controls back until the hide timer fires.
     */
    fun changeUiToPlayingShow() {
        when (currentScreen) {
            SCREEN_LAYOUT_NORMAL, SCREEN_LAYOUT_LIST -> {
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
            SCREEN_WINDOW_FULLSCREEN -> {
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
        }
    }


    fun changeUiToPauseShow() {
        when (currentScreen) {
            SCREEN_LAYOUT_NORMAL, SCREEN_LAYOUT_LIST -> {
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
            SCREEN_WINDOW_FULLSCREEN -> {
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
        }
    }

    /**
     * Hides the top bar, bottom bar and start button together, the same three views the hide task
     * clears.
     */
    fun changeUiToClear() {
        when (currentScreen) {
            SCREEN_LAYOUT_NORMAL, SCREEN_LAYOUT_LIST -> setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.VISIBLE /*loading*/, View.VISIBLE, VISIBLE, View.INVISIBLE)
            SCREEN_WINDOW_FULLSCREEN -> setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.VISIBLE /*loading*/, View.VISIBLE, VISIBLE, View.INVISIBLE)
        }
    }

    /**
     * Leaves the start button visible with the bars so the user can replay; updateStartImage then
     * shows the start icon, since the state is not playing.
     */
    fun changeUiToCompleteShow() {
        when (currentScreen) {
            SCREEN_LAYOUT_NORMAL, SCREEN_LAYOUT_LIST -> {
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
            SCREEN_WINDOW_FULLSCREEN -> {
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
        }
    }

    /**
     * Hides both bars but keeps the start button.
     */
    fun changeUiToCompleteClear() {
        when (currentScreen) {
            SCREEN_LAYOUT_NORMAL, SCREEN_LAYOUT_LIST -> {
                setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.VISIBLE, INVISIBLE, View.VISIBLE)
                updateStartImage()
            }
            SCREEN_WINDOW_FULLSCREEN -> {
                setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, INVISIBLE, View.VISIBLE)
                updateStartImage()
            }
        }
    }

    /**
     * Keeps every control visible so the user can retry; the error message itself comes from
     * updateStartImage.
     */
    fun changeUiToError() {
        when (currentScreen) {
            SCREEN_LAYOUT_NORMAL, SCREEN_LAYOUT_LIST -> {
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.INVISIBLE, View.INVISIBLE, VISIBLE, View.INVISIBLE)
                updateStartImage()
            }
            SCREEN_WINDOW_FULLSCREEN -> {
                setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, VISIBLE, View.INVISIBLE)
                updateStartImage()
            }
        }
    }

    /**
     * Hides the start button while buffering and keeps both bars.
     */
    fun changeUiToPlayingBufferingShow() {
        when (currentScreen) {
            SCREEN_LAYOUT_NORMAL, SCREEN_LAYOUT_LIST -> setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.INVISIBLE,
                    View.VISIBLE /*loading*/, View.INVISIBLE, INVISIBLE, View.INVISIBLE)
            SCREEN_WINDOW_FULLSCREEN -> setAllControlsVisible(View.VISIBLE, View.VISIBLE, View.INVISIBLE,
                    View.VISIBLE /*loading*/, View.INVISIBLE, INVISIBLE, View.INVISIBLE)
        }
    }

    /**
     * Hides both bars and the start button; the start icon is refreshed anyway.
     */
    fun changeUiToPlayingBufferingClear() {
        when (currentScreen) {
            SCREEN_LAYOUT_NORMAL, SCREEN_LAYOUT_LIST -> {
                setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE /*loading*/, View.INVISIBLE, INVISIBLE, View.VISIBLE)
                updateStartImage()
            }
            SCREEN_WINDOW_FULLSCREEN -> {
                setAllControlsVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.VISIBLE /*loading*/, View.INVISIBLE, INVISIBLE, View.VISIBLE)
                updateStartImage()
            }
        }
    }

    /**
     * Call when leaving the player: the position is kept or dropped according to saveProgress,
     * then progress updates and the hide timer stop, so neither touches the view afterwards.
     */
    fun releaseResources() {
        if (saveProgress) {
            saveProgress(url)
        } else {
            JCVideoPlayer.clearSavedProgress(context, url)
        }
        endProgressAndTime()
        cancelProgressTimer()
        cancelDismissControlViewTimer()
        // Dropping the action listener stops further user action events from this view.
        jcUserAction = null
    }

    /**
     * Unlike releaseResources, this clears the saved position whatever saveProgress says and
     * leaves the hide timer running.
     */
    fun cleanAllInfo() {
        endProgressAndTime()
        JCVideoPlayer.clearSavedProgress(context, url)
    }

}
