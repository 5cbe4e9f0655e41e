/*
 * Opens the correction editor. start packs the detail data and one homework page into the intent
 * as Serializable extras, and onCreate reads them back into the view model before building the
 * layout. The view model also gets a new ExoPlayer and is bound with this activity as lifecycle
 * owner. Back presses show an exit dialog instead of finishing, and onFirstEnter runs last, once
 * the binding and player are in place.
 */
package com.fenvetia.bedrock.magic.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectActivityBinding
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData
import com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * 批改编辑: doodles, text boxes and a voice comment on one homework picture; saving uploads the
 * picture and the recording and keeps their urls for the work detail screen.
 */
class MagicTeacherCorrectActivity : BaseActivity() {

    lateinit var mBinding: MagicTeacherCorrectActivityBinding

    private val mViewModel by viewModels<MagicTeacherCorrectViewModel>()

    companion object {
        const val detailDataKey = "teacherCorrectDetailData"
        const val homeWorkInfoKey = "teacherCorrectHomeWorkInfo"

        fun start(
            context: Context,
            detailData: MagicTeacherCorrectDetailData?,
            homeWorkInfo: MagicTeacherCorrectDetailData.HomeWorkInfo?
        ) {
            // Both objects are stored as Serializable extras, and a null argument reads back as
            // null in onCreate.
            context.startActivity(Intent(context, MagicTeacherCorrectActivity::class.java).apply {
                putExtra(detailDataKey, detailData)
                putExtra(homeWorkInfoKey, homeWorkInfo)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast turns a missing or mismatched extra into null instead of throwing.
        mViewModel.detailData = intent?.getSerializableExtra(detailDataKey) as? MagicTeacherCorrectDetailData
        mViewModel.curPageData.value =
            intent?.getSerializableExtra(homeWorkInfoKey) as? MagicTeacherCorrectDetailData.HomeWorkInfo
        mViewModel.player = SimpleExoPlayer.Builder(this).build()
        mBinding = DataBindingUtil.setContentView(this, R.layout.magic_teacher_correct_activity)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
        // The callback is bound to this activity's lifecycle and replaces the default back
        // behaviour, so the screen stays open until the dialog decides.
        onBackPressedDispatcher.addCallback(this) {
            mViewModel.showExitDialog(mBinding.root)
        }
        mViewModel.onFirstEnter(this)
    }
}
