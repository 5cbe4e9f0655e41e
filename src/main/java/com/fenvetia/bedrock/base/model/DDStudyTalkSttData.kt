/*
 * Models a response with a numeric code and message around an optional payload, which holds a
 * filename and a result carrying text, duration and language.
 */
package com.fenvetia.bedrock.base.model

data class DDStudyTalkSttData(
    var code: Int,
    var data: Data?,
    var msg: String?
) : BaseData() {
    data class Data(
        var filename: String?,
        var res: Res?
    ) : BaseData() {
        data class Res(
            var duration: Double,
            var language: String?,
            var source: String?,
            var task: String?,
            var tast_id: String?,
            var text: String?
        ) : BaseData()
    }
}
