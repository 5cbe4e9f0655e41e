/*
 * Holds a StudyApi client pointed at the GPT host, created once on first use.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import app.network.api.StudyApi
import app.config.ServerConfig

internal val studyGptService by lazy {
    // This uses createGptService rather than the factories used for the app host.
    RetrofitClientImpl.createGptService(
        StudyApi::class.java,
        ServerConfig.getGptHost()
    )
}
