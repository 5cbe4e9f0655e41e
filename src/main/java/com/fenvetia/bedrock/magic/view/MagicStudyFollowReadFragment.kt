/*
 * Runs a follow-read practice page: the fragment loads the current course, lesson and task from
 * the host activity's intent into a fragment-scoped view model, builds an ExoPlayer for it and
 * binds it to the layout. It then creates a record engine whose callbacks count volume samples,
 * time each take, parse the JSON score and pass it to saveFollowResult. Voice-activity stop ends
 * the take and clears the recording flag. The view model is built by a factory that hands it the
 * activity view model's reward and guide-video LiveData, so both screens share them, and a finish
 * dialog appears whenever showFinishDialog turns true.
 */
package com.fenvetia.bedrock.magic.view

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
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowReadFragmentBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.DDStudyRecordResultData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel
import com.sybelio.library.recordengine.IEngineCallBack
import com.sybelio.library.recordengine.IRealTimeResultCallBack
import com.sybelio.library.recordengine.RecordEngineFactory
import com.sybelio.library.recordengine.constant.AudioRecordStatus
import app.core.helper.StatsHelper
import app.dialog.BaseDialog2
import app.util2.ActivityUtils
import app.util2.AppLog

class MagicStudyFollowReadFragment : BaseFragment() {
    lateinit var mBinding: MagicStudyFollowReadFragmentBinding

    private val activityViewModel: MagicStudyActivityViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so it outlives view recreation; the factory lambda runs only when
     * the instance is first created, and that is when activityViewModel is first resolved.
     */
    private val followReadViewModel: MagicStudyFollowReadFragmentViewModel by viewModels(
        ownerProducer = { this },
    ) { ViewModelFactory(activityViewModel.rewardLiveData, activityViewModel.guideVideoLiveData) }

    companion object Tags {
        var logTag = "MagicStudyFollowReadFragment"
        var taskType = "FOLLOW"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These run on every view creation; a missing extra or one of another type leaves the
        // value null through the safe cast rather than throwing.
        followReadViewModel.curCourseData.value =
            requireActivity().intent?.getSerializableExtra(
                MagicStudyTopicActivity.courseDataKey
            ) as? MagicCoursesData.Course

        followReadViewModel.curLessonData.value =
            requireActivity().intent?.getSerializableExtra(
                MagicStudyTopicActivity.lessonDataKey
            ) as? MagicLessonData

        followReadViewModel.curTaskData.value =
            requireActivity().intent?.getSerializableExtra(
                MagicStudyTopicActivity.taskDataKey
            ) as? MagicLessonData.Task

        followReadViewModel.player =
            SimpleExoPlayer.Builder(requireContext()).build()
        // Registering on the fragment lifecycle lets the view model react to lifecycle events; the
        // view model must implement LifecycleObserver for this call to compile.
        lifecycle.addObserver(followReadViewModel)

        mBinding = DataBindingUtil.inflate<MagicStudyFollowReadFragmentBinding>(
            inflater,
            R.layout.magic_study_follow_read_fragment,
            container,
            false
        ).apply {
            setVariable(BR.magicStudyFollowReadFragmentViewModel, followReadViewModel)
            // Without a lifecycle owner the LiveData-backed expressions in the layout would not
            // refresh when values change.
            lifecycleOwner = this@MagicStudyFollowReadFragment
        }

        return mBinding.root
    }

