/*
 * Supplies a fresh live boolean flag, false until something sets it.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

internal val isShowNoFinishDialogInitializer = { MutableLiveData(false) }
