/*
 * Shows the word classification task, with its state held by a view model scoped to this fragment.
 * The back key goes to the view model's close, and onCreateView copies the course, lesson and task
 * from the activity intent into the view model before binding it to the layout. Unlike the audio
 * task, there is no player and no lifecycle observer.
 */
package com.fenvetia.bedrock.magic.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyWordClassifyLayoutBinding
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyClassifyViewModel

class MagicStudyClassifyFragment : BaseFragment() {

    companion object {

        var logTag = "MagicStudyClassifyFragment"

        var taskType = "WORD_CLASSIFY"
    }

    private val viewModel by viewModels<MagicStudyClassifyViewModel>()

    lateinit var mBinding: MagicStudyWordClassifyLayoutBinding

    /**
     * The back callback runs only while this fragment is started, by which point onCreateView has
     * assigned mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 处理返回键
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.close(mBinding.root)
        }
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // 获取课程源数据
        viewModel.course.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.courseDataKey) as? MagicCoursesData.Course
        // Safe casts leave a value null when its extra is absent or of another type.
        viewModel.lesson.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.lessonDataKey) as? MagicLessonData
        viewModel.task.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.taskDataKey) as? MagicLessonData.Task

        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.magic_study_word_classify_layout, container, false
        )
        // Binds the view model to the layout variable, and the lifecycle owner keeps LiveData
        // expressions updated.
        mBinding.setVariable(BR.magicStudyClassifyViewModel, viewModel)
        mBinding.lifecycleOwner = this

        return mBinding.root
    }


    override fun onDestroyView() {
        mBinding.unbind()
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
