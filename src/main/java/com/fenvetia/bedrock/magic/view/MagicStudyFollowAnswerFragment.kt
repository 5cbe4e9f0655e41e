/*
 * Runs one follow-and-answer recording step of a study flow, joining an activity-scoped view
 * model, a fragment-scoped view model and a recording engine. In onCreateView the fragment view
 * model is built through a factory that passes it the activity's reward and guide-video LiveData,
 * is filled with course, lesson and task data from the activity intent, and gets an ExoPlayer. In
 * onViewCreated the recording engine is created and stored on that view model. Engine callbacks
 * count volume samples, time the recording and, on stop, parse the JSON result and hand it to
 * saveFollowResult. Two view-model LiveData streams open a tip dialog and a completion dialog.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import app.dialog.BaseDialog2
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import app.core.helper.StatsHelper
import app.util2.ActivityUtils
import app.util2.AppLog
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowAnswerFragmentBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.DDStudyRecordResultData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel
import com.sybelio.library.recordengine.IEngineCallBack
import com.sybelio.library.recordengine.IRealTimeResultCallBack
import com.sybelio.library.recordengine.RecordEngineFactory
import com.sybelio.library.recordengine.constant.AudioRecordStatus

class MagicStudyFollowAnswerFragment : BaseFragment() {

    /**
     * Shared with the host activity; its reward and guide-video LiveData go to the fragment view
     * model by reference, so both view models work on the same LiveData objects.
     */
    private val activityViewModel by activityViewModels<MagicStudyActivityViewModel>()
    /**
     * Built lazily through ViewModelFactory on first access, which happens in onCreateView;
     * activityViewModel is read only then.
     */
    private val mViewModel by viewModels<MagicStudyFollowAnswerFragmentViewModel> {
        ViewModelFactory(activityViewModel.rewardLiveData, activityViewModel.guideVideoLiveData)
    }
    /**
     * Assigned in onCreateView, so any read before the view exists, such as from the back
     * callback, needs the view to have been created first.
     */
    lateinit var mBinding: MagicStudyFollowAnswerFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner means the callback only runs while the fragment is at
        // least started and is removed when it is destroyed; while it is active, back presses go
        // to the view model instead of the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            mViewModel.onBackClick(mBinding.root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The as? casts give null when an extra is absent or has another type, so the view model
        // must allow a null course, lesson or task.
        mViewModel.curCourseData.value = requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.courseDataKey) as? MagicCoursesData.Course
        mViewModel.curLessonData.value = requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.lessonDataKey) as? MagicLessonData
        mViewModel.curTaskData.value = requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.taskDataKey) as? MagicLessonData.Task
        // A new player is built each time the view is created.
        mViewModel.player = SimpleExoPlayer.Builder(requireContext()).build()
        // Registers the view model on the fragment's lifecycle, not the view's, so it gets
        // lifecycle events for the whole life of the fragment.
        lifecycle.addObserver(mViewModel)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.magic_study_follow_answer_fragment, container, false)
        mBinding.setVariable(BR.magicStudyFollowAnswerFragmentViewModel, mViewModel)
        // Makes LiveData-backed binding expressions update while the fragment is active.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onDestroyView() {
        mBinding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.recordEngine = RecordEngineFactory.create(ActivityUtils.getActivity(context), "Self_YQ", object : IEngineCallBack{
            override fun onCallBackAudioVolum(value: Int) {
                // counts loud and quiet volume samples separately
                if (value > 16) {
                    mViewModel.loudSampleCount++
                } else {
                    mViewModel.quietSampleCount++
                }
                AppLog.logFatal("mViewModel.mRecordEngine ", "value  " + value)

            }
            override fun onCallBackPalyRecordStop(errorCode: String?) {
                AppLog.logFatal("mViewModel.mRecordEngine ", "errorCode  " + errorCode)

            }

            override fun onCallBackRecordCancel() {
                AppLog.logFatal("mViewModel.mRecordEngine ", "onCallBackRecordCancel  " )
            }

            // On a recording error the view model drops out of its recording state, the user is
            // asked by toast to read again, and a stats event tagged followAnswer records the
            // error code and info.
            override fun onCallBackRecordError(errorInfo: String?, status: AudioRecordStatus?, errorCode: Int) {
                AppLog.logFatal("mViewModel.mRecordEngine ", "status  " + status)

                mViewModel.cancelRecording()
                ToastHelper.showToast("$errorInfo 请重读")
                StatsHelper.logEventWithMap(
                    "recordModule", "recordError", params = hashMapOf(
                        "type" to "followAnswer", "errorCode" to "$errorCode", "errorInfo" to "$errorInfo"
                    )
                )
            }

            override fun onCallBackRecordStart(param: String?) {
                // The stop callback subtracts recordStartTime to get the elapsed time.
                mViewModel.recordStartTime = System.currentTimeMillis()
                AppLog.logFatal("mViewModel.mRecordEngine ", "param  " + param)

            }

            override fun onCallBackRecordStop(localUrl: String?, url: String?, result: String?, status: AudioRecordStatus?) {
                // A null or empty result and a result that fails to parse both give null, so
                // voiceURI is then passed as null while the raw result string is still saved.
                val recordData = kotlin.runCatching {
                    if (result.isNullOrEmpty()) {
                        return@runCatching null
                    } else {
                        return@runCatching GsonUtils.fromJson(result, DDStudyRecordResultData::class.java)
                    }
                }.getOrElse {
                    it.printStackTrace()
                    null
                }
                // Elapsed milliseconds since the start callback; for example, a start at 1000 and
                // a stop at 4500 give 3500. The value is only logged.
                val totalTime = System.currentTimeMillis() - mViewModel.recordStartTime
                val totalAllCount = mViewModel.loudSampleCount + mViewModel.quietSampleCount;
                if (totalAllCount != 0) {
                    val handNumSpeakTimePer  = mViewModel.loudSampleCount / totalAllCount * 100;
                }
                AppLog.logFatal("mViewModel.mRecordEngine ", "speakTime-totalTime  " + totalTime)
                // Recording state is cleared before the result is saved.
                mViewModel.cancelRecording()
                mViewModel.saveFollowResult(context, result, recordData?.voiceURI)
            }

        })
        mViewModel.recordEngine?.setRealTimeResultCallBack(RealTimeResultListener())

        // When voice-activity detection ends the speech, the engine is stopped as if the stop
        // button had been pressed, and the pending result job is cancelled.
        mViewModel.recordEngine?.setVadStopLisnter {
            mViewModel.recordEngine?.onClickRecordStop()
            mViewModel.curFollowData.value?._isRecording = false
            // Changing _isRecording on the held object does not notify observers, so the same
            // value is set again to make the LiveData emit.
            mViewModel.curFollowData.value = mViewModel.curFollowData.value
            mViewModel.resultJob?.cancel()
        }

        // Both observers are tied to the view lifecycle, so they detach in onDestroyView and are
        // added again when the view is recreated.
        mViewModel.tipDialogLiveData.observe(viewLifecycleOwner, Observer { tip ->
            showTipDialog(tip)
        })

        mViewModel.finishDialogLiveData.observe(viewLifecycleOwner, Observer { isFinish ->
            showCompletionDialog(isFinish)
        })
    }

    /**
     * A null tip shows nothing. Resetting the LiveData to null on dismiss stops a recreated view's
     * observer from receiving the old tip again, since LiveData hands its latest value to new
     * observers.
     */
    private fun showTipDialog(tip: MagicFollowAnswerData.Tip?) {
        if (tip != null) {
            BaseDialog2<CommonAlertDialogBinding>(requireContext())
                .apply {
                    setContentViewLayout(R.layout.common_alert_dialog)
                    setBackCancelable(true)
                    setCanceledOnTouchOutside2(false)
                    binding.titleView.text = tip.text
                    binding.descView.visibility = View.GONE
                    setOnDismissListener {
                        mViewModel.tipDialogLiveData.value = null
                    }
                    binding.leftView.run {
                        visibility = View.VISIBLE
                        text = "再听一遍"
                        setOnClickListener {
                            // The left button replays the tip and leaves the dialog open.
                            mViewModel.playTip(context)
                        }
                    }
                    binding.rightView.run {
                        text = "去做答"
                        setOnClickListener {
                            // Dismissing first also runs the dismiss listener, which clears the
                            // tip before playback stops.
                            this@apply.dismiss()
                            mViewModel.stopPlayback()
                        }
                    }
                    show()
                }
        }
    }

    /**
     * Shows nothing for false. Back and outside touches cannot close this dialog, so only its
     * button dismisses it, which finishes the activity; the reset to false on dismiss keeps a
     * recreated view from showing it again.
     */
    private fun showCompletionDialog(isFinish: Boolean) {
        if (isFinish) {
            BaseDialog2<CommonAlertDialogBinding>(requireContext())
                .apply {
                    setContentViewLayout(R.layout.common_alert_dialog)
                    setBackCancelable(false)
                    setCanceledOnTouchOutside2(false)
                    binding.titleView.text = "恭喜你完成练习"
                    binding.descView.visibility = View.GONE
                    setOnDismissListener {
                        mViewModel.finishDialogLiveData.value = false
                    }
                    binding.leftView.visibility = View.GONE
                    binding.rightView.run {
                        text = "返回首页"
                        setOnClickListener {
                            this@apply.dismiss()
                            activity?.finish()
                        }
                    }
                    show()
                }
        }
    }

    /**
     * Receives the engine's real-time result strings and logs each one.
     */
    class RealTimeResultListener : IRealTimeResultCallBack {
        override fun onRealTimeResult(result: String?) {
            AppLog.logFatal("mViewModel.mRecordEngine ", "onRealTimeResult  " + result)

            result.let {
                kotlin.runCatching {
                    if (it == null) return@runCatching
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    /**
     * Only knows how to build MagicStudyFollowAnswerFragmentViewModel from the two LiveData
     * objects; any other requested class throws IllegalArgumentException.
     */
    class ViewModelFactory(rewardLiveData: MutableLiveData<DDStudyRewardData>, guideVideoLiveData: MutableLiveData<DDGuideVideoData>) : ViewModelProvider.Factory {

        var rewardData : MutableLiveData<DDStudyRewardData> = rewardLiveData
        var guideVideoData : MutableLiveData<DDGuideVideoData> = guideVideoLiveData

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MagicStudyFollowAnswerFragmentViewModel::class.java)) {
                return MagicStudyFollowAnswerFragmentViewModel(rewardData,guideVideoData) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }

    companion object {
        var logTag = "MagicStudyFollowAnswerFragment"
        var taskType = "QUESTION"
    }
}
