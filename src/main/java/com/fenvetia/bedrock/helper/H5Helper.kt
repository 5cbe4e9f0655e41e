/*
 * Runs a callback when entering a web page, first refreshing the cookie on an IO thread if the
 * user is logged in.
 */
package com.fenvetia.bedrock.helper

import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.getCommonScope
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.signin.model.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object H5Helper {

    fun enterWebPage(onEnd: () -> Unit) {
        if (LoginUtils.isLogin()) {
            // onEnd then runs on the main thread, after reqCookie returns; logged-out callers get
            // it at once on their own thread.
            getCommonScope().launchInScope(block = {
                withContext(Dispatchers.IO) {
                    LoginRepository.reqCookie()
                }
                withContext(Dispatchers.Main) {
                    onEnd()
                }
            })
        } else {
            onEnd()
        }
    }

}
