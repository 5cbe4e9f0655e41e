/*
 * Mutable record of two Double timing fields and three nullable strings, extending BaseData.
 */
package unnamed

import com.fenvetia.bedrock.base.model.BaseData

class DDStudyReadSubtitleData (
    var offset: Double,
    var duration: Double,
    var text: String?,
    var type: String?,
    var length: String?
) : BaseData()
