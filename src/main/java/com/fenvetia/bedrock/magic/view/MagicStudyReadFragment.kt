/*
 * Runs a reading-practice screen: it reads course, lesson and task data from the hosting
 * activity's intent into a screen-scoped view model, which gets its reward and guide-video
 * LiveData from the activity-scoped view model. A speech record engine is built once the view
 * exists, and its callbacks feed start time, volume counts and save or cancel calls back into that
 * view model. Two LiveData flags in the view model open the completion and incomplete dialogs, and
 * dismissing either dialog resets its flag. onCreateView must set the binding before a back press
 * can reach onBackClick, because that callback reads mBinding.root.
 */
package com.fenvetia.bedrock.magic.view

import android.content.DialogInterface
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
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.DDStudyRecordResultData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.model.MagicReadData
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel
import com.sybelio.library.recordengine.IEngineCallBack
import com.sybelio.library.recordengine.RecordEngineFactory
import com.sybelio.library.recordengine.constant.AudioRecordStatus
import app.dialog.BaseDialog2
import app.core.helper.StatsHelper
import app.util2.AppLog
import shared.support.core.base.util.RecordEngineHelper
import com.fenvetia.bedrock.BR

class MagicStudyReadFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. The back callback registered in onCreate reads it, so a back press
     * before any view exists would throw UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MagicStudyReadFragmentBinding

    private val activityViewModel: MagicStudyActivityViewModel by activityViewModels()
    /**
     * The factory is built lazily on first access and reads activityViewModel, so the fragment
     * must be attached to its activity by then. Both LiveData instances are handed over as they
     * are, which lets this view model and the activity's one work on the same objects.
     */
    private val mViewModel: MagicStudyReadFragmentViewModel by viewModels {
        ViewModelFactory(
            activityViewModel.rewardLiveData,
            activityViewModel.guideVideoLiveData
        )
    }

    /**
     * Needed because the default factory cannot pass constructor arguments.
     */
    class ViewModelFactory(
        var rewardLiveData: MutableLiveData<DDStudyRewardData>,
        var guideVideoLiveData: MutableLiveData<DDGuideVideoData>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class throws IllegalArgumentException; the cast to T is
            // unchecked.
            if (modelClass.isAssignableFrom(MagicStudyReadFragmentViewModel::class.java))
                return MagicStudyReadFragmentViewModel(rewardLiveData, guideVideoLiveData) as T
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    companion object {
        var logTag = "MagicStudyReadFragment"
        var taskType = "READ"
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so it only intercepts back while the fragment is
        // started and is removed when the fragment is destroyed. While active, the view model's
        // onBackClick decides what back does.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            mViewModel.onBackClick(mBinding.root)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The as? casts turn a missing extra or one of another type into null instead of throwing.
        // Each call to onCreateView reloads the values from the intent.
        mViewModel.curCourseData.value = requireActivity().intent
            ?.getSerializableExtra(MagicStudyTopicActivity.courseDataKey) as? MagicCoursesData.Course?
        mViewModel.curLessonData.value = requireActivity().intent
            ?.getSerializableExtra(MagicStudyTopicActivity.lessonDataKey) as? MagicLessonData?
        mViewModel.curTaskData.value = requireActivity().intent
            ?.getSerializableExtra(MagicStudyTopicActivity.taskDataKey) as? MagicLessonData.Task?
        mViewModel.player = SimpleExoPlayer.Builder(requireContext()).build()
        // The view model observes the fragment's lifecycle, not the view's, and the player is
        // built just above before any of those events reach it.
        lifecycle.addObserver(mViewModel)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.magic_study_read_fragment, container, false)
        mBinding.setVariable(BR.magicStudyReadFragmentViewModel, mViewModel)
        // Lets LiveData bound in the layout update the views.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onDestroyView() {
        // Releases the binding's listeners before the view is torn down.
        mBinding.unbind()
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        mViewModel.onResume(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapters live in the view model and are attached again each time a new view is
        // created.
        mViewModel.originListAdapter.attachTo(mBinding.chapterOriginView)

        mViewModel.pageAdapter.attachTo(mBinding.viewPager2)

        // The anonymous callback captures mViewModel, so every engine event updates this
        // fragment's view model.
        mViewModel.recordEngine = RecordEngineFactory.create(
            RecordEngineHelper.buildParams(
                context
            ), "Self_YQ", object : IEngineCallBack {
                override fun onCallBackRecordStart(param: String?) {
                    // The start timestamp that onCallBackRecordStop subtracts from to get
                    // totalTime.
                    mViewModel.recordTime = System.currentTimeMillis()
                    AppLog.logFatal(
                        "mViewModel.mRecordEngine ",
                        "param  $param"
                    )
                }

                override fun onCallBackRecordStop(localUrl: String?, url: String?, result: String?, status: AudioRecordStatus?) {
                    // A null or empty result, or one Gson fails to parse, gives a null record, so
                    // voiceURI may be null while the raw result string is still passed on.
                    val record = if (result.isNullOrEmpty()) {
                        null
                    } else {
                        try {
                            GsonUtils.fromJson(
                                result, DDStudyRecordResultData::class.java
                            )
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            null
                        }
                    }
                    // For example, a start at 10,000 ms and a stop at 13,500 ms give 3,500 ms.
                    val totalTime = System.currentTimeMillis() - mViewModel.recordTime
                    // share of volume callbacks above the threshold; not used further
                    val avg =
                        if ((mViewModel.loudSampleCount + mViewModel.quietSampleCount) == 0) 0f
                        else mViewModel.loudSampleCount.toFloat() / (mViewModel.loudSampleCount + mViewModel.quietSampleCount)
                    AppLog.logFatal(
                        "mViewModel.mRecordEngine ",
                        "speakTime-totalTime  $totalTime"
                    )
                    // Raised before the recording is cancelled and saved; the error path clears it
                    // after cancelling instead.
                    mViewModel.savingResult = true
                    mViewModel.cancelRecord()
                    mViewModel.saveReadResult(context, record?.voiceURI, result)
                }

                override fun onCallBackPalyRecordStop(errorCode: String?) {
                    AppLog.logFatal(
                        "mViewModel.mRecordEngine ",
                        "errorCode  $errorCode"
                    )
                }

                override fun onCallBackRecordError(
                    errorInfo: String?,
                    status: AudioRecordStatus?,
                    errorCode: Int
                ) {
                    AppLog.logFatal(
                        "mViewModel.mRecordEngine ",
                        "status  $status"
                    )
                    // The toast shows the engine's error text followed by a request to read again.
                    // A null errorInfo appears as "null" in both the toast and the stats map.
                    mViewModel.cancelRecord()
                    mViewModel.savingResult = false
                    ToastHelper.show("$errorInfo 请重读")
                    StatsHelper.logEventWithMap(
                        "recordModule", "recordError", false, hashMapOf(
                            "type" to "read",
                            "errorCode" to errorCode.toString(),
                            "errorInfo" to errorInfo.toString(),
                        )
                    )
                }

                override fun onCallBackAudioVolum(value: Int) {
                    // Callbacks with a volume above 16 count toward loudSampleCount, the rest toward
                    // quietSampleCount. For example, 30 loud and 10 quiet callbacks give avg 30/40 =
                    // 0.75.
                    if (value > 16) mViewModel.loudSampleCount++ else mViewModel.quietSampleCount++
                    AppLog.logFatal(
                        "mViewModel.mRecordEngine ",
                        "value  $value"
                    )
                }

                override fun onCallBackRecordCancel() {
                    AppLog.logFatal(
                        "mViewModel.mRecordEngine ",
                        "onCallBackRecordCancel  "
                    )
                }
            })

        //获取实时评测结果，请使用该监听器
        mViewModel.recordEngine?.setRealTimeResultCallBack(RealTimeResultListener())

        //静音检测监听器，评测引擎如果一直未检测到有效语音，将会抛出回调，用户可在该监听器内处理相关逻辑
        mViewModel.recordEngine?.setVadStopLisnter {
            // Fires when the engine detects no valid speech for a while, and takes the same stop
            // path as a manual stop.
            stopRecording()
        }

        // These observers use the view lifecycle, so they are removed with the view. Because
        // LiveData replays its latest value to a new observer, a flag left true would reopen the
        // dialog, which is why the dismiss listeners reset it.
        mViewModel.showNoFinishDialog.observe(viewLifecycleOwner) {
            showIncompleteDialog(it)
        }
        mViewModel.showFinishDialog.observe(viewLifecycleOwner) {
            showCompletedDialog(it)
        }
    }

    private fun showCompletedDialog(show: Boolean) {
        // The observer also fires for false values, which must not open a dialog.
        if (!show) return
        BaseDialog2<CommonAlertDialogBinding>(requireContext()).apply dialog@{
            setContentViewLayout(R.layout.common_alert_dialog)
            // Back presses and outside touches cannot close it, so the button is the only way out.
            setBackCancelable(false)
            setCanceledOnTouchOutside2(false)
            binding.titleView.text = "恭喜你完成练习"
            binding.descView.visibility = android.view.View.GONE
            setOnDismissListener { onCompletedDialogDismiss(it) }
            // Only the back-to-home button is shown on completion.
            binding.leftView.visibility = android.view.View.GONE
            binding.rightView.apply {
                text = "返回首页"
                setOnClickListener { onCompletedBackHomeClick(this@dialog, it) }
            }
        }.show()
    }

    private fun onCompletedDialogDismiss(dialog: DialogInterface) {
        mViewModel.showFinishDialog.value = false
    }

    private fun onCompletedBackHomeClick(dialog: BaseDialog2<CommonAlertDialogBinding>, view: View) {
        dialog.dismiss()
        // Closes the whole screen. If the fragment is already detached, activity is null and
        // nothing is finished.
        activity?.finish()
    }

    private fun stopRecording() {
        // Clears the recording flag on the current read data. Assigning the same object back to
        // value makes LiveData notify its observers of the change.
        mViewModel.recordEngine?.onClickRecordStop()
        mViewModel.curReadData.apply {
            val readData: MagicReadData? = this.value
            readData?._isRecording = false
            this.value = readData
        }
        // Stops any scoring work still running for this recording.
        mViewModel.scoreJob?.cancel()
    }

    private fun showIncompleteDialog(show: Boolean) {
        if (!show) return
        BaseDialog2<CommonAlertDialogBinding>(requireContext()).apply dialog@{
            setContentViewLayout(R.layout.common_alert_dialog)
            setBackCancelable(false)
            setCanceledOnTouchOutside2(false)
            binding.titleView.text = "你未完成练习"
            binding.descView.visibility = android.view.View.GONE
            setOnDismissListener { onIncompleteDialogDismiss(it) }
            binding.leftView.apply {
                text = "继续练习"
                // Continuing only closes the dialog and leaves the practice screen open.
                setOnClickListener { onContinueClick(this@dialog, it) }
            }
            binding.rightView.apply {
                text = "返回首页"
                setOnClickListener { onIncompleteBackHomeClick(this@dialog, it) }
            }
        }.show()
    }

    private fun onIncompleteDialogDismiss(dialog: DialogInterface) {
        // Same reset as the completion dialog, so that re-observing the flag does not reopen this
        // dialog.
        mViewModel.showNoFinishDialog.value = false
    }

    private fun onContinueClick(dialog: BaseDialog2<CommonAlertDialogBinding>, view: View) {
        dialog.dismiss()
    }

    private fun onIncompleteBackHomeClick(dialog: BaseDialog2<CommonAlertDialogBinding>, view: View) {
        dialog.dismiss()
        activity?.finish()
    }
}
