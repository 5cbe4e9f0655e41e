/*
 * Keeps resource configs as a list in memory and persists the raw JSON in SharedPreferences.
 * saveConfigJson parses the JSON first and stores it only if parsing succeeds. getResourceUrl
 * reads only the in-memory list. readConfigJson returns the stored text without parsing it, so
 * lookups find nothing until saveConfigJson or setResourceConfigs fills the list.
 */
package app.crash

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.fenvetia.bedrock.utils.CommonConfigResourceData
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.SharedPreferencesManager

object ResourceConfigCache {
    private const val SHARE_KEY = "xue_config_share"
    private const val SP_KEY_RESOURCE_CONFIGS = "SP_KEY_RESOURCE_CONFIGS"
    private var resourceConfigs: ArrayList<CommonConfigResourceData>? = null

    @JvmStatic
    fun readConfigJson(): String {
        return SharedPreferencesManager.getString(
            SHARE_KEY, SP_KEY_RESOURCE_CONFIGS,
            ""
        )
    }

    @JvmStatic
    fun getResourceUrl(resourceName: String?): String {
        if (TextUtils.isEmpty(resourceName)) {
            return ""
        }
        // Returns the url of the first config whose name matches; a missing match or a null url
        // gives an empty result.
        if (resourceConfigs != null) {
            return resourceConfigs!!
                .find { resConfigbean ->
                    resConfigbean?.name == resourceName
                }?.url ?: ""
        }
        return ""
    }

    @JvmStatic
    fun saveConfigJson(result: String?) {
        if (null == result || result.isEmpty()) return

        try {
            // If parsing throws, nothing is persisted and the previous list is kept.
            resourceConfigs = GsonUtils.getGsson().fromJson(
                result,
                object : TypeToken<ArrayList<CommonConfigResourceData?>?>() {
                }.getType())
            SharedPreferencesManager.putString(
                SHARE_KEY, SP_KEY_RESOURCE_CONFIGS,
                result
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun getResourceConfigs(): ArrayList<CommonConfigResourceData>? {
        return resourceConfigs
    }

    fun setResourceConfigs(resourceConfigs: ArrayList<CommonConfigResourceData>?) {
        ResourceConfigCache.resourceConfigs = resourceConfigs
    }
}
