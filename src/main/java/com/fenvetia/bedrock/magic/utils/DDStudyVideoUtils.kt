/*
 * Plays a video bundled in the app's assets inside a dialog and suspends until playback stops. A
 * caller first creates the player with createExoPlayer, then passes it to createCommonDialog, then
 * calls playAssetVideo with both. playAssetVideo prepares the media on the main thread, binds the
 * player to the dialog's texture view, shows the dialog and waits in awaitPlaybackEnd. That wait
 * resumes through a PlayerEventListener when playback ends, is stopped or fails. Dismissing the
 * dialog stops and releases the shared player, so it cannot be reused afterwards.
 */
package com.fenvetia.bedrock.magic.utils

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.dialog.BaseDialog2
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdStudyVideoDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

object DDStudyVideoUtils {

    private fun buildMediaSource(context: Context?, uri: Uri): ProgressiveMediaSource {
        val factory = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(
                context!!, Util.getUserAgent(context, context.packageName.orEmpty())
            )
        )
        return factory.createMediaSource(uri)
    }

    private fun releaseOnDismiss(player: SimpleExoPlayer?, dialog: DialogInterface) {
        player?.stop()
        player?.release()
    }

    // Never resumed: the caller stays suspended.
    suspend fun awaitBoolean(msg:String?): Boolean {
        return suspendCoroutine {

        }
    }

    /**
     * Resumes with the code passed by the listener: STATE_IDLE, STATE_ENDED or the error code.
     * With a null player no listener is added, so the caller stays suspended.
     */
    suspend fun awaitPlaybackEnd(player: SimpleExoPlayer?): Int {
        return suspendCoroutine {
            player?.addListener(PlayerEventListener(player, it))
        }
    }

    fun createCommonDialog(player: SimpleExoPlayer?, activity: FragmentActivity): BaseDialog2<DdStudyVideoDialogBinding> {
        return BaseDialog2<DdStudyVideoDialogBinding>(activity).apply {
            setContentViewLayout(R.layout.dd_study_video_dialog)
            setWidthFraction(1.0)
            setHeightRatio(1.0)
            setOnDismissListener { dialog -> releaseOnDismiss(player, dialog) }
            backCancelable = false
            setCanceledOnTouchOutside2(false)
            binding.lifecycleOwner = activity
        }
    }

    fun createExoPlayer(activity: FragmentActivity): SimpleExoPlayer {
        return SimpleExoPlayer.Builder(activity).build()
    }


    suspend fun playAssetVideo(player: SimpleExoPlayer, activity: FragmentActivity?, dialog: BaseDialog2<DdStudyVideoDialogBinding>?, assetPath: String?) {
        try {
            // For assetPath "intro.mp4" the URI path is "/android_asset/intro.mp4", which is
            // non-empty, so the check below passes.
            val url = "file:///android_asset/$assetPath"
            val uri = Uri.parse(url)
            if (uri?.path?.isNotEmpty() == true) {
                // The player and the dialog views are touched only on the main thread.
                withContext(Dispatchers.Main) {
                    val mediaSource = buildMediaSource(activity, uri)
                    player.prepare(mediaSource)
                    if (!player.playWhenReady) {
                        player.playWhenReady = true
                    }
                    // stop() moves the player to STATE_IDLE, which resumes awaitPlaybackEnd below,
                    // so the close button ends the wait.
                    dialog?.binding?.closeView?.setOnClickListener {
                        player.playWhenReady = false
                        player.stop()
                    }
                    player.setVideoTextureView(dialog?.binding?.videoView)
                    dialog?.show()
                    player.addVideoListener(AssetVideoListener(dialog))
                    awaitPlaybackEnd(player)
                    player.clearVideoTextureView(dialog?.binding?.videoView)
                    // runCatching keeps a failing stop from skipping the dismiss. The dismiss
                    // listener set in createCommonDialog then releases the player.
                    runCatching { player.stop() }
                    dialog?.dismiss()
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
