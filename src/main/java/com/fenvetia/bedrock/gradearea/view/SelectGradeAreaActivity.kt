/*
 * Hosts the grade and area pickers in a navigation graph and hands the chosen grade and region
 * back to the caller. launchForLiveData puts the starting Data and an optional LiveData id into
 * the intent. onCreate binds the view model and looks up that LiveData. On first creation only, it
 * installs the navigation host, with a start page chosen from Data.type. finishSelection merges
 * the view model's gradeData and regionData over the starting Data and delivers the result through
 * both the LiveData and setResult.
 */
package com.fenvetia.bedrock.gradearea.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.core.helper.AppNavigator
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.databinding.ActivitySelectGradeAreaBinding
import com.fenvetia.bedrock.gradearea.SelectGradeArea
import com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel

/**
 * 年级、地区选择页：导航宿主，年级页 selectGradeFragment、地区页 selectAreaFragment。
 * 结果经 SelectGradeArea 的 LiveData（LIVE_DATA_KEY）或 setResult（DATA_KEY）带回。
 */
class SelectGradeAreaActivity : BaseActivity() {

    private val viewModel: SelectGradeAreaViewModel by viewModels()

    /**
     * Falls back to an empty Data when the extra is missing, so finishSelection still has a type
     * and fallback values to read.
     */
    private val selectData: SelectGradeArea.Data by lazy {
        intent.getParcelableExtra<SelectGradeArea.Data>(SelectGradeArea.DATA_KEY) ?: SelectGradeArea.Data()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySelectGradeAreaBinding>(
            this, R.layout.activity_select_grade_area
        )
        binding.setVariable(BR.selectGradeAreaActivityViewModel, viewModel)
        // Lets LiveData read by the layout's expressions update the views while this activity is
        // active.
        binding.lifecycleOwner = this
        viewModel.selectedData = SelectGradeArea.getLiveData(intent.getStringExtra(SelectGradeArea.LIVE_DATA_KEY))
        // After recreation, the fragment manager restores the host and its back stack by itself;
        // adding a new host here would throw that state away.
        if (savedInstanceState == null) {
            val host = NavHostFragment()
            // commitNow runs the transaction at once, so host is created before host.navController
            // is read below.
            supportFragmentManager.beginTransaction()
                .replace(R.id.navigationHostFragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
            // 只选地区时直接从地区页开始
            val start = when (selectData.type) {
                SelectGradeArea.Type.AREA, SelectGradeArea.Type.AREA_CITY -> R.id.selectAreaFragment
                else -> R.id.selectGradeFragment
            }
            AppNavigator.setNavGraph(host.navController, R.xml.select_grade_area_nav_graph, start, intent.extras)
        }
    }

    /**
     * 选择完成：带回已选的年级和地区，未选的项沿用传入的值。
     */
    fun finishSelection() {
        val grade = viewModel.gradeData.value
        val region = viewModel.regionData.value
        // With nothing picked, no result is set and the LiveData is left alone, so a
        // startActivityForResult caller sees RESULT_CANCELED. Example: started with grade G and
        // city C, the user picks only a region with province P and no city; the result holds G, P
        // and C.
        if (grade != null || region != null) {
            val data = SelectGradeArea.Data(
                selectData.type,
                grade ?: selectData.grade,
                region?.province ?: selectData.province,
                region?.city ?: selectData.city,
                region?.country ?: selectData.country
            )
            viewModel.selectedData?.value = data
            setResult(Activity.RESULT_OK, Intent().putExtra(SelectGradeArea.DATA_KEY, data))
        }
        finish()
    }

    fun closeSelectArea() {
        finishSelection()
    }

    companion object {
        fun launch(context: Context?, data: SelectGradeArea.Data, requestCode: Int) {
            launchForLiveData(context, data, null, requestCode)
        }

        fun launchForLiveData(context: Context?, data: SelectGradeArea.Data, id: String?, requestCode: Int) {
            context ?: return
            val intent = Intent(context, SelectGradeAreaActivity::class.java)
                .putExtra(SelectGradeArea.DATA_KEY, data)
                .putExtra(SelectGradeArea.LIVE_DATA_KEY, id)
            // Only an Activity receives onActivityResult. From any other context, the screen
            // starts in a new task and requestCode is unused, so the result can arrive only
            // through the LiveData.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
