/*
 * Supplies a new live boolean flag whose starting value is false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

internal val isShowFinishDialogInitializer = { MutableLiveData(false) }
