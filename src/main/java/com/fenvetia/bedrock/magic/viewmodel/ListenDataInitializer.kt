/*
 * Each invoke returns an empty MutableLiveData of MagicListenData; its value stays null until set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicListenData

/*
 desc   : 听力数据
 */
object ListenDataInitializer: Function0<MutableLiveData<MagicListenData>> {
    override fun invoke() = MutableLiveData<MagicListenData>()
}
