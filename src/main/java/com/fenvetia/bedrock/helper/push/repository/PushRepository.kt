/*
 * Sends push-related requests to the app host: it uploads a registration id to get push tags, and
 * it marks a message read. Both calls run through safeApiCall and return a YQResult.
 */
package com.fenvetia.bedrock.helper.push.repository

import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.helper.push.model.PushTagData
import com.sybelio.library.network.YQResult

import app.config.ServerConfig
import app.push.api.MessageApi

object PushRepository {
    /**
     * Built lazily, so the host is read on the first request rather than when the object loads.
     */
    val pushService: MessageApi by lazy {
        RetrofitClientImpl.createGptService(
            MessageApi::class.java,
            ServerConfig.getAppHost()
        )
    }

    suspend fun getJPushTag(registrationId: String): YQResult<HttpResult<PushTagData>?> {
        return RetrofitClientImpl.safeApiCall {
            // The token is read inside the block on every call, so a login made after startup is
            // used.
            val token = LoginUtils.getToken()
            pushService.uploadPushTag(token, registrationId)
        }
    }

    suspend fun readMessage(messageId: String): YQResult<HttpResult<Any>?> {
        return RetrofitClientImpl.safeApiCall {
            val token = LoginUtils.getToken()
            pushService.markMessageRead(
                token,
                messageId
            )
        }
    }
}
