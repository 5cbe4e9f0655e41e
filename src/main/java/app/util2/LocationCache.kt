/*
 * Keeps the user's current location in memory and as Gson JSON under the "br_login_prefers"
 * preferences, and falls back to the location in the stored profile from LoginUtils. getLocation
 * fills the memory field on the first successful read, saveLocation writes both copies, and clear
 * empties both. The code and name getters try the cached location first, then the profile, then 0
 * or an empty string.
 */
package app.util2

import android.text.TextUtils
import com.fenvetia.bedrock.base.model.LocalUserInfo
import com.fenvetia.bedrock.base.model.StorageProfile
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.sybelio.utils.GsonUtils
import com.sybelio.utils.SharedPreferencesManager

/**
 * 所在城市缓存
 */
@Deprecated("删除")
object LocationCache {
    private const val KEY_CURRENT_LOCATION = "key_xue_current_location_info"
    /**
     * Null means not loaded yet or cleared; once it is set, getLocation returns it without reading
     * preferences.
     */
    private var cachedLocation: LocalUserInfo.Location? = null

    fun clear() {
        cachedLocation = null
        SharedPreferencesManager.putString(
            "br_login_prefers",
            KEY_CURRENT_LOCATION,
            ""
        )
    }

    fun getCityCode(): Int {
        // A cached location whose cityCode is null also falls through to the profile; if neither
        // source has a value, the result is 0.
        return getLocation()?.cityCode ?: LoginUtils.getStorageProfile()?.location?.cityCode ?: 0
    }

    fun getProvinceCode(): Int {
        return getLocation()?.provinceCode ?: LoginUtils.getStorageProfile()?.location?.provinceCode
        ?: 0
    }

    fun getLocation(): LocalUserInfo.Location? {
        if (cachedLocation != null) {
            return cachedLocation
        }
        return try {
            val json = SharedPreferencesManager.getString(
                "br_login_prefers",
                KEY_CURRENT_LOCATION,
                ""
            )
            // A parse exception is caught and gives null. A null result leaves cachedLocation
            // unset, so the next call reads preferences again.
            cachedLocation = GsonUtils.getGsson().fromJson(json, LocalUserInfo.Location::class.java)
            cachedLocation
        } catch (e: Throwable) {
            null
        }
    }

    fun getAreaText(): String? {
        // Without a default area, the result is empty even when a location is cached.
        if (!LoginUtils.hasDefaultArea()) {
            return ""
        }
        return if (getLocation() == null) {
            formatArea(LoginUtils.getStorageProfile()?.location)
        } else {
            formatArea(getLocation())
        }
    }

    fun getCityName(): String {
        return getLocation()?.cityName ?: LoginUtils.getStorageProfile()?.location?.cityName ?: ""
    }

    fun getFullAreaName(): String? {
        if (!LoginUtils.hasDefaultArea()) {
            return ""
        }
        // Unlike getAreaText, this reads only the profile location and ignores the cached one.
        val location = LoginUtils.getStorageProfile()?.location
        var areaName = ""
        if (location != null) {
            val builder = StringBuilder()
            if (!TextUtils.isEmpty(location.provinceName) && "null" != location.provinceName) {
                builder.append(location.provinceName)
            }
            if (!TextUtils.isEmpty(location.cityName) && "null" != location.cityName) {
                builder.append(location.cityName)
            }
            if (!TextUtils.isEmpty(location.countyName) && "null" != location.countyName) {
                builder.append(location.countyName)
            }
            areaName = builder.toString()
        }
        return areaName
    }

    fun formatArea(location: LocalUserInfo.Location?): String {
        var areaName = ""
        if (location != null) {
            val builder = StringBuilder()
            // Parts that are empty or the literal "null" are skipped, and the rest are joined with
            // no separator, so province "A", city "null" and county "C" give "AC".
            if (!TextUtils.isEmpty(location.provinceName) && "null" != location.provinceName) {
                builder.append(location.provinceName)
            }
            if (!TextUtils.isEmpty(location.cityName) && "null" != location.cityName) {
                builder.append(location.cityName)
            }
            if (!TextUtils.isEmpty(location.countyName) && "null" != location.countyName) {
                builder.append(location.countyName)
            }
            areaName = builder.toString()
        }
        return areaName
    }

    fun saveLocation(location: LocalUserInfo.Location?) {
        // A null location leaves both the stored and the in-memory copies unchanged.
        if (location == null) {
            return
        }
        try {
            SharedPreferencesManager.putString(
                "br_login_prefers",
                KEY_CURRENT_LOCATION,
                GsonUtils.getGsson().toJson(location, LocalUserInfo.Location::class.java)
            )
            // The memory copy changes only after the write succeeds, so a serialization failure
            // keeps the old cached value.
            cachedLocation = location
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun saveLocationFromProfile(profile: StorageProfile?) {
        saveLocation(profile?.location)
    }
}
