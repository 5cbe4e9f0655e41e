package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

/*
 desc   : 播放模式是否是单句 单句->true ， 句段 -> false
 */
object IsPlayModeSingleInitializer: Function0<MutableLiveData<Boolean>> {
    /**
     * Starts true, so single-sentence mode is the default over paragraph mode.
     */
    override fun invoke() = MutableLiveData(true)
}
