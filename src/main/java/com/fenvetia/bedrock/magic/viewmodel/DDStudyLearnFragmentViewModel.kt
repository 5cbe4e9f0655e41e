/*
 * Drives playback of a chapter's media through an ExoPlayer assigned from outside, and exposes
 * playback state, progress and control-overlay visibility as LiveData for the view. resumeChapter
 * either restores the saved position for the same chapter, or stops the old chapter, stores its
 * position and prepares the new media with a listener. onPlayClick toggles playback; while
 * playing, a coroutine copies the player position into mVoiceCurProgress every 100 ms. Positions
 * are saved in SharedPreferences under a key built from the chapter id and the user id, on pause
 * and on chapter switch. Every player call is null-safe, so nothing plays until player is set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.findNavController
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.BrShowChapterData
import com.fenvetia.bedrock.magic.utils.BrVoiceUtils
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager
import app.core.helper.FileCacheHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

/**
 * onPause runs on the ON_PAUSE event only while this instance is added as an observer to a
 * Lifecycle.
 */
class DDStudyLearnFragmentViewModel : BaseViewModel(), LifecycleObserver {
    val mChapterDetailData by lazy { MutableLiveData<BrShowChapterData>() }
    val mIsPlaying by lazy { MutableLiveData(false) }
    val mIsShowLoading by lazy { MutableLiveData(false) }
    val mIsShowVideoControlLayout by lazy { MutableLiveData(false) }
    /**
     * Current position in milliseconds as an Int. onPlayClick compares it with mVoiceTotalProgress
     * to tell whether playback sits at the end.
     */
    val mVoiceCurProgress by lazy { MutableLiveData<Int>() }
    /**
     * Duration in milliseconds, taken from player.duration once the media is ready or when the
     * same chapter resumes.
     */
    val mVoiceTotalProgress by lazy { MutableLiveData<Int>() }
    /**
     * When true, reaching the end stops playback. When false, the end handler rewinds to 0 and
     * leaves playWhenReady as it was.
     */
    val mIsPlayModeSingle by lazy { MutableLiveData(true) }
    /**
     * Starts true and goes false only once a chapter with a non-empty videoUrl is prepared.
     */
    val mIsShowEmpty by lazy { MutableLiveData(true) }

    /**
     * Released and set to null in onCleared.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Kept so the listener of the previous chapter can be removed from the player when the chapter
     * changes.
     */
    var eventListener: Player.EventListener? = null
    private var playJob: Job? = null

    /**
     * True while the user drags the seek bar. At STATE_ENDED it makes playback stop instead of
     * rewinding.
     */
    var seeking = false
    /**
     * Set by onPause only when it had to stop the player. resumeChapter clears it for the same
     * chapter and restarts playback.
     */
    var wasPlaying = false
    /**
     * Timer job that hides the control overlay after 5 seconds. It is cancelled whenever the
     * overlay is hidden or shown again.
     */
    var controlJob: Job? = null
    var tag = "DDStudyLearnFragmentViewModel"

    init {
        YrLogger.d(tag, "init ")
    }

    fun onBackClick(view: View) {
        view.findNavController().navigateUp()
        controlJob?.cancel()
        mIsShowVideoControlLayout.value = false
    }

    fun onPrevClick(view: View) {
    }

    fun onNextClick(view: View) {
    }

    fun onPlayClick(view: View? = null) {
        var shouldContinue: Boolean
        if (mIsPlaying.value == true) {
            mIsPlaying.value = false
            if (player?.playWhenReady == true)
                player?.playWhenReady = false
            shouldContinue = false
            playJob?.cancel()
        } else {
            // Playback at the end, for example 60000 of 60000, restarts from 0. Two unset (null)
            // values also count as equal here.
            if (mVoiceCurProgress.value == mVoiceTotalProgress.value) {
                seekProgress(0, true, true)
            }
            shouldContinue = true
            mIsPlaying.value = true
            playJob = launchInViewModel({
                player?.playWhenReady = true
                withContext(Dispatchers.IO) {
                    // Each pass switches to the main thread, where the player and the LiveData are
                    // accessed. The loop ends only after the inner polling has run.
                    while (shouldContinue) {
                        withContext(Dispatchers.Main) {
                            if (player?.playWhenReady == true && (player?.playbackState == Player.STATE_READY ||
                                        player?.playbackState == Player.STATE_BUFFERING)
                            ) {
                                // Runs every 100 ms while the player is set to play and is ready
                                // or buffering. It only mirrors the position into the LiveData
                                // (player=false), so it never seeks.
                                while (player?.playWhenReady == true && (player?.playbackState == Player.STATE_READY ||
                                            player?.playbackState == Player.STATE_BUFFERING)
                                ) {
                                    val voiceCurrentProgress = (player?.currentPosition?.toInt() ?: 0)
                                    seekProgress(voiceCurrentProgress, false, true)
                                    withContext(Dispatchers.IO) {
                                        YrLogger.d(tag, "onPlayClick currentTime " + voiceCurrentProgress)
                                        delay(100)
                                    }
                                }
                                YrLogger.d(
                                    tag,
                                    "onPlayClick finish " + player?.playWhenReady + " " + player?.playbackState
                                )
                                // Reached once playback pauses, ends or fails, which finishes the
                                // job.
                                shouldContinue = false
                            }
                        }
                    }
                }
            })

        }
    }

