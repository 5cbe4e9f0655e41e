/*
 * Runs a full-screen video player that gets all of its settings from Intent extras. The companion
 * launch helpers build those extras from plain arguments or from a JSON description. onCreate
 * reads them back into nullable fields, sets up the player view and starts playback. While the
 * screen is open it reacts to EventCenterManager events (close, pause, seek), and
 * PlayerActionListener turns player actions into VideoProgress events sent with code 55002. The
 * live player is the simpleExoPlayer of the JCMediaManager singleton, which can be null, so each
 * use here checks it first.
 */
package com.fenvetia.bedrock.media

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import app.video.audio.AudioHeadInfoManager
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.media.video.JztVideoPlayerView
import com.sybelio.exoplayer.JCMediaManager
import com.sybelio.exoplayer.JCUserActionStandard
import com.sybelio.exoplayer.JCVideoPlayer
import com.sybelio.logger.YrLogger
import com.sybelio.manager.EventCenterManager
import com.sybelio.network.NetworkUtils
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast
import video.progress.VideoProgress

import org.json.JSONException
import org.json.JSONObject

/**
 * Registers for event 55003 in onCreate and unregisters in onDestroy, so each instance listens
 * only while it is alive.
 */
class CommonPlayerActivity : BaseActivity(), EventCenterManager.OnHandleEventListener {


    /**
     * Bound in onCreate. Later code reaches it through "!!" in several places, so it must be set
     * before events or back presses arrive.
     */
    private var playerView: JztVideoPlayerView? = null

    private var url: String? = ""; // 播放地址
    private var videoSourceId: String? = ""; // 视频ID
    private var playName: String? = ""; // 视频名称
    var trackId: String? = "";
    /**
     * Starts at 0, but onCreate overwrites it with a default of 1 when the extra is absent.
     */
    private var orientation: Int? = 0;//旋转角度
    private var needReplay: Boolean? = true;//重新播放  默认为需要重新播放
    private var draggable: Boolean? = true;// 播放器是否可以拖动 默认为可以可以拖动
    /**
     * Creation time in milliseconds, turned into a string.
     */
    private var sessionId: String? = "";
    private var header: String? = "";
    private var fromH5: Boolean? = false;
    private var h5Url: String? = null;
    private var courseId: String? = null;
    /**
     * Timestamps in milliseconds. resumeTime is refreshed in every onResume.
     */
    private var createTime: Long? = 0;
    private var resumeTime: Long? = 0;

    /**
     * Takes the part of h5Url before the first "?", so "a/b?x=1" gives "a/b". It does nothing when
     * h5Url is null, empty or has no query, and any exception is silently swallowed.
     */
    private fun trimH5UrlQuery() {
        try {
            if (!TextUtils.isEmpty(h5Url) && h5Url!!.contains("?")) {
                val h5UrlWithoutQuery = h5Url!!.substring(0, h5Url!!.indexOf("?"))
            }
        } catch (e: Exception) {
        }
    }


