/*
 * Runs the speaking-task screen. It copies the current course, lesson and task from the host
 * activity's intent into a fragment-scoped view model. It then inflates a data-bound layout and
 * attaches the view model's media player to the layout's video view. The player is built in
 * onCreate, which runs before onCreateView, so it exists by the time the view attaches it.
 */
package com.fenvetia.bedrock.magic.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudySpeakFragmentBinding
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.viewmodel.MagicStudySpeakFragmentViewModel

class MagicStudySpeakFragment : BaseFragment() {
    companion object {
        var taskType = "SPEAK"
        var logTag = "MagicStudySpeakFragment"
    }

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and keeps the
     * player across view recreation.
     */
    private val viewModel: MagicStudySpeakFragmentViewModel  by viewModels()
    lateinit var mBinding: MagicStudySpeakFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press is handed to the view model instead of closing the screen directly
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.showExitDialog(mBinding.root)
        }
        viewModel.mVoicePlayer = SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The safe casts yield null when an extra is absent or of another type, leaving that value
        // null.
        viewModel.curCourseData.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.courseDataKey) as? MagicCoursesData.Course
        viewModel.curLessonData.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.lessonDataKey) as? MagicLessonData
        viewModel.curTaskData.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.taskDataKey) as? MagicLessonData.Task
        // Subscribes the view model to this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.magic_study_speak_fragment, container, false)
        mBinding.setVariable(BR.magicStudySpeakFragmentViewModel, viewModel)
        // Needed so LiveData bound in the layout updates the views.
        mBinding.lifecycleOwner = this
        mBinding.video.player = viewModel.mVoicePlayer
        return mBinding.root
    }

    override fun onDestroyView() {
        // Detaches the binding from its variables before the view is torn down.
        mBinding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The context may be null here, and it is passed on as is.
        viewModel.onResume(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
