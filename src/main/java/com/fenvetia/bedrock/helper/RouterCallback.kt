package com.fenvetia.bedrock.helper

import e.j.a.i0
import e.j.a.k0
import e.j.a.m0

/**
 * 页面跳转回调
 */
class RouterCallback : k0 {
    /**
     * Unlike the other override, this one unpacks options into separate arguments for openPage.
     */
    override fun b(options: m0) {
        // 使用当前 Activity 打开页面
        RouterManager
            .navigateTo(
                i0.l().f(),
                options.c(),
                options.a()
            )
    }

    override fun c(options: m0) {
        RouterManager.openFlutterPage(options)
    }
}
