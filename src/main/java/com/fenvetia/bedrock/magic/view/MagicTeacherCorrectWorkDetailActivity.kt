/*
 * Opens a student's work detail. start puts four string extras into the intent, and onCreate
 * copies them into the view model. Missing ids become empty strings, and a missing mode falls back
 * to MODE_CORRECT. The view model gets its own ExoPlayer and starts in the loading state before
 * the layout is bound. Back presses, resume and pause are forwarded to the view model, which gets
 * the activity as context on resume and pause.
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
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectWorkDetailActivityBinding
import com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectWorkDetailViewModel
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * 老师批改作业详情: pages through a student's homework pictures; in correct mode a page opens the
 * correction editor, and the work is submitted, rejected or re-corrected from here.
 */
class MagicTeacherCorrectWorkDetailActivity : BaseActivity() {

    lateinit var mBinding: MagicTeacherCorrectWorkDetailActivityBinding

    private val mViewModel by viewModels<MagicTeacherCorrectWorkDetailViewModel>()

    companion object {
        const val workIdKey = "workId"
        const val classIdKey = "classId"
        const val studentIdKey = "studentId"
        const val modeKey = "mode"

        fun start(context: Context, workId: String?, classId: String?, studentId: String?, mode: String?) {
            context.startActivity(Intent(context, MagicTeacherCorrectWorkDetailActivity::class.java).apply {
                putExtra(workIdKey, workId)
                putExtra(classIdKey, classId)
                putExtra(studentIdKey, studentId)
                putExtra(modeKey, mode)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.workId = intent?.getStringExtra(workIdKey) ?: ""
        mViewModel.classId = intent?.getStringExtra(classIdKey) ?: ""
        mViewModel.studentId = intent?.getStringExtra(studentIdKey) ?: ""
        mViewModel.mode = intent?.getStringExtra(modeKey) ?: MagicTeacherCorrectWorkDetailViewModel.MODE_CORRECT
        mViewModel.player = SimpleExoPlayer.Builder(this).build()
        // Loading is raised before binding, so the first bound frame already shows the loading
        // state.
        mViewModel.isShowLoading.value = true
        mBinding = DataBindingUtil.setContentView(this, R.layout.magic_teacher_correct_work_detail_activity)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
        onBackPressedDispatcher.addCallback(this) {
            mViewModel.onBackClick(mBinding.root)
        }
    }

    /**
     * This runs on every return to the foreground, for example when the correction editor closes,
     * and not only on the first start.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        mViewModel.onPause(this)
    }
}
