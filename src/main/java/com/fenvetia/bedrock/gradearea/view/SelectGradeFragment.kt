package com.fenvetia.bedrock.gradearea.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.shared.core.fragment.FragmentNavigationUtils
import app.shared.core.navigation.NavigationUtils
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.databinding.FragmentSelectGradeBinding
import com.fenvetia.bedrock.gradearea.SelectGradeArea
import com.fenvetia.bedrock.gradearea.model.GradeItem
import com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ObsoleteCoroutinesApi
@ExperimentalCoroutinesApi
class SelectGradeFragment : BaseFragment(),
    XueGradeView.GradeSelectListener {
    private var binding: FragmentSelectGradeBinding? = null
    private val viewModel by activityViewModels<SelectGradeAreaViewModel>()

    /**
     * ArchTaskExecutor is a restricted library API, hence the suppression.
     */
    @SuppressLint("RestrictedApi")
    override fun onItemSelected(item: GradeItem?) {
        // A null item is ignored: nothing is posted and no navigation happens.
        if (item == null) {
            return
        }
        viewModel.gradeData.postValue(SelectGradeArea.Grade(item.gradeName, item.gradeDesc))
        // postValue also goes through ArchTaskExecutor's main-thread post, so queuing navigation
        // the same way delivers the grade to observers before the screen is left.
        ArchTaskExecutor.getInstance().postToMainThread {
            NavigationUtils.navigateBackOrFinishWith(this) {
                (activity as? SelectGradeAreaActivity)
                    ?.finishSelection()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentSelectGradeBinding>(
            inflater,
            R.layout.fragment_select_grade,
            container,
            false
        ).also {
            it.lifecycleOwner = this
        }
        // binding was assigned just above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.regionData.observe(viewLifecycleOwner) {
            binding?.selectAddressText?.text = it?.info()
        }
        binding?.selectAddressSwitchLabel?.setOnClickListener {
            FragmentNavigationUtils.navigateOrHostActivityFinishWith(
                this,
                R.id.selectAreaFragment,
                arguments
            )
        }
        binding?.selectGradeCloseBtn?.setOnClickListener {
            NavigationUtils.navigateBackOrFinishWith(this) {
                (activity as? SelectGradeAreaActivity)
                    ?.finishSelection()
            }
        }
        val selectAreaData =
            arguments?.getParcelable<SelectGradeArea.Data>("SELECT_GRADE_AREA_DATA")
        // A grade-only selection hides the address row.
        if (SelectGradeArea.Type.GRADE == selectAreaData?.type) {
            binding?.selectAddress?.visibility = View.GONE
        }
        // Each emission rebinds the list and then re-applies the grade from arguments. The name
        // match must run after bindGradeList so it searches the new items.
        viewModel.loadGradeList().observe(viewLifecycleOwner) {
            binding?.kfGradeView?.setListener(this)
                ?.bindGradeList(it)
                ?.selectGradeByName(selectAreaData?.grade?.name)
        }
    }
}
