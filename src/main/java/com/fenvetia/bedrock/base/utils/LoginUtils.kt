/*
 * Keeps the signed-in user's session and stored profile. Token and login status come from
 * LoginProvider. Profile fields are read from one StorageProfile via getStorageProfile, changed in
 * place and written back with setStorageProfile. Logout calls the server on the IO dispatcher and
 * clears local state on the main thread only when the server reports success. The user id can also
 * be recovered from cookies: syncCookiesUser picks a cookie string, rewrites the cookie jar from
 * it and passes the parsed cookies to setToken, which stores the uid cookie's value.
 */
package com.fenvetia.bedrock.base.utils

import android.text.TextUtils
import android.webkit.CookieManager
import app.config.ServerConfig
import app.util2.AppEnvironment
import app.util2.AppLog
import app.util2.LocationCache
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.commonScope
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.LocalUserInfo
import com.fenvetia.bedrock.base.model.LoginUserRes
import com.fenvetia.bedrock.base.model.StorageProfile
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.fenvetia.bedrock.base.utils.core.LoginProvider
import com.sybelio.library.network.YQResult
import com.sybelio.manager.EventCenterManager
import com.sybelio.network.YrCookieManager
import com.sybelio.network.cookie.PersistentCookieJar
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

object LoginUtils {
    /**
     * setToken copies this cookie's value into the profile as the user id, and syncCookiesUser
     * uses its presence to decide whether a cookie source is usable.
     */
    const val H5_COOKIE_KEY_UID = "br_s_uid"

    /**
     * 获取token
     */
    @JvmStatic
    fun getToken(): String {
        return LoginProvider.loginToken
    }

    /**
     * 是否已经登录
     */
    @JvmStatic
    fun isLogin(): Boolean = LoginProvider.isLoggedIn()

