/*
 * Models a reading result, with gained stones broken down by channel and a score given per word;
 * each nested type also extends BaseData.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

data class BrShowReadResultData(
  var accuracy: Double,
  var ifLevelUp: Boolean,
  var level: Int,
  var magicStoneCount: Int,
  var obtainStones: List<ObtainStone>?,
  var words: List<Word>?
) : BaseData() {
  
  data class ObtainStone(
    var channel: String?,
    var count: Int
  ) : BaseData()
  
  data class Word(
    var color: String?,
    var score: Int,
    var text: String?
  ) : BaseData()
}