    companion object {
        /**
         * Extra keys shared by the launch helpers and onCreate. Renaming one on only one side
         * makes onCreate fall back to its defaults.
         */
        var urlKey = "url"
        var playNameKey = "key_play_name"
        var draggableKey = "key_play_draggable"
        var orientationKey = "key_play_orientation"
        var needReplayKey = "key_play_needreplay"
        var trackIdKey = "key_play_track_id"
        var saveProgressKey = "isSavePlayProgress"
        var playStyleKey = "KEY_PLAY_STYLE"
        var seekStartTimeKey = "seekStartTime"
        var headerKey = "key_play_header"
        var fromH5Key = "key_fm_h5"
        var h5UrlKey = "key_h5_url"
        var courseIdKey = "key_course_id"
        var videoSourceIdKey = "key_video_source_id"

        /**
         * Does nothing unless both the context and a non-empty url are given. Only the url is
         * passed, so every other setting takes onCreate's defaults.
         */
        public fun launchWithUrl(context: Context?, url: String?) {
            if (context != null && url != null && url.isNotEmpty()) {
                val playVideoIntent = Intent(context, CommonPlayerActivity::class.java)
                playVideoIntent.putExtra(urlKey, url)
                context.startActivity(playVideoIntent)
            }
        }

        /**
         * Unlike launchWithUrl, the url is not checked. A null url reaches setUp as "".
         */
        public fun launchWithUrlAndPlayName(context: Context?, playName: String?, url: String?) {
            if (context == null) {
                return
            }
            val playIntent = Intent(context, CommonPlayerActivity::class.java)
            playIntent.putExtra(CommonPlayerActivity.playNameKey, playName);
            playIntent.putExtra(urlKey, url);
            context.startActivity(playIntent);
        }

        /**
         * The header extra is later passed to AudioHeadInfoManager.applyHeadInfo in onCreate.
         */
        public fun launchWithFmH5(context: Context?, playName: String?, url: String?, trackId: String?, header: String?) {
            if (context == null) {
                return
            }
            val playIntent = Intent(context, CommonPlayerActivity::class.java)
            playIntent.putExtra(CommonPlayerActivity.playNameKey, playName)
            playIntent.putExtra(CommonPlayerActivity.urlKey, url)
            playIntent.putExtra(CommonPlayerActivity.trackIdKey, trackId)
            playIntent.putExtra(CommonPlayerActivity.headerKey, header)
            context.startActivity(playIntent)
        }

        /**
         * Launches only when the JSON has a non-empty first entry in urlList. An empty entry shows
         * a toast and returns, and malformed JSON is logged without launching.
         */
        public fun launchFromJson(context: Context?, json: String?, h5Url: String?) {
            if (context == null) {
                return
            }
            try {
                val videoObj = JSONObject(json)
                val urlListArray = videoObj.optJSONArray("urlList");
                var url = "";
                if (urlListArray != null && urlListArray.length() > 0) {
                    url = urlListArray.optString(0);
                }
                if (Utils.isStringEmpty(url)) {
                    YQZYToast.getCustomToast("视频地址为空").show()
                    return
                }
                val videoIdArray = videoObj.optJSONArray("videoIdList");
                var videoId = "";
                if (videoIdArray != null && videoIdArray.length() > 0) {
                    videoId = videoIdArray.optString(0);
                }
                val header = videoObj.optString("header");
                val title = videoObj.optString("title");
                // optLong returns 0 for a missing or non-numeric value, so the raw string is used
                // instead. {"courseId":42} gives "42", while {"courseId":"c12"} gives "c12".
                val courseId = videoObj.optLong("courseId");
                var courseIdStr: String = courseId.toString()
                if (courseId <= 0) {
                    courseIdStr = videoObj.optString("courseId")
                }
                // This helper always writes the orientation extra, so a missing key yields 0 here
                // rather than onCreate's default of 1.
                val lscreen = if (videoObj.has("orientation")) videoObj.optInt("orientation") else 0;
                val needReplay = if (videoObj.has("needReplay")) videoObj.optBoolean("needReplay") else true;
                val draggable = if (videoObj.has("isDraggable")) videoObj.optBoolean("isDraggable") else true;

                val playIntent = Intent(context, CommonPlayerActivity::class.java)
                playIntent.putExtra(urlKey, url)
                playIntent.putExtra(CommonPlayerActivity.h5UrlKey, h5Url)
                playIntent.putExtra(CommonPlayerActivity.fromH5Key, true)
                playIntent.putExtra(CommonPlayerActivity.courseIdKey, courseIdStr);
                playIntent.putExtra(CommonPlayerActivity.headerKey, header)
                playIntent.putExtra(CommonPlayerActivity.playNameKey, title)
                playIntent.putExtra(orientationKey, lscreen)
                playIntent.putExtra(needReplayKey, needReplay)
                playIntent.putExtra(draggableKey, draggable)
                playIntent.putExtra(saveProgressKey, videoObj.optBoolean("isSavePlayProgress", true))
                playIntent.putExtra(playStyleKey, videoObj.optString("style", ""))
                // Given in seconds; onCreate multiplies it by 1000 before seeking.
                playIntent.putExtra(CommonPlayerActivity.seekStartTimeKey, videoObj.optInt("seekStartTime", 0))
                playIntent.putExtra(videoSourceIdKey, videoId);
                context.startActivity(playIntent)
                YrLogger.d("CommonPlay", "key_video_source_id：" + videoId);
            } catch (e: JSONException) {
                e.printStackTrace()
            }


        }

        // 播放课程视频
        public fun launchWithCourse(context: Context?, url: String?, h5Url: String?, courseId: String?, videoId: String?) {
            if (context == null) {
                return
            }
            // Sets fromH5 to true, so onDestroy will run trimH5UrlQuery for this launch.
            val playerIntent = Intent(context, CommonPlayerActivity::class.java)
            playerIntent.putExtra(CommonPlayerActivity.urlKey, url)
            playerIntent.putExtra(CommonPlayerActivity.h5UrlKey, h5Url)
            playerIntent.putExtra(CommonPlayerActivity.fromH5Key, true)
            playerIntent.putExtra(CommonPlayerActivity.courseIdKey, courseId)
            playerIntent.putExtra(videoSourceIdKey, videoId);
            context.startActivity(playerIntent)
        }

        /**
         * The sourceId is stored under the url key, so the player treats it as the play address.
         */
        public fun launchWithCourseId(context: Context?, sourceId: String?, videoId: String?) {
            if (context != null && sourceId != null && sourceId.isNotEmpty()) {
                val playVideoIntent = Intent(context, CommonPlayerActivity::class.java)
                playVideoIntent.putExtra(urlKey, sourceId)
                playVideoIntent.putExtra(videoSourceIdKey, videoId);
                context.startActivity(playVideoIntent)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_player_activity_layout)

        playerView = findViewById(R.id.videoplayer)

        // Missing string extras become null, and the setUp call below replaces them with defaults.
        if (intent != null) {
            url = intent.getStringExtra(urlKey);
            videoSourceId = intent.getStringExtra(videoSourceIdKey);
            playName = intent.getStringExtra(playNameKey);
            // Falls back to 1 when no launcher supplied an orientation.
            orientation = intent.getIntExtra(orientationKey, 1);
            needReplay = intent.getBooleanExtra(needReplayKey, true);
            draggable = intent.getBooleanExtra(draggableKey, true);
            trackId = intent.getStringExtra(trackIdKey);
            header = intent.getStringExtra(headerKey);
            h5Url = intent.getStringExtra(h5UrlKey);
            fromH5 = intent.getBooleanExtra(fromH5Key, false);
            courseId = intent.getStringExtra(courseIdKey);
        }

        createTime = System.currentTimeMillis()
        sessionId = System.currentTimeMillis().toString() + ""
        resumeTime = System.currentTimeMillis()

        // On devices below Jelly Bean it shows an error and finishes before any player setup. The
        // return also skips registering the event listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            ToastHelper.showToast(getResources().getText(R.string.video_player_status_error_no_info).toString())
            finish()
            return
        }

        AudioHeadInfoManager.applyHeadInfo(header)

        // Every nullable field is given a fallback here, so setUp never receives null. The screen
        // mode is always full screen.
        playerView?.setUp(url ?: "", videoSourceId ?: "", draggable ?: true, needReplay ?: true, orientation ?: 1, JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN, playName ?: "")

        // Player actions flow into PlayerActionListener, which reports them as VideoProgress
        // events.
        playerView?.setJcUserAction(PlayerActionListener())

        playerView?.setSaveProgress(intent.getBooleanExtra(saveProgressKey, true))

        val seekStartTime = intent.getIntExtra(seekStartTimeKey, 0)

        // The value is in seconds and zero means no seek. For example, 90 becomes a pending seek
        // of 90000 ms.
        if (seekStartTime != 0) {
            playerView?.seekToInAdvance = seekStartTime * 1000
        }

        playerView?.start()

        var info = NetworkUtils.getCurrentNetType(ContextProvider.getApplicationContext())
        // Warns only when the network type is known and is not "wifi". An empty result shows no
        // toast.
        if (!Utils.isStringEmpty(info) && info != "wifi") {
            ToastHelper.showToast("当前正处于移动网络播放")
        }

        // This must be removed in onDestroy, otherwise the manager keeps a reference to a finished
        // activity.
        EventCenterManager.addEventListener(55003, this)
    }


