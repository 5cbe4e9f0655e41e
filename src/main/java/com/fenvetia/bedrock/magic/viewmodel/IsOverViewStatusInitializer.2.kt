/*
 * Supplies a new Boolean MutableLiveData starting at false on each invoke call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   : 当前是否处于总览状态 false->不处于 ，真->处于
 */
object IsOverViewStatusInitializer: Function0<MutableLiveData<Boolean>> {
    override fun invoke() = MutableLiveData(false)
}
