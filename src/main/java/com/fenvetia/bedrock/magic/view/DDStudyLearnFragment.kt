/*
 * Shows a study chapter's video in a data-bound layout. The ExoPlayer lives in a view model scoped
 * to the host activity, so it outlives this fragment's views. The callbacks run in order: onCreate
 * makes sure a player exists, and onCreateView inflates the binding and stores it in mBinding.
 * onViewCreated then attaches the player, and onResume passes the chapter argument to the view
 * model. onDestroyView detaches the player and unbinds. mBinding must be set in onCreateView
 * before any later callback reads it.
 */
package com.fenvetia.bedrock.magic.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.DdStudyLearnFragmentBinding
import com.fenvetia.bedrock.magic.model.BrShowChapterData
import com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel

class DDStudyLearnFragment : BaseFragment() {

    companion object {


        /**
         * A null bundle leaves arguments unset, so onResume later passes null to resumeChapter.
         */
        fun newInstance(bundle: Bundle? = null): DDStudyLearnFragment {

            return DDStudyLearnFragment().apply {
                if (bundle != null)
                    this.arguments = bundle
            }
        }
    }

    var TAG = "DDStudyLearnFragment"
    private val viewModel: DDStudyLearnFragmentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first onCreate builds the player; a reopened chapter keeps the shared view model's prepared one.
        if (viewModel.player == null) viewModel.player = SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registers the shared view model for this fragment's lifecycle events on each view
        // creation, before the binding exists.
        lifecycle.addObserver(viewModel)
        val binding: DdStudyLearnFragmentBinding = DataBindingUtil.inflate<DdStudyLearnFragmentBinding>(
            inflater,
            R.layout.dd_study_learn_fragment, container, false
        ).apply {
            setVariable(BR.ddStudyLearnFragmentViewModel, this@DDStudyLearnFragment.viewModel)
            lifecycleOwner = this@DDStudyLearnFragment
            this@DDStudyLearnFragment.mBinding = this
        }
        return binding.root
    }

    /**
     * Assigned only inside onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DdStudyLearnFragmentBinding

    override fun onDestroyView() {
        // The activity-scoped view model outlives this view, so the player and binding are released here.
        mBinding.videoView.setPlayer(null)
        mBinding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first. The as? cast turns a missing or
        // non-BrShowChapterData argument into null rather than throwing.
        viewModel.resumeChapter(
            context,
            arguments?.getSerializable("chapterDetailData") as? BrShowChapterData
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate already ensured the player, so the video view receives a non-null player here.
        mBinding.videoView.setPlayer(viewModel.player)
    }


}
