/*
 * Each invoke builds a new Int MutableLiveData left unset, holding null.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   : 当前Voice的总进度
 */
object VoiceTotalProgressInitializer: Function0<MutableLiveData<Int>> {
    override fun invoke() = MutableLiveData<Int>()
}
