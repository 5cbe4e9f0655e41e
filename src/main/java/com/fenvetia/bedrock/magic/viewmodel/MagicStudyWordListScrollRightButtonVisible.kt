/*
 * Factory lambda that returns a fresh MutableLiveData starting at false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

internal val scrollRightButtonVisible: () -> MutableLiveData<Boolean> = {
    MutableLiveData(
        false
    )
}
