/*
 * Plays one audio clip at a time on an ExoPlayer that the caller supplies, and suspends until that
 * clip ends or fails. Each play function builds a ProgressiveMediaSource with one of the create
 * helpers and, on the main dispatcher, prepares the player, sets the speed and turns playWhenReady
 * on. It then waits in awaitVoicePlayEnd, whose listener resumes the coroutine on STATE_ENDED or
 * on an error. Errors can delete the cached copy and show an exit dialog that offers onRetry. The
 * other helpers fetch guide phrases, turn 16-bit audio buffers into loudness levels and build a
 * fresh mp3 path in the cache.
 */
package com.fenvetia.bedrock.magic.utils

import android.content.Context
import android.net.Uri
import androidx.navigation.Navigation
import app.core.helper.FileCacheHelper
import app.util2.ActivityUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.model.MagicStudyPhraseRepoData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger
import com.sybelio.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Random
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.log10

/**
 * The object holds no state of its own, so the player and context are always the caller's and are
 * shared with whatever else the caller does with them.
 */
object DDStudyVoiceUtils {
    /**
     * Plays at normal speed. The awaitVoicePlayEnd call sits inside the Main block, so playVoice
     * returns only after the clip ends or raises an error.
     */
    suspend fun playVoice(
        mExoPlayer: ExoPlayer?,
        ctx: Context?,
        url: String?,
        onRetry: (() -> Unit)? = null
    ) {
        if (url.isNullOrEmpty()) return
        withContext(Dispatchers.Main) {
            // createUrlMediaSource takes the locally cached copy of the url when one exists, so
            // replays can skip the network.
            mExoPlayer?.prepare(createUrlMediaSource(ctx, url))
            mExoPlayer?.playbackParameters = PlaybackParameters(1f)
            // A null player skips this branch, because null == false evaluates to false.
            if (mExoPlayer?.playWhenReady == false)
                mExoPlayer.playWhenReady = true
            //单句音频异常处理
            awaitVoicePlayEnd(mExoPlayer, ctx, url, true, onRetry = onRetry)
        }
    }

    //根据难度模式播放
    suspend fun playVoiceWithDifficulty(
        mExoPlayer: ExoPlayer?,
        ctx: Context?,
        url: String?,
        onRetry: (() -> Unit)? = null
    ) {
        if (url.isNullOrEmpty()) return
        withContext(Dispatchers.Main) {
            // The speed comes from the current difficulty mode's rate. For example, a rate of
            // 0.75f plays at three-quarter speed, and no mode gives 1f.
            val mode = DDStudyUtils.getCurrentDifficultyMode()
            mExoPlayer?.prepare(createUrlMediaSource(ctx, url))
            mExoPlayer?.playbackParameters = PlaybackParameters(mode?.rate ?: 1f)
            if (mExoPlayer?.playWhenReady == false)
                mExoPlayer.playWhenReady = true
            //单句音频异常处理
            awaitVoicePlayEnd(mExoPlayer, ctx, url, true, onRetry = onRetry)
        }
    }

