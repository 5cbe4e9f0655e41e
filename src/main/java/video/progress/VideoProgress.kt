/*
 * Holds one playback snapshot with state, current time, duration and an optional url, and derives
 * progress as currentTime divided by duration. The snapshot can be serialized through its Gson
 * annotations or as a JSONObject through toJson.
 */
package video.progress

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

/**
 * url is not a constructor argument; it stays empty until setUrl is called.
 */
class VideoProgress constructor(state: String, currentTime: Long, duration: Long) {

    @SerializedName("url")
    private var url: String = ""

    @SerializedName("state")
    private var state: String = ""

    @SerializedName("currentTime")
    private var currentTime: Long = 0

    @SerializedName("duration")
    private var duration: Long = 0

    @SerializedName("progress")
    private var progress //播放进度 currentTime / duration
            = 0.0


    init {
        this.duration = duration
        this.state = state
        this.currentTime = currentTime
        // Computed once at construction; for example, currentTime 30 and duration 120 give 0.25,
        // and a zero or negative value on either side gives 0.0.
        progress = if (this.duration > 0 && this.currentTime > 0)
            currentTime.toDouble() / this.duration
        else 0.0
    }


    fun getCurrentTime(): Long {
        return currentTime
    }

    fun getDuration(): Long {
        return duration
    }

    /**
     * This recomputes from the current fields and ignores the stored progress, so setters on time
     * and duration take effect here but setProgress does not.
     */
    fun getProgress(): Double {
        return if (duration > 0 && currentTime > 0) currentTime.toDouble() / duration else 0.0
    }

    fun getState(): String {
        return state
    }

    fun getUrl(): String {
        return url
    }

    fun setCurrentTime(currentTime: Long) {
        this.currentTime = currentTime
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setProgress(progress: Double) {
        this.progress = progress
    }

    fun setState(state: String) {
        this.state = state
    }

    fun setUrl(url: String) {
        this.url = url
    }


    /**
     * Only url, state, currentTime and duration are written; progress is left out.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put("url", this.url)
            json.put("state", this.state)
            json.put("currentTime", this.currentTime)
            json.put("duration", this.duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }

}
