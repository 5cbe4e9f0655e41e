/*
 * Helpers for voice practice audio: two functions turn raw recorded samples into a loudness
 * figure, one builds a path for a new recording, and the rest play audio through an ExoPlayer the
 * caller supplies. Each play function builds a ProgressiveMediaSource on the main dispatcher,
 * prepares the player, sets the speed and starts playback. It then suspends in awaitVoicePlayEnd
 * until the player reports the end state or an error. Remote URLs go through
 * createFallbackMediaSource, which prefers a copy already in FileCacheHelper's cache; when a
 * remote source fails, awaitVoicePlayEnd removes that cache entry and shows the exit dialog.
 * playPhraseGuide first loads the phrase table from DDStudyRepository on the IO dispatcher, then
 * picks a random clip for each matching scene.
 */
package com.fenvetia.bedrock.magic.utils

import android.content.Context
import android.net.Uri
import androidx.navigation.Navigation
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
import com.sybelio.download.SdCardNotFoundException
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger
import com.sybelio.utils.FileUtils
import app.core.helper.FileCacheHelper
import app.util2.ActivityUtils
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.io.File
import java.io.FileNotFoundException
import java.util.Random

/**
 * Holds no fields of its own; the ExoPlayer and Context are always passed in by the caller, which
 * keeps ownership of the player.
 */
object BrVoiceUtils {


    /**
     * 音频录制时计算高分贝
     * buffer buffer
     */
    fun calculateDecibels(buffer: ByteArray): Double {
        var sumVolume = 0.0
        var avgVolume = 0.0
        var volume = 0.0
        // Reads the buffer as little-endian 16-bit PCM, with the low byte at i and the high byte
        // at i + 1.
        for (i in buffer.indices step 2) {
            var v1 = buffer[i].toInt() and 0xFF
            val v2 = buffer[i + 1].toInt() and 0xFF
            v1 += v2 shl 8
            // Values from 32768 up are negative samples in two's complement, and 65535 - v1 turns
            // them into a magnitude: 0xFFFF (-1) becomes 0 and 0x8000 (-32768) becomes 32767.
            if (v1 >= 32768) {
                v1 = 65535 - v1
            }
            sumVolume += Math.abs(v1) // 振幅相加
        }
        // 振幅之和除以采样点数，得到平均振幅
        avgVolume = sumVolume / (buffer.size / 2)
        // Maps the average onto a log scale, where adding 1 keeps silence at 0; an average
        // amplitude of 999 gives 10 * log10(1000) = 30. An empty buffer divides 0.0 by 0 above and
        // yields NaN.
        volume = (Math.log10(1 + avgVolume) * 10)
        return volume
    }

    /**
     * 获取配置表
     */
    suspend fun getPhraseRepoData(): List<MagicStudyPhraseRepoData>? {
        (DDStudyRepository.getPhraseRepo() as? YQResult.Success)?.data?.let {
            // Null is returned both for a result that is not Success and for a Success whose body
            // reports success as false.
            if (it.success) {
                return it.data
            }
        }
        return null
    }

    /**
     * 创建一个临时文件地址
     */
    @Throws(SdCardNotFoundException::class, FileNotFoundException::class)
    fun createTalkFilePath(): String {
        // The folder is a talk subfolder under the app's external cache directory, created on
        // demand.
        val dir = File(FileUtils.getExternalCacheDir(ActivityUtils.getContext()), "talk")
        if (!dir.exists() || !dir.isDirectory) {
            dir.mkdirs()
        }
        // Only the path is produced and no file is created. The millisecond time plus a random
        // suffix from 0 to 998 keeps apart names made in the same millisecond, for example
        // 123456789_42.mp3.
        val name = "${System.currentTimeMillis()}_${Random().nextInt(999)}.mp3"
        return File(dir, name).absolutePath
    }

    /**
     * 根据采样计算音量，结果在 0 到 100 之间
     */
    fun computeVolume(audioData: ShortArray, bufferSize: Int): Int {
        var result = 0
        var sum = 0.0f
        var sqsum = 0.0f
        var i = 0

        // Only even-indexed samples are summed, and the divisor below counts just those.
        while (i < bufferSize && i + 1 < bufferSize) {
            val s = audioData[i]

            sum += s
            sqsum += (s * s).toFloat()
            i += 2
        }
        val times = bufferSize / 2
        val power = 2.0
        val amplitude = 2.0
        // This is the mean of squares minus the square of the mean over the counted samples, which
        // is their variance. sum / times * sum / times evaluates left to right as (sum / times)
        // squared.
        val rms = sqsum / times - sum / times * sum / times
        // Scales as 2 * variance^0.2: a variance of 100000 gives 2 * 10 = 20, while 1e10 gives 200
        // and is clamped to 100 below.
        result = (amplitude * Math.pow(rms.toDouble(), power / 10)).toInt()
        if (result < 0) {
            result = 0
        }

        if (result > 100) {
            result = 100
        }
        return result
    }

