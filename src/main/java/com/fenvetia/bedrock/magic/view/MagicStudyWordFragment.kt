/*
 * Runs a word-study screen. The hosting activity's intent supplies course, lesson and task
 * objects, which go into a fragment-scoped ViewModel that shares reward and guide-video LiveData
 * with the activity-scoped ViewModel. Once the view exists, the pager and word list are wired up,
 * and scroll or list-change events recompute whether the previous and next buttons can move, with
 * the ViewModel deciding their visibility. The first non-null current word sets the pager page and
 * list position once for each view. Back presses go to the ViewModel, and its completion flag
 * opens a dialog that either reloads the list or finishes the activity.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyWordFragmentBinding
import app.ui.dialog.WordCompleteDialog
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.model.MagicWordData
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel
import kotlin.jvm.internal.Ref

class MagicStudyWordFragment : BaseFragment() {

    companion object {
        var taskType = "WORD"
        var logTag = "MagicStudyWordFragment"
    }

    lateinit var mBinding: MagicStudyWordFragmentBinding
    private val activityViewModel: MagicStudyActivityViewModel by activityViewModels()
    /**
     * The factory hands this ViewModel the activity ViewModel's own LiveData references, so values
     * posted to the rewards or guide video through either ViewModel reach observers of both.
     */
    private val mViewModel: MagicStudyWordViewModel by viewModels {
        ViewModelFactory(activityViewModel.rewardLiveData, activityViewModel.guideVideoLiveData)
    }

    class ViewModelFactory(
        var rewardLiveData: MutableLiveData<DDStudyRewardData>,
        var guideVideoLiveData: MutableLiveData<DDGuideVideoData>,
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom is true when modelClass is MagicStudyWordViewModel or one of its
            // supertypes; every other requested class throws.
            if (modelClass.isAssignableFrom(MagicStudyWordViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return MagicStudyWordViewModel(
                    rewardLiveData,
                    guideVideoLiveData
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * The BooleanRef is a mutable box shared with the curWordData observer, so the flag persists
     * across emissions and later word changes never move the pager or list again.
     */
    private fun restorePosition(
        hasInitializedPosition: Ref.BooleanRef,
        data: MagicWordData?
    ) {
        // A null emission leaves the flag unset, so the first real word still restores the
        // position.
        if (!hasInitializedPosition.element && data != null) {
            hasInitializedPosition.element = true

            // 恢复横向 Tab
            mBinding.viewPager.setCurrentItem(data._index, false)

            // 恢复列表滚动
            mBinding.wordListRecyclerView.scrollToPosition(data._index)
        }
    }

    // Shows the completion dialog when requested
    private fun showCompleteDialog(show: Boolean) {
        if (show) {
            // The first callback reloads the word list; the second clears the completion flag, so
            // it does not fire again, and then finishes the activity.
            WordCompleteDialog(
                requireContext(),
                { mViewModel.reloadWordList() },
                {
                    mViewModel.finishDialogVisible.value = false
                    activity?.finish()
                }
            ).show()
        }
    }

    private fun setupListeners() {

        // The layout manager is captured once here; if it is not a LinearLayoutManager, both
        // buttons do nothing.
        val manager =
            mBinding.wordListRecyclerView.layoutManager as? LinearLayoutManager

        /* ---------------- PREV ---------------- */

        mBinding.wordListScrollLeftButton.setOnClickListener {

            if (manager != null) {

                val first =
                    manager.findFirstCompletelyVisibleItemPosition()

                // For example, if item 3 is the first fully visible one, the list scrolls to 2; at
                // 0, or -1 when no item is fully visible, nothing happens.
                if (first > 0) {
                    mBinding.wordListRecyclerView
                        .smoothScrollToPosition(first - 1)
                }
            }
        }


        /* ---------------- NEXT ---------------- */

        mBinding.wordListScrollButton.setOnClickListener {

            if (manager != null) {

                val last =
                    manager.findLastCompletelyVisibleItemPosition()

                val total =
                    mBinding.wordListRecyclerView.adapter?.itemCount ?: 0

                // With 10 items, last 7 scrolls to 8 and last 9 does nothing; if nothing is fully
                // visible, last is -1, so a non-empty list scrolls to 0.
                if (last < total - 1) {
                    mBinding.wordListRecyclerView
                        .smoothScrollToPosition(last + 1)
                }
            }
        }


        /* ---------------- SCROLL STATE ---------------- */

        mBinding.wordListRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    updateNavigationState()
                }
            }
        )


        /* ---------------- LIST CHANGED ---------------- */

        mViewModel.wordsData.observe(viewLifecycleOwner) {

            // Posting defers the check until after the RecyclerView lays out the new list, so the
            // visible positions reflect the new data.
            mBinding.wordListRecyclerView.post {
                updateNavigationState()
            }
        }
    }


    private fun updateNavigationState() {

        val manager =
            mBinding.wordListRecyclerView.layoutManager as? LinearLayoutManager
                ?: return

        val first =
            manager.findFirstCompletelyVisibleItemPosition()

        val last =
            manager.findLastCompletelyVisibleItemPosition()

        val total =
            mBinding.wordListRecyclerView.adapter?.itemCount ?: 0

        val canLeft = first > 0

        // For example, with 5 items and last 4, canRight is false; canLeft is false when first is
        // 0 or -1.
        val canRight = last < total - 1 && total > 0


        mViewModel.updateScrollButtonsVisible(
            canLeft,
            canRight
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is bound to this fragment's lifecycle, so it intercepts back only while the
        // fragment is started and is dropped when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // Reroute to ViewModel logic
            mViewModel.onBackClick(mBinding.root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The intent extras are read on every view creation; a missing extra or one of the wrong
        // type becomes null through the as? cast.
        mViewModel.curCourseData.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.courseDataKey) as? MagicCoursesData.Course

        mViewModel.curLessonData.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.lessonDataKey) as? MagicLessonData

        mViewModel.curTaskData.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.taskDataKey) as? MagicLessonData.Task

        lifecycle.addObserver(mViewModel)

        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.magic_study_word_fragment, container, false
        )

        mBinding.setVariable(BR.magicStudyWordViewModel, mViewModel)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onDestroyView() {
        mBinding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Practice restarts on every resume, and the context passed may be null.
        mViewModel.startPractice(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.pageAdapter.attachTo(mBinding.viewPager)
        // Swiping is disabled, so pages change only from code such as restorePosition.
        mBinding.viewPager.isUserInputEnabled = false


        setupListeners()


        // A new flag is made for each view, so a recreated view restores the position again.
        val hasInitializedPosition = Ref.BooleanRef()

        mViewModel.curWordData.observe(viewLifecycleOwner) {
            restorePosition(hasInitializedPosition, it)
        }

        // Only a true value shows the dialog; false is ignored.
        mViewModel.finishDialogVisible.observe(viewLifecycleOwner) { show ->
            showCompleteDialog(show)
        }
    }

}
