/*
 * A study home screen that hands the activity view model's reward, guide-video and loading
 * LiveData to its own home view model through a custom factory. The fragment inflates a data-bound
 * layout, binds the home view model into it, attaches that view model's lesson and task adapters
 * to the two list views, and refreshes the home on every resume. Back presses go to the home view
 * model. A view posted to showCoursePopWindow opens a full-screen popup beside that view. Posting
 * null, or dismissing the popup, closes it and clears the stored reference.
 */
package com.fenvetia.bedrock.magic.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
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
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyHomeCoursePopwindowBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyHomeFragmentBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel
import com.fenvetia.bedrock.BR
import app.dialog.BindingPopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Suppress("PrivatePropertyName")
class MagicStudyHomeFragment : BaseFragment() {

    private val activityViewModel: MagicStudyActivityViewModel by activityViewModels()

    /**
     * The factory lambda runs only on first access, so homeViewModel may be used only once the
     * fragment is attached to its activity.
     */
    private val homeViewModel by viewModels<MagicStudyHomeFragmentViewModel> {
        ViewModelFactory(activityViewModel.rewardLiveData, activityViewModel.guideVideoLiveData, activityViewModel.loadingLiveData)
    }

    class ViewModelFactory(
        var rewardLiveData: MutableLiveData<DDStudyRewardData>,
        var guideVideoLiveData: MutableLiveData<DDGuideVideoData>,
        var mIsShowLoadingDialog: MutableLiveData<Boolean>,
    ) : ViewModelProvider.Factory {
        /**
         * Only MagicStudyHomeFragmentViewModel, or a type it can be assigned to, is built; any
         * other requested class throws, and the result is cast to T unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(MagicStudyHomeFragmentViewModel::class.java) -> {
                    MagicStudyHomeFragmentViewModel(rewardLiveData, guideVideoLiveData, mIsShowLoadingDialog)
                }

                else -> {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            } as T
        }
    }

    /**
     * Assigned in onCreateView; the back callback and onResume read it, so they depend on the view
     * having been created first.
     */
    lateinit var mBinding: MagicStudyHomeFragmentBinding

    private var popupWindow: BindingPopupWindow<MagicStudyHomeCoursePopwindowBinding>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner keeps the callback active only while the fragment is at
        // least started and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            homeViewModel.onBackClick(mBinding.root)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeViewModel.setRewardDialog(activityViewModel.rewardLiveData)
        // This runs on each view creation; the lifecycle registry ignores an observer that is
        // already registered, so the view model is not added twice.
        lifecycle.addObserver(homeViewModel)
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate<MagicStudyHomeFragmentBinding>(
            inflater,
            R.layout.magic_study_home_fragment,
            container,
            false
        )
        mBinding.setVariable(BR.magicStudyHomeFragmentViewModel, homeViewModel)
        // Needed so LiveData used in the layout's binding expressions updates the views.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }


    override fun onDestroyView() {
        // Closes the popup before the binding is released, so it does not outlive the view it was
        // shown beside.
        popupWindow?.dismiss()
        popupWindow = null
        mBinding.unbind()
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()


    }

    override fun onResume() {
        super.onResume()
        homeViewModel.refreshHome(mBinding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel.lessonAdapter.attachTo(mBinding.homeLessonListView)
        homeViewModel.taskAdapter.attachTo(mBinding.homeTaskListView)
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed and
        // avoids stacking observers when the view is created again.
        homeViewModel.showCoursePopWindow.observe(viewLifecycleOwner) {
            showCoursePopup(it)
        }
    }

    private fun showCoursePopup(targetView: View?) {
        if (targetView == null) {
            popupWindow?.dismiss()
            popupWindow = null
        } else {
            // Without a context nothing is shown and any existing popup is left as it is.
            context ?: return
            val popupWindow = BindingPopupWindow<MagicStudyHomeCoursePopwindowBinding>(requireContext()).apply {
                inflateContent(R.layout.magic_study_home_course_popwindow)
                assignWidthRatio(0.0)
                setHeightRatio(0.0)
                setFocusable2(true)
                setFullScreen(true)
                setupWindow()
                getBinding().setVariable(BR.magicStudyHomeFragmentViewModel, homeViewModel)
                getBinding().lifecycleOwner = this@MagicStudyHomeFragment
                setOnDismissListener(::onPopupDismissed)
                // The window is placed at the start edge, vertically centred, and shifted right by
                // the target's measured width; for a 240 px wide target it starts 240 px from the
                // start.
                this.showAtLocation(
                    targetView,
                    Gravity.START or Gravity.CENTER_VERTICAL,
                    targetView.measuredWidth,
                    0
                )
            }

            // Reveal the popup content after a short delay
            launchInLifecycle({
                // The root view is made visible only after 100 ms, and the switch back to Main is
                // needed because views may only be changed on the main thread.
                withContext(Dispatchers.IO) {
                    delay(100)
                }
                withContext(Dispatchers.Main) {
                    popupWindow.getBinding().studyCategoryPopRootView.visibility = View.VISIBLE
                }
            })
            // Stored so that a later null value or onDestroyView can dismiss it.
            this.popupWindow = popupWindow
        }
    }

    private fun onPopupDismissed() {
        // Setting null triggers the observer, which calls showCoursePopup(null) and drops the
        // stored popup.
        homeViewModel.showCoursePopWindow.value = null
    }

    fun getNotchHeight(context: Context): Int {
        // getIdentifier returns 0 when no such system dimen exists, so 0 is the fallback;
        // otherwise the dimension is converted to whole pixels.
        val resourceId: Int = context.resources.getIdentifier("notch_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    fun getNotchWidth(context: Context): Int {
        // Same lookup as getNotchHeight, using the system width dimen.
        val resourceId: Int = context.resources.getIdentifier("notch_width", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }
}
