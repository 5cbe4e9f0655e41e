/*
 * Listens to player user-action events and turns playback events into VideoProgress reports tagged
 * with this instance's playUrl. Each report is posted asynchronously on the event center. Before
 * each report, position and duration are sampled in whole seconds from the shared media manager's
 * player. Fullscreen enter and exit events are instead forwarded to the activity, but only when it
 * implements VideoFullscreenListener.
 */
package app.video.web

import androidx.fragment.app.FragmentActivity
import com.fenvetia.bedrock.media.video.JztWebVideoPlayerView
import com.sybelio.exoplayer.JCMediaManager
import com.sybelio.exoplayer.JCUserActionStandard
import com.sybelio.manager.EventCenterManager
import video.progress.VideoProgress

class VideoEventReporter constructor(
    val videoView: JztWebVideoPlayerView,
    val activity: FragmentActivity,
    val playId: String,
    val trackId: String,
    val playUrl: String
) : JCUserActionStandard {

    //开始时间，用于计算播放时长
    private var startTime = System.currentTimeMillis()

    /**
     * These hold the last sampled position and duration in seconds, and both are reset to 0 before
     * each sample.
     */
    private var position: Long = 0
    private var duration: Long = 0
    /**
     * True only when the last sample found a player, and it gates the periodic "playing" reports.
     */
    private var mIsPlaying = false

    /**
     * Reads the player's millisecond position and duration and truncates them to whole seconds, so
     * 12,345 ms becomes 12. When there is no player or a read throws, the fields keep their reset
     * values of 0 and false.
     */
    private fun capturePlayback() {
        try {
            position = 0
            duration = 0
            mIsPlaying = false
            if (JCMediaManager.getInstance().simpleExoPlayer != null) {
                position =
                    (JCMediaManager.getInstance().simpleExoPlayer.currentPosition.toInt() / 1000).toLong()
                duration =
                    (JCMediaManager.getInstance().simpleExoPlayer.duration.toInt() / 1000).toLong()
                mIsPlaying = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the listed playback types create a report. Other types, including the fullscreen ones,
     * leave playEvent null, so nothing is posted.
     */
    override fun onEvent(type: Int, url: String?, screen: Int, vararg objects: Any) {
        var playEvent: VideoProgress? = null
        val current = System.currentTimeMillis()
        // 根据播放器事件类型生成播放状态
        when (type) {
            7 -> {
                if (activity is VideoFullscreenListener) {
                    (activity as VideoFullscreenListener).onFullscreenEnter()
                }
            }
            8 -> {
                if (activity is VideoFullscreenListener) {
                    (activity as VideoFullscreenListener).onFullscreenExit()
                }
            }
            4 -> {
                capturePlayback()
                playEvent = VideoProgress(
                    "start",
                    position, duration
                )
            }
            3 -> {
                capturePlayback()
                playEvent = VideoProgress(
                    "paused",
                    position, duration
                )
            }

            109 -> {
                // Ticks are reported only while the previous sample found a player, so ticks
                // arriving before any sample are dropped.
                if (mIsPlaying) {
                    capturePlayback()
                    playEvent = VideoProgress(
                        "playing",
                        position, duration
                    )
                }
            }
            105 -> {
                capturePlayback()
                playEvent = VideoProgress(
                    "error",
                    position, duration
                )
                if (objects.isNotEmpty()) {
                    val errorMessage = objects[0] as String
                }
            }

            6 -> {
                capturePlayback()
                playEvent = VideoProgress(
                    "ended",
                    position, duration
                )
            }

            108 -> {
                capturePlayback()
                playEvent = VideoProgress(
                    "init",
                    position, duration
                )
                val playTime = (current - startTime) / 1000
            }
            103 -> {
                capturePlayback()
                playEvent = VideoProgress(
                    "unload",
                    position, duration
                )
            }
            else -> {
            }
        }
        // Setting the URL here gives every report from this instance the same playUrl.
        if (playEvent != null) {
            playEvent.setUrl(playUrl)
            val message = EventCenterManager.EventMessage(
                55002,
                playEvent
            )
            EventCenterManager.asynSendEvent(message)
        }
    }

}
