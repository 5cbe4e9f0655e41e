/*
 * Gathers the sign-in network calls behind one singleton. Each suspend function passes its
 * arguments unchanged to one method of a shared LoginApi service and wraps that call in
 * RetrofitClientImpl.safeApiCall. The caller gets back a YQResult around the server's HttpResult.
 * The functions keep no state of their own, and the service is built lazily, so no client exists
 * until the first call.
 */
package com.fenvetia.bedrock.signin.model

import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.LoginUserRes
import com.sybelio.library.network.YQResult
import app.config.ServerConfig
import app.user.api.LoginApi

/**
 * 登录页面数据仓库
 */
object LoginRepository {
    /**
     * Kotlin's default lazy is synchronized, so the service is built once and
     * ServerConfig.getAppHost() is read only at first access; a host changed later is not picked
     * up here.
     */
    val loginService: LoginApi by lazy {
        RetrofitClientImpl.createBaseService(
            LoginApi::class.java,
            ServerConfig.getAppHost()
        )
    }

    /**
     * 自动登录验证
     */
    suspend fun autoLoginVerify(
        loginToken: String,
        exID: String,
        platformSid: Long,
        source: String
    ): YQResult<HttpResult<LoginInfo>> = RetrofitClientImpl.safeApiCall {
        // Unlike autoLoginVerifyEntry, this variant also sends platformSid and source, and it
        // yields LoginInfo rather than LoginEntryInfo.
        loginService.verifyLoginToken(
            loginToken,
            exID,
            platformSid,
            source
        )
    }

    /**
     * 自动登录验证，返回LoginEntryInfo
     */
    suspend fun autoLoginVerifyEntry(
        loginToken: String,
        exID: String
    ): YQResult<HttpResult<LoginEntryInfo>> = RetrofitClientImpl.safeApiCall {
        loginService.verifyLoginTokenEntry(
            loginToken,
            exID
        )
    }

    /**
     * 验证图形验证码
     */
    suspend fun checkImageVerifyCode(
        imgToken: String,
        imgCaptcha: String
    ): YQResult<HttpResult<String>> = RetrofitClientImpl.safeApiCall {
        loginService.checkImgCaptcha(
            imgToken,
            imgCaptcha
        )
    }

    /**
     * 检查手机号
     */
    suspend fun checkMobile(
        mobile: String
    ): YQResult<HttpResult<MobileCheckInfo>> = RetrofitClientImpl.safeApiCall {
        // The second argument is fixed to true, so callers cannot send false through this
        // repository.
        loginService.checkMobile(mobile, true)
    }

    /**
     * 获取孩子列表
     */
    suspend fun kidList(): YQResult<HttpResult<LoginEntryInfo>?> = RetrofitClientImpl.safeApiCall {
        // The declared type allows a null HttpResult, so callers must null-check it before reading
        // any data.
        loginService.getSwitchKidList()
    }

    /**
     * 登录
     */
    suspend fun login(
        mobile: String,
        password: String,
        smsCaptcha: String,
        loginType: Int
    ): YQResult<HttpResult<LoginInfo>> = RetrofitClientImpl.safeApiCall {
        // As in register and registerEntry, a trailing true is always passed, and loginType goes
        // through without any range check here.
        loginService.login(
            mobile,
            password,
            smsCaptcha,
            loginType,
            true
        )
    }

    /**
     * 注册
     */
    suspend fun register(
        mobile: String,
        source: String
    ): YQResult<HttpResult<LoginInfo>> = RetrofitClientImpl.safeApiCall {
        loginService.register(mobile, source, true)
    }

    /**
     * 用户注册，返回LoginEntryInfo
     */
    suspend fun registerEntry(
        mobile: String,
        smsCode: String
    ): YQResult<HttpResult<LoginEntryInfo>> = RetrofitClientImpl.safeApiCall {
        loginService.registerEntry(mobile, smsCode, true)
    }

    /**
     * 获取Cookie
     */
    suspend fun reqCookie(): YQResult<HttpResult<String>?> = RetrofitClientImpl.safeApiCall {
        // Like kidList, the wrapped HttpResult may be null.
        loginService.getStudentCookie()
    }

    /**
     * 获取图形验证码
     */
    suspend fun reqImgVerifyCode(): YQResult<HttpResult<VerifyImgCode>> = RetrofitClientImpl.safeApiCall {
        loginService.getImgCaptcha()
    }

    /**
     * 获取用户信息
     */
    suspend fun reqUserProfile(): YQResult<HttpResult<LoginUserRes?>> = RetrofitClientImpl.safeApiCall {
        // Here the nullable part is the payload inside HttpResult, not the HttpResult itself as in
        // kidList and reqCookie.
        loginService.getProfile()
    }

    /**
     * 保存用户信息
     */
    suspend fun saveUserInfo(
        provinceCode: Long,
        cityCode: Long,
        countyCode: Long,
        schoolId: Int,
        name: String,
        grade: String,
        deviceId: String
    ): YQResult<HttpResult<String>> = RetrofitClientImpl.safeApiCall {
        // All seven values go through in declaration order with no validation or defaulting at
        // this layer.
        loginService.saveUserInfo(
            provinceCode,
            cityCode,
            countyCode,
            schoolId,
            name,
            grade,
            deviceId
        )
    }

    /**
     * 发送验证码
     */
    suspend fun sendVerifyCode(
        mobile: String,
        type: String
    ): YQResult<HttpResult<String>> = RetrofitClientImpl.safeApiCall {
        // type is sent as a raw string, and this layer does not restrict its values.
        loginService.sendSms(mobile, type)
    }


    /**
     * 切换孩子账号
     */
    suspend fun switchKid(kidId: String): YQResult<HttpResult<LoginInfo>> = RetrofitClientImpl.safeApiCall {
        // The result has the same LoginInfo type as login and register.
        loginService.switchKid(kidId)
    }

}
