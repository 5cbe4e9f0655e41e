/*
 * Runs a follow-and-answer speaking exercise. It loads the sentence list for the current course
 * and lesson, and both RecyclerView adapters read that list to show pages and indicator dots. The
 * selected sentence lives in curFollowData. Selecting a page plays that sentence's guidance audio
 * through the shared player. The record button, once the permission callback runs, starts the
 * engine on the sentence's answer text and stops it after three minutes. Playback, recording and
 * saving are kept as Jobs so that cancelRecording, onPause and onCleared can stop them together.
 * Study time accumulates from onResume until onPause or a confirmed exit.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.view.Gravity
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
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import app.dialog.BaseDialog2
import app.util2.ActivityUtils
import com.fenvetia.bedrock.magic.view.MagicStudyTopicActivity
import com.sybelio.library.recordengine.OralRecordBean
import kotlinx.coroutines.delay
import com.fenvetia.bedrock.base.utils.SpanUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowAnswerIndicatorItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowAnswerPageItemBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.fenvetia.bedrock.magic.utils.DDStudyUtils
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import com.sybelio.library.network.YQResult
import com.sybelio.library.recordengine.AudioRecordEngine
import com.sybelio.logger.YrLogger
import app.permission.request.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Only onPause is bound to a lifecycle event, so the owner must call onResume itself.
 * rewardLiveData and guideVideoLiveData come in through the constructor, while every other
 * LiveData is created lazily on first access.
 */
class MagicStudyFollowAnswerFragmentViewModel : BaseViewModel, LifecycleObserver {

    /**
     * 是否展示加载中
     */
    val showLoadingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 本课程数据
     */
    val curCourseData: MutableLiveData<MagicCoursesData.Course> by lazy {
        MutableLiveData<MagicCoursesData.Course>()
    }

    /**
     * 本节课数据
     */
    val curLessonData: MutableLiveData<MagicLessonData> by lazy {
        MutableLiveData<MagicLessonData>()
    }

    /**
     * 本环节数据
     */
    val curTaskData: MutableLiveData<MagicLessonData.Task> by lazy {
        MutableLiveData<MagicLessonData.Task>()
    }

    /**
     * 娃跟学列表
     */
    val followReadsData: MutableLiveData<ArrayList<MagicFollowAnswerData>> by lazy {
        MutableLiveData<ArrayList<MagicFollowAnswerData>>()
    }

    /**
     * 当前娃跟句子
     */
    val curFollowData: MutableLiveData<MagicFollowAnswerData> by lazy {
        MutableLiveData<MagicFollowAnswerData>()
    }

    val indicatorWidthPercent: MutableLiveData<Float> by lazy {
        MutableLiveData<Float>()
    }

    /**
     * 当前是否正在保存评测结果
     */
    val saveResultLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 展示弹窗句子引导text与音频
     */
    val tipDialogLiveData: MutableLiveData<MagicFollowAnswerData.Tip> by lazy {
        MutableLiveData<MagicFollowAnswerData.Tip>()
    }

    /**
     * 是否展示完成弹窗
     */
    val finishDialogLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Assigned only in the constructor; the constructor also sets guideVideoLiveData.
     */
    var rewardLiveData: MutableLiveData<DDStudyRewardData>

    /**
     * 视频引导播放数据
     */
    var guideVideoLiveData: MutableLiveData<DDGuideVideoData>

    /**
     * 记录当前学习的时长
     */
    var studyTime: Long = 0

    /**
     * These Jobs are stored so that cancelRecording and the record toggle can cancel work already
     * launched in viewModelScope.
     */
    var saveJob: Job? = null
    var resultJob: Job? = null
    var recordJob: Job? = null
    private var playJob: Job? = null

    /**
     * Set by onResume and reset on a confirmed exit; studyTime adds the time since this mark.
     */
    var lastResumeTime: Long = 0

    private var startTime = 0L

    /**
     * Shared by guidance, tip and phrase-guide playback. onCleared releases it and sets it to
     * null.
     */
    var player: SimpleExoPlayer? = null

    var recordStartTime: Long = 0

