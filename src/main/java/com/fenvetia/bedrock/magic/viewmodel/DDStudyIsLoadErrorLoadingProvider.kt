/*
 * Supplies a new Boolean LiveData that starts as false on every call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object DDStudyIsLoadErrorLoadingProvider : () -> MutableLiveData<Boolean> {
 override fun invoke(): MutableLiveData<Boolean> {
  return MutableLiveData(false)
 }
}
