/*
 * Supplies a fresh live boolean flag that starts out false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

internal val allPicUrlEmptyOrNullInitializer = { MutableLiveData(false) }
