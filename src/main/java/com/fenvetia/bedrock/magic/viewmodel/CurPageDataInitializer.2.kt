/*
 * Factory lambda creating a HomeWorkInfo LiveData that holds no value until set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData

internal val CurPageDataInitializer = { MutableLiveData<MagicTeacherCorrectDetailData.HomeWorkInfo>() }
