/*
 * Every call gives a separate MutableLiveData for word data, holding no value until set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicWordData

object CurWordDataFactory : () -> MutableLiveData<MagicWordData> {
    override operator fun invoke(): MutableLiveData<MagicWordData> {
        return MutableLiveData()
    }
}