    /**
     * 用于语音评测的引擎
     */
    var recordEngine: AudioRecordEngine? = null

    /**
     * cancelRecording resets this and quietSampleCount to zero.
     */
    var loudSampleCount = 0

    var quietSampleCount = 0

    /**
     * Stays true until the first onResume, so getData runs once per ViewModel and not on every
     * resume.
     */
    var dataPending = true
    var followStarted = false
    var tag = "MagicStudyFollowAnswerFragmentViewModel"


    /**
     * Size and items are read from followReadsData on every call. After the list is replaced, a
     * notify call is needed, which getData makes for both adapters.
     */
    val pageAdapter: RecyclerView.Adapter<MagicStudyFollowAnswerPageItem> by lazy {
        object : RecyclerView.Adapter<MagicStudyFollowAnswerPageItem>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                MagicStudyFollowAnswerPageItem(
                    MagicStudyFollowAnswerPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

            override fun onBindViewHolder(holder: MagicStudyFollowAnswerPageItem, position: Int) {
                // getOrNull skips a position that lies beyond the current list, leaving the holder
                // unbound.
                val item = followReadsData.value?.getOrNull(position) ?: return
                holder.bind(item)
                // The holder is set as the layout variable, and executePendingBindings applies the
                // bindings in this pass rather than on the next frame.
                holder.mBinding.pageItem = holder
                holder.mBinding.executePendingBindings()
            }

            override fun getItemCount() = followReadsData.value?.size ?: 0
        }
    }

    /**
     * indicator
     */
    val indicatorAdapter: RecyclerView.Adapter<MagicStudyFollowAnswerIndicatorItem> by lazy {
        // Each dot is marked done when its position is at or before the current _index. With
        // _index 2 of 5, dots 0 to 2 are done and dots 3 and 4 are not.
        object : RecyclerView.Adapter<MagicStudyFollowAnswerIndicatorItem>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                MagicStudyFollowAnswerIndicatorItem(
                    MagicStudyFollowAnswerIndicatorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

            override fun onBindViewHolder(holder: MagicStudyFollowAnswerIndicatorItem, position: Int) {
                val item = followReadsData.value?.getOrNull(position) ?: return
                holder.mBinding.indicatorItem = holder
                // With no sentence selected the index falls back to 0, so the first dot shows as
                // done.
                holder.updateState(position, curFollowData.value?._index ?: 0)
                holder.mBinding.executePendingBindings()
            }

            override fun getItemCount() = followReadsData.value?.size ?: 0
        }
    }

    constructor(
        rewardLiveData: MutableLiveData<DDStudyRewardData>,
        guideVideoLiveData: MutableLiveData<DDGuideVideoData>
    ) {
        this.rewardLiveData = rewardLiveData
        this.guideVideoLiveData = guideVideoLiveData
    }

    /**
     * Holds the flags the indicator layout reads. They are recomputed on each bind, because
     * holders are reused across positions.
     */
    inner class MagicStudyFollowAnswerIndicatorItem(val mBinding: MagicStudyFollowAnswerIndicatorItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        var isDone = false
        var first = false
        var last = false

        fun updateState(position: Int, doneIndex: Int) {
            isDone = position <= doneIndex
            first = position == 0
            // On an empty list the last index is -1, so no position is marked last.
            last = position == (followReadsData.value?.size ?: 0) - 1
        }

    }

    inner class MagicStudyFollowAnswerPageItem(val mBinding: MagicStudyFollowAnswerPageItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Must be set by bind before data is read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mData: MagicFollowAnswerData

        // the page binding reads it as data
        val data get() = mData

        fun bind(data: MagicFollowAnswerData) {
            this.mData = data
        }
    }

    /**
     * 当前是最后一句且已通过
     */
    fun isLastFollowPassed(): Boolean {
        val curData = curFollowData.value
        if (curData != null && curData._index == (followReadsData.value?.size ?: 0) - 1) {
            return curData._resultData?.ifPass == true
        }
        return false
    }

    suspend fun finish(context: Context?) {
        // The finish dialog flag is set on Main only after the END phrase guide call returns.
        DDStudyVoiceUtils.playPhraseGuide(context, player, "END")
        withContext(Dispatchers.Main) {
            finishDialogLiveData.value = true
        }
    }

