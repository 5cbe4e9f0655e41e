/*
 * Runs a sentence-by-sentence dubbing screen. It loads a book of pages and sentences, tracks which
 * sentence is selected, plays the original or the self-recorded audio, records, and saves results,
 * exposing all of this as LiveData for data binding. The pager, indicator and sentence-list
 * holders are inner classes, so they read and write the view model's selection state directly. A
 * selection change sets mCurrentSentenceData and often mCurrentPageIndex, then posts adapter
 * refreshes and usually calls playOrigin. Playback and recording share the player, the record
 * engine, mPlayJob and mRecordJob; stopPlayback runs before any new playback or recording, and
 * onCleared releases them all.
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
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.DDStudyCreditData
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.base.utils.SpanUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.databinding.DdStudyDubbingIndicatorItemBinding
import com.fenvetia.bedrock.magic.databinding.DdStudyDubbingPageItemBinding
import com.fenvetia.bedrock.magic.databinding.DdStudyDubbingSectionItemBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.DDStudyDubbingData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.fenvetia.bedrock.magic.utils.CoroutineMethodRunLoop
import com.fenvetia.bedrock.magic.utils.DDStudyUtils
import com.sybelio.library.network.YQResult
import com.sybelio.library.recordengine.AudioRecordEngine
import com.sybelio.logger.YrLogger
import app.permission.request.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The reward and guide-video LiveData come in through the constructor instead of being created
 * here, so the code that builds this view model holds the same instances.
 */
