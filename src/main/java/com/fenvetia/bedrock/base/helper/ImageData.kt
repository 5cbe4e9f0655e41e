/*
 * Holds a single drawable resource id, defaulting to 0, in a shared singleton that setItem
 * overwrites.
 */
package com.fenvetia.bedrock.base.helper

import androidx.annotation.DrawableRes
import com.fenvetia.bedrock.base.model.BaseData
import kotlin.jvm.JvmStatic

/**
 * 图片资源处理类
 */
object ImageData : BaseData() {

    @DrawableRes
    var imgRes: Int = 0

    @JvmStatic
    fun setItem(imgRes: Int) {
        ImageData.imgRes = imgRes
    }

}
