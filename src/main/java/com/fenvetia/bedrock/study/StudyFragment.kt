package com.fenvetia.bedrock.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.databinding.StudyFragmentBinding
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM

/**
 * Study centre tab, the first page of MainFragment: plan calendar, entrances and the day's tasks,
 * all held by StudyFragmentVM. Data is refreshed on every resume; the timers stop on pause.
 */
class StudyFragment : BaseFragment() {

    private val viewModel: StudyFragmentVM by viewModels()

    private var binding: StudyFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<StudyFragmentBinding>(inflater, R.layout.study_fragment, container, false)
        binding?.apply {
            setItem(viewModel)
            lifecycleOwner = this@StudyFragment
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeAndRefresh(context)
        context?.let { viewModel.checkUnSignPlan(it) }
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): StudyFragment {
            return StudyFragment()
        }
    }
}