    override fun onDestroy() {
        if (fromH5 == true) {
            trimH5UrlQuery()
        }
        EventCenterManager.deleteEventListener(55003, this)
        try {
            // Releases the view's own resources, clears its info, then releases all players
            // globally. Exceptions are only logged, so super.onDestroy still runs.
            if (playerView != null) {
                playerView!!.releaseResources()
                playerView!!.cleanAllInfo()
                JCVideoPlayer.releaseAllVideos()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Handles three codes: 55003 releases every player and closes the screen, 1311 pauses, and
     * 55005 seeks using a JSON string payload. Other codes and null messages are ignored.
     */
    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage?) {
        if (eventMessage != null) {
            val what = eventMessage.mEvent
            if (what == 55003) {
                JCVideoPlayer.releaseAllVideos()
                finish()
            } else if (what == 1311) {
                pausePlayback()
            } else if (55005 == what) { // 视频SEEK
                val obj = eventMessage.mObject
                if (obj != null && obj is String) {
                    val data = obj.toString()
                    if (Utils.isStringEmpty(data)) {
                        return
                    }
                    try {
                        val json = JSONObject(data)
                        // second
                        val start = json.optDouble("startTime")
                        val end = json.optDouble("endTime")
                        val volume = json.optDouble("volume", -1.0)
                        if (volume == 0.0) {
                        }
                        // startTime is in seconds with fractions. For example, 12.5 becomes 12500
                        // ms, and any smaller fraction of a millisecond is dropped.
                        var playTime = (start * 1000).toInt()
                        // With a live player it resumes and seeks in place. Without one it
                        // restarts playback through the view and does not apply the seek time.
                        if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                            JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(true)
                            JCMediaManager.getInstance().simpleExoPlayer.seekTo(playTime.toLong())
                            playerView!!.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PLAYING)
                        } else {
                            playerView!!.start()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * A snapshot filled by refreshPlaybackState and read by PlayerActionListener when it builds
     * each VideoProgress.
     */
    private var currentPositionSec = 0L
    private var durationSec = 0L
    private var playing = false

    /**
     * Acts only while the activity is not finishing and the player is set to play. A paused or
     * missing player leaves the UI untouched.
     */
    fun pausePlayback() {
        if (isFinishing || playerView == null) {
            return
        }
        if (JCMediaManager.getInstance().simpleExoPlayer != null && JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()) {
            JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false)
            playerView!!.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE)
            reportProgress()
        }
    }

    /**
     * Resets the snapshot first, so a missing player or a thrown error leaves zeros and playing
     * false. Milliseconds become whole seconds by integer division, so 65432 ms gives 65.
     */
    fun refreshPlaybackState() {
        try {
            currentPositionSec = 0
            durationSec = 0
            playing = false
            if (null != JCMediaManager.getInstance().simpleExoPlayer) {
                currentPositionSec = JCMediaManager.getInstance().simpleExoPlayer.getCurrentPosition() / 1000
                durationSec = JCMediaManager.getInstance().simpleExoPlayer.getDuration() / 1000
                if (JCMediaManager.getInstance().simpleExoPlayer.getPlayWhenReady()) {
                    playing = true
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Converts the view's position to whole seconds. With no view the value stays 0.
     */
    fun reportProgress() {
        val time = System.currentTimeMillis()

        var dValue = 0;
        if (playerView != null) {
            dValue = (playerView!!.currentPosition / 1000).toInt()
        }
    }

    /**
     * Unlike pausePlayback, this sets the pause UI even when no player exists. It is skipped while
     * finishing so closing the screen does not redraw it.
     */
    override fun onPause() {
        super.onPause()
        if (!isFinishing && playerView != null) {
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                JCMediaManager.getInstance().simpleExoPlayer.setPlayWhenReady(false)
            }
            playerView!!.setUiWitStateAndScreen(JCVideoPlayer.CURRENT_STATE_PAUSE)
            reportProgress()
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the start of the current foreground period.
        resumeTime = System.currentTimeMillis()
    }

    override fun onBackPressed() {
        // Sends the close action to the view before finishing. This throws if onCreate never bound
        // playerView.
        playerView!!.onEventAction(JCUserActionStandard.ON_CLICK_CLOSE)
        finish()

    }

    /**
     * Inner class so it can read the activity's playback snapshot and url and finish the activity.
     */
    inner class PlayerActionListener : JCUserActionStandard {

        private fun finishActivity(activity: CommonPlayerActivity) {
            activity.finish()
        }

        override fun onEvent(type: Int, url: String, screen: Int, vararg objects: Any) {
            var obj = ""
            val now = System.currentTimeMillis()
            // Refreshes the snapshot first, so each report carries the current position and
            // duration.
            refreshPlaybackState()
            val progress: VideoProgress? = when (type) {
                JCUserActionStandard.ON_CLICK_PAUSE -> VideoProgress("paused", currentPositionSec, durationSec)
                JCUserActionStandard.ON_CLICK_RESUME -> VideoProgress("start", currentPositionSec, durationSec)
                JCUserActionStandard.ON_PREPARED -> VideoProgress("init", currentPositionSec, durationSec)
                JCUserActionStandard.ON_ERROR -> {
                    // An error may carry a message as its first extra argument, which is cast to
                    // String.
                    if (objects.size != 0) {
                        obj = objects.get(0) as String
                    }
                    VideoProgress("error", currentPositionSec, durationSec)
                }
                // Progress ticks are reported only while the player is set to play, so paused
                // ticks send nothing.
                JCUserActionStandard.ON_PLAYING_PROGRESS -> if (playing) {
                    VideoProgress("playing", currentPositionSec, durationSec)
                } else {
                    null
                }
                JCUserActionStandard.ON_AUTO_COMPLETE -> VideoProgress("ended", currentPositionSec, durationSec)
                // Reports "unload" and finishes the activity on the UI thread, since this callback
                // may arrive from another thread.
                JCUserActionStandard.ON_CLICK_CLOSE -> {
                    val progress = VideoProgress("unload", currentPositionSec, durationSec)
                    reportProgress()
                    runOnUiThread { finishActivity(this@CommonPlayerActivity) }
                    progress
                }
                else -> null
            }
            // A null result means the action type is not reported. Otherwise the launch url is
            // attached and the event is posted asynchronously with code 55002.
            if (progress != null) {
                progress.setUrl(this@CommonPlayerActivity.url ?: "")
                EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(55002, progress))
            }
        }
    }
}
