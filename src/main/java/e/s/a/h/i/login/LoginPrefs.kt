/*
 * Keeps the user token and a JSON form of StorageProfile in the LOGIN_PREFERS shared-preferences
 * file. Both values disappear when CacheCleaner.clearCache runs with deepClean set.
 */
package e.s.a.h.i.login

import com.fenvetia.bedrock.base.model.StorageProfile
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.SharedPreferencesManager

object LoginPrefs {

    const val LOGIN_PREFERS = "br_login_prefers"
    const val USER_TOKEN = "br_user_token"
    const val STORAGE_PROFILE = "br_storage_profile"

    @JvmStatic
    fun getUserToken(): String {
        return SharedPreferencesManager.getString(LOGIN_PREFERS, USER_TOKEN, "")
    }

    @JvmStatic
    fun saveUserToken(token: String) {
        SharedPreferencesManager.putString(LOGIN_PREFERS, USER_TOKEN, token)
    }

    /**
     * Parses the stored JSON with Gson. A thrown parse error or a null result, as Gson gives for
     * empty input, both produce a new default StorageProfile.
     */
    fun getStorageProfile(): StorageProfile {
        return runCatching {
            GsonUtils.getGsson().fromJson(getStorageProfileJson(), StorageProfile::class.java)
        }.onFailure {
            it.printStackTrace()
        }.getOrNull() ?: StorageProfile()
    }

    fun getStorageProfileJson(): String {
        return SharedPreferencesManager.getString(LOGIN_PREFERS, STORAGE_PROFILE, "")
    }

    /**
     * If serialization throws, an empty string is stored instead. The return value is whatever
     * putString reports.
     */
    fun saveStorageProfile(profile: StorageProfile?): Boolean {
        val profileStr = runCatching {
            GsonUtils.getGsson().toJson(profile)
        }.onFailure {
            it.printStackTrace()
        }.getOrDefault("")
        return SharedPreferencesManager.putString(LOGIN_PREFERS, STORAGE_PROFILE, profileStr)
    }

}
