/*
 * Chooses which CDN domain to use for images, keeping the image domain, the CDN list and the
 * current best CDN in the "shared_preferences_set" store. requestImgDomain fetches the domain and
 * list from the server and saves them, falling back to selectBestCdnPath when the request fails.
 * That method probes the saved best CDN if it fits the environment and is known, otherwise the
 * image domain. A failed probe triggers a scan of every listed CDN.
 */
package com.fenvetia.bedrock.helper

import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import com.fenvetia.bedrock.base.helper.commonScope
import com.fenvetia.bedrock.model.cdn.CdnDomainBean
import com.sybelio.utils.Utils
import com.sybelio.library.checknetwork.CheckNetUtils
import com.sybelio.library.network.YQResult
import com.sybelio.network.NetworkUtils
import com.sybelio.utils.SharedPreferencesManager
import app.config.ServerConfig
import app.user.api.CdnDomainApi
import app.util2.AppEnvironment
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * 域名配置接口
 * */
internal object ImgDomainHelper {

    /**
     * 平台服务实例。
     *
     * 使用 lazy 保证仅在实际访问时才初始化，并确保线程安全。
     */
    val platformService by lazy {
        // Built on first access, so the API host read at that moment stays fixed for this object's
        // lifetime.
        RetrofitClientImpl.createBaseService(
            CdnDomainApi::class.java,
            ServerConfig.getApiHost()
        )
    }

    /**
     * Cleared at the start of each checkCdnList scan so that only the first successful probe of
     * that scan is saved.
     */
    var bestCdnFound = false

    /**
     * Failed probes and any success after the first in a scan are ignored; if CDNs A and B both
     * pass, only the earlier callback's domain is stored.
     */
    private fun saveBestCdn(state: Boolean, domain: String?) {
        if (!bestCdnFound && state) {
            bestCdnFound = state
            SharedPreferencesManager.putString("shared_preferences_set", "cdn_best_path", domain)
        }
    }

    /**
     * A passing probe stores its domain directly; a failing one starts a scan of the whole list to
     * find a replacement.
     */
    private fun handleCdnCheckResult(cdnList: JSONArray, state: Boolean, domain: String?) {
        if (state) {
            SharedPreferencesManager.putString("shared_preferences_set", "cdn_best_path", domain)
        } else {
            checkCdnList(cdnList)
        }
    }

    /**
     * The image domain counts as known even when the list is empty, so a saved best equal to it is
     * still accepted.
     */
    private fun isDomainInList(cdnPath: String, imgDomain: String, cdnList: JSONArray): Boolean {
        if (Utils.isStringEquals(cdnPath, imgDomain)) {
            return true
        }
        val len = cdnList.length()
        for (i in 0 until len) {
            if (Utils.isStringEquals(cdnList.optString(i), cdnPath)) {
                return true
            }
        }
        return false
    }

    private fun isDomainValidForEnv(cdnPath: String): Boolean {
        val serverTypeName = AppEnvironment.getServerTypeName()
        // A test server accepts only domains containing "test" and staging only those containing
        // "staging"; prod rejects any containing "test", "staging" or "dragon"; any other server
        // type name rejects everything.
        val isValid = (Utils.isStringEquals(serverTypeName, "test") && cdnPath.contains(
            "test"
        ))
                || (Utils.isStringEquals(serverTypeName, "staging") && cdnPath.contains(
            "staging"
        ))
                || (Utils.isStringEquals(serverTypeName, "prod")
                && !cdnPath.contains("staging")
                && !cdnPath.contains("test")
                && !cdnPath.contains("dragon"))
        // An invalid domain also clears the saved best CDN, which lets selectBestCdnPath store its
        // own choice in its place.
        if (!isValid) {
            SharedPreferencesManager.putString("shared_preferences_set", "cdn_best_path", "")
        }
        return isValid
    }

    private fun List<String>.toJsonString(): String {
        val jsonArray = JSONArray()
        this.forEach {
            jsonArray.put(it)
        }
        return jsonArray.toString()
    }

