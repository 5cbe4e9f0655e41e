/*
 * Holds a StudyApi Retrofit client for the app host, built on first access.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import app.network.api.StudyApi
import app.config.ServerConfig

/**
 * The host is read once at creation, so later host changes are not picked up.
 */
internal val studyDownloadService by lazy {
    RetrofitClientImpl.createService(
        StudyApi::class.java,
        ServerConfig.getAppHost()
    )
}
