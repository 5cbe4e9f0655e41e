/*
 * Supplies a new Int LiveData that starts at 0 on every call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object DDStudyPageStatusProvider : () -> MutableLiveData<Int> {
 override fun invoke(): MutableLiveData<Int> {
  return MutableLiveData(0)
 }
}
