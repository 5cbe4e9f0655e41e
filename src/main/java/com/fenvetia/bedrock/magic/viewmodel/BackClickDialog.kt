/*
 * Shows an exit confirmation dialog for the follow-read screen: Cancel only dismisses it, while
 * Exit adds the elapsed session time to studyTime, logs it and finishes the activity.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.View
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.magic.view.MagicStudyTopicActivity
import com.sybelio.logger.YrLogger
import app.dialog.BaseDialog2
import app.util2.ActivityUtils

/**
 * 点击返回的时候会弹出这个有退出确认框
 */
fun MagicStudyFollowReadFragmentViewModel.showBackConfirm(v: View) {
    // If no host activity is found, no dialog is shown.
    val activity = ActivityUtils.findActivity(v) as MagicStudyTopicActivity?
    if (activity != null) {
        val tipsDialog = BaseDialog2<CommonAlertDialogBinding>(activity)
        tipsDialog.setContentViewLayout(com.fenvetia.bedrock.R.layout.common_alert_dialog)
        tipsDialog.setBackCancelable(true)
        tipsDialog.setDimBehind(true)
        // A back press dismisses the dialog, but taps outside it do not.
        tipsDialog.setCanceledOnTouchOutside2(false)
        val binding = tipsDialog.binding
        binding.titleView.text = "确定要退出吗"
        binding.descView.text = "退出后需要重新开始哦～"
        binding.leftView.apply {
            text = "取消"
            setOnClickListener {
                tipsDialog.dismiss()
            }
        }
        binding.rightView.apply {
            text = "退出"
            setOnClickListener {
                // Adds the span since the last resume: resumed at 10,000 ms and tapped at 25,000
                // ms adds 15,000, and resetting resumeTime keeps that span from being counted
                // twice.
                studyTime += System.currentTimeMillis() - resumeTime
                resumeTime = System.currentTimeMillis()
                YrLogger.d(logTag, "onBackClick mStudyTime $studyTime")
                tipsDialog.dismiss()
                ActivityUtils.findActivity(v)?.finish()
            }
        }
        tipsDialog.show()
    }
}
