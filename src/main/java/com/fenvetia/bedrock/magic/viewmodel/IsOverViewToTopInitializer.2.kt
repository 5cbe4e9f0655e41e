/*
 * Each invoke returns a separate Boolean MutableLiveData, initially set to false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   : 总览中，是否滚动到最顶部
 */
object IsOverViewToTopInitializer: Function0<MutableLiveData<Boolean>> {
    override fun invoke() = MutableLiveData(false)
}