    /**
     * LoginProvider.logout returns a flag; event 4008 is sent only when it is true, after the
     * location cache, cookies, user type, ad count, ad timestamp and saved login user id have all
     * been reset.
     */
    fun clearLoginState() {
        val isKidLogin: Boolean = LoginProvider.logout()
        LocationCache.clear()
        YrCookieManager.clearCookie()
        updateUserType("")
        updateADShowCount(0)
        updateADShowTimeStamp(0)
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "")
        if (isKidLogin) {
            EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4008))
        }
    }

    /**
     * 获取头像
     */
    fun getAvatar(): String {
        return getStorageProfile()?.avatar ?: ""
    }

    /**
     * 获取用户手机号
     */
    fun getMobile(): String {
        return getStorageProfile()?.mobile ?: ""
    }

    @Synchronized
    fun getLocation(): LocalUserInfo.Location? {
        return getStorageProfile()?.location
    }

    /**
     * 获取用户名称
     */
    fun getName(): String {
        return getStorageProfile()?.name ?: ""
    }

    fun getPlatFormPid(): Long {
        // Returns 0 when logged out, even if the stored profile still holds a value; the Sid
        // getter below works the same way.
        return if (isLogin()) getStorageProfile()?.platformPid ?: 0L else 0L
    }

    fun getPlatFormSid(): Long {
        return if (isLogin()) getStorageProfile()?.platformSid ?: 0L else 0L
    }

    @Synchronized
    fun getStorageProfile(): StorageProfile? {
        return LoginProvider.getStorageProfile()
    }

    /**
     * 获取用户UID
     */
    fun getUserId(): String {
        // Outside Ralle app mode, a missing id triggers a cookie sync against the app host first.
        // The second read then sees any id that setToken saved, and the method returns "" if none
        // was found.
        if (!AppEnvironment.isRalleToApp() && getStorageProfile()?.userId.isNullOrEmpty()) {
            syncCookiesUser(ServerConfig.getAppHost())
        }
        return getStorageProfile()?.userId ?: ""
    }

    /**
     * 获取年级
     */
    fun getUserGrade(): String {
        return if (isLogin()) getStorageProfile()?.grade ?: "" else ""
    }

    fun setGradeName(grade: String): Boolean {
        // Like the other single-field setters, this returns false without saving anything when no
        // profile is stored.
        return setStorageProfile(
            getStorageProfile()?.apply {
                this.grade = grade
            }
        )
    }

    @Synchronized
    fun setLocation(loc: LocalUserInfo.Location?): Boolean {
        val result = setStorageProfile(getStorageProfile()?.apply {
            this.location = loc
        })

        // Event 4029 is sent only after the save succeeds.
        if (result) {
            EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4029))
        }

        return result
    }

    fun saveToken(token: String) {
        LoginProvider.loginToken = token
    }

    /**
     * 获取个人档案
     */
    fun getUserProfile(): UserData {
        val userData = UserData(UserData.UserInfo())

        // let is called without ?., so the block runs even with no stored profile. In that case
        // every UserInfo field is set to null, but a non-null UserData is still returned.
        getStorageProfile().let { profile ->
            userData.userInfo?.nickName = profile?.name
            userData.userInfo?.userId = profile?.userId
            userData.userInfo?.mobile = profile?.mobile
            userData.userInfo?.vip = profile?.isVip
            userData.userInfo?.userStoneCount = profile?.userStoneCount
        }

        return userData
    }

    /**
     * 设置个人档案
     */
    fun setUserProfile(profile: UserData?): Boolean {
        // A fresh profile is created when none exists, so a save is always attempted. Missing
        // input fields overwrite stored ones with "", false or 0 instead of leaving them
        // unchanged.
        val localProfile = getStorageProfile() ?: StorageProfile()

        localProfile.userId = profile?.userInfo?.userId ?: ""
        localProfile.name = profile?.userInfo?.nickName ?: ""
        localProfile.mobile = profile?.userInfo?.mobile ?: ""
        localProfile.isVip = profile?.userInfo?.vip ?: false
        localProfile.userStoneCount = profile?.userInfo?.userStoneCount ?: 0

        return setStorageProfile(localProfile)
    }

    /**
     * 设置用户昵称
     */
    fun setName(name: String): Boolean {
        return setStorageProfile(
            getStorageProfile()?.apply {
                this.name = name
            }
        )
    }

    /**
     * 设置用户头像
     */
    fun setAvatar(avatar: String?): Boolean {
        return setStorageProfile(
            getStorageProfile()?.apply {
                this.avatar = avatar
            }
        )
    }

    /**
     * 设置用户UID
     */
    fun setUserId(userId: String): Boolean {
        return setStorageProfile(
            getStorageProfile()?.apply {
                this.userId = userId
            }
        )
    }

    /**
     * 设置用户学校
     */
    fun setSchool(school: String, schoolId: String): Boolean {
        return setStorageProfile(
            getStorageProfile()?.apply {
                this.school = school
            }?.apply {
                // A non-numeric id such as "abc" or "" is stored as 0 instead of throwing.
                this.schoolId = runCatching { schoolId.toInt() }.getOrDefault(0)
            }
        )
    }

    /**
     * 设置用户生日
     */
    fun setBirthday(birthday: String): Boolean {
        return setStorageProfile(
            getStorageProfile()?.apply {
                this.birthday = birthday
            }
        )
    }

    /**
     * 设置用户性别
     */
    fun setGender(gender: String): Boolean {
        return setStorageProfile(
            getStorageProfile()?.apply {
                this.gender = gender
            }
        )
    }

    /**
     * 设置用户信息补全信息
     */
    fun setUserInfo(userInfo: LoginUserRes?): Boolean {
        val storageProfile = getStorageProfile() ?: StorageProfile()
        // Writes the same preference that clearLoginState empties. Every field below is copied
        // even when null, so a null userInfo blanks the profile.
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", userInfo?.userId)

        storageProfile.let { profile ->
            profile.userId = userInfo?.userId
            profile.name = userInfo?.name
            profile.mobile = userInfo?.mobile
            profile.grade = userInfo?.grade
            profile.gender = userInfo?.gender
            profile.birthday = userInfo?.birthday

            // The location is created first so the region fields below have an object to land in.
            if (profile.location == null) {
                profile.location = LocalUserInfo.Location()
            }

            profile.location?.apply {
                provinceCode = userInfo?.provinceCode
                provinceName = userInfo?.provinceName
                cityCode = userInfo?.cityCode
                cityName = userInfo?.cityName
                countyCode = userInfo?.countyCode
                countyName = userInfo?.countyName
            }

            profile.school = userInfo?.schoolName
            profile.schoolId = userInfo?.schoolId
        }

        return setStorageProfile(storageProfile)
    }

    /**
     * 退出登录
     */
    fun logout(callback: ((Boolean) -> Unit)? = null) {
        commonScope.launchInScope {
            var result = false
            withContext(Dispatchers.IO) {
                val response: YQResult<HttpResult<String>> = CommonRepository.logout()
                if (response is YQResult.Success<*>) {
                    // result stays false for a non-Success response, a null body or a null success
                    // flag.
                    result = (response.data as HttpResult<*>?)?.success ?: false
                }
            }
            withContext(Dispatchers.Main) {
                // The callback runs before clearLoginState, so code inside it still sees the
                // logged-in state.
                callback?.invoke(result)
                if (result) {
                    clearLoginState()
                }
            }
        }
    }

    @Synchronized
    fun setStorageProfile(profile: StorageProfile?): Boolean {
        // A null profile returns false and storage is left untouched.
        return profile?.let { LoginProvider.saveStorageProfile(it) } ?: false
    }

    /**
     * 切换小孩
     */
    fun switchKid() {
        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4009))
    }

    /**
     * 是否填写默认地区
     */
    fun hasDefaultArea(): Boolean {
        val profile = getStorageProfile() ?: return false
        if (profile.location == null) {
            return false
        }
        // Elvis binds tighter than comparison, so each test reads (code ?: 0) > 0. For example,
        // province 11 and city 1101 with no county code pass, because the null county becomes 0,
        // which is at least -1.
        if (profile.location?.cityCode ?: 0 > 0 && profile.location?.provinceCode ?: 0 > 0 && profile.location?.countyCode ?: 0 >= -1) {
            return true
        }
        return false
    }

    /**
     * 是否填写默认名称
     */
    fun hasDefaultName(): Boolean {
        val profile = getStorageProfile() ?: return false
        return !TextUtils.isEmpty(profile.name)
    }

    /**
     * 是否填写默认年级
     */
    fun hasDefaultGrade(): Boolean {
        val profile = getStorageProfile() ?: return false
        if (TextUtils.isEmpty(profile.grade)) {
            return false
        }
        // A grade of "0" counts as not filled in.
        return profile.grade != "0"
    }

    /**
     * 是否填写默认学校名称
     */
    fun hasDefaultSchool(): Boolean {
        val profile = getStorageProfile() ?: return false
        return !TextUtils.isEmpty(profile.school)
    }

    /**
     * 保存Cookie用户
     */
    fun setToken(cookies: List<Cookie>) {
        // Every cookie is scanned, so when several uid cookies appear the last one saved wins.
        // setUserId stores nothing if no profile exists.
        for (cookie in cookies) {
            AppLog.logDebug("LoginUtil setToken ", cookie.name)
            if (cookie.name == H5_COOKIE_KEY_UID) {
                setUserId(cookie.value)
            }
        }
    }

    /**
     * 同步服务端cookie
     *
     * 依次从 WebView、本地 CookieJar、SharedPreferences 中查找含用户 UID 的 cookie
     */
    fun syncCookiesUser(url: String): Boolean {
        try {
            // Any failure, including a malformed url rejected by toHttpUrl, is caught below and
            // ends in false.
            if (AppEnvironment.isRalleToApp()) return false

            if (Utils.isStringEmpty(url)) {
                return false
            }

            // A WebView or cookie-jar string is used only when it is non-empty and contains the
            // uid key; otherwise the next source is tried. The preference string is the last
            // resort and is taken even if it lacks the key.
            var cookieStr = CookieManager.getInstance().getCookie(url)
            if (!Utils.isStringEmpty(cookieStr)) {
                if (!cookieStr.contains(H5_COOKIE_KEY_UID)) {
                    cookieStr = PersistentCookieJar.getsIntance().getCookieByUrl(url)
                }
            } else {
                cookieStr = PersistentCookieJar.getsIntance().getCookieByUrl(url)
            }
            if (!Utils.isStringEmpty(cookieStr)) {
                if (!cookieStr.contains(H5_COOKIE_KEY_UID)) {
                    cookieStr = SharedPreferencesManager.getString("shared_preferences_set", "shared_user_cookies", "")
                }
            } else {
                cookieStr = SharedPreferencesManager.getString("shared_preferences_set", "shared_user_cookies", "")
            }
            AppLog.logDebug("LoginUtil syncCookiesUser ", "url " + url)
            if (!Utils.isStringEmpty(cookieStr)) {
                // Removes a literal "Cookie=" prefix before splitting into pairs.
                cookieStr = cookieStr.replace("Cookie=", "")
                val cookieList = PersistentCookieJar.getsIntance().loadForRequest(url.toHttpUrl())
                // The list is emptied so that only the pairs parsed below are saved back for this
                // url.
                cookieList.clear()
                val oneCookieStr = cookieStr.trim().split(";").toTypedArray()
                for (s in oneCookieStr) {
                    // Only the first two parts are used: "a=b=c" becomes name a with value b. A
                    // segment without "=" is skipped, and every cookie gets the url's host as its
                    // domain.
                    val oneStr = s.trim().split("=").toTypedArray()
                    if (oneStr.size > 1) {
                        val cookie = Cookie.Builder().name(oneStr[0]).domain(url.toHttpUrl().host).value(oneStr[1]).build()
                        if (!cookieList.contains(cookie)) {
                            cookieList.add(cookie)
                        }
                    }
                }
                // The cookies are saved before the uid is extracted. The method returns true
                // whenever the string was non-empty, even if no uid cookie was in it.
                PersistentCookieJar.getsIntance().saveFromResponse(url.toHttpUrl(), cookieList)
                setToken(cookieList)
                return true
            }
            return false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 当前用户类型
     */
    fun updateUserType(type: String?) {
        // A null type is passed through to the preference store as it is.
        SharedPreferencesManager.putString("br_config_sp", "index_config_usertype", type)
    }

    /**
     * 当前用户领取指定广告的次数
     */
    fun updateADShowCount(num: Int) {
        // clearLoginState resets this count to 0 on logout.
        SharedPreferencesManager.putInt("br_config_sp", "adShowCount", num)
    }

    /**
     * 当前用户最后一次领取指定广告的时间
     */
    fun updateADShowTimeStamp(time: Long) {
        // Stored under the key couponTimeStamp in the same preference set as the count;
        // clearLoginState resets it to 0.
        SharedPreferencesManager.putLong("br_config_sp", "couponTimeStamp", time)
    }
}
