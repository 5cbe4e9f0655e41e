package app.shared.core.manager

import com.fenvetia.bedrock.base.utils.core.LoginProvider

/**
 * 退出登录（事件 4008）后清除用户数据：LoginProvider.logout 已清 token 与资料，这里清它仍缓存的枚举数据
 */
object UserDataManager {

    fun clearUser() {
        LoginProvider.enumData = null
    }
}
