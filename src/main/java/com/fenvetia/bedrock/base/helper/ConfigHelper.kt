/*
 * Keeps the study index config in three tiers: memory, JSON in shared preferences, and the network
 * through CommonRepository. Reads check memory and then preferences. loadStudyConfigs goes to the
 * network only when both are empty, and saves a successful result through saveStudyConfigs. It
 * also holds a boolean licence flag in a separate preferences file.
 */
package com.fenvetia.bedrock.base.helper

import android.text.TextUtils
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.StudyConfigsData
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.sybelio.library.network.YQResult
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.SharedPreferencesManager

/**
 * 学习首页配置信息帮助类
 */
object ConfigHelper {

    /**
     * Within this object, only saveStudyConfigs sets this field; loadConfigsFromPrefs does not, so
     * every read before a save parses the JSON again.
     */
    var cachedConfigs: StudyConfigsData? = null

    fun getStudyConfigs(): StudyConfigsData? {
        return cachedConfigs ?: loadConfigsFromPrefs()
    }

    fun loadConfigsFromPrefs(): StudyConfigsData? {
        val json = SharedPreferencesManager.getString(
            "br_config_sp",
            "study_index_config_info",
            ""
        )
        // A missing key reads as the empty default and gives null; malformed JSON also gives null.
        if (TextUtils.isEmpty(json)) {
            return null
        }
        return try {
            GsonUtils.getGsson().fromJson(json, StudyConfigsData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun loadStudyConfigs(): StudyConfigsData? {
        val cache = getStudyConfigs()
        if (cache != null) return cache
        val res = CommonRepository.fetchStudyConfigs()
        return when (res) {
            is YQResult.Success -> {
                // This is an unchecked cast. A null body or null inner data saves nothing, so the
                // getStudyConfigs call that follows normally returns null.
                val data = res.data as HttpResult<StudyConfigsData>?
                saveStudyConfigs(data?.data)
                getStudyConfigs()
            }

            else -> null
        }
    }

    fun saveStudyConfigs(data: StudyConfigsData?) {
        if (data == null) return
        try {
            // If serialization or the write throws, cachedConfigs keeps its previous value.
            val json = GsonUtils.getGsson().toJson(data, StudyConfigsData::class.java)
            SharedPreferencesManager.putString(
                "br_config_sp",
                "study_index_config_info",
                json
            )
            cachedConfigs = data
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun isLicenceShown(): Boolean {
        return SharedPreferencesManager.getBoolean(
            "shared_preferences_set",
            "key_show_licence",
            false
        )
    }

    @JvmStatic
    fun isLicenceShown(show: Boolean) {
        SharedPreferencesManager.putBoolean(
            "shared_preferences_set",
            "key_show_licence",
            show
        )
    }

}
