/*
 * Drives the follow-read screen. The owner passes in shared reward and guide-video LiveData, sets
 * player and recordEngine, and forwards lifecycle events; the first onResume loads the sentences
 * under the loading state and then plays the current one. Per-sentence state lives as flags on
 * curFollowData (_isRecording, _isOriginPlaying, _isSelfPlaying), which gate every click handler,
 * and each change is reassigned to the LiveData so observers see it. Sounds run in playJob, which
 * stopPlay cancels before a record, page change, pause or exit. A take is watched by
 * recordWatchJob, and study time adds up between onResume and onPause.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.permission.request.PermissionHelper
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.utils.SpanUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowReadIndicatorItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowReadPageItemBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicFollowReadData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.fenvetia.bedrock.magic.utils.DDStudyUtils
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import com.sybelio.library.recordengine.AudioRecordEngine
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 跟读: pages of sentences; the phrase guide and the model audio play, then the child is recorded
 * and scored (the server decides pass or fail from the engine result), a perfect/oops sound plays
 * and a passed sentence moves on; when every sentence has passed the finish dialog shows.
 */
class MagicStudyFollowReadFragmentViewModel(
    rewardLiveData: MutableLiveData<DDStudyRewardData>,
    guideVideoLiveData: MutableLiveData<DDGuideVideoData>,
) : BaseViewModel(), LifecycleObserver {

    /**
     * This is the same object the constructor received, so a value set here is seen by whoever
     * created this view model.
     */
    var rewardData = rewardLiveData

    var guideVideoDialog = guideVideoLiveData

    val logTag = "MagicStudyFollowReadFragmentViewModel"

    /**
     * Set by the owner; getFollowData sends the course and lesson ids from these.
     */
    val curCourseData by lazy { MutableLiveData<MagicCoursesData.Course>() }

    val curLessonData by lazy { MutableLiveData<MagicLessonData>() }

    val curTaskData by lazy { MutableLiveData<MagicLessonData.Task>() }

    /**
     * Every sentence in page order, where entries may be null. A null entry counts as not passed,
     * so isAllPassed is false, and if it is the first such entry the next-sentence search lands on
     * null and does not move.
     */
    val followReadsData by lazy { MutableLiveData<ArrayList<MagicFollowReadData?>>() }

    /**
     * The flags are changed in place on this object and then reassigned, so the page, the
     * indicator and the click guards all read one shared instance.
     */
    val curFollowData by lazy { MutableLiveData<MagicFollowReadData?>() }

    /**
     * Starts true, so the screen shows loading until the first load finishes.
     */
    val showLoading by lazy { MutableLiveData(true) }

    // the binding reads it as isShowLoading
    fun getIsShowLoading() = showLoading

    /**
     * Set to true only by finish.
     */
    val showFinishDialog by lazy { MutableLiveData<Boolean>() }

    val autoRecord by lazy { MutableLiveData<Boolean>() }

    val scoreStatus by lazy(mScoreStatusInitializer)

    val indicatorWidthPercent by lazy { MutableLiveData<Float>() }

    val pageAdapter: CommonViewPager2Adapter<MagicStudyFollowReadPageItem> by lazy {
        MagicStudyFollowReadPageAdapter(this)
    }

    val indicatorAdapter: RecyclerView.Adapter<MagicStudyFollowReadIndicatorItem> by lazy {
        MagicStudyFollowReadIndicatorAdapter(this)
    }

    /**
     * Set by the owner. Every use here is null-safe, and onCleared releases it and sets it to
     * null.
     */
    var player: SimpleExoPlayer? = null

    var recordEngine: AudioRecordEngine? = null

    /**
     * Timeout watcher for the current take. It is cancelled when the take is stopped by hand, on
     * resetState and on clear.
     */
    var recordWatchJob: Job? = null

    /**
     * Holds the most recently launched sound coroutine. Assigning a new one does not cancel the
     * old one; only stopPlay does.
     */
    private var playJob: Job? = null

    // volume samples above and below the threshold (the fragment's engine callback counts them)
    var loudSampleCount = 0

    var quietSampleCount = 0

    var lastPlayTime = 0L

    /**
     * Wall-clock start of the current visible period; onPause adds the time elapsed since then to
     * studyTime.
     */
    var resumeTime = 0L

    /**
     * In milliseconds, summed over every resume and pause pair.
     */
    var studyTime = 0L

    /**
     * Ensures only the first resume loads the sentences and plays audio.
     */
    private var firstResume = true

    /** Every sentence has a passing result. */
    val isAllPassed: Boolean
        get() = followReadsData.value?.all { it?.resultData?.ifPass == true } == true

    /**
     * The auto-record switch is read on every resume, under a per-user key, and defaults to on.
     */
    fun onResume(context: Context?) {
        resumeTime = System.currentTimeMillis()
        autoRecord.value = SharedPreferencesManager.getBoolean(
            "SP_BEDROCK",
            "SP_KEY_IS_FOLLOW_READ_AUTO_RECORD" + LoginUtils.getUserId(),
            true
        )
        if (firstResume) {
            firstResume = false
            playJob = launchInViewModel {
                showLoadingTrue()
                fetchPhrases()
                hideLoading()
                // Nothing plays if the context is null or the load left no current sentence.
                if (context != null && curFollowData.value != null) {
                    playOrigin(true, context, true)
                }
            }
        }
    }

    /**
     * Fetches on IO with the current course and lesson ids, either of which may be null, then
     * handles the result on Main.
     */
    suspend fun getFollowData() {
        val result = withContext(Dispatchers.IO) {
            DDStudyRepository.getFollowReadData(curCourseData.value?.id, curLessonData.value?.id)
        }
        // The cast only changes the static type; the generic arguments are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main) {
            handleFollowResult(result as com.sybelio.library.network.YQResult<com.fenvetia.bedrock.base.model.HttpResult<ArrayList<MagicFollowReadData?>>>)
        }
    }

    /** Volume counters and the recording flag back to their start. */
    fun resetState() {
        loudSampleCount = 0
        quietSampleCount = 0
        // Cancelling the watcher stops its timeout from firing after the take has already ended.
        recordWatchJob?.cancel()
        // LiveData notifies observers on every set, even though the reference is the same object.
        curFollowData.value = curFollowData.value?.apply { _isRecording = false }
    }

    /**
     * The coroutine is cancelled first so it cannot start another sound after the player stops.
     * _isRecording is left unchanged.
     */
    private fun stopPlay() {
        playJob?.cancel()
        player?.playWhenReady = false
        player?.stop()
        curFollowData.value = curFollowData.value?.apply {
            _isOriginPlaying = false
            _isSelfPlaying = false
        }
    }

    /**
     * Acts as a toggle: a call while recording stops the engine and the watcher and returns.
     * Otherwise the microphone permission is requested, and only once it is granted is playback
     * stopped and a new take started.
     */
    fun startRecord(context: Context?) {
        if (curFollowData.value == null) return
        if (curFollowData.value?._isRecording == true) {
            stopRecordEngine(this)
            recordWatchJob?.cancel()
            return
        }
        PermissionHelper.requestPermission(
            context,
            "我们需要获取您的麦克风权限，以便为您提供录音等服务",
            arrayOf("android.permission.RECORD_AUDIO"),
            {
                stopPlay()
                // The watcher is started after startRecordAndMarkTime returns, as a separate
                // coroutine, so it can be cancelled on its own.
                launchInViewModel {
                    startRecordAndMarkTime(this)
                    // a take stops on its own after the timeout
                    recordWatchJob = launchInViewModel { stopRecordAfterTimeout(this) }
                }
            }
        )
    }

    /**
     * A null context drops the result, while a null result or voice URI is sent as an empty
     * string.
     */
    fun saveFollowResult(context: Context?, result: String?, voiceURI: String?) {
        if (context == null) return
        launchInViewModel {
            saveFollowResultBlock(this, result ?: "", context, voiceURI ?: "")
        }
    }

    /**
     * Shows the perfect status while the sound plays, then moves to the first sentence in list
     * order that has not passed. Example: with results [pass, pass, fail, fail] and the second
     * just passed, the third becomes current. If no sentence is left, or the search returns the
     * scored sentence itself, the page stays.
     */
    fun playPerfectSound(context: Context?, data: MagicFollowReadData?) {
        playJob = launchInViewModel {
            withContext(Dispatchers.Main) {
                scoreStatus.value = scoreStatusPerfect
                DDStudyVoiceUtils.playAssetVoice(player, context, "magic_follow_read_perfect.mp3")
                scoreStatus.value = scoreStatusNone
                // on to the next sentence that has not passed yet
                val next = followReadsData.value?.firstOrNull { it?.resultData?.ifPass != true }
                if (next != null && next != data) {
                    curFollowData.value = next
                    // Redraws the indicator so the current mark follows the new sentence.
                    indicatorAdapter.notifyDataSetChanged()
                    if (context != null) playOrigin(false, context, false)
                }
            }
        }
    }

    /**
     * Shows the oops status while the sound plays and leaves curFollowData unchanged, so the same
     * sentence stays current.
     */
    fun playErrorSound(context: Context?, data: MagicFollowReadData?) {
        playJob = launchInViewModel {
            withContext(Dispatchers.Main) {
                scoreStatus.value = scoreStatusOops
                DDStudyVoiceUtils.playAssetVoice(player, context, "magic_follow_read_oops.mp3")
                scoreStatus.value = scoreStatusNone
            }
        }
    }

    /**
     * Stops sound before the dialog shows; a running take is not cancelled here.
     */
    fun finish(context: Context?) {
        stopPlay()
        showFinishDialog.value = true
    }

    /**
     * Sound, any take and the counters are all cleared before the confirmation appears, and they
     * stay cleared even if the user chooses to stay.
     */
    fun onBackClick(v: View) {
        stopPlay()
        recordEngine?.onClickRecordCancel()
        resetState()
        showBackConfirm(v)
    }

    fun onRecordClick(v: View) {
        startRecord(v.context)
    }

    /**
     * Unlike onRecordClick, this is ignored while recording, so it can never act as a stop.
     */
    fun onRetryClick(v: View) {
        if (curFollowData.value?._isRecording == true) return
        startRecord(v.context)
    }

    /**
     * Acts as a toggle: tapping while the model audio plays only stops it.
     */
    fun onPlayOriginClick(v: View) {
        if (curFollowData.value?._isRecording == true) return
        if (curFollowData.value?._isOriginPlaying == true) {
            stopPlay()
            return
        }
        stopPlay()
        playJob = launchInViewModel { playOrigin(false, v.context, false) }
    }

    /**
     * Self playback needs a recorded url, so nothing happens before the first take.
     */
    fun onPlaySelfClick(v: View) {
        if (curFollowData.value?._isRecording == true) return
        if (curFollowData.value?.selfAudioUrl.isNullOrEmpty()) return
        stopPlay()
        playJob = launchInViewModel {
            playSelfDelay()
            playSelfAndStop(v.context)
        }
    }

    /**
     * A null value counts as off, so the first tap turns the switch on. The new value is stored
     * under the same per-user key that onResume reads.
     */
    fun onAutoRecordClick(v: View) {
        autoRecord.value = !(autoRecord.value ?: false)
        SharedPreferencesManager.putBoolean(
            "SP_BEDROCK",
            "SP_KEY_IS_FOLLOW_READ_AUTO_RECORD" + LoginUtils.getUserId(),
            autoRecord.value ?: false
        )
    }

    /**
     * Out-of-range or null positions and re-selecting the current sentence are ignored. A running
     * take is cancelled and reset before the switch.
     */
    fun onPageSelected(v: ViewPager2, position: Int) {
        val data = followReadsData.value?.getOrNull(position) ?: return
        if (data == curFollowData.value) return
        if (curFollowData.value?._isRecording == true) {
            recordEngine?.onClickRecordCancel()
            resetState()
        }
        stopPlay()
        curFollowData.value = data
        indicatorAdapter.notifyDataSetChanged()
        playJob = launchInViewModel { playOrigin(false, v.context, false) }
    }

    /**
     * Example: a resume at 1,000 ms and a pause at 31,000 ms add 30,000 ms. Any take is cancelled
     * and sound stops, so nothing continues in the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        studyTime += System.currentTimeMillis() - resumeTime
        YrLogger.d(logTag, "onPause studyTime $studyTime")
        if (curFollowData.value?._isRecording == true) {
            recordEngine?.onClickRecordCancel()
            resetState()
        }
        stopPlay()
    }

    /**
     * Playback is stopped before the player is released, and both engine callbacks are removed
     * before the engine is released.
     */
    public override fun onCleared() {
        super.onCleared()
        stopPlay()
        player?.release()
        player = null
        recordWatchJob?.cancel()
        recordEngine?.setRecordCallBack(null)
        recordEngine?.setRealTimeResultCallBack(null)
        recordEngine?.onClickRecordRelease()
        recordEngine = null
    }

    /**
     * View holder for one page; bind only stores the sentence.
     */
    inner class MagicStudyFollowReadPageItem(val binding: MagicStudyFollowReadPageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var data: MagicFollowReadData? = null

        fun bind(data: MagicFollowReadData) {
            this.data = data
        }

        /** One word of the score list (magic_study_follow_read_score_item). */
        inner class MagicStudyFollowReadScoreItem(var isSelected: Boolean = false)
    }

    /**
     * Example: bind(2, 2) marks the item current, while bind(1, 2) does not.
     */
    inner class MagicStudyFollowReadIndicatorItem(val binding: MagicStudyFollowReadIndicatorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var isCurrent = false

        fun bind(position: Int, current: Int) {
            isCurrent = position == current
        }
    }

    /**
     * playPerfectSound and playErrorSound set scoreStatus to these values and return it to none
     * when their sound ends.
     */
    companion object {
        const val SCORE_STATUS_NONE = "SCORE_STATUS_NONE"
        const val SCORE_STATUS_PERFECT = "SCORE_STATUS_PERFECT"
        const val SCORE_STATUS_OOPS = "SCORE_STATUS_OOPS"

        @JvmField
        val scoreStatusNone = SCORE_STATUS_NONE

        @JvmField
        val scoreStatusPerfect = SCORE_STATUS_PERFECT

        @JvmField
        val scoreStatusOops = SCORE_STATUS_OOPS

        /** The sentence, coloured by its score words once scored. */
        @JvmStatic
        @BindingAdapter("magicStudyFollowReadData")
        fun bindFollowReadText(v: AppCompatTextView, data: MagicFollowReadData?) {
            val utils = SpanUtils()
            val words = data?.resultData?.scoreWords
            if (!words.isNullOrEmpty()) {
                // Example: the words ("Hi", "#FF0000") and ("!", "#00FF00") give a red "Hi" and a
                // dark grey "!", because punctuation and colours without "#" fall back to grey.
                words.forEach { word ->
                    val color = if (word.color?.startsWith("#") == true && !DDStudyUtils.isPunctuationOnly(word.text))
                        DDStudyUtils.parseColorOrDefault(word.color) else Color.parseColor("#FF333333")
                    utils.append(word.text ?: "").setForegroundColor(color)
                }
            } else {
                // Unscored sentences show their plain text, and null data or null material gives
                // empty text.
                utils.append(data?.material?.text ?: "").setForegroundColor(Color.parseColor("#FF333333"))
            }
            v.text = utils.create()
        }
    }
}