class DDStudyDubbingFragmentViewModel(
    var rewardLiveData: MutableLiveData<DDStudyRewardData>,
    var guideVideoLiveData: MutableLiveData<DDGuideVideoData>
) : BaseViewModel(), LifecycleObserver {

    /**
     * Every use goes through a safe call, so playback calls before the player is assigned, or
     * after onCleared nulls it, do nothing.
     */
    var player: SimpleExoPlayer? = null

    /**
     * Holds the pending delayed start of origin or self playback; stopPlayback cancels it so a
     * start that has not yet fired never runs after a stop.
     */
    private var mPlayJob: Job? = null
    var dubbingData: DDStudyDubbingData? = null
    /**
     * Set when the sentence list starts a drag (state 1) and cleared when it goes idle, so the
     * recovery job is scheduled only after a user drag.
     */
    var scrolling = false
    var hasShownGuide = false
    /**
     * These counters are reset to zero by stopRecording.
     */
    var loudSampleCount = 0
    var quietSampleCount = 0
    var isRecording = false
    /**
     * Set just before the page index is changed from code (sentence tap or next sentence) rather
     * than by a swipe.
     */
    var pendingPageChange = false
    /**
     * resumeTime is stamped in onResume and studyTime gains the elapsed span in onPause; resume at
     * 10,000 ms and pause at 70,000 ms adds 60,000 ms.
     */
    var resumeTime = 0L
    var studyTime = 0L
    var scrollJob: Job? = null
    var mLogTag = "DDStudyDubbingFragment"
    var audioRecordEngine: AudioRecordEngine? = null

    var mRecordJob: Job? = null
    var mRecordStartTime: Long = 0L
    var mBookId = ""

    /**
     * Makes the book load only on the first onResume, while profile data reloads on every resume.
     */
    var firstResume = true

    /**
     * These LiveData holders are created lazily on first access, so nothing is allocated until a
     * binding or method touches them.
     */
    val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val mIsShowSaveResultLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val mErrorHint: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val mIsLoadErrorLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * The run loop receives the load-error flag and error-hint LiveData; getDubbingBookData passes
     * it to requestWithLoop for the book request.
     */
    val mCoroutineMethodRunLoop = CoroutineMethodRunLoop(
        mIsLoadErrorLoading,
        mErrorHint,
        "m_xORVZFoyOS",
        "read_error"
    )
    val mName: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val mProfileData: MutableLiveData<UserData> by lazy {
        MutableLiveData<UserData>()
    }
    val mIsShowCreditBamboos: MutableLiveData<DDStudyCreditData> by lazy { MutableLiveData<DDStudyCreditData>() }
    val mIsCurLastSentence: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val mPageCount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val mCurrentSentenceData: MutableLiveData<DDStudyDubbingData.Sentence> by lazy { MutableLiveData<DDStudyDubbingData.Sentence>() }

    val mPageStatus: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val mCurrentPageIndex: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Each adapter receives this view model so its holders can reach the shared selection and page
     * state.
     */
    val mPageAdapter: CommonViewPager2Adapter<DDStudyDubbingPageItem> by lazy {
        DDStudyPageAdapter(this)
    }

    val mIndicatorAdapter: RecyclerView.Adapter<DDStudyDubbingIndicatorItem> by lazy {
        DDStudyDubbingIndicatorAdapter(this)
    }

    val mOriginListAdapter: CommonRecyclerViewAdapter<DDStudyDubbingSectionItem> by lazy { DDStudyOriginListAdapter(this) }

    // the names the fragment, the bindings and the helper files use
    val pageAdapter get() = mPageAdapter
    val indicatorAdapter get() = mIndicatorAdapter
    val originListAdapter get() = mOriginListAdapter
    val pageStatus get() = mPageStatus
    val pageIndex get() = mCurrentPageIndex
    val pageCount get() = mPageCount
    val currentSentence get() = mCurrentSentenceData
    val lastSentenceState get() = mIsCurLastSentence
    val showLoading get() = mIsShowLoading
    val showSaveLoading get() = mIsShowSaveResultLoading
    val nameData get() = mName
    val profileData get() = mProfileData
    val userData get() = mProfileData
    val creditBamboos get() = mIsShowCreditBamboos
    val logTag get() = mLogTag
    /**
     * The Kotlin property isRecording already generates a JVM setter named setRecording, so this
     * alias needs a different setter name to avoid a clashing signature; both names read and write
     * the same field.
     */
    @set:JvmName("setRecordingValue")
    var recording: Boolean
        get() = isRecording
        set(value) { isRecording = value }
    /**
     * Alias over mRecordStartTime, so both names see one value.
     */
    var recordStartTime: Long
        get() = mRecordStartTime
        set(value) { mRecordStartTime = value }
    /** The book id (the fragment's bookId argument). */
    var bookId: String
        get() = mBookId
        set(value) { mBookId = value }

    companion object {

        /**
         * Data-binding adapter for the ddStudyDubbingSentenceData attribute: it colors word by
         * word when the sentence has best-score words, otherwise it shows the whole content in the
         * default #FF333333; a null sentence produces empty text.
         */
        @BindingAdapter("ddStudyDubbingSentenceData")
        @JvmStatic
        fun bindSentenceData(v: AppCompatTextView, sentence: DDStudyDubbingData.Sentence?) {
            val span = SpanUtils()
            // False for a null sentence, a null list or an empty list, so the colorless branch
            // also covers sentences that have not been scored.
            val hasScores = sentence?.bestScoreWords?.isNotEmpty() == true

            if (hasScores) {
                applyBestScoreWords(sentence, span)
            } else {
                val content = sentence?.content ?: ""
                span.append(content).setForegroundColor(Color.parseColor("#FF333333"))
            }

            v.text = span.create()
        }

        // Colors each scored word with its own color, falling back to the default text color
        private fun applyBestScoreWords(sentence: DDStudyDubbingData.Sentence?, span: SpanUtils) {
            // Returns without appending when there are no words. A word's color is used only when
            // it is non-empty and starts with '#'; punctuation-only words stay default even when
            // colored, so "!" with "#FFFF0000" is drawn gray. A null word text is appended as "".
            val words = sentence?.bestScoreWords ?: return
            for (word in words) {
                val text = word.text ?: ""
                if (!word.color.isNullOrEmpty() && word.color?.startsWith("#") == true) {
                    if (DDStudyUtils.isPunctuationOnly(word.text)) {
                        span.append(text).setForegroundColor(Color.parseColor("#FF333333"))
                    } else {
                        span.append(text).setForegroundColor(DDStudyUtils.parseColorOrDefault(word.color))
                    }
                } else {
                    span.append(text).setForegroundColor(Color.parseColor("#FF333333"))
                }
            }
        }
    }

    /**
     * Runs on ON_PAUSE of any lifecycle this view model is registered with as an observer. It adds
     * the time since resumeTime to studyTime, then stops recording and playback so neither
     * continues in the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        studyTime += System.currentTimeMillis() - resumeTime
        YrLogger.d(mLogTag, "onPause mStudyTime $studyTime")
        stopRecording()
    }

    /**
     * ViewHolder for one pager page; it keeps the bound page and the "seq/total" label that the
     * layout reads.
     */
    inner class DDStudyDubbingPageItem(
        val mBinding: DdStudyDubbingPageItemBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {
        lateinit var mData: DDStudyDubbingData.Page
        var indexText = ""

        fun bindPage(
            data: DDStudyDubbingData.Page,
            currentSentence: DDStudyDubbingData.Sentence?,
            sentences: List<DDStudyDubbingData.Sentence?>?
        ) {
            // A page shows the globally selected sentence if it belongs to the page, otherwise the
            // sentence whose id is the page's first id; for page ids [7, 8], a selection of 8
            // keeps 8, while a selection of 3 shows 7.
            data._currentSentence =
                if (data.sentenceIds?.contains(currentSentence?.id) == true) {
                    currentSentence
                } else {
                    sentences?.firstOrNull { it?.id == data.sentenceIds?.first() }
                }
            mData = data
            // With a current sentence seq of 3 and 10 sentences this gives "3/10"; a null seq
            // gives "/10" and a null list gives a total of 0.
            indexText = "${mData._currentSentence?.seq ?: ""}/${sentences?.size ?: 0}"
        }

        /**
         * Taps are ignored while the current sentence is recording; otherwise the screen switches
         * to status 1.
         */
        fun onPageClick(view: View) {
            if (mCurrentSentenceData.value?._isRecording == true) {
                return
            }
            changePageStatus(1)
        }
    }

    inner class DDStudyDubbingIndicatorItem(
        val mBinding: DdStudyDubbingIndicatorItemBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {
        var isActive = false
        var isFirst = false
        var isLast = false

        /**
         * isLast compares against the loaded page count; with 5 pages, index 4 is last, and with
         * no data the target is -1, so no index matches.
         */
        fun update(currentIndex: Int, totalIndex: Int) {
            isActive = currentIndex <= totalIndex
            isFirst = currentIndex == 0
            isLast = currentIndex == (dubbingData?.pages?.size ?: 0) - 1
        }
    }

    /**
     * ViewHolder for one sentence row in the original-text list.
     */
    inner class DDStudyDubbingSectionItem(
        val mBinding: DdStudyDubbingSectionItemBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {
        lateinit var mData: DDStudyDubbingData.Sentence

        fun bindSection(sentence: DDStudyDubbingData.Sentence) {
            mData = sentence
        }

        /**
         * Rebinds the colored sentence text through the companion binder only when the list starts
         * settling, not on every state change.
         */
        fun onStateChanged(newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                bindSentenceData(mBinding.sentenceTextView, mData)
            }
        }

        /**
         * Ignored while recording or when this sentence is already selected. It clears every
         * selected flag, selects this sentence, finds its page through the _index values stored at
         * load time (or -1), and marks pendingPageChange before changing the page index. Adapter
         * refreshes are posted to run after the current frame, then origin playback starts and the
         * last-sentence flag is updated.
         */
        fun onItemClick(view: View) {
            if (mCurrentSentenceData.value?._isRecording == true) return
            if (mCurrentSentenceData.value == mData) return
            dubbingData?.sentences?.forEach { it?.selected = false }
            isRecording = true
            mCurrentSentenceData.value = mData.apply { selected = true }
            val targetPageIndex =
                dubbingData?.pages?.firstOrNull { it?.sentenceIds?.contains(mData.id) == true }?._index
                    ?: -1
            pendingPageChange = true
            mCurrentPageIndex.value = targetPageIndex
            mPageAdapter.viewPager?.post { mPageAdapter.notifyDataSetChanged() }
            mOriginListAdapter.recyclerView?.post { mOriginListAdapter.notifyDataSetChanged() }
            playOrigin(view.context)
            // With 10 sentences and index 9 selected, getOrNull(10) is null, so the flag is true;
            // an index of -1 checks element 0 instead.
            val currentIndex = dubbingData?.sentences?.indexOf(mCurrentSentenceData.value) ?: -1
            mIsCurLastSentence.value = dubbingData?.sentences?.getOrNull(
                currentIndex + 1
            ) == null
        }
    }

    /**
     * Fetches the profile on IO and applies it on Main through ProfileDataUpdater, so LiveData is
     * never set from a background thread.
     */
    fun getProfileData() {
        launchInViewModel({
            val result = withContext(Dispatchers.IO) { DDStudyRepository.getProfileData() }
            withContext(Dispatchers.Main) {
                ProfileDataUpdater(result, this@DDStudyDubbingFragmentViewModel).update()
            }
        })
    }

    fun loadInitialData(context: Context?) {
        getData(context)
    }

    /**
     * Shows loading on Main, runs the fetch on IO, then resets the loading state on Main. The
     * sequential withContext calls mean the reset happens only after the fetch has finished.
     */
    fun getData(context: Context?) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                loadDataShowLoading()
            }
            withContext(Dispatchers.IO) { getDubbingBookData(context) }
            withContext(Dispatchers.Main) {
                ResetLoadingState(this@DDStudyDubbingFragmentViewModel).run()
            }
        })
    }

    /**
     * The request goes through the run loop. Only a YQResult.Success is handled: a successful
     * HttpResult replaces dubbingData, and an unsuccessful one shows its info as a toast. Other
     * results leave the previous data in place. The updater then runs on Main whatever the
     * outcome, as long as a context was given.
     */
    suspend fun getDubbingBookData(context: Context?) {
        withContext(Dispatchers.IO) {
            val response = DDStudyRepository.requestWithLoop(
                mCoroutineMethodRunLoop,
                DubbingBookFetcher(this@DDStudyDubbingFragmentViewModel)
            )
            val result = response as? YQResult<*>
            if (result is YQResult.Success<*>) {
                val httpResult = result.data as HttpResult<*>?
                if (httpResult?.success == true) {
                    val data = httpResult?.data as DDStudyDubbingData?
                    // Store each page's and sentence's position for later lookups
                    data?.pages?.forEachIndexed { index, page -> page?._index = index }
                    // onItemClick and onNextSentenceClick read these page indices back to turn a
                    // sentence into its page position.
                    data?.sentences?.forEachIndexed { index, sentence -> sentence?._index = index }
                    // Assigned only on success, so a failed reload keeps the book that was shown
                    // before.
                    dubbingData = data
                } else {
                    ToastHelper.showToast(httpResult?.info)
                }
            }
        }

        withContext(Dispatchers.Main) {
            context?.let { DubbingBookUpdater(this@DDStudyDubbingFragmentViewModel, it).update() }
        }
    }

    /**
     * Outside status 0 it only records the index and refreshes the indicator. In status 0, an
     * in-range index selects that page's first sentence, stores it as the page's current sentence,
     * refreshes the lists, plays the origin and updates the last-sentence flag. An out-of-range
     * index, such as 3 with 3 pages, does nothing.
     */
    fun updatePageStateFromPageIndex(v: ViewPager2, pageIndex: Int) {
        if (mPageStatus.value != 0) {
            mCurrentPageIndex.value = pageIndex
            mIndicatorAdapter.notifyDataSetChanged()
        } else if (pageIndex >= 0 && pageIndex < (dubbingData?.pages?.size ?: 0)) {
            mCurrentPageIndex.value = pageIndex
            mIndicatorAdapter.notifyDataSetChanged()
            val page = dubbingData?.pages?.get(pageIndex)
            val firstSentenceId = page?.sentenceIds?.first()
            val sentence = dubbingData?.sentences?.firstOrNull { it?.id == firstSentenceId }
            if (sentence != null) {
                dubbingData?.sentences?.forEach { it?.selected = false }
                if (page != null) {
                    sentence.selected = true
                    page._currentSentence = sentence
                }
                mCurrentSentenceData.value = sentence
                mPageAdapter.viewPager?.post { mPageAdapter.notifyDataSetChanged() }
                mOriginListAdapter.recyclerView
                    ?.post { mOriginListAdapter.notifyDataSetChanged() }
                playOrigin(v.context)
                val currentIndex = dubbingData?.sentences?.indexOf(mCurrentSentenceData.value) ?: -1
                mIsCurLastSentence.value = dubbingData?.sentences?.getOrNull(
                    currentIndex + 1
                ) == null
            }
        }
    }

    /**
     * State 0 is RecyclerView idle and 1 is dragging. Going idle after a drag while origin or self
     * audio is playing replaces any earlier scrollJob with a new delay-then-recover job. A new
     * drag cancels a pending recovery, and the settling state is ignored here.
     */
    fun onOriginScrollStateChanged(v: RecyclerView, newState: Int) {
        if (newState == 0) {
            if (!scrolling) {
                return
            }
            scrolling = false
            if (mCurrentSentenceData.value?._isOriginPlaying != true && mCurrentSentenceData.value?._isSelfPlaying != true) {
                return
            }
            scrollJob?.cancel()
            scrollJob = launchInViewModel({
                withContext(Dispatchers.IO) { originScrollDelay() }
                withContext(Dispatchers.Main) {
                    originScrollRecover()
                }
            })
        } else if (newState == 1) {
            scrolling = true
            scrollJob?.cancel()
        }
    }

    /**
     * Not a lifecycle annotation, so the fragment must call it. It stamps resumeTime for onPause,
     * reloads the profile, and loads the book only the first time.
     */
    fun onResume(context: Context?) {
        YrLogger.d(mLogTag, "onResume")
        resumeTime = System.currentTimeMillis()
        getProfileData()
        if (firstResume) {
            firstResume = false
            loadInitialData(context)
        }
    }

    /**
     * Runs showExitDialog inside a coroutine started by launchInViewModel.
     */
    fun onBackClick(view: View) {
        launchInViewModel({ showExitDialog(view, this@DDStudyDubbingFragmentViewModel) })
    }

    /**
     * Toggles: a second tap while the origin is playing stops it instead of restarting it.
     */
    fun onOriginPlayClick(view: View) {
        if (mCurrentSentenceData.value?._isOriginPlaying == true) {
            stopPlayback()
        } else {
            playOrigin(view.context)
        }
    }

    /**
     * Same toggle for the user's own latest recording.
     */
    fun onSelfPlayClick(view: View) {
        if (mCurrentSentenceData.value?._isSelfPlaying == true) {
            stopPlayback()
        } else {
            playSelf(view.context)
        }
    }

    /**
     * Ignored while recording. With nothing selected the index is -1, so the first sentence is
     * picked; at the last sentence, for example index 4 of 5, getOrNull(5) is null and nothing
     * happens. A next sentence on another page only flags pendingPageChange and moves the page
     * index; one on the same page refreshes the lists and plays the origin here.
     */
    fun onNextSentenceClick(view: View) {
        if (mCurrentSentenceData.value?._isRecording == true) {
            return
        }
        val currentIndex = dubbingData?.sentences?.indexOf(mCurrentSentenceData.value) ?: -1
        dubbingData?.sentences?.getOrNull(currentIndex + 1)?.let { nextSentence ->
            dubbingData?.sentences?.forEach { it?.selected = false }
            mCurrentSentenceData.value = nextSentence.apply { selected = true }
            val pageIndex =
                dubbingData?.pages?.firstOrNull { it?.sentenceIds?.contains(nextSentence.id) == true }?._index
                    ?: -1
            if (pageIndex != mCurrentPageIndex.value) {
                pendingPageChange = true
                mCurrentPageIndex.value = pageIndex
            } else {
                mPageAdapter.viewPager?.post { mPageAdapter.notifyDataSetChanged() }
                mOriginListAdapter.recyclerView
                    ?.post { mOriginListAdapter.notifyDataSetChanged() }
                playOrigin(view.context)
            }
            val nextIndex = dubbingData?.sentences?.indexOf(mCurrentSentenceData.value) ?: -1
            mIsCurLastSentence.value = dubbingData?.sentences?.getOrNull(
                nextIndex + 1
            ) == null
        }
    }

    /**
     * Returns the screen to status 0 unless a recording is in progress.
     */
    fun onRestorePageStatusClick(view: View) {
        if (mCurrentSentenceData.value?._isRecording == true) {
            return
        }
        changePageStatus(0)
    }

    /**
     * Needs a selected sentence, otherwise it shows a toast. After the RECORD_AUDIO permission
     * request, the callback stops the engine and cancels the record job if the sentence is
     * recording. Otherwise it stops playback and starts recordClickBody, keeping its job in
     * mRecordJob so stopRecording can cancel it.
     */
    fun onRecordClick(view: View) {
        if (mCurrentSentenceData.value == null) {
            ToastHelper.showToast("当前没有选中的句子")
            return
        }
        PermissionHelper.requestPermission(
            view.context,
            "我们需要获取您的麦克风权限，以便为您提供录音等服务",
            arrayOf("android.permission.RECORD_AUDIO"),
            {
                if (mCurrentSentenceData.value?._isRecording == true) {
                    audioRecordEngine?.onClickRecordStop()
                    mRecordJob?.cancel()
                    isRecording = true
                    mCurrentSentenceData.value = mCurrentSentenceData.value?.apply {
                        _isRecording = false
                    }
                } else {
                    stopPlayback()
                    mRecordJob = launchInViewModel({ recordClickBody() })
                }
            }
        )
    }

    /**
     * Cancels a pending start, pauses and then stops the player, and clears both playing flags.
     * Assigning the same sentence instance back to the LiveData still notifies observers, so
     * bindings redraw.
     */
    fun stopPlayback() {
        mPlayJob?.cancel()
        if (player?.playWhenReady == true) {
            player?.playWhenReady = false
        }
        player?.stop()
        isRecording = false
        mCurrentSentenceData.value = mCurrentSentenceData.value?.apply {
            _isOriginPlaying = false
            _isSelfPlaying = false
        }
    }

    /**
     * Returns when there is no voiceUrl or the sentence is recording. It stops any current
     * playback first, then waits on IO and starts playback on Main. The job is kept in mPlayJob so
     * a later stop can cancel it before playback begins.
     */
    fun playOrigin(context: Context?) {
        if (mCurrentSentenceData.value?.voiceUrl.isNullOrEmpty() || mCurrentSentenceData.value?._isRecording == true) {
            return
        }
        stopPlayback()
        if (mCurrentSentenceData.value?._isOriginPlaying == true) {
            return
        }
        mPlayJob = launchInViewModel({
            withContext(Dispatchers.IO) { playOriginDelay() }
            withContext(Dispatchers.Main) {
                context?.let { startOriginPlayback(it) }
            }
        })
    }

    /**
     * Same flow as playOrigin, but keyed on latestAudioUrl, so nothing plays until the sentence
     * has a recording.
     */
    fun playSelf(context: Context?) {
        if (mCurrentSentenceData.value?.latestAudioUrl.isNullOrEmpty() || mCurrentSentenceData.value?._isRecording == true) {
            return
        }
        stopPlayback()
        if (mCurrentSentenceData.value?._isSelfPlaying == true) {
            return
        }
        mPlayJob = launchInViewModel({
            withContext(Dispatchers.IO) { playSelfDelay() }
            withContext(Dispatchers.Main) {
                context?.let { startSelfPlayback(it) }
            }
        })
    }

    /**
     * Status 0 and status 1 each run a fixed sequence of UI steps on Main, separated by
     * playOriginWait pauses on IO, so the steps appear one after another. Any other value does
     * nothing.
     */
    fun changePageStatus(status: Int) {
        if (status == 0) {
            launchInViewModel({
                withContext(Dispatchers.Main) { changePageStatusPagesLoaded() }
                withContext(Dispatchers.IO) { playOriginWait() }
                withContext(Dispatchers.Main) { changePageStatusSentencesLoaded() }
            })
        } else if (status == 1) {
            launchInViewModel({
                withContext(Dispatchers.Main) { changePageStatusLoading() }
                withContext(Dispatchers.IO) { playOriginWait() }
                withContext(Dispatchers.Main) { changePageStatusPagesShown() }
                withContext(Dispatchers.IO) { playOriginWait() }
                withContext(Dispatchers.Main) { changePageStatusRecording() }
            })
        }
    }

    /**
     * Returns when no sentence is selected, and turns null arguments into empty strings before the
     * IO save; note that it passes recordResult first and selfAudioUrl second.
     */
    fun saveDubbingSentenceResult(selfAudioUrl: String?, recordResult: String?) {
        if (mCurrentSentenceData.value == null) return
        launchInViewModel({
            withContext(Dispatchers.IO) {
                saveDubbingSentenceResultLaunch(recordResult ?: "", selfAudioUrl ?: "")
            }
        })
    }

    /**
     * Runs the no-argument saveDubbingAllResult overload on IO.
     */
    fun saveDubbingAllResult(view: View) {
        launchInViewModel({
            withContext(Dispatchers.IO) {
                saveDubbingAllResult()
            }
        })
    }

    /**
     * Requires at least one sentence with a latestAudioUrl (a null list counts as none, which
     * shows a toast). It is ignored while recording, and it stops recording and playback before
     * saving so nothing is still capturing during the save.
     */
    fun onSaveClick(view: View) {
        val hasRecording =
            dubbingData?.sentences?.any { !it?.latestAudioUrl.isNullOrEmpty() } ?: false
        if (!hasRecording) {
            ToastHelper.showToast("还没有配音 无法保存")
            return
        }
        if (mCurrentSentenceData.value?._isRecording == true) {
            return
        }
        stopRecording()
        saveDubbingAllResult(view)
    }

    /**
     * Stops playback, cancels the engine's capture and the record job, clears both recording flags
     * and resets the sample counters. onPause, onSaveClick and onCleared rely on it.
     */
    fun stopRecording() {
        stopPlayback()
        audioRecordEngine?.onClickRecordCancel()
        mRecordJob?.cancel()
        isRecording = false
        mCurrentSentenceData.value = mCurrentSentenceData.value?.apply {
            _isRecording = false
        }
        loudSampleCount = 0
        quietSampleCount = 0
    }

    /**
     * Widens onCleared to public. After stopping everything it releases and nulls the player so
     * later safe calls do nothing, and it stops the engine, detaches both callbacks and releases
     * it.
     */
    public override fun onCleared() {
        super.onCleared()
        stopRecording()
        player?.release()
        player = null
        mPlayJob = null
        mRecordJob = null
        audioRecordEngine?.apply {
            onClickRecordStop()
            setRecordCallBack(null)
            setRealTimeResultCallBack(null)
            onClickRecordRelease()
        }
    }
}
