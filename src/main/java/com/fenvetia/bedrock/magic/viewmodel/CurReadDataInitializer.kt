/*
 * Creates an empty live holder for a nullable read item.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicReadData

internal val curReadDataInitializer = { MutableLiveData<MagicReadData?>() }