    override fun onDestroyView() {
        // Unbinding before super releases the binding's observers while the view still exists.
        mBinding.unbind()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner keeps this callback active only while the
        // fragment is at least started, so back presses elsewhere are not intercepted.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            followReadViewModel.onBackClick(mBinding.root)
        }
    }

    override fun onResume() {
        super.onResume()
        followReadViewModel.onResume(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        followReadViewModel.pageAdapter.attachTo(mBinding.viewPager2)

        followReadViewModel.recordEngine = RecordEngineFactory.create(
            ActivityUtils.getActivity(context),
            "Self_YQ",
            object : IEngineCallBack {
                override fun onCallBackAudioVolum(value: Int) {
                    // Samples strictly above 16 count as loud; for example, 17 counts loud and 16
                    // counts quiet.
                    if (value > 16) {
                        followReadViewModel.loudSampleCount++
                    } else {
                        followReadViewModel.quietSampleCount++
                    }
                    AppLog.logFatal("mViewModel.mRecordEngine ", "value  " + value)
                }

                override fun onCallBackPalyRecordStop(errorCode: String?) {
                    AppLog.logFatal("mViewModel.mRecordEngine ", "errorCode  " + errorCode)
                }

                override fun onCallBackRecordCancel() {
                    AppLog.logFatal("mViewModel.mRecordEngine ", "onCallBackRecordCancel  ")
                }

                override fun onCallBackRecordError(
                    errorInfo: String?,
                    status: AudioRecordStatus?, errorCode: Int
                ) {
                    AppLog.logFatal("mViewModel.mRecordEngine ", "status  " + status)
                    // The state is reset before the toast so the user can start a new take right
                    // away.
                    followReadViewModel.resetState()
                    ToastHelper.show("$errorInfo 请重读")
                    // Both the code and the info are turned into strings so a null info still logs
                    // as text.
                    StatsHelper.logEventWithMap(
                        "recordModule", "recordError", false,
                        hashMapOf(
                            "type" to "followRead",
                            "errorCode" to errorCode.toString(),
                            "errorInfo" to errorInfo.toString()
                        )
                    )
                }

                override fun onCallBackRecordStart(param: String?) {
                    // This start time is what onCallBackRecordStop subtracts from; a start at
                    // 10,000 ms and a stop at 13,500 ms give a speakTime of 3,500 ms.
                    followReadViewModel.lastPlayTime = System.currentTimeMillis()
                    AppLog.logFatal("mViewModel.mRecordEngine ", "param  " + param)
                }

                override fun onCallBackRecordStop(
                    localUrl: String?,
                    url: String?,
                    result: String?,
                    status: AudioRecordStatus?
                ) {
                    var resultData: DDStudyRecordResultData? = null
                    // A null or empty result leaves resultData null; a parse failure is printed
                    // and also leaves it null, so saveFollowResult then gets the raw result with a
                    // null voice URI.
                    result?.let {
                        if (it.isNotEmpty()) {
                            kotlin.runCatching {
                                resultData = GsonUtils.fromJson(it, DDStudyRecordResultData::class.java)
                            }.onFailure {
                                it.printStackTrace()
                            }
                        }
                    }
                    val speakTime =
                        System.currentTimeMillis() - followReadViewModel.lastPlayTime

                    // Volume samples above 16 count in loudSampleCount and the rest in quietSampleCount. For
                    // example, samples 20, 10 and 30 give loudSampleCount 2 and quietSampleCount 1.
                    if (followReadViewModel.loudSampleCount + followReadViewModel.quietSampleCount != 0) {
                        followReadViewModel.loudSampleCount.toFloat() / (followReadViewModel.loudSampleCount + followReadViewModel.quietSampleCount)
                    }
                    AppLog.logFatal("mViewModel.mRecordEngine ", "speakTime-totalTime  " + speakTime)
                    // State is reset before saving, so saveFollowResult runs with the take already
                    // marked finished.
                    followReadViewModel.resetState()

                    // The raw JSON string is passed along with the parsed voice URI, so the view
                    // model gets both.
                    followReadViewModel.saveFollowResult(context, result, resultData?.voiceURI)
                }

            }
        )
        followReadViewModel.recordEngine?.setRealTimeResultCallBack(RealTimeResultListener())

        // When the engine detects the end of speech, recording is stopped the same way as a manual
        // stop.
        followReadViewModel.recordEngine?.setVadStopLisnter {
            followReadViewModel.recordEngine?.onClickRecordStop()

            // Reassigning the same object with its flag changed makes LiveData notify observers,
            // which mutating it in place would not do.
            followReadViewModel.curFollowData.value =
                followReadViewModel.curFollowData.value?.apply {
                    _isRecording = false
                }
            // Cancelling the watch job after a voice-activity stop keeps it from acting on the
            // take that has just ended.
            followReadViewModel.recordWatchJob?.cancel()
        }

        // Observing with the view lifecycle owner ties the observer to the current view; only a
        // true value opens a dialog.
        followReadViewModel.showFinishDialog.observe(viewLifecycleOwner) { show ->
            if (!show) return@observe

            BaseDialog2<CommonAlertDialogBinding>(requireContext()).apply dialog@{
                setContentViewLayout(R.layout.common_alert_dialog)
                // Back and outside touches cannot close the dialog, so the right-hand button is
                // the only way out.
                setBackCancelable(false)
                setCanceledOnTouchOutside2(false)
                binding.titleView.text = "恭喜你完成练习"
                binding.descView.visibility = View.GONE
                // Resetting the flag on dismiss lets a later true value open the dialog again.
                setOnDismissListener {
                    followReadViewModel.showFinishDialog.value = false
                }
                binding.leftView.visibility = View.GONE
                binding.rightView.apply {
                    text = "返回首页"
                    setOnClickListener {
                        this@dialog.dismiss()
                        // Finishing the host activity leaves the whole study flow, not just this
                        // fragment.
                        this@MagicStudyFollowReadFragment.activity?.finish()
                    }
                }
            }.show()
        }
    }

    /**
     * Carries the activity's LiveData objects into the view model, since the default factory
     * cannot pass constructor arguments.
     */
    class ViewModelFactory(
        var rewardLiveData: MutableLiveData<DDStudyRewardData>,
        var guideVideoLiveData: MutableLiveData<DDGuideVideoData>,
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class the follow-read view model can be assigned to gets a new instance built
            // with the two shared LiveData objects.
            if (modelClass.isAssignableFrom(MagicStudyFollowReadFragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return MagicStudyFollowReadFragmentViewModel(
                    rewardLiveData,
                    guideVideoLiveData
                ) as T
            }
            // Requests for any other view model class fail here.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Receives the engine's interim results during a take and logs each one.
     */
    class RealTimeResultListener : IRealTimeResultCallBack {
        override fun onRealTimeResult(result: String?) {
            AppLog.logFatal("mViewModel.mRecordEngine ", "onRealTimeResult  " + result)
            kotlin.runCatching {

            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
