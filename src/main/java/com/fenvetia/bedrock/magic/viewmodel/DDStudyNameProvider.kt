/*
 * Supplies a new String LiveData with no initial value on every call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData

object DDStudyNameProvider : () -> MutableLiveData<String> {
 override fun invoke(): MutableLiveData<String> {
  return MutableLiveData()
 }
}
