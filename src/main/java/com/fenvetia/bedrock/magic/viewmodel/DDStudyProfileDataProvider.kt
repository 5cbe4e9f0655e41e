/*
 * Supplies a new user-data LiveData with no initial value, so observers get nothing until a value
 * is set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.base.model.UserData

object DDStudyProfileDataProvider : () -> MutableLiveData<UserData> {
 override fun invoke(): MutableLiveData<UserData> {
  return MutableLiveData()
 }
}
