/*
 * Drives a lesson listening screen that plays one chapter audio track in step with a pager of
 * chapter pictures, a list of transcript sentences and a grid of picture thumbnails. Two ExoPlayer
 * instances are held: pagePlayer for the chapter audio and voicePlayer for short word or guide
 * clips, and starting one pauses or stops the other. Every position change, whether from the seek
 * bar, page swipes, prev/next buttons, overview taps or the 500 ms playback poll, goes through
 * syncProgress, which seeks the player and moves chapterCurPage and chapterCurOrigin. Flags such
 * as isPagerDragging, isRecyclerDragging and isIgnorePageChange keep user gestures and
 * programmatic updates from feeding back into each other. onPause saves the listened time and
 * stores the progress keyed by listen id and user id.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.utils.core.LoginProvider
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenOverviewItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenPageItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenSectionItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenSectionTitleItemBinding
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.model.MagicListenData
import com.fenvetia.bedrock.magic.model.MagicListenExplainData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import com.fenvetia.bedrock.widget.WordSelectableTextView
import com.sybelio.library.router.YQRouter
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.dialog.BaseDialog2
import app.util2.ActivityUtils
import kotlin.math.max
import kotlin.math.min

/**
 * Serves as the binding target for the screen and as the lifecycle observer whose onPause runs on
 * ON_PAUSE; the inner view holder classes call back into its state directly.
 */
class MagicStudyListenFragmentViewModel : BaseViewModel(), LifecycleObserver {
    var logTag = "DDStudyListenFragmentViewModel"
    /**
     * Lets onResume load data only on its first call; later resumes only restart playback that
     * onPause interrupted.
     */
    var isFirstLoad = true

    val showLoading by lazy { MutableLiveData(false) }
    val showEmpty by lazy { MutableLiveData(false) }
    val curCourseData by lazy { MutableLiveData<MagicCoursesData.Course>(null) }
    val curLessonData by lazy { MutableLiveData<MagicLessonData>(null) }
    val listenData by lazy { MutableLiveData<MagicListenData>(null) }
    val curTaskData by lazy { MutableLiveData<MagicLessonData.Task>(null) }
    /**
     * Built from pageStatus when first read, so it starts at -1, which matches none of the three
     * page indexes until changePageStatus or onOverviewClick sets it.
     */
    val pageStatusLive by lazy { MutableLiveData(pageStatus) }
    /**
     * The JVM getter is renamed because pageStatusLiveData claims the name getPageStatus, so Java
     * and data binding callers of getPageStatus receive the LiveData, not this Int.
     */
    @get:JvmName("getPageStatusValue")
    var pageStatus = -1
    /**
     * Indexes 0, 1 and 2 are the values stored in pageStatusLive and in the saved page preference;
     * changePageStatus shows the empty state for any other value.
     */
    var chapterPageIndex = 0
    var listenPageIndex = 1
    var sentencePageIndex = 2
    /**
     * playingPage is true while playPage's polling job drives chapter audio, and playingWords
     * while a word clip job is active.
     */
    val playingPage by lazy { MutableLiveData(false) }
    val playingWords by lazy { MutableLiveData(false) }
    var isPopupShowing = false
    /**
     * Holds the word popup payload as [text view, clicked span, explain data]; null means no
     * popup, and syncProgress will not move the current sentence while it is non-null.
     */
    val showWordPopup by lazy { MutableLiveData<ArrayList<Any?>>(null) }
    /**
     * Grows by 500 on each tick of the playPage poll rather than from the player's position;
     * saveListenTime subtracts only what the server accepted.
     */
    var listenTimeMillis = 0L
    val chapterCurPage by lazy { MutableLiveData(0) }
    val chapterCurOrigin by lazy { MutableLiveData(0) }
    val voiceCurProgress by lazy { MutableLiveData(0) }
    val voiceTotalProgress by lazy { MutableLiveData(0) }
    val playModeSingle by lazy { MutableLiveData(true) }
    /**
     * Starts at 3; switchPlayMode resets it to 1 whenever the mode flips.
     */
    val loopTimes by lazy { MutableLiveData(3) }
    val overViewStatus by lazy { MutableLiveData(false) }
    val overViewToTop by lazy { MutableLiveData(false) }
    /**
     * isAutoScrollPic and isAutoScrollSentence record whether the last page or sentence change
     * from syncProgress allowed auto-scrolling; isIgnorePageChange makes onPageSelected skip the
     * one selection that syncProgress itself caused.
     */
    var isAutoScrollPic = false
    var isAutoScrollSentence = false
    var isIgnorePageChange = false
    val showVideoControl by lazy { MutableLiveData(false) }
    /**
     * These three flags are true while the user drags the pager, the sentence list or the seek
     * bar; syncProgress skips page or sentence updates while the matching drag flag is set.
     */
    var isPagerDragging = false
    var isRecyclerDragging = false
    var isSeekBarTracking = false

