package com.fenvetia.bedrock.helper

import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.getCommonScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun setToken(token: String) {
    launchInScope(getCommonScope()) {
        withContext(Dispatchers.Main) {
            // Runs on Main because channel calls need the platform thread. If methodChannel is
            // null, the token is not sent.
            FlutterHelper.getMethodChannel()?.invokeMethod("setToken", hashMapOf("token" to token))
        }
    }
}
