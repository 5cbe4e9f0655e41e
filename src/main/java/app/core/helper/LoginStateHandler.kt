/*
 * Clears the stored login state when the error code is 10001. A null code, every other code and
 * the message are ignored.
 */
package app.core.helper

import com.fenvetia.bedrock.base.utils.LoginUtils

/**
 * 登录状态处理辅助类
 * 提供登录状态相关的处理功能，包括根据错误码处理登录状态和登录状态的清理
 */
object LoginStateHandler {

    fun handleErrorCode(code: Int?, message: String?) {
        if (code != null) {
            when (code) {
                10001 -> {
                    LoginUtils.clearLoginState()
                }
            }
        }
    }
}
