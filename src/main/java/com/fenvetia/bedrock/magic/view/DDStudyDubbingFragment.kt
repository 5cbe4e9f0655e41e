/*
 * Runs a dubbing study screen in which the user records sentences. A custom factory builds its
 * view model from live data owned by the activity view model, and the data-binding layout is bound
 * to that view model, which also receives a player and a record engine. The engine callbacks feed
 * the view model: start stamps a time, volume callbacks count samples, and stop turns those counts
 * into a speaking time for DDStudyUtils.updateStudyRecord and then saves the result. A real-time
 * callback ends recording after enough silence, and credit updates from creditBamboos play a coin
 * fly animation.
 */
package com.fenvetia.bedrock.magic.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.model.DDStudyCreditData
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.DdStudyDubbingFragmentBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.DDStudyRecordEngineData
import com.fenvetia.bedrock.magic.model.DDStudyRecordResultData
import com.fenvetia.bedrock.magic.utils.DDStudyUtils
import com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel
import com.sybelio.library.recordengine.IEngineCallBack
import com.sybelio.library.recordengine.RecordEngineFactory
import com.sybelio.library.recordengine.constant.AudioRecordStatus
import app.util2.ActivityUtils
import app.util2.AppLog
import app.animation.FlyAnimHelper

class DDStudyDubbingFragment : BaseFragment() {

    lateinit var mBinding: DdStudyDubbingFragmentBinding