    /**
     * Shows the overlay for 5 seconds. Cancelling the previous timer first makes each tap restart
     * the full 5 seconds.
     */
    fun onVideoClick(view: View) {
        controlJob?.cancel()
        controlJob = launchInViewModel({
            withContext(Dispatchers.Main) {
                mIsShowVideoControlLayout.value = true
            }
            withContext(Dispatchers.IO) {
                delay(5000)
            }
            withContext(Dispatchers.Main) {
                mIsShowVideoControlLayout.value = false
            }
        })
    }

    fun hideVideoControl(view: View) {
        controlJob?.cancel()
        mIsShowVideoControlLayout.value = false
    }

    /**
     * Shows the overlay with the same 5-second timer as onVideoClick, then toggles playback.
     */
    fun onVideoControlPlayClick(view: View) {
        controlJob?.cancel()
        controlJob = launchInViewModel({
            withContext(Dispatchers.Main) {
                mIsShowVideoControlLayout.value = true
            }
            withContext(Dispatchers.IO) {
                delay(5000)
            }
            withContext(Dispatchers.Main) {
                mIsShowVideoControlLayout.value = false
            }
        })
        onPlayClick(view)
    }

    fun onPlayModeClick(view: View) {
        // A null value counts as false, so it becomes true.
        mIsPlayModeSingle.value = !(mIsPlayModeSingle.value ?: false)
    }

    fun onSeekBarTrackingChanged(seekBar: SeekBar, trackingTouch: Boolean) {
        // Set from the seek bar's start and stop of touch tracking.
        seeking = trackingTouch
    }

    fun onSeekProgressChanged(seekBar: SeekBar, isPlayer: Boolean, progress: Int) {
        // Only when isPlayer is true does the new progress reach the player and the LiveData.
        if (isPlayer) {
            seekProgress(progress, true, true)
        }
    }

    /**
     * The player parameter shadows the field, so the field is reached through this.player. For
     * example, seekProgress(5000, false, true) updates only the LiveData.
     */
    fun seekProgress(progress: Int, player: Boolean, updateProgress: Boolean) {
        if (updateProgress)
            this.mVoiceCurProgress.value = progress
        if (player)
            this.player?.seekTo(progress.toLong())
    }

    override fun onCleared() {
        super.onCleared()
        YrLogger.d(tag, "onCleared ")
        // The jobs are cancelled before the player is stopped and released, so no coroutine
        // touches the released player.
        controlJob?.cancel()
        playJob?.cancel()
        player?.stop()
        player?.release()
        player = null
        playJob = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        YrLogger.d(tag, "onPause")

        if (player?.playWhenReady == true) {
            player?.playWhenReady = false
            wasPlaying = true
        }
        mIsPlaying.value = false
        playJob?.cancel()

        // Key example: chapter id 12 and user id 34 give SP_KEY_LEARN_CHAPTER_PROGRESS1234. A
        // missing chapter id adds nothing to the key.
        SharedPreferencesManager.putInt(
            "SP_BEDROCK",
            "SP_KEY_LEARN_CHAPTER_PROGRESS" + (mChapterDetailData.value?.id
                ?: "") + LoginUtils.getUserId(),
            mVoiceCurProgress.value ?: 0
        )
    }


