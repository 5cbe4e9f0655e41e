/*
 * Factory lambda creating a detail-data LiveData that starts with no value.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData

internal val DetailDataInitializer = { MutableLiveData<MagicTeacherCorrectDetailData>() }
