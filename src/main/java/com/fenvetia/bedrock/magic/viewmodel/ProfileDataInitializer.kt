/*
 * Each invoke returns a new MutableLiveData for user profile data, which stays empty until a
 * UserData value is set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.base.model.UserData

object ProfileDataInitializer : () -> MutableLiveData<UserData> {
    override fun invoke(): MutableLiveData<UserData> {
        return MutableLiveData()
    }
}
