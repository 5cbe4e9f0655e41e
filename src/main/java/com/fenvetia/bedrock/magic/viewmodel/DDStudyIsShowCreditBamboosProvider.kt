/*
 * Supplies a new credit-data LiveData with no initial value, so observers get nothing until a
 * value is set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.base.model.DDStudyCreditData

object DDStudyIsShowCreditBamboosProvider : () -> MutableLiveData<DDStudyCreditData> {
 override fun invoke(): MutableLiveData<DDStudyCreditData> {
  return MutableLiveData()
 }
}
