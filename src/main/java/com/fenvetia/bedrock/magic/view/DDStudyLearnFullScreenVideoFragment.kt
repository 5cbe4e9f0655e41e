/*
 * Shows the same chapter video full screen. It shares the activity-scoped view model, and that
 * model's player, with the inline learn fragment instead of building its own. The player is
 * attached during inflation, and nothing here creates one, so the video view stays empty unless
 * the view model already holds a player. Back presses go to the view model's onPrevClick with the
 * binding root. onResume resumes the chapter from the same "chapterDetailData" argument.
 * onDestroyView detaches the player and unbinds, but the player stays alive in the view model.
 */
package com.fenvetia.bedrock.magic.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBinding
import com.fenvetia.bedrock.magic.model.BrShowChapterData
import com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel

class DDStudyLearnFullScreenVideoFragment : BaseFragment() {
    lateinit var mBinding: DdStudyLearnFullscreenVideoFragmentBinding

    companion object {


        fun newInstance(bundle: Bundle? = null): DDStudyLearnFullScreenVideoFragment {

            return DDStudyLearnFullScreenVideoFragment().apply {
                if (bundle != null)
                    this.arguments = bundle
            }
        }
    }

    var TAG = "DDStudyLearnFragment"
    private val viewModel: DDStudyLearnFragmentViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment, the callback is enabled only while the fragment is started and is
        // removed on destroy. So mBinding is already set whenever it runs, and onPrevClick
        // replaces the default back navigation.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.onPrevClick(
                mBinding.root
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lifecycle.addObserver(viewModel)
        val binding: DdStudyLearnFullscreenVideoFragmentBinding =
            DataBindingUtil.inflate<DdStudyLearnFullscreenVideoFragmentBinding>(
                inflater,
                R.layout.dd_study_learn_fullscreen_video_fragment, container, false
            ).apply {
                setVariable(BR.ddStudyLearnFragmentViewModel, this@DDStudyLearnFullScreenVideoFragment.viewModel)
                lifecycleOwner = this@DDStudyLearnFullScreenVideoFragment
                // Reads the player once at inflation, so a player assigned to the view model later
                // does not reach this view.
                videoView.player = this@DDStudyLearnFullScreenVideoFragment.viewModel.player
                this@DDStudyLearnFullScreenVideoFragment.mBinding = this
            }
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching keeps the surviving player from holding on to this destroyed view.
        mBinding.videoView.player = null
        mBinding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        viewModel.resumeChapter(
            context,
            arguments?.getSerializable("chapterDetailData") as? BrShowChapterData
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


}
