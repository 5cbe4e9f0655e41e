package com.fenvetia.bedrock.signin.viewmodel

import android.app.Activity
import com.sybelio.library.router.YQRouter

/**
 * 用户登录时跳转到订正页面。
 */
fun loginNavigateToCorrect(activity: Activity?): Any? {
    // The callback closes the current activity once the correct page is reached.
    return YQRouter.getIntance()
        .build("study/correct")
        .navigation(activity, LoginNavigationCallback(activity))
}
