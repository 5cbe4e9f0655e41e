/*
 * Lists the ad kinds, each paired with a Chinese display label.
 */
package com.android.sybelio.ad

enum class ADType(val type: String) {
    SPLAH_AD("闪屏广告"),
    SPLAH_AD_BEIZI("beizi闪屏广告"),
    BANNER_AD("Banner广告"),
    POPUP_AD("弹窗广告"),
    FLOAT_AD("悬浮广告"),
    IMAGE_AD("图片广告")
}
