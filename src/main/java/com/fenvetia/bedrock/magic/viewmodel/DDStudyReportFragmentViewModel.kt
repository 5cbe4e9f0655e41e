/*
 * Backs a study report screen: getLearningReport fetches the report by reportId, fills in missing
 * durations, publishes it in mLearningReport, feeds five scores to a radar chart and picks reward
 * icons from totalScore. Rows of follow-read details are shown through mIndicatorAdapter, and each
 * row holder plays that row's audio on the shared player under the shared job. playingDetail, job,
 * busy and mDunStatus are shared by row playback, by the dance started from onDDClick and by
 * resetPlayback, so starting either kind of playback first stops the other. The fragment must
 * register the view model as a lifecycle observer for onPause to run. It must also call
 * renderRadarChart before a later fetch can redraw the chart.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.animation.ResultSource
import app.chart.RadarChartController
import app.core.helper.SvgaParseAdapter
import app.util2.ActivityUtils
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.RadarChart
import com.google.android.exoplayer2.SimpleExoPlayer
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.helper.SVGAHelper
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.fenvetia.bedrock.base.utils.SpanUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdStudyReportIndicatorItemBinding
import com.fenvetia.bedrock.magic.model.DDLearningReport
import com.fenvetia.bedrock.magic.model.DDLearningReport.FollowReadDetail
import com.fenvetia.bedrock.magic.model.DDStatusData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.fenvetia.bedrock.magic.utils.CoroutineMethodRunLoop
import com.fenvetia.bedrock.magic.utils.DDStudyUtils
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import com.fenvetia.bedrock.magic.utils.ShareTool
import com.sybelio.library.network.YQResult
import com.sybelio.library.share.YQShareManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DDStudyReportFragmentViewModel : BaseViewModel(),
    LifecycleObserver, YQShareManager.OnShareSuccessLinsenter {

    companion object {
        @BindingAdapter("ddFollowDetailTvText")
        @JvmStatic
        fun bindFollowDetailText(
            v: AppCompatTextView,
            followDetail: DDLearningReport.FollowReadDetail?
        ) {
            // Builds one span per word. A word keeps its own colour only when that colour is
            // non-empty, starts with '#' and the word is not punctuation only; every other word is
            // drawn in the fixed dark grey. For example, ("Hi","#FF0000"), ("!","#FF0000") and
            // ("you",null) give a red "Hi", a grey "!" and a grey "you". With no words, the plain
            // text field is shown in grey, or an empty string when that is null too.
            val tvDetailTextSpanUtils = SpanUtils()
            if (!followDetail?.words.isNullOrEmpty()) {
                for (word in followDetail?.words ?: emptyList()) {
                    // The elvis binds tighter than '>', so a null colour counts as length 0 and
                    // falls to the grey branch.
                    if (word.color?.length ?: 0 > 0 && word.color?.startsWith("#") == true) {
                        if (DDStudyUtils.isPunctuationOnly(word.text)) {
                            tvDetailTextSpanUtils.append(word.text ?: "")
                                .setForegroundColor(Color.parseColor("#FF333333"))
                        } else {
                            tvDetailTextSpanUtils.append(word.text ?: "")
                                .setForegroundColor(DDStudyUtils.parseColorOrDefault(word.color))
                        }
                    } else {
                        tvDetailTextSpanUtils.append(word.text ?: "").setForegroundColor(Color.parseColor("#FF333333"))
                    }
                }
            } else {
                var txt = followDetail?.text ?: ""
                tvDetailTextSpanUtils.append(txt).setForegroundColor(Color.parseColor("#FF333333"))
            }
            // The text is replaced on every bind, so a recycled view never keeps a previous row's
            // spans.
            v.setText(tvDetailTextSpanUtils.create())
        }


        @BindingAdapter(value = ["ddSVGAImgRes"])
        @JvmStatic
        fun bindSvgImage(v: SVGAImageView, res: Any?) {
            // A String is taken as an asset name, decoded asynchronously and animated once ready.
            // An Int is taken as a drawable resource id. Null or any other type leaves the view as
            // it is.
            if (res != null) {
                if (res is String) {
                    // Stopping and clearing first keeps the previous animation off screen while
                    // the new one decodes.
                    v.stopAnimation()
                    v.setImageDrawable(null)
                    SVGAHelper.decodeFromAssets(res, object : SvgaParseAdapter() {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            v.setImageDrawable(SVGADrawable(videoItem))
                            v.startAnimation()
                        }
                    })
                } else if (res is Int) {
                    v.setImageResource(res)
                }
            }
        }
    }

    /**
     * Id sent when fetching and sharing the report; null is sent as an empty string.
     */
    var reportId: String? = null

    val mIsShowLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }

    val mIsLoadErrorLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }

    /**
     * Retry loop handed to requestWithLoop in getLearningReport, built around the load-error
     * LiveData.
     */
    val runLoop = CoroutineMethodRunLoop(mIsLoadErrorLoading)

    /**
     * Current mascot state. resetPlayback and the timeout path of onDDClick restore this same base
     * drawable, while onDDClick swaps in a dance state and waits on it.
     */
    val mDunStatus: MutableLiveData<DDStatusData> by lazy {
        MutableLiveData<DDStatusData>(
            DDStatusData(
                R.drawable.dd_study_base,
                true
            )
        )
    }
    /**
     * Set while a dance from onDDClick is running so repeated taps are ignored; it is cleared on
     * timeout or by resetPlayback.
     */
    var busy: Boolean = false

    /**
     * Follow-read row whose audio is playing, or null; onItemClick compares it with == to decide
     * whether a tap stops or starts playback.
     */
    var playingDetail: FollowReadDetail? = null

    /**
     * Controller kept by renderRadarChart so that getLearningReport and updateScores can redraw
     * the chart; while it is null those redraws do nothing.
     */
    var chartHelper: RadarChartController? = null

    val mLearningReport: MutableLiveData<DDLearningReport?> by lazy {
        MutableLiveData<DDLearningReport?>(DDLearningReport())
    }

    // the name the fragment reads
    val learningReport get() = mLearningReport

    val mIcon: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>(Any())
    }

    val mIconS: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>(Any())
    }

    /**
     * Shared by row audio and the dance voice. Only one job is kept, so starting one kind of
     * playback cancels the other.
     */
    var player: SimpleExoPlayer? = null
    var job: Job? = null

    val mIsShowReportDance: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }

    /**
     * Stops any playback and the mascot wait, then puts every shared playback field back to idle;
     * onPause and each new row playback call it first.
     */
    fun resetPlayback() {
        job?.cancel()
        player?.playWhenReady = false
        mDunStatus.value?.let {
            it.cancel()
        }
        mDunStatus.value = DDStatusData(R.drawable.dd_study_base, true)
        busy = false
        playingDetail = null
    }

    /**
     * Loads the report, then updates the chart, the report LiveData and the reward icons from the
     * result; a server-side failure or an error result is shown as a toast.
     */
    fun getLearningReport() {
        launchInViewModel {
            mIsShowLoading.value = true
            val result = DDStudyRepository
                .requestWithLoop(runLoop,
                    object : ResultSource {

                        override suspend fun fetch(): YQResult<out HttpResult<*>> {
                            return DDStudyRepository
                                .getLearningReport(reportId ?: "")
                        }
                    }) as? YQResult<HttpResult<DDLearningReport>>
            withContext(Dispatchers.Main) {
                mIsShowLoading.value = false
                val reportResult = result as? YQResult.Success<HttpResult<DDLearningReport>>
                if (reportResult != null) {
                    if (reportResult.data?.success == true) {
                        // Missing durations become 0 before the report is published, so bindings
                        // never see null there.
                        if (reportResult.data?.data?.speakingTotalDuration == null) {
                            reportResult.data?.data?.speakingTotalDuration = 0
                        }
                        if (reportResult.data?.data?.studyDuration == null) {
                            reportResult.data?.data?.studyDuration = 0
                        }
                        withContext(Dispatchers.Main) {
                            populateScoreBars(chartHelper, reportResult.data?.data)
                            mLearningReport.postValue(reportResult.data?.data)
                        }
                        // totalScore picks one band, with null counted as 0. At 90 and above the
                        // medal animation shows for one second before the S drawable replaces it;
                        // 75 to 89 shows AA, 60 to 74 shows A, 40 to 59 shows BA, and below 40
                        // shows B. The dance flag is raised only from 60 up, so 80 gives AA with
                        // the dance and 50 gives BA without it.
                        if ((reportResult.data?.data?.totalScore ?: 0) >= 90) {
                            mIcon.postValue("dd_medals_s.svga")
                            mIconS.postValue("")
                            mIsShowReportDance.postValue(true)
                            delay(1000)
                            mIconS.postValue(R.drawable.dd_study_ic_talk_s)
                            mIcon.postValue("")
                        } else if ((reportResult.data?.data?.totalScore ?: 0) >= 75) {
                            mIconS.postValue(R.drawable.dd_study_ic_talk_aa)
                            mIcon.postValue("")
                            mIsShowReportDance.postValue(true)
                        } else if ((reportResult.data?.data?.totalScore ?: 0) >= 60) {
                            mIsShowReportDance.postValue(true)
                            mIconS.postValue(R.drawable.dd_study_ic_talk_a)
                            mIcon.postValue("")
                        } else if ((reportResult.data?.data?.totalScore ?: 0) >= 40) {
                            mIconS.postValue(R.drawable.dd_study_ic_talk_ba)
                            mIcon.postValue("")
                        } else {
                            mIconS.postValue(R.drawable.dd_study_ic_talk_b)
                            mIcon.postValue("")
                        }
                    } else {
                        ToastHelper.showToast(reportResult.data?.info)
                    }
                } else {
                    // A result that is neither Success nor Error shows nothing.
                    if (result is YQResult.Error) {
                        ToastHelper.showToast(result.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Rows are read from the current report on every call, so count and content follow
     * mLearningReport.value at the moment RecyclerView asks.
     */
    val mIndicatorAdapter: RecyclerView.Adapter<DDStudyReportIndicatorItem> by lazy {
        object : RecyclerView.Adapter<DDStudyReportIndicatorItem>() {
            override fun onBindViewHolder(holder: DDStudyReportIndicatorItem, position: Int) {
                mLearningReport.value?.followReadDetails?.get(position)?.let {
                    holder.bindData(it)
                    // The holder itself is bound as the layout variable, so the row layout can
                    // call onItemClick on it.
                    holder.mBinding.setVariable(com.fenvetia.bedrock.BR.ddStudyReportIndicatorItem, holder)
                    holder.mBinding.executePendingBindings()
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DDStudyReportIndicatorItem {
                return DDStudyReportIndicatorItem(DataBindingUtil.inflate<DdStudyReportIndicatorItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.dd_study_report_indicator_item,
                    parent, false))
            }

            override fun getItemCount(): Int {
                return mLearningReport.value?.followReadDetails?.size ?: 0
            }
        }
    }

    /**
     * Releases the shared player and drops it, so later playback calls see a null player.
     */
    override fun onCleared() {
        super.onCleared()
        player?.release()
        player = null
        job?.cancel()
        job = null
    }

    /**
     * Runs only while the view model observes a lifecycle; it silences audio and resets the mascot
     * whenever the screen pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        player?.playWhenReady = false
        player?.stop()
        job?.cancel()
        resetPlayback()
    }

    // Draws the current report on the chart without keeping the chart controller
    fun drawRadarChart(chart: RadarChart) {
        populateScoreBars(RadarChartController(chart), mLearningReport.value)
    }

    /**
     * Unlike drawRadarChart, keeps the controller for later redraws, then draws the report already
     * held.
     */
    fun renderRadarChart(chart: RadarChart) {
        chartHelper = RadarChartController(chart)
        populateScoreBars(chartHelper, mLearningReport.value)
    }

    fun onBackClick(v: View) {
        v.findNavController().navigateUp()
    }

    /**
     * Row holder for one follow-read detail; because it is inner, it reads and writes the view
     * model's player, job and playingDetail.
     */
    inner class DDStudyReportIndicatorItem(val mBinding: DdStudyReportIndicatorItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        lateinit var mData: FollowReadDetail

        /**
         * Collects every start index of searchText in text. Each search restarts one character
         * after the last match, so overlapping matches count: "aaa" with "aa" gives [0, 1].
         */
        fun findAllIndices(text: String, searchText: String): List<Int> {
            val all = ArrayList<Int>()
            var index = text.indexOf(searchText)
            while (index >= 0){
                all.add(index)
                index = text.indexOf(searchText,index + 1)
            }
            return all
        }

        /**
         * Must run before onItemClick, since mData is lateinit; onBindViewHolder does this on
         * every bind.
         */
        fun bindData(data: FollowReadDetail) {
            this.mData = data
        }

        /**
         * The annotation is required by the invokeOnCompletion overload with onCancelling used
         * below.
         */
        @InternalCoroutinesApi
        fun onItemClick(v: View) {
            try {
                // A tap on the row already playing stops it and restores the idle mic icon; a tap
                // on any other row resets all playback and then plays this row.
                if (playingDetail == mData) {
                    player?.stop()
                    job?.cancel()
                    mBinding.micIcon.setImageResource(R.drawable.dd_study_ic_mic_not_play)
                    playingDetail = null
                } else {
                    resetPlayback()
                    player?.stop()
                    job?.cancel()
                    // The GIF is shown on the main thread, and after playVoice returns the idle
                    // icon comes back and playingDetail is cleared.
                    job = launchInViewModel {
                        playingDetail = mData
                        withContext(Dispatchers.Main) {
                            Glide.with(v.context).asGif().load(R.drawable.dd_study_ic_mic_play)
                                .into(mBinding.micIcon)
                        }
                        DDStudyVoiceUtils.playVoice(player, v.context, mData.audioUrl)
                        withContext(Dispatchers.Main) {
                            mBinding.micIcon.setImageResource(R.drawable.dd_study_ic_mic_not_play)
                        }
                        playingDetail = null
                    }
                    // With onCancelling, the handler fires as soon as the job is cancelled, not
                    // only when it completes, and invokeImmediately runs it at once if the job has
                    // already finished. The icon reset is launched onto the main context because
                    // the handler may run on any thread.
                    job?.invokeOnCompletion(invokeImmediately = true, onCancelling = true) {
                        launchInViewModel {
                            withContext(Dispatchers.Main) {
                                mBinding.micIcon.setImageResource(R.drawable.dd_study_ic_mic_not_play)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Plays the dance voice and mascot state for up to 16 seconds; busy keeps a second tap from
     * starting another dance meanwhile.
     */
    fun onDDClick(v: View) {
        launchInViewModel {
            if (busy) {
                return@launchInViewModel
            }
            busy = true
            // Row audio is stopped first so the dance voice has the player to itself.
            if (playingDetail != null) {
                player?.stop()
                job?.cancel()
                playingDetail = null
            }
            job = launchInViewModel { DDStudyVoiceUtils.playAssetVoice(player, v.context, "dd_dance_voice.mp3") }
            mDunStatus.value = DDStatusData(R.drawable.dd_study_dan, false, true)
            val tag = mDunStatus.value?.tag
            // Suspends until the status is cancelled or 16000 ms pass. A true result means
            // cancelled, and busy and the status are then left for resetPlayback, which clears
            // both.
            val isCancel = mDunStatus.value?.waitValueTimeout(16000L) ?: false
            if (isCancel) {
                // 已取消
                val cancelMessage = "isCancel: $tag"
                return@launchInViewModel
            }
            // 超时
            job?.cancel()
            player?.playWhenReady = false
            // After the timeout, the idle mascot returns and the next tap is accepted.
            mDunStatus.value = DDStatusData(R.drawable.dd_study_base, true)
            busy = false
        }
    }

    /**
     * Needs the view's activity, and does nothing without one. The share request must succeed with
     * a link in its data, otherwise the coroutine returns without a dialog.
     */
    fun onShareClick(v: View) {
        val activity = ActivityUtils.getActivity(v) ?: return
        launchInViewModel {
            val enumData = withContext(Dispatchers.IO) { CommonRepository.fetchUserCommonEnum() }
            val result = withContext(Dispatchers.IO) { DDStudyRepository.shareReport(reportId ?: "") }
            // the page the server gives for this report is shared through the share dialog
            val url = (result as? YQResult.Success)?.data?.takeIf { it.success }?.data ?: return@launchInViewModel
            ShareTool.showShareDialog(
                activity as? androidx.fragment.app.FragmentActivity, 0, mLearningReport.value?.bookName,
                url, null, null, false, this@DDStudyReportFragmentViewModel
            )

        }
    }

    /**
     * Redraws the kept chart from another report without touching mLearningReport.
     */
    fun updateScores(learningReport: DDLearningReport?) {
        populateScoreBars(chartHelper, learningReport)
    }

    /**
     * Builds five axes in a fixed order from the accuracy, fluency, completeness, vocabulary and
     * logicality scores. Each value is the score as a Float, or 0 when the report or that score is
     * null. With a null controller the list is built and then discarded.
     */
    fun populateScoreBars(control: RadarChartController?, learningReport: DDLearningReport?) {
        val sss = ArrayList<RadarChartController.RadarItem>()
        sss.add(RadarChartController.RadarItem().apply {
            setValue(learningReport?.accuracyScore?.toFloat() ?: 0F)
            setLabel("准确度")
        })
        sss.add(RadarChartController.RadarItem().apply {
            setValue(learningReport?.fluencyScore?.toFloat() ?: 0F)
            setLabel("流畅度")
        })
        sss.add(RadarChartController.RadarItem().apply {
            setValue(learningReport?.completenessScore?.toFloat() ?: 0F)
            setLabel("完整度")
        })
        sss.add(RadarChartController.RadarItem().apply {
            setValue(learningReport?.vocabularyScore?.toFloat() ?: 0F)
            setLabel("词汇量")
        })
        sss.add(RadarChartController.RadarItem().apply {
            setValue(learningReport?.logicalityScore?.toFloat() ?: 0F)
            setLabel("逻辑性")
        })
        control?.setItems(sss)
    }

    override fun shareResult(success: Boolean, code: Int) {
    }
}
