package com.fenvetia.bedrock.study.viewmodel

import android.content.Context
import android.text.TextUtils
import app.core.ui.StudyPlanUnsignDialog
import com.fenvetia.bedrock.study.StudyRepo
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkUnSignPlan(context: Context) {
    val result = withContext(Dispatchers.IO) {
        StudyRepo.instance.getUserPlan()
    }
    if (result is YQResult.Success) {
        val data = result.data
        val signState = data?.data?.signState
        val periodicalStartDate = data?.data?.periodicalStartDate
        // TextUtils.equals treats a null signState as unequal, so a failed request or missing data
        // never shows the dialog.
        if (TextUtils.equals(signState, "WAIT_SIGN")) {
            StudyPlanUnsignDialog.show(context, periodicalStartDate)
        }
    }
}
