/*
 * Shows the content of one home tab. newInstance packs grade, location and tab title into the
 * fragment arguments, and onCreate copies them into the shared HomeContentFragmentViewModel.
 * onCreateView then binds that view model to the layout, so the copy has to happen first. The view
 * model also observes the fragment lifecycle, is asked to refresh on every resume, and gets its
 * onDestroy call when the fragment is destroyed.
 */
package com.fenvetia.bedrock.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.model.LocalUserInfo
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.databinding.HomeContentFragmentBinding
import com.fenvetia.bedrock.gradearea.SelectGradeArea
import com.fenvetia.bedrock.home.model.HomeTabTitleData
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel

class HomeContentFragment : BaseFragment() {

    companion object {
        fun newInstance(
            grade: SelectGradeArea.Grade?,
            area: LocalUserInfo.Location?,
            data: HomeTabTitleData?
        ) =
            HomeContentFragment().apply {
                // Values go into arguments rather than fields because Android restores arguments
                // when it recreates the fragment.
                val args = Bundle()
                // These keys must match the ones read back in onCreate; the location goes under
                // "area".
                args.putParcelable("grade", grade)
                args.putParcelable("area", area)
                args.putParcelable("tab", data)
                arguments = args
            }
    }

    /**
     * Each of these stays null when its argument is absent or has another type.
     */
    var grade: SelectGradeArea.Grade? = null
    var location: LocalUserInfo.Location? = null
    var tab: HomeTabTitleData? = null
    private val viewModel by viewModels<HomeContentFragmentViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        grade = arguments?.get("grade") as? SelectGradeArea.Grade
        // The safe cast gives null for a missing or mismatched value, and let then skips it, so
        // the view model keeps whatever grade it already had.
        grade?.let { viewModel.grade = it }
        location = arguments?.get("area") as? LocalUserInfo.Location
        location?.let { viewModel.location = it }
        tab = arguments?.get("tab") as? HomeTabTitleData
        tab?.let { viewModel.tabTitleData = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is tied to the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
        val binding = DataBindingUtil.inflate<HomeContentFragmentBinding>(
            inflater,
            R.layout.home_content_fragment, container, false
        )
        // Data binding variable id of the view model
        binding.setVariable(BR.homeContentFragmentViewModel, viewModel)
        // With a lifecycle owner set, the layout can observe the view model's live data.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        // The view model is cleaned up before the base fragment finishes destroying.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the fragment, not only the first display.
        viewModel.refreshIfIdle()
    }
}