    var pagePlayer: SimpleExoPlayer? = null
    var voicePlayer: SimpleExoPlayer? = null

    // names the fragment and the binding read
    var mVoicePlayer: SimpleExoPlayer?
        get() = pagePlayer
        set(value) { pagePlayer = value }
    var keyWordPlayer: SimpleExoPlayer?
        get() = voicePlayer
        set(value) { voicePlayer = value }
    /**
     * The setter is renamed because isPopupShowing already compiles to a JVM setter named
     * setPopupShowing, which this property's default setter would clash with.
     */
    @set:JvmName("setPopupShowingValue")
    var popupShowing: Boolean
        get() = isPopupShowing
        set(value) { isPopupShowing = value }
    /**
     * These getters expose existing LiveData under the JVM names the layout bindings call, such as
     * getIsPagePlaying for playingPage.
     */
    @get:JvmName("getPageStatus")
    val pageStatusLiveData get() = pageStatusLive
    @get:JvmName("getIsOverViewStatus")
    val isOverViewStatus get() = overViewStatus
    @get:JvmName("getIsOverViewToTop")
    val isOverViewToTop get() = overViewToTop
    @get:JvmName("getIsPagePlaying")
    val isPagePlaying get() = playingPage
    @get:JvmName("getIsPlayModeSingle")
    val isPlayModeSingle get() = playModeSingle
    @get:JvmName("getIsShowEmpty")
    val isShowEmpty get() = showEmpty
    @get:JvmName("getIsShowLoading")
    val isShowLoading get() = showLoading
    @get:JvmName("getIsShowVideoControlLayout")
    val isShowVideoControlLayout get() = showVideoControl
    var playerListener: Player.EventListener? = null

    /**
     * switchPlaySpeed steps through these in order and wraps back to the first.
     */
    val playSpeedParams by lazy { arrayListOf(1.0f, 1.25f, 1.5f) }
    var playSpeed = 1.0f
    /**
     * Label kept in step with playSpeed; 1.0f formats as "1.0", so the initial text equals what
     * switchPlaySpeed would produce for the default speed.
     */
    val playSpeedActionStr by lazy { MutableLiveData("倍速 x1.0") }

    /**
     * Pages are read from listenData's chapterPics on every bind, so new listenData needs a
     * notifyDataSetChanged to show; a null list gives zero pages and a null entry is left unbound.
     */
    val chapterPageAdapter: CommonViewPager2Adapter<MagicStudyListenPageItem> by lazy {
        object : CommonViewPager2Adapter<MagicStudyListenPageItem>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicStudyListenPageItem {
                return MagicStudyListenPageItem(
                        MagicStudyListenPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            override fun onBindViewHolder(holder: MagicStudyListenPageItem, position: Int) {
                listenData.value?.chapterPics?.get(position)?.let {
                    holder.bind(it)
                    holder.mBinding.setVariable(BR.magicStudyListenPageItem, holder)
                    holder.mBinding.executePendingBindings()
                }
            }

            override fun getItemCount(): Int {
                return listenData.value?.chapterPics?.size ?: 0
            }
        }
    }

    /**
     * Shows chapterSentences and creates only sentence rows; rows are rebound from listenData on
     * every bind, and a null list gives zero items.
     */
    val chapterOriginAdapter: CommonRecyclerViewAdapter<RecyclerView.ViewHolder> by lazy {
        object : CommonRecyclerViewAdapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return MagicStudyListenSectionItem(
                        MagicStudyListenSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val sentence = listenData.value?.chapterSentences?.get(position) ?: return
                if (holder is MagicStudyListenSectionItem) {
                    holder.bind(sentence)
                    holder.mBinding.setVariable(BR.magicStudyListenSectionItem, holder)
                    holder.mBinding.executePendingBindings()
                }
            }

            override fun getItemCount(): Int {
                return listenData.value?.chapterSentences?.size ?: 0
            }
        }
    }

