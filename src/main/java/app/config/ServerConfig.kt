package app.config

import ad.api.AdApi
import app.util2.AppEnvironment

/**
 * 服务器地址配置
 * Hosts per environment (1 test, 2 staging, 3 prod), the request signing salt and the agreement
 * pages. Every host is read through [host], the one place that honours the
 * "bedrock.server.host" system property (e.g. "http://127.0.0.1:8080"): when it is set, all hosts
 * point at that server. Without it the placeholder hosts below are used.
 */
object ServerConfig {

    const val HOST_PROPERTY = "bedrock.server.host"

    /** md5 salt appended to the sorted request params (BaseParamsInterceptor). */
    const val signKey = "YOUR_SIGN_KEY"

    /** Update check path, appended to the api host. */
    const val upgradePath = "/v1/app/upgrade.vpage"

    private fun host(default: String): String {
        val override = System.getProperty(HOST_PROPERTY)
        return if (override.isNullOrBlank()) default else override.trimEnd('/')
    }

    private fun byEnv(type: Int, test: String, staging: String, prod: String): String = when (type) {
        AppEnvironment.TEST_TYPE -> host(test)
        AppEnvironment.STAGING_TYPE -> host(staging)
        else -> host(prod)
    }

    @JvmStatic
    fun getApiHostByEnv(type: Int): String = byEnv(
        type,
        "https://api.test.learning.example",
        "https://api.staging.learning.example",
        "https://api.learning.example"
    )

    @JvmStatic
    fun getApiHost(): String = getApiHostByEnv(AppEnvironment.getServerType())

    val apiHost: String
        @JvmName("apiHostValue") get() = getApiHost()

    @JvmStatic
    fun getAppHost(): String = byEnv(
        AppEnvironment.getServerType(),
        "https://app.test.learning.example",
        "https://app.staging.learning.example",
        "https://app.learning.example"
    )

    val appHost: String
        @JvmName("appHostValue") get() = getAppHost()

    /** Ad server host (ad.api.AdApi base URLs). */
    @JvmStatic
    fun getAdHost(): String = byEnv(AppEnvironment.getServerType(), AdApi.TEST_BASE_URL, AdApi.TEST_BASE_URL, AdApi.API_BASE_URL)

    @JvmStatic
    fun getGptHost(): String = byEnv(
        AppEnvironment.getServerType(),
        "https://gpt.test.learning.example",
        "https://gpt.staging.learning.example",
        "https://gpt.learning.example"
    )

    @JvmStatic
    fun getBrHost(): String = byEnv(
        AppEnvironment.getServerType(),
        "https://br.test.learning.example",
        "https://br.staging.learning.example",
        "https://br.learning.example"
    )

    @JvmStatic
    fun getTourHost(): String = byEnv(
        AppEnvironment.getServerType(),
        "https://tour.test.learning.example",
        "https://tour.staging.learning.example",
        "https://tour.learning.example"
    ) + "/"

    /** Analytics log upload URL (StatsHelper.initLogger, LogHandlerManager posts events here). */
    @JvmStatic
    fun getLogUrl(): String = host("http://log.analytics.example") + "/log?_l=alert&_type=2"

    /** GPT service app id and signing secret (BaseGptParamsInterceptor). */
    @JvmStatic
    fun getAppKey(): String = "YOUR_GPT_APP_KEY"

    @JvmStatic
    fun getAppSecret(): String = "YOUR_GPT_APP_SECRET"

    /** 用户协议 */
    @JvmStatic
    fun getAgreementUrlType1(): String = getAgreementUrl(1)

    /** 隐私政策 */
    @JvmStatic
    fun getAgreementUrlType2(): String = getAgreementUrl(2)

    /** 儿童隐私保护 */
    @JvmStatic
    fun getAgreementUrlType4(): String = getAgreementUrl(4)

    private fun getAgreementUrl(type: Int): String = getBrHost() + "/m/agreement/index.vpage?type=" + type
}
