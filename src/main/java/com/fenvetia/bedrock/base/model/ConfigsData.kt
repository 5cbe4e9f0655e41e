/*
 * Describes app configuration as a tree: configs holds tab, segment, subject, shop-tab and
 * jump-URL settings, segments nest grades, and grades name subjects both as strings and as
 * SubjectData objects. Every node extends BaseData, so the tree is Serializable, and most fields
 * are nullable and start null.
 */
package com.fenvetia.bedrock.base.model

class ConfigsData : BaseData() {

    val configs: DicConfig? = null

    class DicConfig : BaseData() {

        var bottomTabs: List<BottomTabData>? = null

        var segments: List<SegmentData>? = null

        var subject: List<SubjectData>? = null

        var jumpUrlMap: Map<String, String>? = null

        val shopTopTabs: List<TopTab>? = null
    }

    class TopTab : BaseData() {

        val tabName: String? = null

        val tabEnum: String? = null

        val h5Url: String? = null

        val operationalBitConfigs: List<OperationalBitConfig>? = null


        class OperationalBitConfig : BaseData() {

            val jumpUrl: String? = null

            val type: String? = null

            val url: String? = null


        }

    }

    class BottomTabData : BaseData() {

        var tabName: String? = null

        var mobilePath: String? = null

        var path: String? = null

        var clickedPath: String? = null

        var directType: String? = null
    }

    class SegmentData : BaseData() {

        var desc: String? = null

        var grades: List<GradeData>? = null

    }

    class GradeData : BaseData() {

        var desc: String? = null

        var name: String? = null

        var subjects: List<String>? = null

        /**
         * Typed as MutableList, unlike the other lists, so SubjectData entries can be added after
         * the grade object is built.
         */
        var realSubjects: MutableList<SubjectData>? = null

    }

    class SubjectData : BaseData {

        /**
         * This is the only constructor, so SubjectData always needs both values; the property
         * initialisers below run first, then these assignments replace their nulls.
         */
        constructor(subjectName: String?,desc: String?){
            this.desc=desc
            this.name=subjectName
        }

        var desc: String? = null

        var name: String? = null

    }

    val ifAuditVersion: Boolean = false

}
