/*
 * Runs the preload screen of a study flow, sharing the reward, guide video and loading LiveData
 * held by the activity-scoped view model with this fragment's own view model through a factory.
 * When the view is created, it copies course, lesson and task objects from the host activity's
 * intent into that view model, registers the view model as a lifecycle observer and binds the
 * layout to it. Back presses and each resume are handed to the view model with the bound root
 * view, so both depend on mBinding having been set in onCreateView.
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
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyPreloadFragmentBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyPreloadFragmentViewModel

class MagicStudyPreloadFragment : BaseFragment() {
    class ViewModelFactory(
        var rewardLiveData: MutableLiveData<DDStudyRewardData>,
        var guideVideoLiveData: MutableLiveData<DDGuideVideoData>,
        var mIsShowLoadingDialog: MutableLiveData<Boolean>
    ) : ViewModelProvider.Factory {
        /**
         * Builds only MagicStudyPreloadFragmentViewModel or a type it can be assigned to; any
         * other requested class ends in IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MagicStudyPreloadFragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return MagicStudyPreloadFragmentViewModel(
                    rewardLiveData,
                    guideVideoLiveData,
                    mIsShowLoadingDialog
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }

    private val activityViewModel: MagicStudyActivityViewModel by activityViewModels()

    /**
     * The factory lambda runs on first access, handing the activity view model's own LiveData
     * objects to the new view model.
     */
    private val preloadViewModel: MagicStudyPreloadFragmentViewModel by viewModels {
        ViewModelFactory(
            activityViewModel.rewardLiveData,
            activityViewModel.guideVideoLiveData,
            activityViewModel.loadingLiveData
        )
    }
    lateinit var mBinding: MagicStudyPreloadFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //拦截返回键
        activity?.onBackPressedDispatcher?.addCallback(
            this
        ) {
            // With the fragment as owner, this callback is active only while the fragment is at
            // least started and is removed when it is destroyed.
            preloadViewModel.showExitDialog(mBinding.root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The safe cast yields null when an extra is missing or has another type, so each of these
        // three values may be null.
        preloadViewModel.curCourseData.value =
            (requireActivity().intent?.getSerializableExtra(
                MagicStudyTopicActivity.courseDataKey
            ) as? MagicCoursesData.Course)


        preloadViewModel.curLessonData.value =
            (requireActivity().intent?.getSerializableExtra(
                MagicStudyTopicActivity.lessonDataKey
            ) as? MagicLessonData)


        preloadViewModel.curTaskData.value =
            (requireActivity().intent?.getSerializableExtra(
                MagicStudyTopicActivity.taskDataKey
            ) as? MagicLessonData.Task)

        preloadViewModel.setRewardData(activityViewModel.rewardLiveData)
        // Observes the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(preloadViewModel)
        mBinding = DataBindingUtil.inflate<MagicStudyPreloadFragmentBinding>(
            inflater,
            R.layout.magic_study_preload_fragment,
            container,
            false
        ).apply {
            viewModel = preloadViewModel
            // Lets LiveData expressions in the layout update only while the fragment is active.
            lifecycleOwner = this@MagicStudyPreloadFragment
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        // Releases the binding before the view hierarchy is torn down.
        mBinding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen.
        preloadViewModel.enterOrLeave(mBinding.root)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
