/*
 * Produces a new Boolean MutableLiveData whose starting value is false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   : 是否显示 空视图
 */
object IsShowEmptyInitializer: Function0<MutableLiveData<Boolean>> {
    override fun invoke() = MutableLiveData(false)
}
