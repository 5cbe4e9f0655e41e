/*
 * Supplies a new Int LiveData with no initial value on every call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object DDStudyPageCountProvider : () -> MutableLiveData<Int> {
 override fun invoke(): MutableLiveData<Int> {
  return MutableLiveData()
 }
}
