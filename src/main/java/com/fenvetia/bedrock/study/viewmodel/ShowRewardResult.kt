/*
 * Opens the reward screen for a successful response whose HttpResult reports success, passing the
 * data as JSON under the "data" key. Failed results or null data are ignored silently.
 */
package com.fenvetia.bedrock.study.viewmodel

import app.util2.AppEnvironment
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.main.view.MainActivity
import com.fenvetia.bedrock.study.model.StudyRewardData
import com.sybelio.library.network.YQResult

internal fun showRewardResult(response: YQResult<HttpResult<StudyRewardData>>) {
    // Returns early unless the current activity is a MainActivity, so no navigation starts from
    // other screens.
    val activity = AppEnvironment.getCurrentActivity() as? MainActivity ?: return
    (response as? YQResult.Success)?.data?.takeIf { it.success }?.data?.let { data ->
        val json = GsonUtils.toJson2(data)
        RouterManager.navigateTo(activity, "study/reward", hashMapOf("data" to json))
    }
}
