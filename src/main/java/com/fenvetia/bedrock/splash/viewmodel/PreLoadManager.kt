/*
 * Keeps an in-memory copy of the app config and a map of grade lists, grouped by segment
 * description and built lazily from that config. Grade, subject and name/description lookups all
 * go through getGradeList, which builds the map on first use through buildGradesFor.
 * preLoadConfigs swaps in new config and rebuilds the map. loadConfigs and startPreLoad fetch
 * config from CommonRepository and pass it to ConfigStore.saveConfigs. The three mutable fields of
 * this object are the state shared by every method.
 */
package com.fenvetia.bedrock.splash.viewmodel

import android.text.TextUtils
import app.config2.ConfigStore
import com.fenvetia.bedrock.base.helper.ConfigHelper
import com.fenvetia.bedrock.base.helper.commonScope
import com.fenvetia.bedrock.base.model.ConfigsData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.StudyConfigsData
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.utils.core.LoginProvider
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

object PreLoadManager {
    var cachedKey: String? = ""
    var cachedConfigs: ConfigsData? = null
    var gradesData: HashMap<String?, List<ConfigsData.GradeData>>? = null


    /**
     * Uses cachedConfigs only when its configs section is non-null; otherwise it falls back to
     * ConfigStore.
     */
    fun getConfigsData(): ConfigsData? {
        return if (cachedConfigs != null && cachedConfigs?.configs != null) {
            cachedConfigs
        } else {
            ConfigStore.getConfigs()
        }
    }

    /**
     * Scans the grades of every segment and returns the first match's desc; returns "" for an
     * empty name or when nothing matches.
     */
    fun getGradeDesc(name:String?):String?{
        if (name.isNullOrEmpty()) {
            return ""
        }
        getGradeList()?.forEach {
            if (it.name==name) {
                return it.desc
            }
        }
        return ""
    }
    /**
     * Reverse of getGradeDesc: returns the name of the first grade whose desc equals desc, or "".
     */
    fun getGradeName(desc:String?):String?{
        if (desc.isNullOrEmpty()) {
            return ""
        }
        getGradeList()?.forEach {
            if (it.desc==desc) {
                return it.name
            }
        }
        return ""
    }


    /**
     * A null map is built first. With an empty key, the lists of all segments are flattened in map
     * order; otherwise the list stored under that segment desc is returned, or null if that desc
     * is absent.
     */
    fun getGradeList(key: String? = ""): List<ConfigsData.GradeData>? {
        return if (gradesData == null) {
            buildGradesFor(key)
        } else if (TextUtils.isEmpty(key)) {
            val list = ArrayList<ConfigsData.GradeData>()
            gradesData?.values?.forEach {
                list.addAll(it)
            }
            list
        } else {
            gradesData?.get(key)
        }
    }

    /**
     * For example, a grade with subjects ["math"] and a subject entry named "math" with desc
     * "Maths" gets realSubjects [("math", "Maths")]. Subject names with no matching entry are
     * dropped.
     */
    private fun buildGradesFor(key: String?): List<ConfigsData.GradeData>? {
        val data = getConfigsData()
        val map = LinkedHashMap<String?, List<ConfigsData.GradeData>>()
        val segments = data?.configs?.segments
        if (segments != null) {
            for (segment in segments) {
                val gradeList = ArrayList<ConfigsData.GradeData>()
                segment.grades?.forEach { gradeData ->
                    gradeData.realSubjects?.clear()
                    gradeData.subjects?.forEach { subjectName ->
                        if (gradeData.realSubjects == null) {
                            gradeData.realSubjects = ArrayList()
                        }
                        data?.configs?.subject?.forEach { subjectData ->
                            if (subjectName == subjectData.name) {
                                gradeData.realSubjects?.add(
                                    ConfigsData.SubjectData(
                                        subjectName, subjectData.desc
                                    )
                                )
                            }
                        }
                    }
                }
                segment.grades?.let { gradeList.addAll(it) }
                // A later segment with the same desc overwrites an earlier one; LinkedHashMap
                // keeps segment order for the flattened list.
                map[segment.desc] = gradeList
            }
        }
        // Assigned before the call below, so getGradeList takes a non-null branch instead of
        // rebuilding.
        gradesData = map
        return getGradeList(key)
    }

    /**
     * Called by ConfigStore.saveConfigs after a save: the new configs replace the cached ones and
     * the grade map is rebuilt from them.
     */
    fun preLoadConfigs(configsData: ConfigsData?) {
        cachedConfigs = configsData
        gradesData = null
        buildGradesFor("")
    }

    /**
     * Matches key against each grade's name or desc. A null or unknown key falls back to the first
     * grade's subjects; null is returned only when there are no grades.
     */
    fun getSubjectsForGrade(key: String?): List<ConfigsData.SubjectData>? {
        val gradeList = getGradeList()
        gradeList?.forEach {
            if (key == it.name || key == it.desc) {
                return it.realSubjects
            }
        }
        if (gradeList.isNullOrEmpty()) {
            return null
        }
        return gradeList[0].realSubjects
    }

    /**
     * Fetches over the network only when no config is available, then re-reads through
     * getConfigsData so the result reflects what saveConfigs stored. Returns null on failure.
     */
    suspend fun loadConfigs(): ConfigsData? {
        val configs = getConfigsData()
        if (configs != null) {
            return configs
        }
        val result = CommonRepository.fetchConfigs()
        if (result is YQResult.Success<*>) {
            val data = result.data as HttpResult<ConfigsData>?
            ConfigStore.saveConfigs(data?.data)
            return getConfigsData()
        }
        return null
    }

    /**
     * Fire-and-forget: config and study config are each saved only on their own success, and enum
     * data loads only for a logged-in user.
     */
    fun startPreLoad() {
        commonScope.launch {
            val result = CommonRepository.fetchConfigs()
            if (result is YQResult.Success<*>) {
                val data = result.data as HttpResult<ConfigsData>?
                ConfigStore.saveConfigs(data?.data)
            }
            val studyResult = CommonRepository.fetchStudyConfigs()
            if (studyResult is YQResult.Success<*>) {
                val studyData = studyResult.data as HttpResult<StudyConfigsData>?
                ConfigHelper.saveStudyConfigs(studyData?.data)
            }
            if (LoginUtils.isLogin()) {
                LoginProvider.loadEnumData()
            }
        }
    }
}
