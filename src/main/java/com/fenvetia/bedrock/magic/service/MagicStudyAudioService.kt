/*
 * Runs as a bound and started Android service that keeps a foreground media-style notification
 * showing the current title, the play or pause state and a formatted duration. A client binds,
 * gets the instance through LocalBinder, registers a PlaybackCallback and pushes the title,
 * duration and play state; each real change rebuilds the notification and calls startForeground.
 * The notification's single button sends ACTION_PLAY or ACTION_PAUSE back into onStartCommand,
 * which flips the state and reports it to the callback. onCreate creates the channel and takes a
 * partial wake lock that onDestroy releases.
 */
package com.fenvetia.bedrock.magic.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import app.util2.DateUtils
import com.fenvetia.bedrock.R
import com.sybelio.logger.YrLogger

class MagicStudyAudioService : Service() {
    private val TAG = "MagicStudyAudioService"

    companion object {
        private const val CHANNEL_ID = "audio_service_channel"
        private const val NOTIFICATION_ID = 1
        /**
         * Only PLAY and PAUSE are matched in onStartCommand; the notification button sends
         * whichever of the two reverses the current state.
         */
        const val ACTION_PLAY = "com.fenvetia.bedrock.magic.service.action.PLAY"
        const val ACTION_PAUSE = "com.fenvetia.bedrock.magic.service.action.PAUSE"
        const val ACTION_PREVIOUS = "com.fenvetia.bedrock.magic.service.action.PREVIOUS"
        const val ACTION_NEXT = "com.fenvetia.bedrock.magic.service.action.NEXT"
        const val ACTION_PLAYBACK_CONTROL = "com.fenvetia.bedrock.magic.service.action.PLAYBACK_CONTROL"
        const val EXTRA_IS_PLAYING = "com.fenvetia.bedrock.magic.service.extra.IS_PLAYING"
    }

    /**
     * Called only from setPlayState, so it reports taps on the notification button; state set by
     * the client through updatePlaybackState is not echoed back.
     */
    interface PlaybackCallback {
        fun onPlayStateChanged(isPlaying: Boolean)
    }

    /**
     * Holds one listener; a later setPlaybackCallback replaces it, and onDestroy clears it.
     */
    private var callback: PlaybackCallback? = null
    private var isPlaying = false
    /**
     * Passed as a Long to DateUtils.formatDuration to build the notification subtext.
     */
    private var duration = 0
    private var title: String = ""
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * A partial wake lock keeps the CPU running with the screen off; it is acquired without a
     * timeout, so it stays held until onDestroy releases it.
     */
    private fun acquireWakeLock() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "AudioService:WakeLock"
        ).apply {
            acquire()
        }
    }


    private fun createNotificationChannel() {
        // Channels exist only from API 26; below that the builder's channel id is ignored. Low
        // importance with sound, lights and vibration off keeps each rebuild silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "音频播放服务",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setSound(null, null)
                enableLights(false)
                enableVibration(false)
            }
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun requestIgnoreBatteryOptimizations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                try {
                    val intent =
                        Intent().apply {
                            action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                            data = Uri.parse("package:$packageName")
                            // Starting an activity from a Service context requires
                            // FLAG_ACTIVITY_NEW_TASK.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Unlike updatePlaybackState, this rebuilds the notification even when the state is unchanged
     * and always informs the callback.
     */
    private fun setPlayState(playing: Boolean) {
        isPlaying = playing
        updateNotification()
        callback?.onPlayStateChanged(isPlaying)
        YrLogger.d(TAG, "Service setPlayState: $playing, notified callback")
    }

    private fun updateNotification() {
        YrLogger.d(TAG, "updateNotification: title=$title, isPlaying=$isPlaying")
        // Tapping the notification body brings the app's launcher activity forward; SINGLE_TOP
        // reuses the activity if it is already on top.
        val intent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addCategory(Intent.CATEGORY_LAUNCHER)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val activityPendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Example: while playing, the button shows the pause icon and sends ACTION_PAUSE; the tap
        // reaches setPlayState(false), which rebuilds the notification with the play icon and
        // ACTION_PLAY.
        val playPauseAction = if (isPlaying) ACTION_PAUSE else ACTION_PLAY
        val playPauseServiceIntent = Intent(this, MagicStudyAudioService::class.java).apply {
            action = playPauseAction
        }
        val playPausePendingIntent = PendingIntent.getService(
            this,
            1,
            playPauseServiceIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("魔力秀秀")
            .setContentText("$title ${if(isPlaying) "正在播放" else "暂停播放"}")
            .setSmallIcon(R.mipmap.app_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setAutoCancel(false)
            .setContentIntent(activityPendingIntent)
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle()
                        .setShowActionsInCompactView(0))  // 只显示播放/暂停按钮
            .addAction(
                if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play,
                if (isPlaying) "暂停" else "播放",
                playPausePendingIntent
            )
            .setSubText(DateUtils.formatDuration(duration.toLong()))  // 显示时长
            .build()

        // Reposting under the same NOTIFICATION_ID replaces the previous notification; the first
        // call moves the service into the foreground.
        startForeground(NOTIFICATION_ID, notification)
    }

    override fun onBind(intent: Intent): LocalBinder {
        return binder
    }

    inner class LocalBinder : Binder() {
        fun getService(): MagicStudyAudioService = this@MagicStudyAudioService
    }

    /**
     * Created with the service, so every onBind call returns this same binder.
     */
    private val binder = LocalBinder()

    fun setPlaybackCallback(callback: PlaybackCallback) {
        this.callback = callback
    }

    /**
     * Rebuilds only when something differs: the same title with duration going from 0 to 180000
     * gives one rebuild, and repeating those values gives none.
     */
    fun updatePlaybackInfo(title: String, duration: Int) {
        YrLogger.d(TAG, "updatePlaybackInfo: title=$title, duration=$duration")
        if (this.title != title || this.duration != duration) {
            this.title = title
            this.duration = duration
            updateNotification()  // 只在状态真正变化时更新通知
        }
    }

    /**
     * Does not call the callback, and is a no-op when the state is already equal.
     */
    fun updatePlaybackState(playing: Boolean) {
        if (this.isPlaying != playing) {
            YrLogger.d(TAG, "Updating playback state from ${this.isPlaying} to $playing")
            this.isPlaying = playing
            updateNotification()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before updateNotification posts the first notification; onCreate
        // itself posts nothing.
        createNotificationChannel()

        acquireWakeLock()

    }

    override fun onDestroy() {
        super.onDestroy()
        // isHeld is checked first because releasing a lock that is not held throws.
        wakeLock?.takeIf { it.isHeld }?.release()
        callback = null
        YrLogger.d(TAG, "Service destroyed")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        YrLogger.d(TAG, "onStartCommand called with action: ${intent?.action}")
        when (intent?.action) {
            ACTION_PLAY -> setPlayState(true)
            ACTION_PAUSE -> setPlayState(false)
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // new intents are pending; a null or unknown action only gets logged.
        return START_NOT_STICKY
    }
}
