/*
 * Creates a separate Boolean MutableLiveData on each invoke, holding false at first.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   : 单词是否在读
 */
object IsWordsPlayingInitializer: Function0<MutableLiveData<Boolean>> {
    override fun invoke() = MutableLiveData(false)
}
