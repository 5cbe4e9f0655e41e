/*
 * Factory lambda creating a Boolean LiveData whose initial value is true.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

internal val LoadingStateInitializer = { MutableLiveData<Boolean>(true) }