    /**
     * 跟读课退出
     */
    fun onBackClick(v: View) {
        (ActivityUtils.getActivity(v) as MagicStudyTopicActivity?)
            ?.let { activity ->
                BaseDialog2<CommonAlertDialogBinding>(activity).apply {
                    // Builds the exit confirmation. Back cancels it, and outside taps do not.
                    // Cancel only dismisses; Exit records study time and finishes the activity.
                    setContentViewLayout(com.fenvetia.bedrock.R.layout.common_alert_dialog)
                    setBackCancelable(true)
                    setDimBehind(true)
                    setCanceledOnTouchOutside2(false)
                    binding.titleView.text = "确定要退出吗"
                    binding.descView.text = "退出后需要重新开始哦～"
                    binding.leftView.apply {
                        text = "取消"
                        setOnClickListener {
                            dismiss()
                        }
                    }
                    binding.rightView.apply {
                        text = "退出"
                        setOnClickListener {
                            // Time since lastResumeTime is added, then the mark is reset to now,
                            // so a later onPause adds only the time after this click instead of
                            // counting the same span twice.
                            studyTime += System.currentTimeMillis() - lastResumeTime
                            lastResumeTime = System.currentTimeMillis()
                            YrLogger.d(this@MagicStudyFollowAnswerFragmentViewModel.tag, "onBackClick mStudyTime $studyTime")
                            dismiss()
                            ActivityUtils.getActivity(v)?.let { act ->
                                act.finish()
                            }
                        }
                    }
                }.show()
            }
    }

    /** The binding's name for the 原音 icons' container: a tap plays the question's voice. */
    fun onIndicatorClick(v: View) = onOriginClick(v)

