/*
 * Pairs a drawable resource with a guide string; isSelected is left out of equals.
 */
package com.fenvetia.bedrock.magic.model

import androidx.annotation.DrawableRes
import com.fenvetia.bedrock.base.model.BaseData

data class DDGuideData(
  @DrawableRes
  var statusRes: Int,
  var guideRes: String) : BaseData() {
  
  /** 是否选中*/
  var isSelected = false
}
