/*
 * Each invoke returns a new String MutableLiveData preset to a fixed label.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 *  播放倍速 具体的操作
 */
object PlaySpeedActionStrInitializer : Function0<MutableLiveData<String>> {
    override fun invoke() = MutableLiveData("倍速")
}
