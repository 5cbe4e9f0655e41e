/*
 * Models a follow-read lesson as an introduction list of segments plus a list of follow-read
 * items, each holding a keyword and an original segment. Both top-level lists are nullable, so
 * callers must handle their absence. FollowRead also keeps mutable per-session progress fields.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

data class DDStudyFollowData(
    var followReadIntroduce: List<FollowReadIntroduce>?,
    var followReads: List<FollowRead>?
) : BaseData() {

    data class FollowReadIntroduce(
        var breakMillisecond: Long,
        var graphUrl: Any?,
        var interaction: Boolean,
        var rate: String?,
        var style: String?,
        var subtitle: Any?,
        var text: String?,
        var type: String?,
        var url: String?,
        var voiceModel: String?,
        var wrap: Boolean
    ) : BaseData()

    /**
     * The underscore fields below are declared outside the primary constructor, so the generated
     * equals, hashCode, toString and copy ignore them. A copy resets them to false, zero and null,
     * and two items that differ only in progress compare equal.
     */
    data class FollowRead(
        var bookId: String,
        var createDatetime: Long,
        var createUser: String?,
        var disabled: Boolean,
        var id: String?,
        var img: String?,
        var index: Int,
        var keyword: Keyword?,
        var original: Original?,
        var translationStr: String?,
        var type: String?,
        var updateDatetime: Long,
        var updateUser: String?
    ) : BaseData() {

        /**
         *   是否需要语音矫正
         */
        var _needPhoneticCorrection: Boolean = false

        /**
         *   是否需要重音
         */
        var _needStress: Boolean = false

        /**
         *   错误次数
         */
        var _errorCount: Int = 0

        /**
         *   跟读结果
         */
        var _followResult: DDStudyFollowResultData? = null

        /**
         *   全部跟读完成后的跟读结果
         */
        var _allFinishFollowResult: DDStudyFollowResultData? = null

        /**
         * Has the same fields as FollowReadIntroduce but is a separate type, so neither can be
         * passed as the other.
         */
        data class Keyword(
            var breakMillisecond: Long,
            var graphUrl: Any?,
            var interaction: Boolean,
            var rate: String?,
            var style: String?,
            var subtitle: Any?,
            var text: String?,
            var type: String?,
            var url: String?,
            var voiceModel: String?,
            var wrap: Boolean
        ) : BaseData()

        /**
         * Unlike Keyword, breakMillisecond here is an Int and graphUrl a nullable String.
         */
        data class Original(
            var breakMillisecond: Int,
            var graphUrl: String?,
            var interaction: Boolean,
            var rate: String?,
            var style: String?,
            var subtitle: Any?,
            var text: String?,
            var type: String?,
            var url: String?,
            var voiceModel: String?,
            var wrap: Boolean
        ) : BaseData()
    }
}
