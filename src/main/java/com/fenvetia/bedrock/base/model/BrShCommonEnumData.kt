/*
 * Bundles four nullable lists of desc/name pairs with five nullable URL strings; every nested type
 * extends BaseData, so the whole structure is Serializable.
 */
package com.fenvetia.bedrock.base.model

data class BrShCommonEnumData(
    var bookSeriesType: List<BookSeriesType>?,
    var guildRoleType: List<GuildRoleType>?,
    var guildStatusType: List<GuildStatusType>?,
    var homeworkCommitStatus: List<HomeworkCommitStatus>?,
    var pkUrl: String?,
    var reportUrl: String?,
    var guildUrl: String?,
    var rankingUrl: String?,
    var worksUrl: String?
) : BaseData() {

    data class BookSeriesType(
        var desc: String?,
        var name: String?
    ) : BaseData() {
        /**
         * Declared in the class body rather than the constructor, so the data-class equals,
         * hashCode, copy and toString ignore it; it starts false for every instance.
         */
        var _select: Boolean = false
    }

    data class GuildRoleType(
        var desc: String?,
        var name: String?
    ) : BaseData()

    data class GuildStatusType(
        var desc: String?,
        var name: String?
    ) : BaseData()

    data class HomeworkCommitStatus(
        var desc: String?,
        var name: String?
    ) : BaseData()

}
