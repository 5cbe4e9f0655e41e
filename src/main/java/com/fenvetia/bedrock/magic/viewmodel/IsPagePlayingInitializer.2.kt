/*
 * Returns a MutableLiveData holding false, built anew on every call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   : 整个页面是否处于播放状态
 */
object IsPagePlayingInitializer: Function0<MutableLiveData<Boolean>> {
    override fun invoke() = MutableLiveData(false)
}
