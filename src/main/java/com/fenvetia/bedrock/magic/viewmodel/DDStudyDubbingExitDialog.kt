/*
 * Shows a confirm dialog for leaving the dubbing challenge, attached to the activity found from
 * the given view. Choosing exit adds the time elapsed since the view model's resume timestamp to
 * its study total, saves that total under the book id, and then navigates up. Choosing stay only
 * closes the dialog.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.View
import androidx.navigation.findNavController
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.utils.DDStudyUtils
import com.fenvetia.bedrock.magic.view.MagicStudyTopicActivity
import com.sybelio.logger.YrLogger
import app.util2.ActivityUtils
import app.dialog.BaseDialog2

fun DDStudyDubbingFragmentViewModel.showExitDialog(v: View, model: DDStudyDubbingFragmentViewModel) {
    // The dialog is shown only when this lookup gives a non-null activity; otherwise the call does
    // nothing.
    val activity = ActivityUtils.getActivity(v) as MagicStudyTopicActivity?
    if (activity != null) {
        val dialog = BaseDialog2<CommonAlertDialogBinding>(activity)
        dialog.setContentViewLayout(R.layout.common_alert_dialog)
        dialog.isBackCancelable = true
        dialog.dimBehind = true
        // Tapping outside does not close the dialog, but the back key does, so the user must pick
        // a button or press back.
        dialog.setCanceledOnTouchOutside2(false)
        val binding = dialog.binding
        binding.titleView.text = "提示"
        binding.descView.text = "确定退出本次配音挑战吗？"
        binding.leftView.apply {
            text = "退出"
            setOnClickListener {
                // Adds the current session to the total, e.g. resumeTime 10000 and now 70000 add
                // 60000 ms.
                studyTime += System.currentTimeMillis() - resumeTime
                YrLogger.d(logTag, "onBackClick mStudyTime $studyTime")
                DDStudyUtils.saveStudyDuration(bookId, studyTime)
                // The duration is saved before navigating up, so the total is stored before this
                // screen is left.
                dialog.dismiss()
                v.findNavController().navigateUp()
            }
        }
        binding.rightView.apply {
            text = "再学一会"
            setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