    //播放assets目录下的音频文件
    suspend fun playAssetVoice(
        mExoPlayer: ExoPlayer?,
        ctx: Context?,
        path: String?,
        onRetry: (() -> Unit)? = null
    ) {
        try {
            val assetUrl = StringBuilder().apply {
                append("file:///android_asset/")
                append(path)
            }
            val uri: Uri = Uri.parse(assetUrl.toString())
            if (uri.path.isNullOrEmpty()) return
            withContext(Dispatchers.Main) {
                mExoPlayer?.prepare(createUriMediaSource(ctx, uri))
                mExoPlayer?.playbackParameters = PlaybackParameters(1f)
                if (mExoPlayer?.playWhenReady == false)
                    mExoPlayer.playWhenReady = true
                //单句音频异常处理
                awaitVoicePlayEnd(mExoPlayer, ctx, null, false, onRetry = onRetry)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    //播放本地音频文件
    suspend fun playVoiceWithPath(
        mExoPlayer: ExoPlayer?,
        ctx: Context?,
        path: String?,
        onRetry: (() -> Unit)? = null
    ) {
        if (path.isNullOrEmpty()) return
        withContext(Dispatchers.Main) {
            // A path with no existing file falls back to being treated as a url, which still goes
            // through the cache lookup.
            mExoPlayer?.prepare(createPathMediaSource(ctx, path) ?: createUrlMediaSource(ctx, path))
            mExoPlayer?.playbackParameters = PlaybackParameters(1f)
            if (mExoPlayer?.playWhenReady == false)
                mExoPlayer.playWhenReady = true
            //单句音频异常处理
            awaitVoicePlayEnd(mExoPlayer, ctx, path, true, onRetry = onRetry)
        }
    }

    //播放导读音频
    suspend fun playPhraseGuide(
        ctx: Context?,
        mExoPlayer: ExoPlayer?,
        scene: String,
        onRetry: (() -> Unit)? = null
    ) {
        Log.d("playPhraseGuide", scene)
        // The phrase list is fetched on IO and each clip is played on Main. Each awaitVoicePlayEnd
        // suspends, so matching entries play one after another and never overlap.
        withContext(Dispatchers.IO) {
            val phrases = getPhraseRepoData()
            // Every entry matching the scene is played in turn. Returning from withContext skips
            // only the current entry when its list is empty or its chosen item has no url.
            phrases?.forEach { data ->
                if (data.scene == scene) {
                    withContext(Dispatchers.Main) {
                        val mode = DDStudyUtils.getCurrentDifficultyMode()
                        YrLogger.d("playVoiceWithDifficulty playPhraseGuide", "1.0f")
                        // The "zh" language picks each item's zhUrl. Any other value, or a null
                        // mode, picks its url.
                        if (mode?.phraseRepositoryLanguage == "zh") {
                            val url = data.list?.takeIf { it.isNotEmpty() }?.random()?.zhUrl ?: return@withContext
                            mExoPlayer?.prepare(createUrlMediaSource(ctx, url))
                            mExoPlayer?.playbackParameters = PlaybackParameters(1f)
                            if (mExoPlayer?.playWhenReady == false)
                                mExoPlayer.playWhenReady = true
                            //导读音频音频异常处理
                            awaitVoicePlayEnd(mExoPlayer, ctx, url, true, onRetry = onRetry)
                        } else {
                            val url = data.list?.takeIf { it.isNotEmpty() }?.random()?.url ?: return@withContext
                            mExoPlayer?.prepare(createUrlMediaSource(ctx, url))
                            mExoPlayer?.playbackParameters = PlaybackParameters(1f)
                            if (mExoPlayer?.playWhenReady == false)
                                mExoPlayer.playWhenReady = true
                            //导读音频音频异常处理
                            awaitVoicePlayEnd(mExoPlayer, ctx, url, true, onRetry = onRetry)
                        }
                    }
                }
            }
        }
    }

    //获取导读内容
    suspend fun getPhraseRepoData(): List<MagicStudyPhraseRepoData>? {
        var data: List<MagicStudyPhraseRepoData>? = null
        // Returns null when the result is not a Success, when the body is null or when its success
        // flag is false.
        val voiceResult = DDStudyRepository.instance.getPhraseRepo()
        if (voiceResult is YQResult.Success) {
            if (voiceResult.data != null && voiceResult.data.success) {
                data = voiceResult.data?.data
            }
        }
        return data
    }

    //播放音频文件
    suspend fun playFileVoice(
        mExoPlayer: ExoPlayer?,
        ctx: Context?,
        path: File?,
        onRetry: (() -> Unit)? = null
    ) {
        if (path == null) return
        withContext(Dispatchers.Main) {
            // The existence check builds and discards a source, and the next line builds a second
            // one for the player.
            if (createFileMediaSource(ctx, path) == null) return@withContext
            mExoPlayer?.prepare(createFileMediaSource(ctx, path))
            mExoPlayer?.playbackParameters = PlaybackParameters(1f)
            if (mExoPlayer?.playWhenReady == false)
                mExoPlayer.playWhenReady = true
            //单句音频异常处理
            awaitVoicePlayEnd(mExoPlayer, ctx, path.absolutePath, true, onRetry = onRetry)
        }
    }

    //计算声压级分贝数
    fun measureVolumeDb(buffer: ByteArray): Double {
        // Each pair of bytes is read as a little-endian 16-bit value, and values of 32768 or more
        // are folded by 65535 - data. For example, bytes 0x00, 0x80 give 32768, which becomes
        // 32767, and 0xFF, 0xFF give 65535, which becomes 0. The buffer must have an even length,
        // because an odd one reads past its end.
        var v: Double = 0.0
        var i = 0
        while (i < buffer.size) {
            val data = (buffer[i].toInt() and 0xff) + ((buffer[i + 1].toInt() and 0xff) shl 8)
            val volumeCtl = if (data >= 32768) 65535 - data else data
            v += abs(volumeCtl).toDouble()
            i += 2
        }
        // The sum is divided by the sample count (half the byte count).
        val avr: Double = v / (buffer.size / 2)
        // For example, a mean of 99 gives 10 * log10(100) = 20. An empty buffer gives 0.0 / 0,
        // which is NaN, so the result is NaN.
        return 10 * log10(1 + avr)
    }


    /**
     * 线性公式f(x) = sum(xi^2) / n - (sum(xi)/n)^2
     */
    fun getAmplitudeLevel(buffer: ShortArray, bufferSize: Int): Int {
        // The result is the variance of the samples, that is, the mean of the squares minus the
        // square of the mean, taken to the power 0.2, doubled and clamped to 0..100.
        var v1 = 0f
        var v2 = 0f
        var i = 0
        // Only every other sample is summed, and the divisor counts just those.
        while (i < bufferSize && i + 1 < bufferSize) {
            v1 += buffer[i]
            v2 += buffer[i] * buffer[i]
            i += 2
        }
        // For example, a variance of 100000 gives 100000^0.2 = 10 and a level of 20. A bufferSize
        // of 0 or 1 makes times 0, the variance NaN and NaN.toInt() 0, so the level is 0.
        val times = (bufferSize / 2).toFloat()
        val amplitude =
            (v2 / times - (v1 / times) * (v1 / times)).toDouble()
        val level = (Math.pow(amplitude, 0.2) * 2).toInt()
        return if (level > 100) 100 else if (level < 0) 0 else level
    }

    fun createPathMediaSource(ctx: Context?, path: String): ProgressiveMediaSource? {
        val file = File(path)
        // Returns null for a missing file or a failed build; playVoiceWithPath then plays it as a url.
        val uri = if (file.exists()) {
            Uri.fromFile(file)
        } else null
        uri?.let {
            try {
                // A null ctx throws here, and the catch below turns that into a null return.
                val userAgent: String = Util.getUserAgent(ctx!!, ctx.packageName ?: "")
                return ProgressiveMediaSource.Factory(DefaultDataSourceFactory(ctx, userAgent))
                    .createMediaSource(uri)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        return null
    }

    //优先使用本地缓存文件，创建失败时回退到原始地址
    fun createUrlMediaSource(ctx: Context?, url: String): ProgressiveMediaSource? {
        // The cache path is derived from the url by FileCacheHelper, and the same key is used when
        // awaitVoicePlayEnd deletes the file after an error.
        val file = File(FileCacheHelper.instance.getCachePath(url))
        val uri: Uri = if (file.exists()) Uri.fromFile(file) else Uri.parse(url)

        return try {
            val userAgent: String = Util.getUserAgent(ctx!!, ctx.packageName ?: "")
            ProgressiveMediaSource.Factory(DefaultDataSourceFactory(ctx, userAgent))
                .createMediaSource(uri)
        } catch (t: Throwable) {
            t.printStackTrace()
            // The retry uses the raw url and is not wrapped in a try, so a failure here, such as a
            // null ctx, propagates to the caller.
            val userAgent: String = Util.getUserAgent(ctx!!, ctx.packageName ?: "")
            ProgressiveMediaSource.Factory(DefaultDataSourceFactory(ctx, userAgent))
                .createMediaSource(Uri.parse(url))
        }
    }

    fun createUriMediaSource(ctx: Context?, uri: Uri): ProgressiveMediaSource? {
        // A null ctx throws a NullPointerException. There is no fallback here.
        val userAgent: String = Util.getUserAgent(ctx!!, ctx.packageName ?: "")
        return ProgressiveMediaSource.Factory(DefaultDataSourceFactory(ctx, userAgent))
            .createMediaSource(uri)
    }

    fun createFileMediaSource(ctx: Context?, path: File): ProgressiveMediaSource? {
        // A missing file gives null. playFileVoice relies on this to skip playback.
        if (!path.exists()) return null
        val userAgent: String = Util.getUserAgent(ctx!!, ctx.packageName ?: "")
        return ProgressiveMediaSource.Factory(DefaultDataSourceFactory(ctx, userAgent))
            .createMediaSource(Uri.fromFile(path))
    }

    //获取缓存音频文件
    fun createTempMp3Path(): String {
        val talkDir = File(FileUtils.getExternalCacheDir(ActivityUtils.getAppContext()), "talk")
        val dirExists = talkDir.exists() && talkDir.isDirectory
        if (!dirExists) {
            // The result of mkdirs is ignored, so a failure only shows up later when something
            // writes to the path.
            talkDir.mkdirs()
        }
        val mp3Path = StringBuilder().apply {
            // The name has the form <millis>_<n>.mp3, with n from 0 to 998. Only the path is
            // built, and the file itself is not created.
            append(System.currentTimeMillis())
            append("_")
            append(Random().nextInt(999))
            append(".mp3")
        }
        val file = File(talkDir, mp3Path.toString())
        return file.absolutePath
    }

    //单句音频播放异常监听
    suspend fun awaitVoicePlayEnd(
        mExoPlayer: ExoPlayer?,
        ctx: Context?,
        url: String?,
        clearOnError: Boolean,
        onRetry: (() -> Unit)? = null
    ) = suspendCancellableCoroutine<Int> { cont ->
        val stateListener = object : Player.EventListener {
            // Other state changes are ignored. The listener is removed before it resumes, so this
            // coroutine is resumed only once.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    mExoPlayer?.removeListener(this)
                    cont.resume(playbackState)
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                mExoPlayer?.removeListener(this)
                // The coroutine resumes with STATE_IDLE before the dialog appears, so the caller
                // moves on while the dialog is still showing.
                cont.resume(Player.STATE_IDLE)
                if (clearOnError) {
                    // The possibly corrupt cached copy is dropped, so a retry through
                    // createUrlMediaSource fetches the url again.
                    FileCacheHelper.instance.deleteCachedFile(url)
                    DDStudyUtils.showExitDialog(
                        activity = ctx,
                        onFinish = {
                            try {
                                // Finishing pops the back stack of the navContainer host in the
                                // activity found for ctx. Any failure is caught and only printed.
                                ActivityUtils.instance.findActivity(ctx)?.apply {
                                    Navigation.findNavController(
                                        this,
                                        R.id.navContainer
                                    ).popBackStack()
                                }
                            } catch (t: Throwable) {
                                t.printStackTrace()
                            }
                        },
                        continueAction = onRetry
                    )
                }
            }
        }
        mExoPlayer?.addListener(stateListener)
        // Removing the listener on cancellation keeps a cancelled wait from resuming later or
        // leaving a stray listener on the shared player.
        cont.invokeOnCancellation {
            mExoPlayer?.removeListener(stateListener)
        }
    }
}
