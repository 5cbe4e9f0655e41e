/*
 * Drives a sentence read-aloud screen: it loads a lesson's reading items, exposes them through
 * LiveData and three adapters (a ViewPager2 of pages, an indicator strip and a sentence list), and
 * tracks the current item in mCurReadData. Most user actions change flags on the current
 * MagicReadData and then reassign that same object to mCurReadData so observers and data binding
 * run again. Playback, recording and list refreshes run as coroutine jobs held in playJob,
 * scoreJob, recordJob and scrollJob, and stopPlayback and cancelRecord cancel them before a new
 * action starts. The fragment must call onResume itself, which starts the one-time data load;
 * onPause runs as a lifecycle observer and adds to the study time, and onCleared releases the
 * player and the record engine.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.utils.SpanUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.databinding.MagicStudyReadIndicatorItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyReadPageItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyReadSentenceItemBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.model.MagicReadData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.fenvetia.bedrock.magic.utils.DDStudyUtils
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import com.sybelio.library.recordengine.AudioRecordEngine
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Takes the reward and guide-video LiveData from its creator, so whoever builds this view model
 * shares those two objects with it.
 */
class MagicStudyReadFragmentViewModel(
    rewardLiveData: MutableLiveData<DDStudyRewardData>,
    guideVideoLiveData: MutableLiveData<DDGuideVideoData>,
) : BaseViewModel(), LifecycleObserver {

    var rewardData = rewardLiveData

    var guideVideoDialog = guideVideoLiveData

    var TAG = "MagicStudyReadFragmentViewModel"

    /**
     * Set by onPause and cleared by onResume; reFollow and moveOn return early while it is true,
     * so no feedback sound plays in the background.
     */
    var paused = false
    /**
     * Makes onResume call getData only on the first resume; later resumes just restart the study
     * timer and reload the auto-record flag.
     */
    var firstResume = true

    val mIsShowLoading by lazy { MutableLiveData<Boolean>() }

    val mIsAutoRecord by lazy { MutableLiveData<Boolean>() }

    /**
     * Mirrored into mPageStatus. It starts at -1, which matches neither pageIndex (0) nor
     * defaultStatus (1), so the indicator adapter uses the pageIndex branch until a status is
     * chosen.
     */
    var pageStatus = -1

    var pageIndex = 0

    /**
     * The second display mode. onStatusClick toggles pageStatus between pageIndex and this value,
     * and the indicator adapter marks progress differently in this mode.
     */
    var defaultStatus = 1

    // names the fragment, its bindings and the helper files read
    val readStatus get() = pageIndex
    /**
     * Read-only aliases of the m-prefixed LiveData and adapters below; each getter returns the
     * same lazily created instance every time.
     */
    val showLoading get() = mIsShowLoading
    val autoRecord get() = mIsAutoRecord
    val allPicUrlEmptyOrNull get() = mAllPicUrlEmptyOrNull
    val pageStatusLiveData get() = mPageStatus
    val curCourseData get() = mCurCourseData
    val curLessonData get() = mCurLessonData
    val curTaskData get() = mCurTaskData
    val readsData get() = mReadsData
    val curReadData get() = mCurReadData
    val indicatorWidthPercent get() = mIndicatorWidthPercent
    val scoreStatus get() = mScoreStatus
    val indicatorCountStr get() = mIndicatorCountStr
    val showNoFinishDialog get() = mIsShowNoFinishDialog
    val showFinishDialog get() = mIsShowFinishDialog
    val pageAdapter get() = mPageAdapter
    val indicatorAdapter get() = mIndicatorAdapter
    val originListAdapter get() = mOriginListAdapter

    val mAllPicUrlEmptyOrNull by lazy { MutableLiveData<Boolean>() }

    /**
     * Seeded with the current pageStatus (-1) when first read, so observers see the initial mode
     * before any click.
     */
    val mPageStatus by lazy { MutableLiveData<Int>(pageStatus) }

    val mCurCourseData by lazy { MutableLiveData<MagicCoursesData.Course>() }

    val mCurLessonData by lazy { MutableLiveData<MagicLessonData>() }

    val mCurTaskData by lazy { MutableLiveData<MagicLessonData.Task>() }

    /**
     * The full list of items for the lesson. All three adapters take their item counts from it, so
     * it must be set before notifying them.
     */
    val mReadsData by lazy { MutableLiveData<ArrayList<MagicReadData>>() }

    /**
     * Always one element of mReadsData (or null). Selection changes clear _selected on every item,
     * set it on the new one and then assign it here.
     */
    val mCurReadData by lazy { MutableLiveData<MagicReadData>() }

    val mIndicatorWidthPercent by lazy { MutableLiveData<Float>() }

    val mScoreStatus by lazy { MutableLiveData<String>() }

    val mIndicatorCountStr by lazy { MutableLiveData<String>() }

    val mIsShowNoFinishDialog by lazy { MutableLiveData<Boolean>() }

    val mIsShowFinishDialog by lazy { MutableLiveData<Boolean>() }

    /**
     * Pages of the ViewPager2, one per item in mReadsData; the view holder gets its data through
     * bind and is then set as the binding variable.
     */
    val mPageAdapter: CommonViewPager2Adapter<MagicStudyReadPageItem> by lazy {
        object : CommonViewPager2Adapter<MagicStudyReadPageItem>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): MagicStudyReadPageItem {
                return MagicStudyReadPageItem(
                    MagicStudyReadPageItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            override fun onBindViewHolder(holder: MagicStudyReadPageItem, position: Int) {
                // getOrNull leaves the holder unbound when the list is missing or shorter than
                // position, instead of throwing.
                mReadsData.value?.getOrNull(position)?.let {
                    holder.bind(it)
                    holder.mBinding.setVariable(BR.magicStudyReadPageItem, holder)
                    holder.mBinding.executePendingBindings()
                }
            }

            override fun getItemCount(): Int {
                return mReadsData.value?.size ?: 0
            }
        }
    }

    /**
     * Shows one indicator more than there are items, so three items give four indicators. The last
     * one is at position size, which sets neither first nor last in update.
     */
    val mIndicatorAdapter: RecyclerView.Adapter<MagicStudyReadIndicatorItem> by lazy {
        object :
            RecyclerView.Adapter<MagicStudyReadIndicatorItem>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): MagicStudyReadIndicatorItem {
                return MagicStudyReadIndicatorItem(
                    MagicStudyReadIndicatorItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            override fun onBindViewHolder(holder: MagicStudyReadIndicatorItem, position: Int) {
                // In the default mode progress runs up to the current item's _index, otherwise up
                // to pageIndex. Example in default mode with _index 2: positions 0, 1 and 2 are
                // passed, 3 and above are not.
                holder.update(
                    position,
                    if (pageStatus == defaultStatus) mCurReadData.value?._index ?: 0 else pageIndex
                )
                // In the default mode every passed indicator is selected; in the other mode only
                // the indicator at pageIndex (0) is selected.
                holder.mBinding.readIndicatorActiveView.isSelected =
                    if (pageStatus == defaultStatus) holder.passed else position == pageIndex
                holder.mBinding.setVariable(BR.magicStudyReadIndicatorItem, holder)
                holder.mBinding.executePendingBindings()
            }

            override fun getItemCount(): Int {
                return mReadsData.value?.size?.plus(1) ?: 0
            }
        }
    }

    /**
     * The sentence list. It rebinds each row through the same holder binding pattern as the page
     * adapter, and each row's click handler changes the current item.
     */
    val mOriginListAdapter: CommonRecyclerViewAdapter<MagicStudyReadSentenceItem> by lazy {
        object : CommonRecyclerViewAdapter<MagicStudyReadSentenceItem>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): MagicStudyReadSentenceItem {
                return MagicStudyReadSentenceItem(
                    MagicStudyReadSentenceItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            override fun onBindViewHolder(holder: MagicStudyReadSentenceItem, position: Int) {
                mReadsData.value?.getOrNull(position)?.let {
                    holder.bind(it)
                    holder.mBinding.setVariable(BR.magicStudyReadSentenceItem, holder)
                    holder.mBinding.executePendingBindings()
                }
            }

            override fun getItemCount(): Int {
                return mReadsData.value?.size ?: 0
            }
        }
    }

    /**
     * Shared by stopPlayback and the feedback sounds in reFollow and moveOn; onCleared releases it
     * and sets it to null.
     */
    var player: SimpleExoPlayer? = null

    private var playJob: Job? = null

    /**
     * Milliseconds counted by recordJob in 500 ms steps; recording stops once it reaches 5000.
     */
    var recordTime = 0L

    var recordEngine: AudioRecordEngine? = null

    var loudSampleCount = 0

    var quietSampleCount = 0

    var startTime = 0L

    var studyTime = 0L

    var picChanged = false

    var scoreJob: Job? = null

    var recordJob: Job? = null

    var scrolling = false

    var playing = false

    var scrollJob: Job? = null

    /**
     * Checked only by onSentenceItemClick, which ignores taps while it is true.
     */
    var savingResult = false

    /**
     * Stops playback first, then cancels the engine recording and both recording jobs, and clears
     * _isRecording. The sample counters go back to zero so the next recording starts fresh.
     */
    fun cancelRecord() {
        stopPlayback()
        recordEngine?.onClickRecordCancel()
        scoreJob?.cancel()
        recordJob?.cancel()
        playing = false
        // Reassigning the same object calls setValue again, so observers and bound views see the
        // changed flag.
        mCurReadData.value = mCurReadData.value?.apply {
            _isRecording = false
        }
        loudSampleCount = 0
        quietSampleCount = 0
    }

    /**
     * Cancels a playback that is still in its start delay as well as one already playing. Both
     * playing flags are cleared, so either play button shows its idle state afterwards.
     */
    fun stopPlayback() {
        playJob?.cancel()
        if (player?.playWhenReady == true) {
            player?.playWhenReady = false
        }
        player?.stop()
        playing = false
        mCurReadData.value =
            mCurReadData.value?.apply {
                _isOriginPlaying = false
                _isSelfPlaying = false
            }

    }

    fun playOrigin(context: Context?) {
        // Origin audio plays only when the current item has a non-empty audioUrl and is not
        // recording; otherwise the call does nothing.
        if (!mCurReadData.value?.audioUrl.isNullOrEmpty() && mCurReadData.value?._isRecording != true) {
            stopPlayback()
            if (mCurReadData.value?._isOriginPlaying == true) {
                return
            }
            // The delay runs on IO, and the flag is set and audio started on Main. Because the job
            // is kept in playJob, a stopPlayback during the delay cancels the play before it
            // starts.
            playJob = launchInViewModel {
                withContext(Dispatchers.IO) {
                    PlayOriginDelay()(this)
                }
                withContext(Dispatchers.Main) {
                    mCurReadData.value =
                        mCurReadData.value?.apply {
                            _isOriginPlaying = true
                        }
                    playing = true
                    context?.let { playOriginAudio(it) }
                }
            }
        }
    }

    fun playSelf(context: Context?) {
        // Same pattern as playOrigin, but gated on the item's own recording URL, _selfAudioUrl,
        // being present.
        if (!mCurReadData.value?._selfAudioUrl.isNullOrEmpty() && mCurReadData.value?._isRecording != true) {
            stopPlayback()
            if (mCurReadData.value?._isSelfPlaying == true) {
                return
            }
            playJob = launchInViewModel {
                withContext(Dispatchers.IO) {
                    delayBeforeSelfPlay()
                }
                withContext(Dispatchers.Main) {
                    mCurReadData.value =
                        mCurReadData.value?.apply {
                            _isSelfPlaying = true
                        }
                    playing = true
                    context?.let { playSelfAudio(it) }
                }
            }
        }
    }

    /**
     * With no current item, shows a toast and asks for no permission. Otherwise, once RECORD_AUDIO
     * is granted, the callback acts as a toggle on the item's _isRecording flag.
     */
    fun startRecord(context: Context?) {
        if (mCurReadData.value != null) {
            PermissionHelper.requestPermission(
                context,
                "我们需要获取您的麦克风权限，以便为您提供录音等服务",
                arrayOf("android.permission.RECORD_AUDIO"),
                {
                    // Second tap while recording: stops the engine, cancels both jobs and clears
                    // the recording flag.
                    if (mCurReadData.value?._isRecording == true) {
                        recordEngine?.onClickRecordStop()
                        scoreJob?.cancel()
                        recordJob?.cancel()
                        playing = true
                        mCurReadData.value = mCurReadData.value?.apply {
                            _isRecording = false
                        }
                    } else {
                        stopPlayback()
                        // scoreJob sets recordTime back to 0 after startRecordAndStamp returns, so
                        // the 5 s limit counts from that point even if recordJob has already
                        // started ticking.
                        scoreJob = launchInViewModel {
                            startRecordAndStamp()
                            recordTime = 0
                            mCurReadData.value =
                                mCurReadData.value?.apply {
                                    _isRecording = true
                                }
                        }
                        recordJob = launchInViewModel {
                            // Ten 500 ms steps reach 5000, after which the engine is stopped and
                            // the flag cleared unless cancelRecord or a second tap cancelled this
                            // job first.
                            while (recordTime < 5_000) {
                                delay(500)
                                recordTime += 500
                            }
                            recordEngine?.onClickRecordStop()
                            mCurReadData.value =
                                mCurReadData.value?.apply {
                                    _isRecording = false
                                }
                        }
                    }
                }
            )
        } else {
            ToastHelper.showToast("当前没有选中的句子")
        }
    }

    /**
     * Ignored while recording. Example: pageStatus starts at -1, so the first click switches to
     * pageIndex (0), the next to defaultStatus (1), and later clicks alternate between them.
     */
    fun onStatusClick(v: View) {
        if (mCurReadData.value?._isRecording == true) return
        if (mPageStatus.value != pageIndex) {
            changePageStatus(pageIndex)
        } else {
            changePageStatus(defaultStatus)
        }
    }

    /**
     * Runs only for a position inside the list. It resets readTimes on the result of the outgoing
     * item before switching, then selects the new item and starts its origin audio.
     */
    fun onPageSelected(v: ViewPager2, position: Int) {
        if (position >= 0 && position < (mReadsData.value?.size ?: 0)) {
            mIndicatorAdapter.notifyDataSetChanged()
            mCurReadData.value?._resultData?.readTimes = 0
            val readData = mReadsData.value?.get(position)
            mReadsData.value?.forEach {
                it?._selected = false
            }
            readData?._selected = true
            mCurReadData.value = readData
            // The refreshes are posted to the views so they run on a later pass of the main thread
            // rather than inside the current page-change callback.
            mPageAdapter.viewPager?.post {
                mPageAdapter.notifyDataSetChanged()
            }
            mOriginListAdapter.recyclerView?.post {
                mOriginListAdapter.notifyDataSetChanged()
            }
            playOrigin(v.context)
        }
        // Runs even when position is out of range. Example: current _index 2 of 5 items gives
        // "3/5".
        mIndicatorCountStr.value =
            "${(mCurReadData.value?._index ?: 0) + 1}/${mReadsData.value?.size}"
    }

    /**
     * Only pageIndex and defaultStatus are acted on; any other value leaves the mode unchanged.
     * The field and LiveData are updated first, then the adapters that show the mode are notified
     * on Main.
     */
    fun changePageStatus(pageStatus: Int) {
        if (pageStatus == pageIndex) {
            launchInViewModel {
                withContext(Dispatchers.Main) {
                    this@MagicStudyReadFragmentViewModel.pageStatus = pageStatus
                    mPageStatus.value = pageStatus
                }
                withContext(Dispatchers.IO) {
                }
                withContext(Dispatchers.Main) {
                    mPageAdapter.notifyDataSetChanged()
                }
            }
        } else if (pageStatus == defaultStatus) {
            launchInViewModel {
                withContext(Dispatchers.Main) {
                    this@MagicStudyReadFragmentViewModel.pageStatus = pageStatus
                    mPageStatus.value = pageStatus
                }
                withContext(Dispatchers.IO) {
                }
                withContext(Dispatchers.Main) {
                    mOriginListAdapter.notifyDataSetChanged()
                }
                withContext(Dispatchers.IO) {
                }
                withContext(Dispatchers.Main) {
                    mPageAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A drag marks scrolling and cancels any pending refresh. On idle the sentence list is
     * refreshed only after a drag and only while origin or self audio is playing.
     */
    fun onOriginScrollStateChanged(v: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (!scrolling) return
                scrolling = false
                if (mCurReadData.value?._isOriginPlaying != true && mCurReadData.value?._isSelfPlaying != true) {
                    return
                }
                scrollJob?.cancel()
                scrollJob = launchInViewModel {
                    withContext(Dispatchers.IO) {
                    }
                    withContext(Dispatchers.Main) {
                        mOriginListAdapter.notifyDataSetChanged()
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                scrolling = true
                scrollJob?.cancel()
            }
        }
    }

    fun onNextSentenceClick(v: View) {
        if (mCurReadData.value?._isRecording == true) return
        // If the current item is not in the list, indexOf gives -1 and the first item is chosen;
        // on the last item getOrNull returns null and nothing changes.
        val currentIndex = mReadsData.value?.indexOf(mCurReadData.value) ?: -1
        val newData = mReadsData.value?.getOrNull(currentIndex + 1)
        if (newData != null) {
            mReadsData.value?.forEach {
                it?._selected = false
            }
            // Records whether the next item shows a different picture before the current item is
            // replaced.
            picChanged = newData.picUrl != mCurReadData.value?.picUrl
            newData._selected = true
            mCurReadData.value = newData
            mPageAdapter.viewPager?.post {
                mPageAdapter.notifyDataSetChanged()
            }
            mOriginListAdapter.recyclerView?.post {
                mOriginListAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Ignored while recording. Any item still without _selfAudioUrl counts as unfinished, so one
     * missing recording shows the not-finished dialog instead of the finish dialog.
     */
    fun onSubmitClick(v: View) {
        if (mCurReadData.value?._isRecording == true) return
        val unfinished = mReadsData.value?.find {
            it?._selfAudioUrl.isNullOrEmpty()
        }
        cancelRecord()
        if (unfinished == null) {
            mIsShowFinishDialog.value = true
        } else {
            mIsShowNoFinishDialog.value = true
        }
    }

    /**
     * Cancels recording and playback before handing the view and this view model to
     * BackClickHandler.
     */
    fun onBackClick(v: View) {
        cancelRecord()
        launchInViewModel(BackClickHandler(v, this))
    }

    /**
     * Not a lifecycle callback, so the fragment must call it itself. It restarts the timer that
     * onPause adds to studyTime and reads the per-user auto-record flag, which defaults to true.
     */
    fun onResume(context: Context?) {
        YrLogger.d(TAG, "onResume")
        startTime = System.currentTimeMillis()
        paused = false
        mIsAutoRecord.value =
            SharedPreferencesManager.getBoolean(
                "SP_BEDROCK",
                "SP_KEY_IS_FOLLOW_READ_AUTO_RECORD" + LoginUtils.getUserId(),
                true
            )
        if (firstResume) {
            firstResume = false
            getData(context)
        }
    }

    /**
     * A null flag counts as false, so the first toggle turns it on. The result is saved under the
     * same per-user key that onResume reads.
     */
    fun onFollowToggle(v: View) {
        mIsAutoRecord.value = !(mIsAutoRecord.value ?: false)
        SharedPreferencesManager.putBoolean(
            "SP_BEDROCK",
            "SP_KEY_IS_FOLLOW_READ_AUTO_RECORD" + LoginUtils.getUserId(),
            mIsAutoRecord.value ?: false
        )
    }

    fun onRecordClick(v: View) {
        startRecord(v.context)
    }

    fun onOriginPlayClick(v: View) {
        if (mCurReadData.value?._isOriginPlaying == true) {
            stopPlayback()
        } else {
            playOrigin(v.context)
        }
    }

    fun onSelfPlayClick(v: View) {
        if (mCurReadData.value?._isSelfPlaying == true) {
            stopPlayback()
        } else {
            playSelf(v.context)
        }
    }

    /**
     * Shows the oops status while the asset sound is played through the shared player, then sets
     * the status back to none after playAssetVoice returns.
     */
    suspend fun reFollow(context: Context?) {
        if (paused) return
        withContext(Dispatchers.Main) {
            mScoreStatus.value = MagicStudyFollowReadFragmentViewModel.scoreStatusOops
            DDStudyVoiceUtils.playAssetVoice(
                player,
                context,
                "magic_follow_read_oops.mp3"
            )
            mScoreStatus.value = MagicStudyFollowReadFragmentViewModel.scoreStatusNone
        }
    }

    /**
     * Same sequence as reFollow, but with the perfect status and sound.
     */
    suspend fun moveOn(context: Context?) {
        if (paused) return
        withContext(Dispatchers.Main) {
            mScoreStatus.value = MagicStudyFollowReadFragmentViewModel.scoreStatusPerfect
            DDStudyVoiceUtils.playAssetVoice(
                player,
                context,
                "magic_follow_read_perfect.mp3"
            )
            mScoreStatus.value = MagicStudyFollowReadFragmentViewModel.scoreStatusNone
        }
    }

    /**
     * Fetches on IO using the current course and lesson ids, which may still be null, then applies
     * the result on Main.
     */
    suspend fun getReadData(context: Context?) {
        val getLessonResult = withContext(Dispatchers.IO) {
            DDStudyRepository.getReadData(
                mCurCourseData.value?.id,
                mCurLessonData.value?.id
            )
        }
        withContext(Dispatchers.Main) {
            applyReadData(getLessonResult, this@MagicStudyReadFragmentViewModel)
        }
    }

    /**
     * 提交录音
     */
    fun saveReadResult(context: Context?, selfAudioUrl: String?, recordResult: String?) {
        // Needs a current item. The URL is stored on that item first, so onSubmitClick later
        // counts it as finished; the save call runs only when context is not null.
        if (mCurReadData.value == null) return
        launchInViewModel {
            withContext(Dispatchers.IO) {
                mCurReadData.value?._selfAudioUrl = selfAudioUrl
            }
            context?.let { saveReadResultSuspend(recordResult, it, selfAudioUrl) }
        }
    }

    suspend fun prepare(context: Context?) {
    }

    /**
     * Loading is hidden after prepare and getReadData return, even when the fetch gave no items.
     */
    fun getData(context: Context?) {
        launchInViewModel {
            withContext(Dispatchers.IO) {
                prepare(context)
                getReadData(context)
            }
            withContext(Dispatchers.Main) {
                mIsShowLoading.value = false
            }
        }
    }

    /**
     * cancelRecord runs first because it stops playback through the player, which is released
     * right after. The engine is stopped, its callbacks detached, and then it is released.
     */
    public override fun onCleared() {
        super.onCleared()
        cancelRecord()
        player?.release()
        player = null
        playJob = null
        scoreJob = null
        recordJob = null
        recordEngine?.onClickRecordStop()
        recordEngine?.setRecordCallBack(null)
        recordEngine?.setRealTimeResultCallBack(null)
        recordEngine?.onClickRecordRelease()
    }

    /**
     * Adds the time since the last onResume to studyTime, so several visits add up. Example:
     * resumed at 10 000 ms and paused at 25 000 ms adds 15 000.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        studyTime += System.currentTimeMillis() - startTime
        paused = true
        YrLogger.d(TAG, "onPause mStudyTime $studyTime")
        cancelRecord()
    }

    /**
     * Holds the item for one page; mData is lateinit, so reading it before bind throws.
     */
    inner class MagicStudyReadPageItem(val mBinding: MagicStudyReadPageItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        lateinit var mData: MagicReadData

        fun bind(data: MagicReadData) {
            mData = data
        }
    }

    inner class MagicStudyReadIndicatorItem(val mBinding: MagicStudyReadIndicatorItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        var passed = false

        var first = false

        var last = false

        /**
         * current is the last index counted as passed. last marks index size-1, the last real
         * item, not the extra indicator the adapter adds.
         */
        fun update(position: Int, current: Int) {
            passed = position <= current
            first = position == 0
            last = position == (mReadsData.value?.size ?: 0) - 1
        }
    }

    inner class MagicStudyReadSentenceItem(val mBinding: MagicStudyReadSentenceItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        lateinit var mData: MagicReadData

        fun bind(data: MagicReadData) {
            mData = data
        }

        // Only type 2 re-renders the sentence text
        fun refresh(type: Int) {
            if (type == 2) {
                bindReadData(mBinding.dubbingSentenceTextView, mData)
            }
        }

        /**
         * Ignored while saving, while recording, or when the row is already current. Otherwise
         * this row becomes the current item, both lists are refreshed on a later pass, and its
         * origin audio starts.
         */
        fun onSentenceItemClick(v: View) {
            if (savingResult) return
            YrLogger.d("mViewModel.onSentenceItemClick ", "mIsSavingResult  $savingResult")
            if (mCurReadData.value?._isRecording == true) return
            if (mCurReadData.value == mData) return
            mReadsData.value?.forEach {
                it?._selected = false
            }
            playing = true
            picChanged = true
            mCurReadData.value = mData.apply {
                _selected = true
            }
            mPageAdapter.viewPager?.post {
                mPageAdapter.notifyDataSetChanged()
            }
            mOriginListAdapter.recyclerView?.post {
                mOriginListAdapter.notifyDataSetChanged()
            }
            playOrigin(v.context)
        }
    }

    companion object {

        /**
         * JvmField exposes these as plain static fields, so Java and binding expressions can read
         * them without a getter.
         */
        @JvmField
        val scoreStatusNone = "SCORE_STATUS_NONE"

        @JvmField
        val scoreStatusPerfect = "SCORE_STATUS_PERFECT"

        @JvmField
        val scoreStatusOops = "SCORE_STATUS_OOPS"

        /**
         * Null words are skipped. A word is drawn in its own color only when that color starts
         * with "#" and the word is not punctuation alone; punctuation and words with a missing or
         * malformed color use the fixed color.
         */
        private fun appendScoreWords(data: MagicReadData?, utils: SpanUtils) {
            data?._resultData?.scoreWords?.forEachIndexed { _, word ->
                if (word != null) {
                    if (!word.color.isNullOrEmpty() && word.color?.startsWith("#") == true) {
                        if (DDStudyUtils.isPunctuationOnly(word.text)) {
                            // 标点符号固定颜色
                            utils.append(
                                word.text ?: ""
                            ).setForegroundColor(Color.parseColor("#FF333333"))
                        } else {
                            // 算分颜色
                            utils.append(
                                word.text ?: ""
                            ).setForegroundColor(
                                DDStudyUtils.parseColorOrDefault(
                                    word.color
                                )
                            )
                        }
                    } else {
                        // 颜色异常
                        utils.append(
                            word.text ?: ""
                        ).setForegroundColor(Color.parseColor("#FF333333"))
                    }
                }
            }
        }

        /**
         * Binding adapter for the magicStudyReadData attribute. Scored words are drawn with their
         * colors when present, otherwise the plain content in the fixed color, and a null item
         * gives empty text.
         */
        @JvmStatic
        @BindingAdapter("magicStudyReadData")
        fun bindReadData(
            v: AppCompatTextView,
            data: MagicReadData?
        ) {
            val utils = SpanUtils()
            if (!data?._resultData?.scoreWords.isNullOrEmpty()) {
                appendScoreWords(data, utils)
            } else {
                // 没算分
                utils.append(data?.content ?: "").setForegroundColor(Color.parseColor("#FF333333"))
            }
            v.text = utils.create()
        }
    }
}
