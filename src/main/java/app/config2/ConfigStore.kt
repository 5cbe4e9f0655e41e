/*
 * Stores app configuration and a few flags as key-value entries through SharedPreferencesManager,
 * split across two store names. ConfigsData and TourResourceData are kept as Gson JSON strings and
 * parsed back on read. A missing entry or a parse failure gives null. saveConfigs also passes the
 * object to PreLoadManager after writing it. Visitor mode lives in "xue_config_share" while the
 * other values live in "br_config_sp", so each reader must use the store its writer used.
 */
package app.config2

import android.text.TextUtils

import com.fenvetia.bedrock.base.model.ConfigsData
import com.fenvetia.bedrock.splash.viewmodel.PreLoadManager
import com.fenvetia.bedrock.study.model.TourResourceData
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.SharedPreferencesManager

object ConfigStore {
    //保存ConfigsData
    fun saveConfigs(configsData: ConfigsData?) {
        // A null object or null configs list skips the write, so any earlier saved copy stays in
        // place.
        if (configsData == null || configsData.configs == null) {
            return
        }
        try {
            // Passing the runtime class lets Gson serialize the fields of a ConfigsData subclass.
            val configJson = GsonUtils.getGsson().toJson(configsData, configsData.javaClass)
            SharedPreferencesManager.putString("br_config_sp", "index_config_info", configJson)
            // Preloading runs only after the write; an exception from serializing, writing or
            // preloading is printed and not rethrown.
            PreLoadManager.preLoadConfigs(configsData)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getConfigs(): ConfigsData? {
        val configStr = SharedPreferencesManager.getString("br_config_sp", "index_config_info", "")
        // The "" default means nothing was saved yet, so null is returned without parsing.
        if (TextUtils.isEmpty(configStr)) {
            return null
        }
        try {
            // A parse failure is swallowed silently and falls through to null.
            return GsonUtils.getGsson().fromJson<ConfigsData>(configStr, ConfigsData::class.java)
        } catch (e: Exception) {
        }
        return null
    }


    /**
     * 获取TourResourceData
     */

    fun getTourResource(): TourResourceData? {
        try {
            val tourResource = SharedPreferencesManager.getString("br_config_sp", "tour_resource_data", "")
            if (TextUtils.isEmpty(tourResource)) {
                return null
            }
            return GsonUtils.getGsson().fromJson<TourResourceData>(tourResource, TourResourceData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }


    //设置访客模式
    fun setVisitorMode(isVisitorMode: Boolean) {
        try {
            // Log upload is switched off while visitor mode is on and back on when it is off.
            LogHandlerManager.setUploadLogStatus(!isVisitorMode)

            SharedPreferencesManager.putBoolean("xue_config_share", "index_config_is_visitor_mode", isVisitorMode)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    //获取访客模式 true开启访客模式，false关闭访客模式
    fun isVisitorMode(): Boolean {
        return SharedPreferencesManager.getBoolean("xue_config_share", "index_config_is_visitor_mode", false)
    }

    fun setYoungLicence(value: Boolean) {
        SharedPreferencesManager.putBoolean("br_config_sp", "youngLicence", value)
    }

    fun isYoungLicence(): Boolean {
        return SharedPreferencesManager.getBoolean("br_config_sp", "youngLicence", false)
    }

    /**
     * 设置首页年级弹窗弹出时间
     * @param ts
     */
    fun setHomeGradePopupTime(ts: Long) {
        SharedPreferencesManager.putLong("br_config_sp", "HOME_SHOW_GRADE_POPUP_TIME", ts)
    }

    /**
     * 获取首页年级弹窗弹出时间
     */

    fun getHomeGradePopupTime(): Long {
        // 0 means no popup time was ever recorded.
        return SharedPreferencesManager.getLong("br_config_sp", "HOME_SHOW_GRADE_POPUP_TIME", 0)
    }


}
