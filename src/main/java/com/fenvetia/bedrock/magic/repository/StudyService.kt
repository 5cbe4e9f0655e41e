/*
 * Lazily creates a single StudyApi client against the app host through createBaseService.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import app.network.api.StudyApi
import app.config.ServerConfig

internal val studyService by lazy {
    RetrofitClientImpl.createBaseService(StudyApi::class.java, ServerConfig.getAppHost())
}
