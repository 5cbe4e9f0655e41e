/*
 * Each call returns a separate live boolean flag starting at false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

internal val isAutoRecordInitializer = { MutableLiveData(false) }
