/*
 * Drives an audio study page: it plays one audio item at a time through an externally supplied
 * SimpleExoPlayer, mirrors the play state into a bound foreground service, and publishes progress,
 * the highlighted sentence, play mode and speed as LiveData. onResumeFragment loads the data once
 * and binds the service. playAudio then prepares the chosen item and installs a fresh player
 * listener. togglePlay flips the shared isPagePlaying flag, the player's playWhenReady and the
 * service state together, and starts or cancels the playback loop job. The listener's end handling
 * applies the play mode, and syncProgress maps a position to a sentence index. setExoPlayer must
 * run before playAudio, because every player call is null-safe and does nothing while the player
 * is null.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlin.jvm.internal.Ref
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.SeekBar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.databinding.MagicStudyAudioOverviewItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyAudioSectionItemBinding
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.model.MagicStudyAudioData
import com.fenvetia.bedrock.magic.service.MagicStudyAudioService
import com.fenvetia.bedrock.magic.utils.prepare
import com.fenvetia.bedrock.magic.utils.BrVoiceUtils
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager

import app.core.helper.FileCacheHelper
import app.dialog.BaseDialog2
import app.util2.ActivityUtils
import app.util2.AppEnvironment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 魔法学习音频播放页面 ViewModel
 */
class MagicStudyAudioFragmentViewModel : BaseViewModel(), LifecycleObserver {

    // 音频服务连接
    private var audioService: MagicStudyAudioService? = null
    /**
     * Set true only in onServiceConnected and cleared on disconnect or unbind; it guards
     * unbindService and tells onResumeFragment whether to bind again.
     */
    private var isServiceBound = false
    /**
     * Starts true so the first onResumeFragment triggers loadData; it is cleared there, so later
     * resumes do not reload.
     */
    private var isInitPending = true
    /**
     * Set true by the ON_PAUSE observer and false in onResumeFragment; it is read only through
     * isPaused().
     */
    private var isPaused = false

    // 控制协程
    private var playJob: Job? = null
    /**
     * Holds the delayed resume launched after the user stops dragging the sentence list; a new
     * drag cancels it so an older delay cannot fire mid-drag.
     */
    private var scrollJob: Job? = null
    /**
     * The last save-time request; saveListenTime cancels it before launching another, so at most
     * one save started here is still running.
     */
    private var listenTimeJob: Job? = null

    // 状态变量
    @JvmField var listenTime = 0L
    /**
     * Starts at -1 and seeds pageStatusLiveData, whose lazy initializer reads it on first access.
     */
    @JvmField var curIndex: Int = -1
    /**
     * changePageStatus compares its argument with this value; playAudio passes this same field, so
     * that path always takes the matching branch.
     */
    private var pageStatus = 2
    private var playerEventListener: Player.EventListener? = null
    /**
     * Must be one of playSpeedParams for onPlaySpeedClick to step forward; any other value gives
     * indexOf -1, so the next click picks 0.5f.
     */
    @JvmField var playSpeed = 1.0f
    private var isLoaded: Boolean = false
    /**
     * While true, reaching the end of the audio pauses playback instead of applying the play mode.
     */
    @JvmField var isSeekBarTracking: Boolean = false
    /**
     * While true, syncProgress still seeks and updates the progress, but it skips sentence
     * matching so the highlight does not move under the user's finger.
     */
    private var isOriginDragging: Boolean = false
    /**
     * Copied from syncProgress's sentenceChanged argument whenever the matched sentence index is
     * set: true for seek-bar drags, false for resets to 0.
     */
    @JvmField var isSentenceChanged: Boolean = false
    /**
     * Supplied through setExoPlayer; onCleared stops and releases it, so it must not be used
     * elsewhere after this ViewModel is cleared.
     */
    @JvmField var exoPlayer: SimpleExoPlayer? = null

    // 数据字段
    @JvmField var logTag = "MagicStudyAudioFragmentViewModel"

