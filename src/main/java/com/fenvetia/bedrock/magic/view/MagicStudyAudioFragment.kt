/*
 * Shows the audio study task, with its data and playback held by a view model scoped to this
 * fragment. onCreate hooks the back key and gives the view model a player, and onCreateView loads
 * the course, lesson and task from the activity intent and binds the layout. onViewCreated then
 * attaches the chapter adapters to the bound views.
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
import com.fenvetia.bedrock.magic.databinding.MagicStudyAudioFragmentBinding
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel

class MagicStudyAudioFragment : BaseFragment() {

    companion object {

        var logTag = "MagicStudyAudioFragment"

        var taskType = "AUDIO"
    }

    private val viewModel by viewModels<MagicStudyAudioFragmentViewModel>()

    lateinit var mBinding: MagicStudyAudioFragmentBinding

    /**
     * The back callback is tied to this fragment's lifecycle, so it only runs while the fragment
     * is started, after onCreateView has set mBinding. A new player is built on every onCreate and
     * stored in the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 处理返回键
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.showExitDialog(mBinding.root)
        }

        // 初始化播放器
        viewModel.exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // 解析传入的数据
        viewModel.getCurCourseData().value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.courseDataKey) as? MagicCoursesData.Course
        // Each extra is read with a safe cast, so a missing or mistyped extra leaves the value
        // null instead of throwing.
        viewModel.getCurLessonData().value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.lessonDataKey) as? MagicLessonData
        viewModel.getCurTaskData().value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.taskDataKey) as? MagicLessonData.Task

        // 让 ViewModel 感知页面生命周期
        lifecycle.addObserver(viewModel)

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.magic_study_audio_fragment,
            container,
            false
        )

        mBinding.setVariable(BR.magicStudyAudioFragmentViewModel, viewModel)
        // Lets LiveData used in the layout expressions update the views.
        mBinding.lifecycleOwner = this

        return mBinding.root
    }


    override fun onDestroy() {
        viewModel.onFragmentDestroyed(context)
        super.onDestroy()
    }


    override fun onDestroyView() {
        mBinding.unbind()
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()

        viewModel.onResumeFragment(context)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getChapterOriginAdapter().attachTo(mBinding.chapterOriginView)
        viewModel.getOverViewAdapter().attachTo(mBinding.chapterOverviewView)
    }
}