    /**
     * Thumbnails of the same chapterPics as the pager; toggleOverView refreshes them before
     * flipping visibility.
     */
    val overViewAdapter: CommonRecyclerViewAdapter<MagicStudyListenOverViewItem> by lazy {
        object : CommonRecyclerViewAdapter<MagicStudyListenOverViewItem>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicStudyListenOverViewItem {
                return MagicStudyListenOverViewItem(
                        MagicStudyListenOverviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            override fun onBindViewHolder(holder: MagicStudyListenOverViewItem, position: Int) {
                listenData.value?.chapterPics?.get(position)?.let {
                    holder.bind(it)
                    holder.mBinding.setVariable(BR.magicStudyListenOverViewItem, holder)
                    holder.mBinding.executePendingBindings()
                }
            }

            override fun getItemCount(): Int {
                return listenData.value?.chapterPics?.size ?: 0
            }
        }
    }

    /**
     * Set only when onPause had to stop an actively playing pagePlayer, so onResume restarts
     * playback only in that case; isPaused keeps restoreAfterKeyWord from resuming while the
     * screen is paused.
     */
    var isPausedByLifecycle = false
    var isPaused = false

    var explainJob: Job? = null
    var controlJob: Job? = null
    /**
     * Assigned by playPage and nulled in onCleared; other methods here cancel it to end the 500 ms
     * polling loop, and getPlayPageJob exposes it read-only.
     */
    private var playPageJob: Job? = null
    fun getPlayPageJob() = playPageJob
    var scrollJob: Job? = null
    var saveTimeJob: Job? = null
    var playKeyWordJob: Job? = null
    /**
     * Set when page audio is paused for a word clip or a word popup so restoreAfterKeyWord knows
     * to restart it; restoreAfterKeyWord clears it on every call.
     */
    var isResumeAfterKeyWord = false
    /**
     * True from the start of a word selection until it is cleared or a span tap is handled; while
     * set, syncProgress leaves the highlighted sentence alone.
     */
    var isSelectingWord = false

    /**
     * Programmatic progress changes are ignored here; a user drag restarts the control auto-hide
     * timer and seeks player, page and sentence to the dragged position with auto-scroll on.
     */
    fun onSeekProgressChanged(v: SeekBar, fromUser: Boolean, progress: Int) {
        if (fromUser) {
            bottomControl(false)
            syncProgress(
                    progress,
                    seekPlayer = true,
                    updateProgress = true,
                    syncPage = true,
                    autoScrollPic = true,
                    syncSentence = true,
                    autoScrollSentence = true
            )
        }
    }

    fun onSeekBarTouch(seekBar: SeekBar, moving: Boolean) {
        isSeekBarTracking = moving
    }

    /**
     * Example: at 1.0 the index is 0, so speed becomes 1.25; at 1.5 the index is 2, the last, so
     * it wraps to 1.0; a speed not in the list gives index -1 and also lands on 1.0. The speed is
     * stored per listen id and user id.
     */
    fun switchPlaySpeed(v: View) {
        bottomControl(false)
        val index = playSpeedParams.indexOf(playSpeed)
        if (index < (playSpeedParams.size - 1)) {
            playSpeed = playSpeedParams[index + 1]
        } else {
            playSpeed = playSpeedParams[0]
        }
        playSpeedActionStr.value = "倍速 x${playSpeed}"
        pagePlayer?.setPlaybackParameters(PlaybackParameters(playSpeed))
        SharedPreferencesManager.putFloat(
                "SP_BEDROCK",
                "SP_KEY_LISTEN_CHAPTER_SPEED${listenData.value?.id ?: ""}${LoginUtils.getUserId()}",
                playSpeed
        )
    }

    /**
     * Plays a single word or guide clip on voicePlayer; playingWords is set true at the start of
     * the job and false at its end.
     */
    fun playKeyWord(context: Context?, voiceUrl: String?) {
        //此处播放读词汇和导读的语音
        if (voiceUrl.isNullOrEmpty()) {
            return
        }

        playKeyWordJob = launchInViewModel({
            withContext(Dispatchers.Main) {
                playingWords.value = true
            }

            // When page audio is not playing the clip just plays; otherwise the page player is
            // paused and its poll loop cancelled first so the two players do not sound together,
            // and restoreAfterKeyWord restarts page audio afterwards.
            if (playingPage.value != true) {
                DDStudyVoiceUtils.playVoice(voicePlayer, context, voiceUrl)
            } else {
                //单词播放结束后，应该继续播放页面语音
                isResumeAfterKeyWord = true

                playingPage.value = false
                if (pagePlayer?.playWhenReady == true) {
                    pagePlayer?.playWhenReady = false
                }
                playPageJob?.cancel()
                //开始播放单词
                DDStudyVoiceUtils.playVoice(voicePlayer, context, voiceUrl)
                withContext(Dispatchers.Main) {
                    playingWords.value = false
                }
                //恢复播放页面教材语音
                restoreAfterKeyWord()
            }

            withContext(Dispatchers.Main) {
                playingWords.value = false
            }
        })
    }

    /**
     * Restarts page audio only when a keyword or popup paused it and the screen is not paused; the
     * flag is cleared either way, so one pause yields at most one resume.
     */
    fun restoreAfterKeyWord() {
        if (isResumeAfterKeyWord && !isPaused) {
            playPage()
        }
        isResumeAfterKeyWord = false
    }

    /**
     * Toggles chapter audio: it first silences and stops any word clip and cancels its job, then
     * pauses when playing or starts when stopped.
     */
    fun playPage() {
        if (voicePlayer?.playWhenReady == true) {
            voicePlayer?.playWhenReady = false
        }
        voicePlayer?.stop()
        playKeyWordJob?.cancel()

        var shouldContinue = false
        if (playingPage.value == true) {
            playingPage.value = false
            if (pagePlayer?.playWhenReady == true) {
                pagePlayer?.playWhenReady = false
            }
            shouldContinue = false
            playPageJob?.cancel()
        } else {
            // At the end of the track, where current equals total, playback restarts from 0; since
            // both values start at 0, the first play also seeks to 0.
            if (voiceCurProgress.value == voiceTotalProgress.value) {
                syncProgress(
                        0,
                        seekPlayer = true,
                        updateProgress = true,
                        syncPage = true,
                        autoScrollPic = false,
                        syncSentence = true,
                        autoScrollSentence = false
                )
            }
            shouldContinue = true
            playingPage.value = true
            // The loop ends when playPageJob is cancelled, because delay throws on cancellation;
            // each 500 ms tick adds 500 to listenTimeMillis and syncs the UI from the player
            // position on Main, so 3 s of play adds 3000 ms.
            playPageJob = launchInViewModel({
                pagePlayer?.playWhenReady = true
                withContext(Dispatchers.IO) {
                    // 播放期间定时同步进度并累计收听时长
                    while (shouldContinue) {
                        delay(500L)
                        listenTimeMillis += 500L
                        withContext(Dispatchers.Main) {
                            syncProgress(
                                    pagePlayer?.currentPosition?.toInt() ?: 0,
                                    seekPlayer = false,
                                    updateProgress = true,
                                    syncPage = true,
                                    autoScrollPic = true,
                                    syncSentence = true,
                                    autoScrollSentence = true
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs only once at least one whole second is counted, cancels any save still in flight, and
     * sends whole seconds for the current course, lesson and task chapter.
     */
    fun saveListenTime() {
        if ((listenTimeMillis / 1000).toInt() > 0) {
            saveTimeJob?.cancel()
            saveTimeJob = launchInViewModel({
                val sentSeconds = (listenTimeMillis / 1000).toInt()
                val result = withContext(Dispatchers.IO) {
                    DDStudyRepository.saveListenTime(curCourseData.value?.id, curLessonData.value?.id,
                        curTaskData.value?.chapterId, sentSeconds)
                }
                // Reduced by the sent time only when the server reports success, so failed saves
                // keep the time, and time counted meanwhile or under a second stays.
                if (result is YQResult.Success && result.data?.success == true) listenTimeMillis -= sentSeconds * 1000L
            })
        }
    }

    /**
     * Direct mode with the controls showing hides them at once; every other call shows them and
     * starts a fresh 5 s timer, since cancelling controlJob restarts the countdown. When the timer
     * ends it hides the controls and closes the word popup.
     */
    fun bottomControl(isDirectMode: Boolean) {
        controlJob?.cancel()
        if (isDirectMode && showVideoControl.value == true) {
            showVideoControl.value = false
        }
        else {
            controlJob = launchInViewModel({
                withContext(Dispatchers.Main) {
                    if (showVideoControl.value != true) {
                        showVideoControl.value = true
                    }
                }
                withContext(Dispatchers.IO) {
                    delay(5000L)
                }
                withContext(Dispatchers.Main) {
                    if (showVideoControl.value == true) {
                        showVideoControl.value = false
                        showWordPopup.value = null
                    }
                }
            })
        }
    }

    /**
     * Switches between the video chapter page (0), the picture page (1) and the sentence page (2);
     * each of these branches closes the overview and shows the controls afterwards.
     */
    fun changePageStatus(status: Int) {
        showEmpty.value = false
        // For the chapter page the word popup is closed, and the status is set inside the job
        // before the controls appear.
        if (status == chapterPageIndex) {
            showWordPopup.value = null
            overViewStatus.value = false
            launchInViewModel({
                withContext(Dispatchers.Main) {
                    pageStatusLive.value = status
                }
                withContext(Dispatchers.Main) {
                    bottomControl(false)
                }
            })
        }
        else if (status == listenPageIndex) {
            // The picture page closes the popup, refreshes the pager on its next frame if pictures
            // exist, and shows the controls 300 ms later.
            showWordPopup.value = null
            overViewStatus.value = false
            pageStatusLive.value = status
            if (listenData.value?.chapterPics?.isNotEmpty() == true) {
                chapterPageAdapter.viewPager?.post {
                    chapterPageAdapter.notifyDataSetChanged()
                }
            }
            launchInViewModel({
                withContext(Dispatchers.IO) {
                    delay(300L)
                }
                withContext(Dispatchers.Main) {
                    bottomControl(false)
                }
            })
        }
        else if (status == sentencePageIndex) {
            // The sentence page keeps any open word popup; 300 ms after the switch it re-selects
            // the sentence at the current position with forceSentence, then 300 ms later shows the
            // controls.
            overViewStatus.value = false
            pageStatusLive.value = status
            if (listenData.value?.chapterSentences?.isNotEmpty() == true) {
                chapterOriginAdapter.recyclerView?.post {
                    chapterOriginAdapter.notifyDataSetChanged()
                }
            }
            launchInViewModel({
                withContext(Dispatchers.IO) {
                    delay(300L)
                }
                withContext(Dispatchers.Main) {
                    syncProgress(
                            voiceCurProgress.value ?: 0,
                            seekPlayer = false,
                            updateProgress = false,
                            syncPage = false,
                            autoScrollPic = false,
                            syncSentence = true,
                            autoScrollSentence = true,
                            forceSentence = true
                    )
                }
                withContext(Dispatchers.IO) {
                    delay(300L)
                }
                withContext(Dispatchers.Main) {
                    bottomControl(false)
                }
            })
        }
        else {
            // Any other status value shows the empty view.
            showEmpty.value = true
        }
    }

    /**
     * handleListenResult applies the result to the fragment's players: it sets the page status,
     * the media source and the speed.
     */
    fun getData(context: Context?) {
        // Loads the listen data off the main thread, then hands the result and the context to
        // handleListenResult on Main.
        launchInViewModel({
            val result = withContext(Dispatchers.IO) { getListenResult() }
            withContext(Dispatchers.Main) { handleListenResult(result, context) }
        })
    }

    /**
     * Only the latest lookup survives, since an earlier explainJob is cancelled first; a null
     * sentence id or text is sent as an empty string.
     */
    fun explainSelectedContent(sentenceId: String?, searchContent: String?, onSuccess: (MagicListenExplainData) -> Unit, onFail: () -> Unit) {
        explainJob?.cancel()
        explainJob = launchInViewModel({
            val result = withContext(Dispatchers.IO) {
                ExplainRequest(this@MagicStudyListenFragmentViewModel, sentenceId ?: "", searchContent ?: "").execute()
            }
            withContext(Dispatchers.Main) {
                // a refused lookup shows the server's info before onFail
                ExplainResultHandler(result, onSuccess, onFail, searchContent ?: "").execute()
            }
        })
    }

    /**
     * Seeks to the start of the next picture page, its time in seconds times 1000. With no
     * pictures the last index is -1, so the next page becomes min(-1, 1) = -1, getOrNull yields
     * null and playback seeks to 0.
     */
    fun onNextPageClick(v: View) {
        val currentPage = chapterCurPage.value
        val lastPageIndex = chapterPageAdapter.itemCount - 1
        if (currentPage == null || currentPage != lastPageIndex) {
            val nextPage = min(lastPageIndex, (chapterCurPage.value ?: 0) + 1)
            val nextTime = listenData.value?.chapterPics?.getOrNull(nextPage)?.time ?: 0
            syncProgress(
                    nextTime * 1000,
                    seekPlayer = true,
                    updateProgress = true,
                    syncPage = true,
                    autoScrollPic = true,
                    syncSentence = true,
                    autoScrollSentence = false
            )
        }
        else {
            ToastHelper.show("已经最后一页")
        }
    }

    /**
     * Example: on page 3 this seeks to chapterPics[2].time * 1000 and lets syncProgress move the
     * pager; on page 0 only a toast is shown.
     */
    fun onPrevPageClick(v: View) {
        val currentPage = chapterCurPage.value
        if (currentPage == null || currentPage != 0) {
            val prevPage = max(0, (chapterCurPage.value ?: 0) - 1)
            val prevTime = listenData.value?.chapterPics?.get(prevPage)?.time ?: 0
            syncProgress(
                    prevTime * 1000,
                    seekPlayer = true,
                    updateProgress = true,
                    syncPage = true,
                    autoScrollPic = true,
                    syncSentence = true,
                    autoScrollSentence = false
            )
        }
        else {
            ToastHelper.show("已经是第一页")
        }
    }

    /**
     * Keeps player, seek bar, picture page and highlighted sentence in step with a position in
     * milliseconds; each flag enables one of these effects.
     */
    fun syncProgress(
        progress: Int,
        seekPlayer: Boolean,
        updateProgress: Boolean,
        syncPage: Boolean,
        autoScrollPic: Boolean,
        syncSentence: Boolean,
        autoScrollSentence: Boolean,
        forceSentence: Boolean = false
    ) {
        YrLogger.d(logTag, "syncProgress progress $progress")
        if (seekPlayer) {
            pagePlayer?.seekTo(progress.toLong())
        }
        if (updateProgress) {
            voiceCurProgress.value = progress
        }
        // Page i covers chapterPics[i].time*1000 up to the next page's start, and the last page
        // runs to voiceTotalProgress. Example: times 0, 10 and 25 s with a 40000 ms total and
        // progress 12000 select page 1; bounds are inclusive, so at exactly 10000 both pages match
        // and the later index wins.
        if (syncPage && !isPagerDragging) {
            listenData.value?.chapterPics?.forEachIndexed { index, chapterPic ->
                val thisStart = (chapterPic?.time ?: 0) * 1000
                val thisEnd =
                        if (index + 1 < (listenData.value?.chapterPics?.size ?: 0)) ((listenData.value?.chapterPics?.get(
                                index + 1
                        )?.time ?: 0) * 1000) else (voiceTotalProgress.value ?: 0)
                if ((progress in thisStart..thisEnd) && thisStart >= 0) {
                    if (chapterCurPage.value == null || index != chapterCurPage.value) {
                        isAutoScrollPic = autoScrollPic
                        // Marks the coming pager selection as programmatic so onPageSelected does
                        // not seek the player back to the page start.
                        isIgnorePageChange = true
                        chapterCurPage.value = index
                    }
                }
            }
        }
        // Sentence startTime values are compared with progress as milliseconds directly, unlike
        // picture times; the last sentence ends at voiceTotalProgress, and entries whose start
        // exceeds their end never match.
        if (syncSentence && !isRecyclerDragging) {
            val sentences = listenData.value?.chapterSentences
            sentences?.forEachIndexed { index, chapterSentence ->
                val start = chapterSentence?.startTime ?: 0L
                val end = if (index + 1 < sentences.size)
                    (sentences[index + 1]?.startTime ?: 0L)
                else
                    (voiceTotalProgress.value ?: 0).toLong()
                val position = progress.toLong()
                if (position >= start && position <= end && start >= 0L && start <= end) {
                    // forceSentence lets the same sentence be set again, as changePageStatus does
                    // after showing the sentence page; an open popup or an active selection still
                    // blocks the change.
                    if (chapterSentence?._index != chapterCurOrigin.value || forceSentence) {
                        isAutoScrollSentence = autoScrollSentence
                        // 单词弹窗显示或正在选词时不更新当前句子
                        if (showWordPopup.value == null && !isSelectingWord) {
                            chapterCurOrigin.value = chapterSentence?._index
                        }
                    }
                }
            }
        }
    }

    /**
     * Flips playModeSingle, treating null as false, and resets loopTimes to 1.
     */
    fun switchPlayMode(v: View) {
        bottomControl(false)
        playModeSingle.value = !(playModeSingle.value ?: false)
        loopTimes.value = 1
    }

    /**
     * Refreshes the thumbnails before flipping visibility so an opened overview shows current
     * data.
     */
    fun toggleOverView(v: View) {
        bottomControl(false)
        overViewAdapter.notifyDataSetChanged()
        overViewStatus.value = !(overViewStatus.value ?: false)
    }

    /**
     * Uses direct mode, so a tap hides the controls when they show and otherwise shows them with
     * the timer.
     */
    fun showBottomControl(v: View) {
        bottomControl(true)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onPageStatusClick(v: View) {
        // With the overview open, a tap only closes it.
        if (overViewStatus.value == true) {
            overViewStatus.value = false
            return
        }
        val i = pageStatusLive.value
        val isPic = i == chapterPageIndex || i == listenPageIndex
        // From either picture-style page the tap goes to sentences; from sentences it returns to
        // the video page when a video url exists, else to the picture page when pictures exist,
        // else to the video page. The choice is stored per listen id and user id.
        if (isPic) {
            changePageStatus(sentencePageIndex)
            SharedPreferencesManager.putInt(
                    "SP_BEDROCK",
                    "SP_KEY_LISTEN_LESSON_PAGE_STATUS${listenData.value?.id ?: ""}${LoginUtils.getUserId()}",
                    sentencePageIndex
            )
        } else if (i == sentencePageIndex) {
            val depending =
                    if (listenData.value?.listenVideoUrl?.isNotEmpty() == true) chapterPageIndex else if (listenData.value?.chapterPics?.isNotEmpty() == true) listenPageIndex else chapterPageIndex
            changePageStatus(depending)
            SharedPreferencesManager.putInt(
                    "SP_BEDROCK",
                    "SP_KEY_LISTEN_LESSON_PAGE_STATUS${listenData.value?.id ?: ""}${LoginUtils.getUserId()}",
                    depending
            )
        }
    }

    /**
     * isPaused is cleared first so that a later keyword resume can restart audio again.
     */
    fun onResume(context: Context?) {
        isPaused = false
        if (isFirstLoad) {
            isFirstLoad = false
            getData(context)
        } else if (isPausedByLifecycle) {
            isPausedByLifecycle = false
            playPage()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        YrLogger.d(logTag, "onPause")
        // Pauses chapter audio, cancels the poll loop, saves pending time and stores the current
        // progress per listen id and user id; isPausedByLifecycle records whether onResume should
        // restart audio.
        isPaused = true
        if (pagePlayer?.playWhenReady == true) {
            pagePlayer?.playWhenReady = false
            isPausedByLifecycle = true
        }
        playingPage.value = false
        playPageJob?.cancel()
        saveListenTime()
        SharedPreferencesManager.putInt("SP_BEDROCK", "SP_KEY_LISTEN_LESSON_PROGRESS${listenData.value?.id ?: ""}${LoginUtils.getUserId()}", voiceCurProgress.value ?: 0)
    }

    /**
     * Only a drag sets isPagerDragging; a scroll that was not dragged leaves it false, and
     * returning to idle clears it.
     */
    fun onPagerScrollStateChanged(view: ViewPager2, state: Int) {
        if (state != ViewPager2.SCROLL_STATE_IDLE) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                isPagerDragging = true
            }
        } else {
            if (!isPagerDragging) return
            isPagerDragging = false
        }
    }

    /**
     * When isIgnorePageChange is set, the selection only consumes the flag; otherwise a swipe to a
     * valid page with a non-negative time seeks to that page's start without re-syncing page or
     * sentence.
     */
    fun onPageSelected(viewPager: ViewPager2, position: Int) {
        if (isIgnorePageChange) {
            isIgnorePageChange = false
        }
        else if (position >= 0 && position < (listenData.value?.chapterPics?.size ?: 0)) {
            val newTime = listenData.value?.chapterPics?.get(position)?.time
            if (newTime != null && newTime >= 0) {
                chapterCurPage.value = position
                syncProgress(
                        newTime * 1000,
                        seekPlayer = true,
                        updateProgress = true,
                        syncPage = false,
                        autoScrollPic = false,
                        syncSentence = false,
                        autoScrollSentence = false
                )
            }
        }
    }

    /**
     * States 0 and 1 are RecyclerView's idle and dragging values. A drag cancels any pending
     * auto-scroll restore, and when a drag ends during playback, sentence auto-scrolling turns
     * back on 6 s later.
     */
    fun onOriginScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != 0) {
            if (newState == 1) {
                isRecyclerDragging = true
                scrollJob?.cancel()
            }
        } else {
            if (!isRecyclerDragging) return
            isRecyclerDragging = false
            if (playingPage.value == true) {
                scrollJob?.cancel()
                scrollJob = launchInViewModel({
                    withContext(Dispatchers.IO) {
                        delay(6000)
                    }
                    withContext(Dispatchers.Main) {
                        isAutoScrollSentence = true
                    }
                })
            }
        }
    }

    fun onPlayButtonClick(v: View) {
        bottomControl(false)
        playPage()
    }

    /**
     * Releases both players when the ViewModel is cleared and drops the references, so later
     * null-safe calls on them do nothing.
     */
    override fun onCleared() {
        super.onCleared()
        pagePlayer?.stop()
        pagePlayer?.release()
        voicePlayer?.stop()
        voicePlayer?.release()
        pagePlayer = null
        voicePlayer = null
        playPageJob = null
    }

    /**
     * Closes the word popup and asks for confirmation; cancel only dismisses, while confirm
     * dismisses and finishes the hosting activity found from the view.
     */
    fun showLeaveDialog(v: View) {
        showWordPopup.value = null
        ActivityUtils.findActivity(v)?.apply {
            BaseDialog2<CommonAlertDialogBinding>(this).apply {
                setContentViewLayout(R.layout.common_alert_dialog)
                setBackCancelable(true)
                setCanceledOnTouchOutside2(false)
                binding.apply {
                    titleView.text = "离开当前学习？"
                    descView.visibility = View.GONE
                    leftView.apply {
                        text = "取消"
                        setOnClickListener {
                            dismiss()
                        }
                    }
                    rightView.apply {
                        text = "确定"
                        setOnClickListener {
                            dismiss()
                            ActivityUtils.findActivity(v)?.finish()
                        }
                    }
                }
            }.show()
        }
    }

    /**
     * Holder for one chapter picture page; tapping it toggles the controls in direct mode.
     */
    inner class MagicStudyListenPageItem(val mBinding: MagicStudyListenPageItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: MagicListenData.ChapterPic) {
            mData = data
        }

        fun onPageClick(v: View) {
            bottomControl(true)
        }

        lateinit var mData: MagicListenData.ChapterPic
    }

    /**
     * Holder for one transcript sentence; it owns the styled text and routes word selection and
     * span taps into the ViewModel's popup and playback state.
     */
    inner class MagicStudyListenSectionItem(val mBinding: MagicStudyListenSectionItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: MagicListenData.ChapterSentence) {
            mData = data
            // The sentence's _isCurrent decides whether the highlight background is drawn.
            applyTextStyle(data.content, data._isCurrent)
        }

        fun onContentClick(v: View) {
            if (isPopupShowing) return
            showBottomControl(v)
        }

        fun onSelectionCleared(v: WordSelectableTextView) {
            explainJob?.cancel()
            isSelectingWord = false
        }

        fun onSelectionStart(v: WordSelectableTextView) {
            isSelectingWord = true
        }

        /**
         * Accepts the span only if its range is non-empty and lies inside the text; otherwise the
         * popup is closed.
         */
        fun onSpanClick(v: WordSelectableTextView, clickedSpan: Any?) {
            val spanned = v.text as Spanned
            val spanStart = spanned.getSpanStart(clickedSpan)
            val spanEnd = spanned.getSpanEnd(clickedSpan)
            if (spanStart >= 0 && spanEnd <= spanned.length && spanStart < spanEnd) {
                // After 260 ms the popup payload is published with the sentence and the selected
                // text, and running chapter audio is paused with isResumeAfterKeyWord set so
                // restoreAfterKeyWord can resume it later.
                v.postDelayed({
                    showWordPopup.value = arrayListOf<Any?>(v, clickedSpan, MagicListenExplainData().apply {
                        _sentenceData = mData
                        _selectedContent = spanned.subSequence(spanStart, spanEnd).toString()
                    })
                    if (playingPage.value == true) {
                        if (pagePlayer?.playWhenReady == true) {
                            pagePlayer?.playWhenReady = false
                        }
                        isResumeAfterKeyWord = true
                        playingPage.value = false
                        playPageJob?.cancel()
                    }
                    isSelectingWord = false
                }, 260L)
            } else {
                showWordPopup.value = null
                isSelectingWord = false
            }
        }

        /**
         * Builds a spannable covering the whole text with a fixed text colour and, for the playing
         * sentence, a highlight background, otherwise a transparent one; the result is stored in
         * mChapterSpanStr for the binding.
         */
        fun applyTextStyle(txt: String?, playing: Boolean) {
            val content = SpannableString(txt.toString())
            content.apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                        BackgroundColorSpan(if (playing) Color.parseColor("#3BBE4D") else Color.TRANSPARENT),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mChapterSpanStr = content
        }

        lateinit var mData: MagicListenData.ChapterSentence

        lateinit var mChapterSpanStr: SpannableString
    }

    /**
     * Holder for a section title row whose tap opens a web page with this book and chapter as
     * query parameters.
     */
    inner class MagicStudyListenSectionTitleItem(val mBinding: MagicStudyListenSectionTitleItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: MagicListenData.ChapterSentence) {
            mData = data
        }

        fun onTitleClick(v: View) {
            // 拼接参数：url + &bookId=XXX&chapterId=YYY&pkType=SECTION
            val provider = LoginProvider
            // A base url without '?' gets one appended, so the parameters always follow as
            // base?&bookId=…&chapterId=…&pkType=SECTION; missing ids become empty values.
            val prefix = StringBuilder(provider.getCachedEnumData()?.pkUrl ?: "")
            if (!prefix.contains("?")) {
                prefix.append("?")
            }
            prefix.append("&bookId=")
            prefix.append(curCourseData.value?.id ?: "")
            prefix.append("&chapterId=")
            prefix.append(listenData.value?.id ?: "")
            prefix.append("&pkType=")
            prefix.append("SECTION")
            // A base url containing orientation=landscape opens the landscape web route, and any
            // other opens the normal one.
            val isH = provider.getCachedEnumData()?.pkUrl?.contains("orientation=landscape") == true
            if (isH) {
                YQRouter.getIntance().build("yq_web_h").withString("load_url", "$prefix").navigation(v.context)
            }
            else {
                YQRouter.getIntance().build("yq_web").withString("load_url", "$prefix").navigation(v.context)
            }
        }

        lateinit var mData: MagicListenData.ChapterSentence
    }

    /**
     * Holder for one overview thumbnail; a tap closes the overview, switches to the picture page
     * and seeks to that page's start.
     */
    inner class MagicStudyListenOverViewItem(val mBinding: MagicStudyListenOverviewItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: MagicListenData.ChapterPic) {
            mData = data
        }

        fun onOverviewClick(v: View) {
            overViewStatus.value = false
            val time = mData.time
            val newProgress = (time ?: 0) * 1000
            // The status is set directly rather than through changePageStatus, so the popup is not
            // cleared and no delayed control display runs.
            pageStatusLive.value = listenPageIndex
            syncProgress(
                    newProgress,
                    seekPlayer = true,
                    updateProgress = true,
                    syncPage = true,
                    autoScrollPic = false,
                    syncSentence = true,
                    autoScrollSentence = false
            )
        }

        lateinit var mData: MagicListenData.ChapterPic
    }
}
