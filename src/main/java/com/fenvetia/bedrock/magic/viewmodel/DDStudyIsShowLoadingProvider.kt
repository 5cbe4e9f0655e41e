/*
 * Supplies a new Boolean LiveData that starts as true on every call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object DDStudyIsShowLoadingProvider : () -> MutableLiveData<Boolean> {
 override fun invoke(): MutableLiveData<Boolean> {
  return MutableLiveData(true)
 }
}
