/*
 * Shows a study report screen whose layout is bound to DDStudyReportFragmentViewModel, with a
 * radar chart placed in a container view. onCreateView first builds a chart through
 * renderRadarChart, then after 500 ms swaps in a new chart drawn through drawRadarChart. A later
 * switch to landscape repeats that swap. onViewCreated passes the "bookId" argument to the view
 * model as reportId, hands it a new ExoPlayer and requests the report. Each new report value
 * redraws the follow-read list.
 */
package com.fenvetia.bedrock.magic.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.charts.RadarChart
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdStudyReportFragmentBinding
import com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel
import com.fenvetia.bedrock.BR
import kotlinx.coroutines.delay

class DDStudyReportFragment: BaseFragment(){
    /**
     * The viewModels() delegate scopes this view model to the fragment, so it outlives view
     * recreation.
     */
    private val viewModel: DDStudyReportFragmentViewModel by viewModels()
    lateinit var mBinding: DdStudyReportFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lifecycle.addObserver(viewModel)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dd_study_report_fragment, container, false
        )
        // Layout expressions reach the view model through this binding variable.
        mBinding.setVariable(BR.ddStudyReportViewModel, viewModel)

        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        mBinding.lifecycleOwner = this
        setupChart()
        // The chart built by setupChart stays for 500 ms, then refreshChart replaces it with one
        // drawn by drawRadarChart.
        launchInLifecycle {
            delay(500)
            refreshChart()
        }
        return mBinding.rootLayout
    }

    private fun setupChart() {
        // Clearing the container first keeps exactly one chart in it; refreshChart follows the
        // same clear, create and add order.
        mBinding.reportLeftPadarLayout.removeAllViews()
        val radarChart = RadarChart(context)
        radarChart.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mBinding.reportLeftPadarLayout.addView(radarChart)
        viewModel.renderRadarChart(radarChart)
    }

    private fun refreshChart() {
        // A new RadarChart instance is created rather than redrawing the existing one.
        mBinding.reportLeftPadarLayout.removeAllViews()
        val radarChart = RadarChart(context)
        radarChart.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mBinding.reportLeftPadarLayout.addView(radarChart)
        viewModel.drawRadarChart(radarChart)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only a change to landscape rebuilds the chart; a change to portrait keeps the current
        // one.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            refreshChart()
        }
    }

    override fun onDestroyView() {
        mBinding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before getLearningReport so the request uses this id; it is null when
        // there are no arguments or no "bookId" key.
        viewModel.reportId = arguments?.getString("bookId")
        viewModel.learningReport.observe(viewLifecycleOwner) {
            // The whole list is redrawn on each new report; a null adapter makes this a no-op.
            mBinding.followReadRecyclerView.adapter?.notifyDataSetChanged()
        }
        // A new player is built each time the view is created and is handed to the view model.
        viewModel.player = SimpleExoPlayer.Builder(context).build()
        viewModel.getLearningReport()
    }
}
