/*
 * Holds a single nullable avatar value as a data class.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

data class DDUserAcatarData(var avatar: String?) : BaseData()
