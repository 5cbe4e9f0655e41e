/*
 * Shows a confirmation dialog before leaving the study screen, packaged as a suspend function
 * object so callers can simply invoke it. It finds the hosting MagicStudyTopicActivity from the
 * view and does nothing if there is none. Tapping outside does not close the dialog. The left
 * button only dismisses it. The right button records the study time in the view model, closes the
 * dialog and finishes the activity.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.app.Activity
import android.view.View

import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.view.MagicStudyTopicActivity
import com.sybelio.logger.YrLogger

import app.shared.base.helper.view.findActivity
import app.dialog.BaseDialog2

class BackClickHandler(private val view: View, private val viewModel: MagicStudyReadFragmentViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        view.findActivity<MagicStudyTopicActivity>()?.let { activity ->
            BaseDialog2<CommonAlertDialogBinding>(activity).apply {
                setContentLayout(R.layout.common_alert_dialog)
                setMatchWidth(true)
                setGravityCenter(true)
                setCancelOnTouchOutside(false)
                binding.apply {
                    titleView.text = "确定要退出吗"
                    descView.text = "退出后需要重新开始哦～"
                    leftView.apply {
                        text = "取消"
                        setOnClickListener { dismiss() }
                    }
                    rightView.apply {
                        text = "退出"
                        setOnClickListener {
                            // This adds the time since startTime to studyTime. For example, a
                            // startTime of 10_000 and a current time of 25_000 add 15_000 ms.
                            // Resetting startTime right after stops that interval from being
                            // counted a second time.
                            viewModel.studyTime += System.currentTimeMillis() - viewModel.startTime
                            viewModel.startTime = System.currentTimeMillis()
                            YrLogger.d(viewModel.TAG, "onBackClick mStudyTime ${viewModel.studyTime}")
                            dismiss()
                            // This searches for any Activity type, not only the one used to build
                            // the dialog.
                            view.findActivity<Activity>()?.finish()
                        }
                    }
                }
                show()
            }
        }
    }

}
