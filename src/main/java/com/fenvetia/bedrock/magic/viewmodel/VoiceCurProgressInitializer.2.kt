/*
 * Returns an unset Int MutableLiveData per call; its value reads null.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   : 当前Voice的进度
 */
object VoiceCurProgressInitializer: Function0<MutableLiveData<Int>> {
    override fun invoke() = MutableLiveData<Int>()
}