    // Starts scoring the current answer, then stops the recorder after three minutes
    private suspend fun startRecording() {
        // The engine starts only when the answer text is non-empty. If starting throws, the
        // recording flag is cleared and a toast is shown. The three-minute wait and the stop below
        // still run either way.
        withContext(Dispatchers.Main) {
            val answer = curFollowData.value?.answer
            answer?.let {
                if (it.isNotEmpty()) {
                    try {
                        // The current answer is the text the engine scores. Voice activity
                        // detection is on, with a 3000 ms timeout.
                        var oralRecord = OralRecordBean().apply {
                            model = "E"
                            voiceCoefficient = "1.4"
                            voiceEngine = "yiqi"
                            voiceText = curFollowData.value?.answer
                            vadEnable = true
                            vadTimeOutMs = 3000
                            realTimeOfflineResult = true
                            isUseOfflineSpeech = true
                        }
                        recordEngine?.onClickRecordStart(oralRecord)
                        curFollowData.value?._isRecording = true
                        // Reassigning the same object re-emits it, because the flag was changed
                        // inside the object and observers would not see that on their own.
                        curFollowData.value = curFollowData.value
                    } catch (t: Throwable) {
                        curFollowData.value?._isRecording = false
                        curFollowData.value = curFollowData.value
                        ToastHelper.showToast("打分启动失败")
                        t.printStackTrace()
                    }
                }
            }
        }
        startTime = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            // 180000 ms is three minutes. Cancelling recordJob here ends the wait, so the stop
            // block below is skipped and the caller has to stop the engine itself.
            delay(180000)
        }
        withContext(Dispatchers.Main) {
            recordEngine?.onClickRecordStop()
            curFollowData.value?._isRecording = false
            curFollowData.value = curFollowData.value
        }
    }

    /**
     * 切换页面
     */
    fun onPageSelected(v: ViewPager2, position: Int) {
        // Out-of-range positions are ignored. notifyDataSetChanged only schedules a rebind, so the
        // dots are redrawn with the new _index set on the next line. Then the new sentence's
        // guidance plays.
        if (position >= 0 && position < (followReadsData.value?.size ?: 0)) {
            indicatorAdapter.notifyDataSetChanged()
            curFollowData.value = followReadsData.value?.get(position)
            playOrigin(v.context)
        }
    }

    /**
     * 点击原音音频进行播放
     */
    fun onOriginClick(v: View) {
        // Ignored while recording or saving. Otherwise a tap toggles guidance playback on or off.
        if (curFollowData.value?._isRecording == true ||
            saveResultLiveData.value == true
        ) {
            return
        }

        if (curFollowData.value?._isOriginPlaying == true) {
            stopPlayback()
        } else {
            playOrigin(v.context)
        }
    }


    /**
     * 点击录音按钮
     * 需要进行录音权限的判断
     */
    fun onRecordClick(v: View) {
        // Ignored while a result is being saved. The toggle runs inside the callback given to
        // PermissionHelper with the RECORD_AUDIO request.
        if (saveResultLiveData.value == true) {
            return
        }
        if (curFollowData.value != null) {
            PermissionHelper.requestPermission(
                v.context,
                "我们需要获取您的麦克风权限，以便为您提供录音等服务",
                arrayOf(Manifest.permission.RECORD_AUDIO),
                {
                    if (curFollowData.value?._isRecording == true) {
                        // Stop path: the engine is stopped, then both the recording Job and the
                        // result Job are cancelled, so the three-minute timer cannot stop a later
                        // recording.
                        recordEngine?.onClickRecordStop()
                        recordJob?.cancel()
                        resultJob?.cancel()
                        curFollowData.value?._isRecording = false
                        curFollowData.value = curFollowData.value
                    } else {
                        // Start path: playback is stopped first, and the new recording coroutine
                        // is kept in recordJob so that this toggle and cancelRecording can end it.
                        stopPlayback()
                        recordJob = launchInViewModel(block = { startRecording() })
                    }
                }
            )
        } else {
            ToastHelper.showToast("当前没有选中的内容")
        }

    }

    fun onResume(context: Context?) {
        YrLogger.d(tag, "onResume")
        lastResumeTime = System.currentTimeMillis()

        // Clearing the flag before the request means a quick second resume does not start a second
        // load.
        if (dataPending) {
            dataPending = false
            getData(context)
        }
    }

    fun onTipClick(v: View) {
        if (curFollowData.value?._isRecording == true || saveResultLiveData.value == true) {
            return
        }

        // 点击了提示
        val tipCount = curFollowData.value?.tips?.size ?: 0
        // The tip index moves forward but stops at the last tip. With 3 tips, taps move it from 0
        // to 1, 2, 2.
        curFollowData.value?.run {
            if (_tipIndex < tipCount - 1) {
                _tipIndex++
            }
        }
        // If there is no current sentence, or the index is out of range, the dialog value becomes
        // null, and playTip then returns without playing.
        tipDialogLiveData.value = curFollowData.value?.tips?.getOrNull(
            curFollowData.value?._tipIndex ?: -1
        )
        playTip(v.context)
    }


    /**
     * 取消录音与播放，重置状态
     */
    fun cancelRecording() {
        // Cancels rather than stops the engine and cancels every stored Job. It then clears the
        // loading state, the recording flag and the sample counters, leaving a clean idle state.
        stopPlayback()
        recordEngine?.onClickRecordCancel()
        recordJob?.cancel()
        resultJob?.cancel()
        saveJob?.cancel()

        showLoadingLiveData.value = false

        curFollowData.value?.apply {
            _isRecording = false
        }
        curFollowData.value = curFollowData.value

        loudSampleCount = 0
        quietSampleCount = 0
    }

    /**
     * Does nothing if there is no guidance URL or if recording is active. The start runs in
     * playJob, so a stopPlayback before the delay ends means it never plays. A null context skips
     * only the playback step.
     */
    fun playOrigin(context: Context?) {
        val url = curFollowData.value?.guidance?.voiceUrl
        if (url.isNullOrEmpty()) {
            return
        }
        // 正在录音中，放弃播放音频
        if (curFollowData.value?._isRecording == true) {
            return
        }
        // 切换时停止原先的播放
        stopPlayback()

        if (curFollowData.value?._isOriginPlaying == true) {
            return
        }

        playJob = launchInViewModel(block = {
            withContext(Dispatchers.IO) {
                playOriginDelay()
            }
            withContext(Dispatchers.Main) {
                context?.let { playOriginBody(it) }
            }
        })
    }

    fun playTip(context: Context) {
        // The URL comes from the tip at the current _tipIndex, so onTipClick must update that
        // index before calling this.
        val url = curFollowData.value?.tips?.getOrNull(
            curFollowData.value?._tipIndex ?: -1
        )?.voiceUrl ?: return

        if (url.isNullOrEmpty()) {
            return
        }
        // 正在录音中，放弃播放音频
        if (curFollowData.value?._isRecording == true) {
            return
        }
        // 切换时停止原先的播放
        stopPlayback()

        if (curFollowData.value?._isTipPlaying == true) {
            return
        }

        // Same pattern as playOrigin: a delay on IO, then playback on Main, both inside playJob so
        // they can be cancelled.
        playJob = launchInViewModel(block = {
            withContext(Dispatchers.IO) {
                playTipDelay()
            }
            withContext(Dispatchers.Main) {
                playTipBody(context, url)
            }
        })
    }

    /**
     * 保存跟读结果
     */
    fun saveFollowResult(context: Context?, content: String?, extra: String?) {
        // Without a current sentence nothing is saved. A null content becomes an empty string, a
        // null context skips the save, and extra is not used.
        if (curFollowData.value == null) {
            return
        }
        saveJob = launchInViewModel(block = {
            withContext(Dispatchers.IO) {
                // Calls the two-argument overload, not this method. The Job is kept in saveJob,
                // which cancelRecording also cancels.
                context?.let { saveFollowResult(content ?: "", it) } // SaveFollowResult.kt: loading, then the answer
            }
        })
    }

    fun stopPlayback() {
        // Cancelling playJob first stops any pending delayed start before the player itself is
        // paused and stopped. Both playing flags are then cleared and re-emitted.
        playJob?.cancel()
        player?.playWhenReady?.let {
            if (it) {
                player?.playWhenReady = false
            }
        }
        player?.stop()
        curFollowData.value?.apply {
            _isOriginPlaying = false
            _isTipPlaying = false
        }
        curFollowData.value = curFollowData.value
    }

    fun getData(context: Context?) {
        // Loads on IO, then notifies both adapters on Main, because they read followReadsData
        // directly and the list was replaced.
        launchInViewModel(block = {
            withContext(Dispatchers.IO) {
                getFollowData()
            }
            withContext(Dispatchers.Main) {
                pageAdapter.notifyDataSetChanged()
                indicatorAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 数据请求接口
     */
    suspend fun getFollowData() {
        // The course and lesson ids may be null if those LiveData values are not set yet; they are
        // passed as they are.
        val result: YQResult<HttpResult<ArrayList<MagicFollowAnswerData>>> = withContext(Dispatchers.IO) {
            DDStudyRepository.getFollowAnswerData(
                curCourseData.value?.id, curLessonData.value?.id
            )
        }
        withContext(Dispatchers.Main) {
            // indexes, indicator width and the first sentence (ApplyFollowResult.kt)
            @Suppress("UNCHECKED_CAST")
            applyFollowResult(result as YQResult<HttpResult<ArrayList<MagicFollowAnswerData?>?>>)
        }
    }


    /**
     * Members are static so that the data-binding adapter can be called without a ViewModel
     * instance.
     */
    companion object {


        /**
         * 调整text的位置，在layout解析完成之后
         */
        private fun adjustGravity(view: AppCompatTextView) {
            // One line is centred; several lines are start-aligned and vertically centred. Gravity
            // is written only when it differs, and the view is then made visible. This undoes the
            // INVISIBLE placeholder set in bindText.
            if (view.lineCount == 1) {
                if (view.gravity != Gravity.CENTER) {
                    view.gravity = Gravity.CENTER
                }
            } else {
                if (view.gravity != (Gravity.START or Gravity.CENTER_VERTICAL)) {
                    view.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
            }
            view.visibility = View.VISIBLE
        }

        /**
         * 使用spanable对text进行处理
         */
        private fun applyScoreColors(data: MagicFollowAnswerData?, spanUtils: SpanUtils) {
            // Null words are skipped, and a null word text is appended as an empty string. A
            // colour is used only when it starts with '#'. Punctuation-only words and words
            // without such a colour use the default dark grey #FF333333.
            data?._resultData?.scoreWords
                ?.forEach { scoreWord ->
                    if (scoreWord == null) {
                        return@forEach
                    }
                    val hasColorAboveLine = !scoreWord.color.isNullOrEmpty() &&
                            scoreWord.color?.startsWith("#") == true
                    if (hasColorAboveLine) {
                        if (DDStudyUtils.isPunctuationOnly(scoreWord.text)) {
                            spanUtils.append(scoreWord.text ?: "").setForegroundColor(Color.parseColor("#FF333333"))
                        } else {
                            spanUtils.append(scoreWord.text ?: "").setForegroundColor(DDStudyUtils.parseColorOrDefault(scoreWord.color))
                        }
                    } else {
                        spanUtils.append(scoreWord.text ?: "").setForegroundColor(Color.parseColor("#FF333333"))
                    }
                }
        }

        @JvmStatic
        @BindingAdapter("magicFollowAnswerTvText")
        fun bindText(v: AppCompatTextView, data: MagicFollowAnswerData?) {
            val text = v.text

            // An empty view is hidden but keeps its layout space, until adjustGravity runs after
            // layout and makes it visible.
            if (text == null || text.isEmpty()) {
                //占位
                v.visibility = View.INVISIBLE
            }


            val spanUtils = SpanUtils()
            if (!data?._resultData?.scoreWords.isNullOrEmpty()) {
                applyScoreColors(data, spanUtils)
            } else {
                spanUtils.append(data?.guidance?.text ?: "").setForegroundColor(Color.parseColor("#FF333333"))
            }

            v.text = spanUtils.create()

            // lineCount is only valid after layout, so alignment is set in a posted task rather
            // than right away.
            v.post {
                // 通过gravity处理单行与多行文字的对齐
                adjustGravity(v)

            }
        }
    }


    suspend fun moveOn(context: Context?, pageData: MagicFollowAnswerData?) {
        // Plays the MOVE guide and, when a next sentence exists, clears the given page's result
        // and selects it. With 5 sentences at index 4, newIndex is 5, which is not below 5, so the
        // selection stays.
        withContext(Dispatchers.Main) {
            pageAdapter.notifyItemChanged(curFollowData.value?._index ?: 0)
            DDStudyVoiceUtils.playPhraseGuide(context, player, "MOVE")
            val newIndex = (curFollowData.value?._index ?: 0) + 1
            if (newIndex < (followReadsData.value?.size ?: 0)) {
                pageData?._resultData = null
                pageAdapter.notifyItemChanged(curFollowData.value?._index ?: 0)
                curFollowData.value = followReadsData.value?.getOrNull(newIndex)
            }
        }
    }

    suspend fun reFollow(context: Context?, curData: MagicFollowAnswerData?) {
        // Clears the given sentence's result, redraws the page at the current index, then selects
        // the first sentence and plays its guidance, starting the pass over.
        withContext(Dispatchers.Main) {
            curData?._resultData = null
            pageAdapter.notifyItemChanged(curFollowData.value?._index ?: 0)
            val newItem = followReadsData.value?.getOrNull(0)
            curFollowData.value = newItem
            playOrigin(context)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Adds the time since the last resume, then cancels any recording, playback and save in
        // progress.
        studyTime += System.currentTimeMillis() - lastResumeTime
        YrLogger.d(tag, "onPause mStudyTime $studyTime")
        cancelRecording()
    }

    public override fun onCleared() {
        // Cancels any work first, then releases the player. The recording engine is stopped, its
        // callbacks are detached and it is released, so it no longer calls back into this
        // ViewModel.
        super.onCleared()
        cancelRecording()
        player?.release()
        player = null
        playJob = null
        recordJob = null
        resultJob = null
        recordEngine?.onClickRecordStop()
        recordEngine?.setRecordCallBack(null)
        recordEngine?.setRealTimeResultCallBack(null)
        recordEngine?.onClickRecordRelease()
    }
}
