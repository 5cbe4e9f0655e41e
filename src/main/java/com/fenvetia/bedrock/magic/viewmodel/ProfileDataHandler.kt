/*
 * Stores a successful profile in profileData and navigates to the completeinfo route when that
 * profile has no nickname. It always recomputes nickName, even after a failed call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import app.core.helper.AppNavigator
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger

/**
 * Profile数据处理助手
 */
suspend fun MagicStudyHomeFragmentViewModel.handleProfileResult(result: YQResult<HttpResult<UserData>>) {
    // Both the call and the response's success flag must succeed before profileData changes.
    if (result is YQResult.Success && result.data?.success == true) {
        result.data?.data?.let { userData ->
            profileData.value = userData
            if (userData.userInfo?.nickName.isNullOrEmpty()) {
                //昵称未设置
                AppNavigator.navigate(route = "completeinfo")
            }
        }
        YrLogger.d(
            "MagicStudyHomeFragmentViewModel",
            "getProfileData"
        )
    }

    // The fallback order is the profile nickname, then LoginUtils.getName(), then the fixed
    // placeholder, skipping empty values at each step.
    val nickStr = profileData.value?.userInfo?.nickName.takeIf { !it.isNullOrEmpty() }
        ?: LoginUtils.getName().takeIf { it.isNotEmpty() }
        ?: "未填写昵称"
    nickName.value = nickStr
}