    fun resumeChapter(context: Context?, newData: BrShowChapterData?) {
        // Two null ids also count as the same chapter.
        val isOldChapter = newData?.id == mChapterDetailData.value?.id
        YrLogger.d(tag, "onResume isOldChapter $isOldChapter")
        if (isOldChapter) {
            //同一章节，恢复保存的播放进度
            mVoiceTotalProgress.value = player?.duration?.toInt()
            seekProgress(
                SharedPreferencesManager.getInt(
                    "SP_BEDROCK",
                    "SP_KEY_LEARN_CHAPTER_PROGRESS" + (mChapterDetailData.value?.id
                        ?: "") + LoginUtils.getUserId(),
                    0
                ), true, true
            )
            if (wasPlaying) {
                wasPlaying = false
                onPlayClick()
            }
        } else {
            // The old chapter's position is saved while mChapterDetailData still holds the old id.
            // Replacing the data first would store the position under the new chapter's key.
            if (mChapterDetailData.value != null) {//如果之前有播放新章节，需要停掉
                player?.removeListener(eventListener)
                mIsPlaying.value = false
                if (player?.playWhenReady == true)
                    player?.playWhenReady = false
                player?.stop()
                playJob?.cancel()
                SharedPreferencesManager.putInt(
                    "SP_BEDROCK",
                    "SP_KEY_LEARN_CHAPTER_PROGRESS" + (mChapterDetailData.value?.id
                        ?: "") + LoginUtils.getUserId(),
                    mVoiceCurProgress.value ?: 0
                )
            }
            mChapterDetailData.value = newData
            // Only a non-empty videoUrl is treated as media. A null URL counts as length 0.
            var hasVideo = (mChapterDetailData.value?.videoUrl?.length ?: 0) > 0
            if (hasVideo) {
                eventListener = object : Player.EventListener {
                    // Lives in each new listener, so every chapter restores its saved position
                    // once.
                    var isFirstLoad = true
                    override fun onLoadingChanged(isLoading: Boolean) {
                        super.onLoadingChanged(isLoading)
                        mIsShowLoading.value = isLoading
                    }

                    override fun onPlayerError(error: ExoPlaybackException?) {
                        super.onPlayerError(error)
                        // Deletes the cached copy of the URL so the next attempt loads it again.
                        FileCacheHelper.deleteCachedFile(mChapterDetailData.value?.videoUrl)
                        ToastHelper.showToast("加载失败，请退出重试")
                    }

                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        super.onPlayerStateChanged(playWhenReady, playbackState)
                        when (playbackState) {
                            Player.STATE_READY -> {
                                YrLogger.d(
                                    tag,
                                    "onResume onPlayerStateChanged playbackState $playbackState playWhenReady $playWhenReady mIsFirstLoad $isFirstLoad"
                                )

                                // The saved position is applied on the first ready state while the
                                // player is not set to play, so a later pause in a ready state
                                // does not seek again.
                                if (!playWhenReady) {
                                    if (isFirstLoad) {
                                        isFirstLoad = false
                                        mVoiceTotalProgress.value = player?.duration?.toInt()
                                        val progress = SharedPreferencesManager.getInt(
                                            "SP_BEDROCK",
                                            "SP_KEY_LEARN_CHAPTER_PROGRESS" + (mChapterDetailData.value?.id
                                                ?: "") + LoginUtils.getUserId(),
                                            0
                                        )
                                        this@DDStudyLearnFragmentViewModel.seekProgress(
                                            progress, true, true
                                        )
                                    }
                                }

                            }
                            Player.STATE_ENDED -> {
                                // An end reached while the progress shows 0 is ignored.
                                if (mVoiceCurProgress.value != 0) {
                                    var totalTime = player?.duration ?: 0
                                    if (seeking) {
                                        if (player?.playWhenReady == true)
                                            player?.playWhenReady = false
                                        mIsPlaying.value = false
                                        playJob?.cancel()
                                        //文件播发完成
                                    } else {
                                        if (mIsPlayModeSingle.value == true) {
                                            if (player?.playWhenReady == true)
                                                player?.playWhenReady = false
                                            mIsPlaying.value = false
                                            playJob?.cancel()
                                        }
                                        // In loop mode playWhenReady stays on, so the player
                                        // continues from 0. In single mode it rewinds to 0 while
                                        // stopped.
                                        seekProgress(0, true, true)
                                        //文件播发完成
                                    }
                                }
                            }
                        }

                    }
                }
                mIsShowEmpty.value = false
                // Prepares the new chapter's URL, with an empty string when it is missing, and
                // then attaches the listener.
                player?.prepare(BrVoiceUtils.createMediaSourceFromPath(context, mChapterDetailData.value?.videoUrl ?: ""))
                player?.addListener(eventListener)
            } else {
                // With no media, any listener is detached and cleared, and the loading indicator
                // is turned off.
                player?.removeListener(eventListener)
                eventListener = null
                mIsShowEmpty.value = true
                mIsShowLoading.value = false
            }
        }
    }
}