    // LiveData
    private val isShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Set true only when changePageStatus receives a status other than pageStatus.
     */
    private val isShowEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Its id forms part of the preference key that records the last opened audio.
     */
    @get:JvmName("curCourseDataLazy")
    private val curCourseData: MutableLiveData<MagicCoursesData.Course> by lazy { MutableLiveData() }
    @get:JvmName("curLessonDataLazy")
    private val curLessonData: MutableLiveData<MagicLessonData> by lazy { MutableLiveData() }
    @get:JvmName("curTaskDataLazy")
    private val curTaskData: MutableLiveData<MagicLessonData.Task> by lazy { MutableLiveData() }
    /**
     * The full audio list; playAudio clears _selected on every entry before marking the chosen
     * one, and prev/next look up neighbours here by _index.
     */
    @get:JvmName("audioDatasLazy")
    private val audioDatas by lazy { MutableLiveData(ArrayList<MagicStudyAudioData>()) }
    /**
     * The item currently loaded into the player; its _index drives prev/next and its
     * audioSentences drive the highlighted sentence.
     */
    @get:JvmName("curAudioDataLazy")
    private val curAudioData: MutableLiveData<MagicStudyAudioData> by lazy { MutableLiveData() }
    @get:JvmName("pageStatusLiveDataLazy")
    private val pageStatusLiveData by lazy { MutableLiveData(curIndex) }
    /**
     * Starts true, but playAudio sets it false before loading, so the togglePlay that follows
     * playAudio starts playback.
     */
    private val isPagePlaying: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }
    /**
     * Index of the highlighted sentence; only syncProgress sets it.
     */
    @get:JvmName("chapterCurOriginLazy")
    private val chapterCurOrigin: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    /**
     * Current position as an Int; togglePlay rewinds to 0 before playing when it equals
     * voiceTotalProgress.
     */
    @get:JvmName("voiceCurProgressLazy")
    private val voiceCurProgress: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    /**
     * Has no initial value; the first STATE_READY after each playAudio fills it with the player
     * duration.
     */
    @get:JvmName("voiceTotalProgressLazy")
    private val voiceTotalProgress: MutableLiveData<Int> by lazy { MutableLiveData() }
    /**
     * Starts at 1, which replays from the start; see the mode comment in the end handler.
     */
    @get:JvmName("playModeStatusLazy")
    private val playModeStatus: MutableLiveData<Int> by lazy { MutableLiveData(1) }
    /**
     * Cycle order for onPlayModeClick, starting from the default 1: 1 → 2 → 0 → 1.
     */
    @get:JvmName("playModeStatusParamsLazy")
    private val playModeStatusParams by lazy { arrayListOf(0, 1, 2) }
    /**
     * Toggled by onOverViewToggle and cleared by changePageStatus and by an overview item click.
     */
    private val isOverViewStatus: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    private val isOverViewToTop: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Cycle order for onPlaySpeedClick: 1.0 → 1.25 → 1.5 → 1.75 → 2.0 → 0.5 → 1.0.
     */
    @get:JvmName("playSpeedParamsLazy")
    private val playSpeedParams by lazy { arrayListOf(0.5f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f) }
    /**
     * Set only by onPlaySpeedClick, e.g. "倍速 x1.25".
     */
    @get:JvmName("playSpeedActionStrLazy")
    private val playSpeedActionStr: MutableLiveData<String> by lazy { MutableLiveData() }

    // 适配器
    @get:JvmName("chapterOriginAdapterLazy")
    private val chapterOriginAdapter: CommonRecyclerViewAdapter<RecyclerView.ViewHolder> by lazy {
        // Built lazily with this ViewModel; changePageStatus refreshes it through a post on its
        // attached RecyclerView.
        ChapterOriginAdapter(this)
    }

    /**
     * Its itemCount is what playNext uses to detect the last audio.
     */
    @get:JvmName("overViewAdapterLazy")
    private val overViewAdapter: CommonRecyclerViewAdapter<MagicStudyAudioOverViewItem> by lazy {
        OverViewAdapter(this)
    }

    /**
     * Receives the state the service asks for; updateUiFromService calls togglePlay only when that
     * state differs, so a callback that echoes the current state changes nothing.
     */
    private val playbackControlCallback = object : MagicStudyAudioService.PlaybackCallback {
        override fun onPlayStateChanged(isPlaying: Boolean) {
            YrLogger.d(logTag, "Received playback control callback: isPlaying=$isPlaying")
            updateUiFromService(isPlaying)
        }
    }

    /**
     * 音频服务连接
     */
    private val serviceConnection = object : ServiceConnection {
        // Stores the service, registers the play-state callback and marks the connection bound.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast throws ClassCastException if the binder is not a
            // MagicStudyAudioService.LocalBinder.
            val binder = service as MagicStudyAudioService.LocalBinder
            audioService = binder.getService()
            audioService?.setPlaybackCallback(playbackControlCallback)
            isServiceBound = true
            YrLogger.d(logTag, "Audio service connected and callback set")
        }

        // The platform calls this when an established connection is lost. The reference is cleared
        // and the bound flag reset, so the next onResumeFragment binds again.
        override fun onServiceDisconnected(name: ComponentName?) {
            audioService = null
            isServiceBound = false
            YrLogger.d(logTag, "Audio service disconnected")
        }
    }

    /**
     * 绑定音频服务
     */
    fun bindAudioService(context: Context?) {
        // A null context does nothing: there is no bind and no start.
        context?.let {
            val intent = Intent(context, MagicStudyAudioService::class.java)
            // BIND_AUTO_CREATE creates the service if needed. It is also started explicitly below,
            // so it keeps running until unbindAudioService calls stopService.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

            // From Android O, a service launched with startForegroundService must call
            // startForeground soon after starting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
            YrLogger.d(logTag, "Starting audio service")
        }
    }

    /**
     * 解绑并停止音频服务
     */
    private fun unbindAudioService(context: Context?) {
        context?.let {
            // The flag prevents a second unbindService for the same connection.
            if (isServiceBound) {
                context.unbindService(serviceConnection)
                isServiceBound = false
            }
            // Runs whether or not the service was bound, which ends the started service.
            context.stopService(Intent(context, MagicStudyAudioService::class.java))
            YrLogger.d(logTag, "Stopping audio service")
        }
    }

    /**
     * 设置服务播放状态
     */
    private fun setServicePlaying(isPlaying: Boolean) {
        // Does nothing until onServiceConnected has stored the service.
        audioService?.updatePlaybackState(isPlaying)
    }

    private fun updateUiFromService(isPlaying: Boolean) {
        YrLogger.d(logTag, "updateUIFromService: isPlaying=$isPlaying, current=${getIsPagePlaying().value}")
        // Compares with the page flag so only a real change flips playback through togglePlay.
        if (getIsPagePlaying().value != isPlaying) {
            togglePlay()
        }
    }

    /**
     * 保存学习时长
     */
    fun saveListenTime() {
        // Integer division means only values of 1000 or more save: 999 gives 0 and is skipped,
        // 1500 gives 1 and saves.
        if ((listenTime / 1000).toInt() > 0) {
            val job = listenTimeJob
            job?.cancel()
            // The previous job was cancelled above; the request runs on the IO dispatcher.
            listenTimeJob = launchInViewModel {
                withContext(Dispatchers.IO) {
                    saveListenTimeRequest()
                }
            }
        }
    }

    /**
     * 加载数据
     */
    fun loadData(activityContext: Context?) {
        // Fetches on IO, then handles the result on Main, because handling passes the context on
        // and works with the page state.
        launchInViewModel {
            val result = withContext(Dispatchers.IO) {
                fetchAudioData()
            }

            withContext(Dispatchers.Main) {
                handleAudioDataResult(result, activityContext)
            }
        }
    }

    /**
     * 播放或暂停音频
     */
    fun togglePlay() {
        // Captured into a BooleanRef for playPageLoop; it is true only on the start branch.
        var shouldContinue = false
        // Pause branch: clear the page flag, stop the player, tell the service, then cancel the
        // loop.
        if (getIsPagePlaying().value == true) {
            getIsPagePlaying().value = false
            if (exoPlayer?.playWhenReady == true) {
                exoPlayer?.playWhenReady = false
            }
            setServicePlaying(false)
            shouldContinue = false
            playJob?.cancel()
        } else {
            // Rewinds first when playback had reached the end, e.g. current 60000 with total 60000
            // seeks to 0 before playing.
            if (getVoiceCurProgress().value == getVoiceTotalProgress().value) {
                syncProgress(0, seek = true, updateProgress = true, syncSentence = true, sentenceChanged = false)
            }
            shouldContinue = true

            getIsPagePlaying().value = true
            setServicePlaying(true)

            // playWhenReady is set inside the launched coroutine before the loop moves to IO, so
            // the player call stays off the IO dispatcher.
            playJob = launchInViewModel {
                exoPlayer?.playWhenReady = true
                withContext(Dispatchers.IO) {
                    playPageLoop(Ref.BooleanRef().apply { element = shouldContinue })
                }
            }
        }

        // Posted so the overview items redraw their play state after the current frame; nothing
        // happens if the adapter has no RecyclerView.
        getOverViewAdapter().recyclerView?.post {
            getOverViewAdapter().notifyDataSetChanged()
        }
    }

    /**
     * 播放指定音频
     */
    fun playAudio(activityContext: Context?, data: MagicStudyAudioData?) {
        // With a null item nothing changes, and the current playback continues.
        data ?: return

        // Detaches the previous audio's listener first so its end or ready events cannot act on
        // the new item.
        exoPlayer?.removeListener(playerEventListener)
        getIsPagePlaying().value = false
        if (exoPlayer?.playWhenReady == true) {
            exoPlayer?.playWhenReady = false
        }
        playJob?.cancel()
        // Resets the position, progress and highlight to 0 before the new source is loaded.
        syncProgress(0, seek = true, updateProgress = true, syncSentence = true, sentenceChanged = false)
        setServicePlaying(false)
        getAudioDatas().value?.forEach {
            it?._selected = false
        }

        data._selected = true
        getCurAudioData().value = data

        getCurAudioData().value?.apply {
            exoPlayer?.stop()

            // Forcing the first sentence to start at 0 makes position 0 match sentence 0 in
            // syncProgress.
            audioSentences?.firstOrNull()?.startTime = 0L

            // Numbers the sentences by position so chapterCurOrigin values line up with list
            // indexes.
            audioSentences?.forEachIndexed { index, audioSentence ->
                audioSentence?._index = index
            }

            // Passes pageStatus itself, so this call always takes changePageStatus's matching
            // branch.
            changePageStatus(pageStatus)

            // A new listener is built for each audio, so mIsFirstLoad and isEnded start fresh for
            // every item.
            playerEventListener = object : Player.EventListener {
                // Only the first STATE_READY reads the duration and resets progress; later ready
                // states, e.g. after seeks, skip that.
                var mIsFirstLoad: Boolean = true
                // Suppresses repeated STATE_ENDED reports; STATE_READY clears it.
                var isEnded = false

                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                    super.onShuffleModeEnabledChanged(shuffleModeEnabled)
                }

                override fun onSeekProcessed() {
                    super.onSeekProcessed()
                }

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                    super.onPlaybackParametersChanged(playbackParameters)
                }

                // Asks FileCacheHelper to delete the cached file for the current URL when the URL
                // is non-empty, then shows the failure toast.
                override fun onPlayerError(error: ExoPlaybackException) {
                    super.onPlayerError(error)
                    if (!getCurAudioData().value?.audioUrl.isNullOrEmpty()) {
                        FileCacheHelper.instance.deleteCachedFile(getCurAudioData().value?.audioUrl)
                    }
                    ToastHelper.showToast("加载失败，请退出重试")
                }

                override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                    super.onTracksChanged(trackGroups, trackSelections)
                }

                override fun onPositionDiscontinuity(reason: Int) {
                    super.onPositionDiscontinuity(reason)
                }

                override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                    super.onTimelineChanged(timeline, manifest, reason)
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                    super.onLoadingChanged(isLoading)
                }

                override fun onRepeatModeChanged(repeatMode: Int) {
                    super.onRepeatModeChanged(repeatMode)
                }

                // Only ENDED and READY do work; BUFFERING and IDLE are ignored.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            if (isEnded) {
                                return
                            }
                            isEnded = true
                            YrLogger.d(
                                getLogTag(),
                                "onPlaying STATE_ENDED ${getVoiceCurProgress().value}  ${getExoPlayer()?.duration?.toInt()
                                    ?: 0} ${isSeekBarTracking()}"
                            )

                            // An end report while progress reads 0 is ignored: no time is saved
                            // and no play mode is applied.
                            if (getVoiceCurProgress().value == 0) {
                                return
                            }

                            // Each handled end saves the listening time before the mode decides
                            // what happens next.
                            saveListenTime()
                            // If the user is holding the seek bar when the end is reached,
                            // playback pauses and the play mode is not applied.
                            if (isSeekBarTracking()) {
                                if (getExoPlayer()?.playWhenReady == true) {
                                    getExoPlayer()?.playWhenReady = false
                                }
                                getIsPagePlaying().value = false
                                playJob?.cancel()
                                setServicePlaying(false)
                                getOverViewAdapter().recyclerView?.post {
                                    getOverViewAdapter().notifyDataSetChanged()
                                }
                            } else {
                                // 播放模式：0 播完停止，1 从头重播，2 播放下一篇
                                when (getPlayModeStatus().value) {
                                    // Mode 0: stop and rewind to 0 so the next play starts from
                                    // the beginning.
                                    0 -> {
                                        if (getExoPlayer()?.playWhenReady == true) {
                                            getExoPlayer()?.playWhenReady = false
                                        }
                                        getIsPagePlaying().value = false
                                        setServicePlaying(false)
                                        playJob?.cancel()
                                        syncProgress(
                                            0,
                                            seek = true,
                                            updateProgress = true,
                                            syncSentence = true,
                                            sentenceChanged = false
                                        )
                                        getOverViewAdapter().recyclerView?.post {
                                            getOverViewAdapter().notifyDataSetChanged()
                                        }
                                    }

                                    // Mode 1: only seeks to 0; playWhenReady stays true, so
                                    // ExoPlayer plays again from the start.
                                    1 -> {
                                        syncProgress(
                                            0,
                                            seek = true,
                                            updateProgress = true,
                                            syncSentence = true,
                                            sentenceChanged = false
                                        )
                                    }

                                    // Mode 2: isPlayComplete true makes playNext stop and rewind
                                    // on the last item instead of showing a toast.
                                    2 -> {
                                        playNext(activityContext, true)
                                    }
                                }
                            }
                        }

                        Player.STATE_BUFFERING -> {
                        }

                        Player.STATE_IDLE -> {
                        }

                        Player.STATE_READY -> {
                            // Resetting isEnded here lets the next real end be handled.
                            isEnded = false
                            YrLogger.d(
                                logTag,
                                "STATE_READY onResume onPlayerStateChanged playbackState $playbackState playWhenReady $playWhenReady mIsFirstLoad $mIsFirstLoad"
                            )
                            if (mIsFirstLoad) {
                                mIsFirstLoad = false
                                // The duration is read at the first ready state, when the player
                                // knows it; the service then gets the name and duration to
                                // display.
                                getVoiceTotalProgress().value = getExoPlayer()?.duration?.toInt()
                                audioService?.updatePlaybackInfo(
                                    getCurAudioData().value?.audioName ?: "",
                                    getVoiceTotalProgress().value ?: 0
                                )
                                syncProgress(
                                    0,
                                    seek = true,
                                    updateProgress = true,
                                    syncSentence = true,
                                    sentenceChanged = false
                                )
                            }
                        }
                    }
                }
            }

            // With an empty URL nothing is prepared and no listener is attached, so the player
            // stays stopped.
            getCurAudioData().value?.audioUrl?.let {
                if (it.isNotEmpty()) {
                    exoPlayer?.prepare(
                        BrVoiceUtils.createMediaSourceFromPath(
                            activityContext,
                            it
                        )
                    )
                    // Speed is set again for each new source so the chosen speed carries over
                    // between items.
                    exoPlayer?.setPlaybackParameters(PlaybackParameters(playSpeed))
                    YrLogger.d(logTag, "onPlaying STATE_ENDED addListener")
                    // The listener is added after prepare, while the ready and end states are
                    // still to come.
                    exoPlayer?.addListener(playerEventListener)
                }
            }

            // The key joins the course id and user id, e.g. course 12 and user 34 give
            // "..._12_34", so each course remembers its own last item per user.
            SharedPreferencesManager.putString(
                "SP_BEDROCK",
                "SP_KEY_AUDIO_LAST_OPEN_AUDIO_ID_${getCurCourseData().value?.id}_${LoginUtils.getUserId()}",
                getCurAudioData().value?.audioId
            )
        }
    }

    /**
     * 下一首
     */
    fun playNext(activityContext: Context?, isPlayComplete: Boolean) {
        // The current item is last when its _index equals the overview itemCount minus 1.
        val isLastAudio = getCurAudioData().value?._index == getOverViewAdapter().itemCount - 1
        if (isLastAudio) {
            // A natural end stops and rewinds; a button press only shows a toast.
            if (isPlayComplete) {
                getIsPagePlaying().value = false
                if (exoPlayer?.playWhenReady == true) {
                    exoPlayer?.playWhenReady = false
                }
                setServicePlaying(false)
                playJob?.cancel()
                syncProgress(0, seek = true, updateProgress = true, syncSentence = true, sentenceChanged = false)
            } else {
                ToastHelper.showToast("已经最后一篇")
            }
        } else {
            // Example: current _index 3 gives 4. getOrNull returns null past the list end, and
            // playAudio then does nothing.
            val nextIndex = Math.min(getOverViewAdapter().itemCount, (getCurAudioData().value?._index ?: 0) + 1)
            playAudio(activityContext, getAudioDatas().value?.getOrNull(nextIndex))
            // playAudio left isPagePlaying false, so this togglePlay starts the new item.
            togglePlay()
        }
    }

    /**
     * 切换页面状态
     */
    fun changePageStatus(status: Int) {
        // The matching status hides the empty and overview states and publishes the status.
        if (status == pageStatus) {
            getIsShowEmpty().value = false
            getIsOverViewStatus().value = false
            getPageStatusLiveData().value = status

            // The sentence list is refreshed only when the current item has sentences.
            if (getCurAudioData().value?.audioSentences?.isNotEmpty() == true) {
                getChapterOriginAdapter().recyclerView?.post {
                    getChapterOriginAdapter().notifyDataSetChanged()
                }
            }

            // The steps run in a fixed order: a short delay on IO, a refresh on Main, a longer
            // delay on IO, then a progress sync on Main.
            launchInViewModel {
                withContext(Dispatchers.IO) {
                    changePageStatusDelay100()
                }

                withContext(Dispatchers.Main) {
                    changePageStatusRefresh()
                }

                withContext(Dispatchers.IO) {
                    changePageStatusDelay1000()
                }

                withContext(Dispatchers.Main) {
                    changePageStatusSyncProgress()
                }
            }
        } else {
            // Any other status only shows the empty state; the page status is left as it is.
            getIsShowEmpty().value = true
        }
    }

    /**
     * 进度同步
     *
     * @param seek 是否让播放器跳转到该进度
     * @param updateProgress 是否更新当前进度
     * @param syncSentence 是否按进度定位当前句子（拖动原文列表时跳过）
     * @param sentenceChanged 定位到新句子时记录的标记
     * @param force 句子未变化时也重新定位
     */
    fun syncProgress(
        progress: Int,
        seek: Boolean,
        updateProgress: Boolean,
        syncSentence: Boolean,
        sentenceChanged: Boolean,
        force: Boolean = false
    ) {
        YrLogger.d(logTag, "syncProgress progress $progress")
        // Seek, progress update and sentence matching are independent steps chosen by the flags.
        if (seek) {
            exoPlayer?.seekTo(progress.toLong())
        }

        if (updateProgress) {
            getVoiceCurProgress().value = progress
        }

        if (syncSentence) {
            // Returns only after the seek and progress update have been applied.
            if (isOriginDragging) {
                return
            }

            // Each sentence covers [its start, next sentence's start]; the last one runs to
            // voiceTotalProgress. Example: starts 0, 4000, 9000 and total 12000; progress 5000
            // selects index 1. At a boundary such as 4000 both sentence 0 and sentence 1 match;
            // the loop does not stop, so the later index 1 wins.
            getCurAudioData().value?.audioSentences?.forEachIndexed { index, audioSentence ->
                val isEnd: Boolean = (getCurAudioData().value?.audioSentences?.let {
                    it.size > (index + 1)
                } ?: false)

                val firstSectionStartTime = audioSentence?.startTime ?: 0L
                val firstSectionEndTime = if (isEnd) {
                    getCurAudioData().value?.audioSentences?.get(index + 1)?.startTime ?: 0L
                } else {
                    // While the total is still null, the last sentence's range ends at 0.
                    getVoiceTotalProgress().value?.toLong() ?: 0
                }
                if (firstSectionStartTime <= progress && progress <= firstSectionEndTime && firstSectionStartTime >= 0 && firstSectionStartTime <= firstSectionEndTime) {
                    // The highlight is written only on an index change, unless force asks for it
                    // anyway.
                    if (audioSentence?._index != getChapterCurOrigin().value || force) {
                        AppEnvironment.logDebugState()
                        isSentenceChanged = sentenceChanged
                        getChapterCurOrigin().value = audioSentence?._index
                    }
                }
            }
        }
    }

    /**
     * 显示退出对话框
     */
    fun showExitDialog(view: View) {
        // Nothing is shown if no activity can be found from the view.
        val activity = ActivityUtils.getActivity(view)
        activity?.let {
            val dialog = BaseDialog2<CommonAlertDialogBinding>(activity)
            dialog.setContentViewLayout(com.fenvetia.bedrock.R.layout.common_alert_dialog)
            // Back cancels the dialog, but a touch outside does not.
            dialog.setBackCancelable(true)
            dialog.setCanceledOnTouchOutside2(false)
            dialog.binding.titleView.text = "离开当前学习？"
            dialog.binding.descView.visibility = View.GONE

            val leftClickListener = View.OnClickListener {
                dialog.dismiss()
            }
            dialog.binding.leftView.apply {
                text = "取消"
                setOnClickListener(leftClickListener)
            }

            // Confirming dismisses the dialog and finishes the hosting activity.
            val rightClickListener = View.OnClickListener {
                dialog.dismiss()
                val dialogContextActivity = ActivityUtils.getActivity(view)
                dialogContextActivity?.finish()
            }
            dialog.binding.rightView.apply {
                text = "确定"
                setOnClickListener(rightClickListener)
            }
            dialog.show()
        }
    }

    /**
     * Fragment 恢复时调用，确保音频服务正常工作
     */
    fun onResumeFragment(context: Context?) {
        YrLogger.d(logTag, "onResume called with context: $context")
        isPaused = false
        // Only the first resume loads data.
        if (isInitPending) {
            isInitPending = false
            loadData(context)
        }
        if (context != null) {
            // When connected, pushes the current page state to the service. When bound but not yet
            // connected, neither branch runs.
            if (isServiceBound && audioService != null) {
                val isPlaying = getIsPagePlaying().value ?: false
                setServicePlaying(isPlaying)
                YrLogger.d(logTag, "Updating service playback state in onResume: $isPlaying")
            } else if (!isServiceBound) {
                YrLogger.d(logTag, "Service not bound in onResume, starting audio service")
                bindAudioService(context)
            }
        } else {
            YrLogger.e(logTag, "Cannot start service in onResume: context is null")
        }
    }

    /**
     * Fragment 销毁时调用
     */
    fun onFragmentDestroyed(context: Context?) {
        // Unbinds if bound and always stops the service.
        unbindAudioService(context)
        YrLogger.d(logTag, "Fragment destroyed, audio service stopped")
    }

    fun onPlayPrevClick(view: View) {
        // Index 0 shows a toast; otherwise it loads the previous item and starts it.
        if (getCurAudioData().value?._index == 0) {
            ToastHelper.showToast("已经是第一篇")
        } else {
            // Lower-bounded at 0, e.g. index 3 gives 2.
            val prevIndex = Math.max(0, (getCurAudioData().value?._index ?: 0) - 1)
            playAudio(view.context, getAudioDatas().value?.getOrNull(prevIndex))
            togglePlay()
        }
    }

    fun onPlayPauseClick(view: View) {
        togglePlay()
    }

    fun onPlayNextClick(view: View) {
        playNext(view.context, false)
    }

    fun onSeekBarTrackingChanged(seekBar: SeekBar, isTracking: Boolean) {
        // Read by the end handler to pause instead of applying the play mode.
        isSeekBarTracking = isTracking
    }

    fun onSeekBarProgressChanged(seekBar: SeekBar, fromUser: Boolean, progress: Int) {
        // Only user drags seek; they pass sentenceChanged true.
        if (fromUser) {
            syncProgress(progress, seek = true, updateProgress = true, syncSentence = true, sentenceChanged = true)
        }
    }

    /**
     * 切换播放模式
     */
    fun onPlayModeClick(view: View) {
        // A null value gives indexOf -1, so the next value is index 0, which is mode 0.
        val currentValue = getPlayModeStatus().value
        val currentIndex = getPlayModeStatusParams().indexOf(currentValue)
        if (currentIndex < getPlayModeStatusParams().size - 1) {
            getPlayModeStatus().value = getPlayModeStatusParams()[currentIndex + 1]
        } else {
            getPlayModeStatus().value = getPlayModeStatusParams()[0]
        }
    }

    fun onOverViewToggle(view: View) {
        // The adapter is refreshed before the overview flag flips.
        getOverViewAdapter().notifyDataSetChanged()
        getIsOverViewStatus().value = !(getIsOverViewStatus().value ?: false)
    }

    fun onPlaySpeedClick(view: View) {
        // Example: 2.0 is the last entry, so the next click gives 0.5.
        val currentSpeedIndex = getPlaySpeedParams().indexOf(playSpeed)
        if (currentSpeedIndex < getPlaySpeedParams().size - 1) {
            playSpeed = getPlaySpeedParams()[currentSpeedIndex + 1]
        } else {
            playSpeed = getPlaySpeedParams()[0]
        }

        getPlaySpeedActionStr().value = "倍速 x$playSpeed"

        exoPlayer?.setPlaybackParameters(PlaybackParameters(playSpeed))

        // The key concatenates the courseId (or an empty string) and the user id with no
        // separator.
        SharedPreferencesManager.putFloat(
            "SP_BEDROCK",
            "SP_KEY_AUDIO_CHAPTER_SPEED${getCurAudioData().value?.courseId
                ?: ""}${LoginUtils.getUserId()}",
            playSpeed
        )
    }

    override fun onCleared() {
        // Stops and releases the player, then drops the reference so later null-safe calls do
        // nothing.
        super.onCleared()
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null

        playJob?.cancel()
        playJob = null
    }

    /**
     * Runs only if this object has been registered as an observer on a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        YrLogger.d(logTag, "onPause")
        isPaused = true
        saveListenTime()
    }

    fun onOriginScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            // A new drag blocks sentence matching and cancels any pending delayed resume.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                isOriginDragging = true
                scrollJob?.cancel()
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                // An idle state without a preceding drag, e.g. a programmatic scroll, is ignored.
                if (!isOriginDragging) {
                    return
                }
                isOriginDragging = false
                // The delayed resume is scheduled only while playing; when paused, the flag is
                // just cleared.
                if (getIsPagePlaying().value == true) {
                    scrollJob?.cancel()
                    scrollJob = launchInViewModel {
                        withContext(Dispatchers.IO) {
                            delayOriginScrollStateChanged()
                        }
                        withContext(Dispatchers.Main) {
                            onOriginScrollStateChangedResume()
                        }
                    }
                }
            }
        }
    }

    // Getters & Setters
    fun getAudioDatas(): MutableLiveData<ArrayList<MagicStudyAudioData>> {
        return audioDatas
    }

    fun getIsShowLoading(): MutableLiveData<Boolean> {
        return isShowLoading
    }

    fun getIsShowEmpty(): MutableLiveData<Boolean> {
        return isShowEmpty
    }

    fun getCurCourseData(): MutableLiveData<MagicCoursesData.Course> {
        return curCourseData
    }

    fun getCurLessonData(): MutableLiveData<MagicLessonData> {
        return curLessonData
    }

    fun getCurTaskData(): MutableLiveData<MagicLessonData.Task> {
        return curTaskData
    }

    fun getCurAudioData(): MutableLiveData<MagicStudyAudioData> {
        return curAudioData
    }

    fun getIsPagePlaying(): MutableLiveData<Boolean> {
        return isPagePlaying
    }

    fun getChapterCurOrigin(): MutableLiveData<Int> {
        return chapterCurOrigin
    }

    fun getPageStatusLiveData(): MutableLiveData<Int> {
        return pageStatusLiveData
    }

    fun getChapterOriginAdapter(): CommonRecyclerViewAdapter<RecyclerView.ViewHolder> {
        return chapterOriginAdapter
    }

    fun getOverViewAdapter(): CommonRecyclerViewAdapter<MagicStudyAudioOverViewItem> {
        return overViewAdapter
    }

    fun getVoiceCurProgress(): MutableLiveData<Int> {
        return voiceCurProgress
    }

    fun getVoiceTotalProgress(): MutableLiveData<Int> {
        return voiceTotalProgress
    }

    fun getPlayModeStatus(): MutableLiveData<Int> {
        return playModeStatus
    }

    fun getPlayModeStatusParams(): ArrayList<Int> {
        return playModeStatusParams
    }

    fun getIsOverViewStatus(): MutableLiveData<Boolean> {
        return isOverViewStatus
    }

    fun getIsOverViewToTop(): MutableLiveData<Boolean> {
        return isOverViewToTop
    }

    fun getPlaySpeedParams(): ArrayList<Float> {
        return playSpeedParams
    }

    fun getPlaySpeedActionStr(): MutableLiveData<String> {
        return playSpeedActionStr
    }

    /**
     * Replaces only the stored reference; playAudio removes whatever is stored here from the
     * player.
     */
    fun setPlayerEventListener(listener: Player.EventListener?) {
        this.playerEventListener = listener
    }

    fun getPlayerEventListener(): Player.EventListener? {
        return playerEventListener
    }

    fun getPlaySpeed(): Float {
        return playSpeed
    }

    fun setPlaySpeed(speed: Float) {
        this.playSpeed = speed
    }

    /**
     * Must be called before playAudio; replacing the player here does not release the previous
     * one.
     */
    fun setExoPlayer(player: SimpleExoPlayer?) {
        this.exoPlayer = player
    }

    fun setListenTime(time: Long) {
        this.listenTime = time
    }

    fun getListenTime(): Long {
        return listenTime
    }

    fun setListenTimeJob(job: Job?) {
        this.listenTimeJob = job
    }

    fun getListenTimeJob(): Job? {
        return listenTimeJob
    }

    fun setIsOriginDragging(dragging: Boolean) {
        this.isOriginDragging = dragging
    }

    fun isOriginDragging(): Boolean {
        return isOriginDragging
    }

    fun setScrollJob(job: Job?) {
        this.scrollJob = job
    }

    fun getScrollJob(): Job? {
        return scrollJob
    }

    fun getExoPlayer(): SimpleExoPlayer? {
        return exoPlayer
    }

    fun isLoaded(): Boolean {
        return isLoaded
    }

    fun setLoaded(loaded: Boolean) {
        this.isLoaded = loaded
    }

    fun isSeekBarTracking(): Boolean {
        return isSeekBarTracking
    }

    fun setSeekBarTracking(tracking: Boolean) {
        this.isSeekBarTracking = tracking
    }

    fun isSentenceChanged(): Boolean {
        return isSentenceChanged
    }

    fun setIsSentenceChanged(changed: Boolean) {
        this.isSentenceChanged = changed
    }

    fun isPaused(): Boolean {
        return isPaused
    }

    fun setPaused(paused: Boolean) {
        this.isPaused = paused
    }

    fun isInitPending(): Boolean {
        return isInitPending
    }

    fun setInitPending(pending: Boolean) {
        this.isInitPending = pending
    }

    fun setLogTag(tag: String) {
        this.logTag = tag
    }

    fun getLogTag(): String {
        return logTag
    }

    fun setCurIndex(index: Int) {
        this.curIndex = index
    }

    fun getCurIndex(): Int {
        return curIndex
    }

    fun setPageStatus(status: Int) {
        this.pageStatus = status
    }

    fun getPageStatus(): Int {
        return pageStatus
    }

    /**
     * 音频章节列表项
     */
    inner class MagicStudyAudioSectionItem(val mBinding: MagicStudyAudioSectionItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding get() = mBinding
        /**
         * Set by bind, which must run before anything reads it.
         */
        lateinit var mData: MagicStudyAudioData.AudioSentence
        lateinit var mChapterSpanStr: SpannableString

        fun bind(item: MagicStudyAudioData.AudioSentence) {
            mData = item
            // Styling follows the sentence's own _isCurrent flag.
            applyChapterStyle(item.content, item._isCurrent)
        }

        fun applyChapterStyle(
            origin: String?,
            isActive: Boolean
        ) {
            // A null content becomes the text "null" through toString.
            val spannableOrigin = SpannableString(origin.toString())

            // Active text uses a red tone, inactive text a dark grey; both spans cover the whole
            // string.
            val colorSpan = ForegroundColorSpan(
                Color.parseColor(
                    if (isActive) "#FC6256" else "#333333"
                )
            )

            spannableOrigin.setSpan(
                colorSpan, 0, spannableOrigin.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The true argument makes the sizes dip: 24 when active, 18 otherwise.
            spannableOrigin.setSpan(
                AbsoluteSizeSpan(if (isActive) 24 else 18, true),
                0,
                spannableOrigin.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The styled text is stored on the holder and not applied to a view here.
            this.mChapterSpanStr = spannableOrigin
        }
    }

    /**
     * 概览列表项
     */
    inner class MagicStudyAudioOverViewItem(val mBinding: MagicStudyAudioOverviewItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding get() = mBinding
        lateinit var mData: MagicStudyAudioData
        /**
         * Set by bind; true only when the caller marks the item selected and the item's _selected
         * flag is also set.
         */
        var isSelected: Boolean = false

        fun bind(item: MagicStudyAudioData, isSelectedItem: Boolean) {
            mData = item
            isSelected = isSelectedItem && item._selected
        }

        fun onItemClick(view: View) {
            // Clicking the audio that is already loaded does nothing.
            if (mData.audioId == getCurAudioData().value?.audioId) {
                return
            }

            // Hides the overview, republishes the page status, loads the clicked item and starts
            // playback.
            getIsOverViewStatus().value = false
            getPageStatusLiveData().value = getPageStatus()
            playAudio(view.context, mData)
            togglePlay()
        }
    }
}