    /**
     * 对给定的 CDN 域名列表进行平滑度检测。
     *
     * 遍历列表，调用底层的 [CheckNetUtils.checkCdnSmooth] 进行网络质量检查，
     * 并通过 [saveBestCdn] 记录最佳可用 CDN。
     *
     * @param list 存储 CDN 域名的 JSON 数组
     */
    fun checkCdnList(list: JSONArray?) {
        list?.run {
            bestCdnFound = false
            val len = this.length()
            for (i in 0 until len) {
                CheckNetUtils.checkCdnSmooth(this.optString(i)) { state, domain ->
                    saveBestCdn(state, domain)
                }
            }
        }
    }

    /**
     * 检测并选择最优的 CDN 地址。
     *
     * 执行流程：
     * 1. 检查网络是否可用；
     * 2. 从 SharedPreferences 加载图片域名、CDN 列表和上次最优 CDN；
     * 3. 验证最优 CDN 是否仍在可用列表中；
     * 4. 调用 [CheckNetUtils.checkCdnSmooth] 对当前选定的 CDN 进行平滑度检测；
     * 5. 根据检测结果更新最优 CDN，或回退到全量 CDN 扫描。
     */
    fun selectBestCdnPath() {
        try {
            if (!NetworkUtils.isNetworkAvailable()) return
            // 获取默认的图片域名地址
            val imgDomain =
                SharedPreferencesManager.getString("shared_preferences_set", "img_domain_path", "")
            // 获取CDN地址列表
            val cdnPathListJSONArrayStr =
                SharedPreferencesManager.getString("shared_preferences_set", "cdn_list_path", "")
            // A malformed stored list throws here and, like any exception in this method, ends the
            // selection silently.
            val cdnList = if (Utils.isStringEmpty(cdnPathListJSONArrayStr)) {
                JSONArray()
            } else {
                JSONArray(cdnPathListJSONArrayStr)
            }
            // 获取之前保存的最优CDN地址
            val lastImgDomain = SharedPreferencesManager.getString("shared_preferences_set", "cdn_best_path", "")
            var cdnPath = imgDomain
            // The saved best CDN is used only if it is non-empty, fits this environment and is
            // either the image domain or a list entry; otherwise the image domain is probed.
            if (!Utils.isStringEmpty(lastImgDomain) && isDomainValidForEnv(lastImgDomain) && isDomainInList(
                    lastImgDomain,
                    imgDomain,
                    cdnList
                )
            ) {
                cdnPath = lastImgDomain
            }
            CheckNetUtils.checkCdnSmooth(cdnPath) { state, domain ->
                handleCdnCheckResult(cdnList, state, domain)
            }
            // 如果本地保存中没有最优cdn地址 直接赋值给他
            if (Utils.isStringEmpty(SharedPreferencesManager.getString("shared_preferences_set", "cdn_best_path", ""))) {
                // Runs after checkCdnSmooth returns, so it only fills an empty key with cdnPath
                // and never overwrites a value already stored.
                SharedPreferencesManager.putString("shared_preferences_set", "cdn_best_path", cdnPath)
            }
        } catch (e: Exception) {
            // 检测失败时忽略
        }
    }

    /**
     * 请求图片域名及 CDN 列表配置。
     */
    suspend fun fetchImgDomain(): YQResult<CdnDomainBean?> {
        return RetrofitClientImpl.safeApiCall {
            platformService.getImgDomain()
        }
    }

    fun requestImgDomain() {
        commonScope.launch {
            val result = fetchImgDomain()
            if (result is YQResult.Success) {
                val data = result.data
                data?.cdn?.let {
                    SharedPreferencesManager.putString(
                        "shared_preferences_set",
                        "cdn_list_path",
                        it.toJsonString()
                    )
                }
                // img_domain is written even when null, while the CDN list is replaced only when
                // the response carries one; a failed request just reruns selection on the stored
                // data.
                SharedPreferencesManager.putString(
                    "shared_preferences_set",
                    "img_domain_path",
                    data?.img_domain
                )
            } else {
                selectBestCdnPath()
            }
        }
    }

    fun requestImgDomainIfMissing() {
        // Only an empty stored image domain triggers a network request.
        if (Utils.isStringEmpty(SharedPreferencesManager.getString("shared_preferences_set", "img_domain_path", ""))) {
            requestImgDomain()
        }
    }

}