    suspend fun playAssetVoice(
        player: ExoPlayer?,
        context: Context?,
        path: String?,
        onRetry: (() -> Unit)? = null
    ) {
        try {
            val uri = Uri.parse("file:///android_asset/$path")
            if (uri?.path.isNullOrEmpty()) return

            withContext(Main) {
                player?.prepare(
                    BrVoiceUtils.createMediaSource(
                        context,
                        uri
                    )
                )
                player?.playbackParameters = PlaybackParameters(1f)
                player?.apply {
                    if (!playWhenReady) {
                        playWhenReady = true
                    }
                }
                // isRemote is false, so a playback error here neither touches the cache nor shows
                // the exit dialog.
                BrVoiceUtils.awaitVoicePlayEnd(
                    player = player,
                    context = context,
                    url = null,
                    isRemote = false,
                    onRetry = onRetry
                )
            }
        } catch (e: Throwable) {
            // Any failure while preparing or playing is only logged, and the caller returns
            // normally.
            e.printStackTrace()
        }
    }


    /**
     *   播放短语导学
     */
    suspend fun playPhraseGuide(
        context: Context?,
        player: ExoPlayer?,
        key: String,
        onRetry: (() -> Unit)? = null
    ) {
        Log.d("playPhraseGuide", key)
        // The phrase table is loaded on IO, and the player is only touched inside the Main blocks
        // below.
        withContext(IO) {
            BrVoiceUtils.getPhraseRepoData()?.let { data ->
                data.forEach { repoData ->
                    if (repoData.scene == key) {
                        withContext(Main) {
                            // 根据难度模式选择语音语言
                            val mode = DDStudyUtils.getCurrentDifficultyMode()
                            YrLogger.d("playVoiceWithDifficulty playPhraseGuide", "1.0f")
                            // When the mode language is zh, the zhUrl of a randomly chosen item is
                            // used; any other language, or a null mode, uses url.
                            if (mode?.phraseRepositoryLanguage == "zh") {
                                // An empty or null list, or a null URL, only leaves this Main
                                // block, and the loop goes on to the next entry.
                                val url = repoData.list?.takeIf { it.isNotEmpty() }?.random()?.zhUrl ?: return@withContext
                                player?.prepare(createFallbackMediaSource(context, url))
                                player?.playbackParameters = PlaybackParameters(1f)
                                player?.apply {
                                    if (!playWhenReady) {
                                        playWhenReady = true
                                    }
                                }
                                awaitVoicePlayEnd(player, context, url, true, onRetry)
                            } else {
                                val url = repoData.list?.takeIf { it.isNotEmpty() }?.random()?.url ?: return@withContext
                                player?.prepare(createFallbackMediaSource(context, url))
                                player?.playbackParameters = PlaybackParameters(1f)
                                player?.apply {
                                    if (!playWhenReady) {
                                        playWhenReady = true
                                    }
                                }
                                awaitVoicePlayEnd(player, context, url, true, onRetry)
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     *   播放本地音频文件
     */
    suspend fun playVoiceFile(
        player: ExoPlayer?,
        context: Context?,
        url: File?,
        onRetry: (() -> Unit)? = null
    ) {
        url ?: return
        withContext(Main) {
            // Returns early when the file does not exist; a second source is then built for
            // prepare.
            BrVoiceUtils.createMediaSourceFromFile(context, url) ?: return@withContext
            player?.prepare(createMediaSourceFromFile(context, url))
            player?.playbackParameters = PlaybackParameters(1f)
            player?.apply {
                if (!playWhenReady) {
                    playWhenReady = true
                }
            }
            // The file is passed as remote, so an error also clears any cache entry keyed by this
            // absolute path and shows the exit dialog.
            awaitVoicePlayEnd(player, context, url.absolutePath, true, onRetry)
        }

    }

    /**
     *   播放音频
     */
    suspend fun playVoice(
        player: ExoPlayer?,
        context: Context?,
        url: String?,
        onRetry: (() -> Unit)? = null
    ) {
        if (url.isNullOrEmpty().not()) {
            withContext(Main) {
                // createFallbackMediaSource plays a cached copy when one exists, and otherwise the
                // URL itself.
                player?.prepare(createFallbackMediaSource(context, url))
                player?.playbackParameters = PlaybackParameters(1f)
                player?.apply {
                    if (!playWhenReady) {
                        playWhenReady = true
                    }
                }
                awaitVoicePlayEnd(player, context, url, true, onRetry)
            }

        }

    }

    /**
     *   按难度模式的倍速播放音频
     */
    suspend fun playVoiceWithDifficulty(
        player: ExoPlayer?,
        context: Context?,
        url: String?,
        onRetry: (() -> Unit)? = null
    ) {
        if (url.isNullOrEmpty().not()) {
            withContext(Main) {
                // 根据难度模式设置播放速度
                val mode = DDStudyUtils.getCurrentDifficultyMode()
                player?.prepare(createFallbackMediaSource(context, url))
                // Speed comes from the current difficulty mode's rate; with no mode the clip plays
                // at normal speed 1.0.
                player?.playbackParameters = PlaybackParameters(mode?.rate ?: 1.0f)
                player?.apply {
                    if (!playWhenReady) {
                        playWhenReady = true
                    }
                }
                awaitVoicePlayEnd(player, context, url, true, onRetry)
            }

        }
    }


    /**
     * 挂起直到播放结束，返回结束时的播放状态；远程音频播放出错时删除缓存并弹出退出提示
     */
    suspend fun awaitVoicePlayEnd(
        player: ExoPlayer?, context: Context?, url: String?, isRemote: Boolean,
        onRetry: (() -> Unit)? = null
    ) = suspendCoroutine<Int> {
        // Resumes with the final playback state. The listener is removed before resuming, so a
        // later event cannot resume the same continuation again.
        player?.addListener(
            object : Player.EventListener {
                override fun onPlayerStateChanged(
                    playWhenReady: Boolean,
                    playbackState: Int
                ) {
                    if (playbackState == Player.STATE_ENDED) {
                        player.removeListener(this)
                        it.resume(playbackState)
                    }
                }

                // An error removes the listener and resumes with the current playback state, so
                // the caller does not stay suspended.
                override fun onPlayerError(error: ExoPlaybackException) {
                    super.onPlayerError(error)
                    player.removeListener(this)
                    it.resume(player.playbackState)
                    if (isRemote) {
                        // The cached copy for this url is dropped, so the next attempt through
                        // createFallbackMediaSource goes back to the URL.
                        FileCacheHelper.deleteCachedFile(url)
                        // Leaving through onFinish pops the navContainer back stack of the
                        // activity found from context, while continueAction hands control to
                        // onRetry.
                        DDStudyUtils.showExitDialog(context, onFinish = {
                            try {
                                ActivityUtils.findActivity(context)?.apply {
                                    Navigation.findNavController(this, R.id.navContainer).popBackStack()
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }, continueAction = onRetry)
                    }
                }
            }
        )
    }

    /**
     * 创建音频 的 source
     */
    fun createMediaSourceFromFile(context: Context?, file: File): ProgressiveMediaSource? {
        // A missing file yields null instead of a source, and context must be non-null or the !!
        // below throws.
        if (file.exists().not()) return null
        // The user agent is built from the package name and only matters for HTTP requests; file
        // URIs are read locally.
        val sourceFactory = DefaultDataSourceFactory(
            context!!, Util.getUserAgent(context, context.packageName ?: "")
        )
        return ProgressiveMediaSource.Factory(sourceFactory)
            .createMediaSource(Uri.fromFile(file))
    }

    /**
     * 创建音频 的 source
     */
    fun createMediaSource(context: Context?, uri: Uri): ProgressiveMediaSource? {
        // Unlike createMediaSourceFromFile, no existence check is made, and the URI is handed over
        // as is.
        val sourceFactory = DefaultDataSourceFactory(
            context!!, Util.getUserAgent(context, context.packageName ?: "")
        )
        return ProgressiveMediaSource.Factory(sourceFactory)
            .createMediaSource(uri)
    }


    /**
     * 创建兜底
     */
    fun createFallbackMediaSource(context: Context?, fileUrl: String?): ProgressiveMediaSource? {
        // An empty or null URL gives null.
        if (fileUrl.isNullOrEmpty()) return null
        val cacheFile = File(FileCacheHelper.getCachePath(fileUrl))
        // A file at the cache path for this URL takes priority, so audio that was downloaded
        // before plays without a request.
        val uri = if (cacheFile.exists()) {
            Uri.fromFile(cacheFile)
        } else {
            Uri.parse(fileUrl)
        }
        try {
            val dataSourceFactory = DefaultDataSourceFactory(
                context!!, Util.getUserAgent(context, context.packageName ?: "")
            )
            return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                    uri
                )
        } catch (e: Throwable) {
            // If building the source fails, it is built again from the original URL, and the
            // cached file is skipped.
            e.printStackTrace()
            val dataSourceFactory = DefaultDataSourceFactory(
                context!!, Util.getUserAgent(context, context.packageName ?: "")
            )
            return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                    Uri.parse(fileUrl)
                )
        }
    }


    /**
     * 创建音频 的 source
     */
    fun createMediaSourceFromPath(context: Context?, fileUrl: String?): ProgressiveMediaSource? {
        // Follows the same steps as createFallbackMediaSource: the cache file first, then the URL,
        // and the URL again if building fails.
        if (fileUrl.isNullOrEmpty()) return null
        val cacheFile = File(FileCacheHelper.getCachePath(fileUrl))
        val uri = if (cacheFile.exists()) {
            Uri.fromFile(cacheFile)
        } else {
            Uri.parse(fileUrl)
        }
        try {
            val dataSourceFactory = DefaultDataSourceFactory(
                context!!, Util.getUserAgent(context, context.packageName ?: "")
            )
            return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                    uri
                )
        } catch (e: Throwable) {
            e.printStackTrace()
            val dataSourceFactory = DefaultDataSourceFactory(
                context!!, Util.getUserAgent(context, context.packageName ?: "")
            )
            return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                    Uri.parse(fileUrl)
                )
        }
    }
}
