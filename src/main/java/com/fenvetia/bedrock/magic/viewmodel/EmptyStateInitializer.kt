/*
 * Factory lambda creating a Boolean LiveData whose initial value is false.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

internal val EmptyStateInitializer = { MutableLiveData<Boolean>(false) }
