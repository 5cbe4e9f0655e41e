/*
 * Process-wide speed-button label, starting with the fixed text shown until another is posted.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

val mPlaySpeedActionStr: MutableLiveData<String> by lazy {
    MutableLiveData("倍速")
}
