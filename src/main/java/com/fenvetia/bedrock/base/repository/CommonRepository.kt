/*
 * Wraps server calls on a shared ApiService in RetrofitClientImpl.safeApiCall, so each caller gets
 * a YQResult holding the HttpResult body. Both services are built lazily with the same factory and
 * host. Fetching study configs also passes the server time to TimeCenter. Enum data is served from
 * LoginProvider when it has a cached copy and no refresh is asked for; otherwise it is fetched,
 * and a successful reply is stored back on LoginProvider.
 */
package com.fenvetia.bedrock.base.repository

import app.net.api.ApiService
import app.config.ServerConfig
import app.util2.TimeCenter
import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import com.fenvetia.bedrock.base.model.BrShCommonEnumData
import com.fenvetia.bedrock.base.model.CommonWorkTabData
import com.fenvetia.bedrock.base.model.ConfigsData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.MineBannerAd
import com.fenvetia.bedrock.base.model.SSOData
import com.fenvetia.bedrock.base.model.StudyConfigsData
import com.fenvetia.bedrock.base.utils.core.LoginProvider
import com.sybelio.library.network.YQResult

object CommonRepository {
    /**
     * Built on first access, so no Retrofit service is created until a request needs one.
     */
    val commonService: ApiService by lazy {
        RetrofitClientImpl.createBaseService(ApiService::class.java, ServerConfig.appHost)
    }

    val commonOssService: ApiService by lazy {
        RetrofitClientImpl.createBaseService(ApiService::class.java, ServerConfig.appHost)
    }

    suspend fun bannerAd(): YQResult<HttpResult<List<MineBannerAd>>> {
        return RetrofitClientImpl.safeApiCall {
            commonService.getBannerAds()
        }
    }

    suspend fun fetchConfigs(): YQResult<HttpResult<ConfigsData>> {
        return RetrofitClientImpl.safeApiCall {
            commonService.getConfigs()
        }
    }

    suspend fun fetchStudyConfigs(): YQResult<HttpResult<StudyConfigsData>> {
        return RetrofitClientImpl.safeApiCall {
            val response = commonService.getStudyConfigs()

            // 更新时间中心
            val serverTime =
                response?.data?.serverTime
                    ?.toLong()
            // Only a parsed time above zero updates TimeCenter; a missing body, data or serverTime
            // leaves it untouched, and the response is returned either way.
            if (serverTime != null && serverTime > 0) {
                TimeCenter.getInstance().setServerTime(serverTime)
            }
            response
        }
    }

    suspend fun fetchShowWorkTab(): YQResult<HttpResult<CommonWorkTabData>> {
        return RetrofitClientImpl.safeApiCall {
            commonService.getWorkTabs()
        }
    }

    suspend fun logout(): YQResult<HttpResult<String>> {
        return RetrofitClientImpl.safeApiCall { commonService.logout() }
    }

    suspend fun saveName(name: String): YQResult<HttpResult<Any>> {
        return RetrofitClientImpl.safeApiCall { commonService.updateUserInfo(name) }
    }

    suspend fun sso(
        appKey: String?,
        sessionKey: String?,
        source: String?,
    ): YQResult<HttpResult<SSOData>> {
        return RetrofitClientImpl.safeApiCall {
            commonService.ssoLogin(appKey, sessionKey, source)
        }
    }

    /**
     * With forceRefresh left false and a cached value present, no request is made; passing true
     * always calls the server.
     */
    suspend fun fetchUserCommonEnum(forceRefresh: Boolean = false): YQResult<HttpResult<BrShCommonEnumData>> {
        // 检查是否有缓存数据
        if (LoginProvider.getCachedEnumData() != null && !forceRefresh) {
            // 有缓存：直接使用缓存数据
            val cachedResult = HttpResult<BrShCommonEnumData>()
            // The built result is marked successful so callers handle cached data the same way as
            // a good server reply.
            cachedResult.success = true
            cachedResult.data = LoginProvider.getCachedEnumData()
            return YQResult.Success(cachedResult)
        }

        val result =
            RetrofitClientImpl.safeApiCall {
                commonService.getEnums()
            }
        // 调接口成功时：保存数据到provider
        if (result is YQResult.Success && result.data?.success == true) {
            LoginProvider.enumData = result.data?.data
        }
        return result
    }
}
