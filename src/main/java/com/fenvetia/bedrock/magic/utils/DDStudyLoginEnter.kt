/*
 * Logs a user in from SSO parameters passed in from outside, then opens MagicStudyActivity. enter
 * starts a coroutine that runs CommonRepository.sso on the IO dispatcher and handles the result on
 * the main dispatcher. A failed request, or a response whose success flag is not true, shows a
 * toast and stops there. Otherwise any non-empty token is saved through LoginUtils before the
 * study screen starts.
 */
package com.fenvetia.bedrock.magic.utils

import android.app.Activity
import android.text.TextUtils
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.SSOData
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.view.MagicStudyActivity
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * sso 模式入口
 */
object DDStudyLoginEnter {
    /**
     * 使用传入的 sso 参数登录, 成功后进入学习页
     */
    @JvmStatic
    fun enter(activity: Activity, appKey: String?, sessionKey: String?, source: String?) {
        GlobalScope.launch {
            val result: YQResult<HttpResult<SSOData>> = withContext(Dispatchers.IO) { CommonRepository.sso(appKey, sessionKey, source) }
            withContext(Dispatchers.Main) {
                when (result) {
                    is YQResult.Success -> {
                        val data = result.data
                        if (data?.success != true) {
                            ToastHelper.showToast(data?.info)
                            return@withContext
                        }
                        val token = data?.data?.token
                        // A successful response with a missing or empty token still reaches the
                        // activity start below, only without a saved token.
                        if (!TextUtils.isEmpty(token)) {
                            LoginUtils.saveToken(token!!)
                        }
                    }
                    is YQResult.Error -> {
                        ToastHelper.showToast(result.errorMsg)
                        return@withContext
                    }
                }
                // Any throwable from starting the activity is printed and swallowed, so the
                // coroutine ends quietly.
                try {
                    MagicStudyActivity.start(activity)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}
