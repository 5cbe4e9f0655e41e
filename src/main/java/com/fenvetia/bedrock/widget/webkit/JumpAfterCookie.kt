/*
 * A suspending fragment extension. On IO it may request a cookie and parses the JSON into
 * JumpData. On Main it opens a web view activity with that url and title.
 */
package com.fenvetia.bedrock.widget.webkit

import app.fragment.LoadingManager
import app.config2.ConfigStore
import com.fenvetia.bedrock.base.helper.ConfigHelper
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.sybelio.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonWebViewFragment.jumpAfterCookie(json: String?) {
    val jumpData: JumpData? = withContext(Dispatchers.IO) {
        if (ConfigHelper.isLicenceShown() && ConfigStore.isYoungLicence()) {
            LoginRepository.reqCookie()
        }
        GsonUtils.getGsson().fromJson(json, JumpData::class.java)
    }

    withContext(Dispatchers.Main) {
        LoadingManager.dismissLoading()
        // Loading is dismissed before this check, so it clears even for a detached fragment.
        if (!isAdded) return@withContext
        jumpData?.let {
            CommonWebViewActivity.openWebViewActivity(requireActivity(), it.url, it.title)
        }
    }
}
