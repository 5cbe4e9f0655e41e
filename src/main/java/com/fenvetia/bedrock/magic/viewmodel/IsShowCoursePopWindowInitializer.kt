/*
 * Each call yields a new MutableLiveData for a View, with no initial value.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData

object IsShowCoursePopWindowInitializer : () -> MutableLiveData<View> {

    override fun invoke() = MutableLiveData<View>()
}