    private val activityViewModel: MagicStudyActivityViewModel by activityViewModels()
    /**
     * The factory lambda runs only when this view model is first created. It hands over the same
     * reward and guide-video MutableLiveData objects that the activity view model holds, so values
     * the fragment's view model posts to them are seen at activity scope.
     */
    private val mViewModel: DDStudyDubbingFragmentViewModel by viewModels {
        ViewModelFactory(
            activityViewModel.rewardLiveData,
            activityViewModel.guideVideoLiveData,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the lifecycle owner keeps the callback active only while the
        // fragment is started and removes it when the fragment is destroyed. The handler reads
        // mBinding, which onCreateView sets before the fragment can be started.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            mViewModel.onBackClick(mBinding.root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bookId holds the "bookId" argument, or "" when it is absent. It is passed first to
        // updateStudyRecord.
        mViewModel.bookId = arguments?.getString("bookId") ?: ""
        mViewModel.nameData.value = arguments?.getString("name") ?: ""
        // A restart argument marks the guide as already shown. A missing argument counts as false.
        mViewModel.hasShownGuide = arguments?.getBoolean("isRestart",false)?:false
        // A new player is built and handed to the view model each time the view is created.
        mViewModel.player = SimpleExoPlayer.Builder(requireContext()).build()
        // This registers the view model as an observer of the fragment lifecycle, not the view
        // lifecycle, so it receives the fragment's own lifecycle events.
        lifecycle.addObserver(mViewModel)
        mBinding = DataBindingUtil.inflate<DdStudyDubbingFragmentBinding>(
            inflater,
            R.layout.dd_study_dubbing_fragment,
            container,
            false
        ).apply {
            setVariable(BR.ddStudyDubbingFragmentViewModel, mViewModel)
            // Without a lifecycle owner, LiveData expressions in the layout would not update the
            // bound views.
            lifecycleOwner = this@DDStudyDubbingFragment
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        mBinding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // context can be null here if the fragment is detached; the view model receives it as it
        // is.
        mViewModel.onResume(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.originListAdapter.attachTo(mBinding.chapterOriginView)
        mViewModel.pageAdapter.attachTo(mBinding.viewPager2)
        // The engine is created per view and stored on the view model, which is then the only
        // route the callbacks below use to reach shared state.
        mViewModel.audioRecordEngine =
            RecordEngineFactory.create(
                ActivityUtils.activityOf(context),
                "Self_YQ",
                object : IEngineCallBack {
                    override fun onCallBackAudioVolum(value: Int) {
                        // Each volume callback is one sample: a value above 16 counts toward
                        // loudSampleCount and any other value toward quietSampleCount. The stop callback
                        // turns this ratio into speaking time.
                        if (value > 16) {
                            mViewModel.loudSampleCount++
                        } else {
                            mViewModel.quietSampleCount++
                        }
                        AppLog.logFatal("mViewModel.mRecordEngine ", "value  $value")
                    }

                    override fun onCallBackPalyRecordStop(errorCode: String?) {
                        AppLog.logFatal("mViewModel.mRecordEngine ", "errorCode  $errorCode")
                    }

                    override fun onCallBackRecordCancel() {
                        AppLog.logFatal("mViewModel.mRecordEngine ", "onCallBackRecordCancel  ")
                    }

                    override fun onCallBackRecordError(
                        errorInfo: String?,
                        status: AudioRecordStatus?,
                        errorCode: Int
                    ) {
                        AppLog.logFatal("mViewModel.mRecordEngine ", "status  $status")
                        // A record error goes through the same stopRecording path as a normal
                        // stop, but it saves no result and updates no study record.
                        mViewModel.stopRecording()
                    }

                    override fun onCallBackRecordStart(param: String?) {
                        // This stamp is the start point for totalTime in onCallBackRecordStop, so
                        // the stop callback expects a start callback to have run first.
                        mViewModel.recordStartTime = System.currentTimeMillis()
                        AppLog.logFatal("mViewModel.mRecordEngine ", "param  $param")
                    }

                    override fun onCallBackRecordStop(
                        localUrl: String?,
                        url: String?,
                        result: String?,
                        status: AudioRecordStatus?
                    ) {
                        // A null or empty result gives null without parsing. A JSON parse failure
                        // is printed and also gives null, so the save below may receive a null
                        // voiceURI.
                        val recordEngineResultData: DDStudyRecordResultData? = result?.takeIf { it.isNotEmpty() }?.runCatching {
                            GsonUtils.fromJson(this, DDStudyRecordResultData::class.java)
                        }?.onFailure { it.printStackTrace() }?.getOrNull()
                        val totalTime = System.currentTimeMillis() - mViewModel.recordStartTime
                        // Share of the recording time in which the volume was above the speaking threshold
                        val value = if (mViewModel.loudSampleCount + mViewModel.quietSampleCount != 0) {
                            (totalTime * (mViewModel.loudSampleCount.toDouble() / (mViewModel.loudSampleCount.toDouble() + mViewModel.quietSampleCount.toDouble()))).toLong()
                        } else {
                            // With no volume samples the speaking time is 0, which also avoids
                            // dividing zero by zero.
                            0L
                        }
                        // value is the estimated speaking time in ms. For example, 10000 ms with
                        // loudSampleCount 30 and quietSampleCount 10 gives 10000 * 30 / 40 = 7500.
                        DDStudyUtils.updateStudyRecord(mViewModel.bookId, "RETELL", value, mViewModel.creditBamboos, mViewModel.rewardLiveData, null, null, mViewModel.profileData)
                        AppLog.logFatal("mViewModel.mRecordEngine ", "speakTime-totalTime  $totalTime")

                        // Recording state is cleared before the sentence result is saved, using
                        // the raw result string alongside the parsed voice URI.
                        mViewModel.stopRecording()
                        mViewModel.saveDubbingSentenceResult(recordEngineResultData?.voiceURI, result)
                    }
                })
        mViewModel.audioRecordEngine?.setRealTimeResultCallBack { resultJson ->
            AppLog.logFatal("mViewModel.mRecordEngine ", "onRealTimeResult  $resultJson")
            runCatching {
                if (resultJson != null) {
                    val data = GsonUtils.fromJson(resultJson, DDStudyRecordEngineData::class.java)
                    if (data != null) {
                        val silenceTime = data.silenceTime
                        AppLog.logFatal("mViewModel.mRecordEngine ", "speakTime-silenceTime  $silenceTime")
                        // Only the first entry of lines is checked; a null or empty list leaves
                        // integrity at 0.0, so only the silenceTime > 3 rule can stop recording.
                        val line = data.lines?.takeIf { it.isNotEmpty() }?.get(0)
                        val integrity = line?.integrity ?: 0.0
                        // Stop recording automatically once the speaker has been silent long enough
                        if (silenceTime > 3
                            || (integrity == 100.0 && silenceTime > 0)
                            || (integrity > 80 && silenceTime > 2)) {
                            mViewModel.audioRecordEngine?.onClickRecordStop()
                            // apply returns the same object after clearing its recording flag.
                            // Assigning it back to value makes the LiveData notify observers. A
                            // null value stays null.
                            mViewModel.currentSentence.value = mViewModel.currentSentence.value?.apply { _isRecording = false }
                        }
                    }
                }
            }.onFailure { it.printStackTrace() }
        }
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // showCreditToast never touches an unbound mBinding.
        mViewModel.creditBamboos.observe(viewLifecycleOwner) {creditData ->
            showCreditToast(creditData)
        }
    }

    class ViewModelFactory(
        var rewardLiveData: MutableLiveData<DDStudyRewardData>,
        var guideVideoLiveData: MutableLiveData<DDGuideVideoData>
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(DDStudyDubbingFragmentViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            // The unchecked cast holds because the check above allows only classes that
            // DDStudyDubbingFragmentViewModel can be assigned to. Any other requested class
            // throws.
            return DDStudyDubbingFragmentViewModel(rewardLiveData, guideVideoLiveData) as T
        }
    }

    private fun showCreditToast(creditData: DDStudyCreditData) {
        // A credit count of zero or below shows nothing.
        if (creditData.count > 0) {
            // The root view must be a ViewGroup or the cast throws. The label joins type and
            // count, so type "X" with count 5 gives "X +5", while setCount always receives 3
            // whatever the credit count is.
            FlyAnimHelper.FlyAnimBuilder(mBinding.root as ViewGroup)
                .setStartView(mBinding.dubbingRecordLayout)
                .setEndView(mBinding.goldCoinIconView)
                .setLabelTargetView(mBinding.goldCoinLayout)
                .setCount(3)
                .setLabel(creditData.type + " +" + creditData.count)
                .setLabelColor(Color.parseColor("#FF00B064"))
                .show()
        }
    }
}
