/*
 * Each invoke builds a new Boolean MutableLiveData that starts at true.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   : 是否显示  加载中
 */
object IsShowLoadingInitializer: Function0<MutableLiveData<Boolean>> {
    override fun invoke() = MutableLiveData(true)
}
