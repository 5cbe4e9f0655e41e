/*
 * Keeps the login session in memory as a lazy cache over LoginPrefs: the token and storage profile
 * are loaded from preferences on first need and written back when changed. Enum data is fetched in
 * the background and held only in memory. isLoggedIn reads through the token getter, and logout
 * clears both the token and the cached profile.
 */
package com.fenvetia.bedrock.base.utils.core

import android.text.TextUtils
import e.s.a.h.i.login.LoginPrefs
import com.fenvetia.bedrock.base.model.BrShCommonEnumData
import com.fenvetia.bedrock.base.model.StorageProfile
import com.fenvetia.bedrock.base.model.UserInfo
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object LoginProvider {
  fun isLoggedIn(): Boolean {
    // Reading loginToken can trigger a load from LoginPrefs, so this reflects a stored token even
    // if nothing has set it in memory yet.
    return TextUtils.isEmpty(loginToken).not()
  }

  private var storageProfileCache: StorageProfile? = null
  fun getStorageProfile(): StorageProfile? {
    // A null cache also covers the state right after logout, so the next call reloads from
    // LoginPrefs.
    if (storageProfileCache == null) {
      storageProfileCache = LoginPrefs.getStorageProfile()
    }
    return storageProfileCache
  }

  fun resetUserInfo(userInfo: UserInfo) {
    this.userInfo = userInfo
  }

  var loginToken: String = ""
    get() {
      // An empty field queries LoginPrefs again on every read, so an empty in-memory value is
      // never kept as final.
      if (TextUtils.isEmpty(field)) {
        field = LoginPrefs.getUserToken()
      }
      return field
    }
    set(value) {
      field = value
      LoginPrefs.saveUserToken(value)
    }

  private var userInfo: UserInfo? = null

  var enumData: BrShCommonEnumData? = null

  fun loadEnumData() {
    MainScope().launch(Dispatchers.IO) {
      try {
        val result = CommonRepository.fetchUserCommonEnum(true)
        if (result is YQResult.Success) {
          // enumData changes only when both the call and its inner success flag succeed; otherwise
          // the previous value stays.
          if (result.data?.success == true) {
            enumData = result.data?.data
          }
        }
      } catch (e: Throwable) {
        e.printStackTrace()
      }
    }
  }

  fun getCachedEnumData(): BrShCommonEnumData? {
    return enumData
  }

  fun logout(): Boolean {
    loginToken = ""
    storageProfileCache = null
    return LoginPrefs.saveStorageProfile(storageProfileCache)
  }

  fun saveStorageProfile(storageProfile: StorageProfile): Boolean {
    storageProfileCache = storageProfile
    return LoginPrefs.saveStorageProfile(storageProfile)
  }
}
