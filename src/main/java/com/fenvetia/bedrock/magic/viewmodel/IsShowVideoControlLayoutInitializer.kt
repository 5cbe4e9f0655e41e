/*
 * Being a Function0, the object is callable; each call yields MutableLiveData(false).
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   : 是否显示视频播放控制器
 */
object IsShowVideoControlLayoutInitializer: Function0<MutableLiveData<Boolean>> {
    override fun invoke() = MutableLiveData(false)
}
