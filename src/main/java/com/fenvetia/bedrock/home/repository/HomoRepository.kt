/*
 * Loads home-screen product lists from the app host through a Retrofit-backed HomeProductService.
 * Both methods hand their nullable filters straight to the service inside
 * RetrofitClientImpl.safeApiCall and return the YQResult it produces, so callers get a YQResult
 * rather than the bare HTTP call.
 */
package com.fenvetia.bedrock.home.repository

import app.config.ServerConfig
import e.s.a.n.home.HomeProductService
import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.home.model.HomeProdData
import com.sybelio.library.network.YQResult

object HomoRepository {
    /**
     * Lazy, so the service is built on first use and ServerConfig.appHost is read only at that
     * moment.
     */
    private val mHomeService by lazy {
        RetrofitClientImpl.createGptService(
            HomeProductService::class.java,
            ServerConfig.appHost
        )
    }

    suspend fun getHomeProducts(
        productType: String?,
        grade: String?,
        cityCode: Long?
    ): YQResult<HttpResult<HomeProdData>> {
        // Backed by the service's getTutorialProducts endpoint; null filters are forwarded
        // unchanged.
        return RetrofitClientImpl.safeApiCall {
            mHomeService.getTutorialProducts(
                productType,
                grade,
                cityCode,
            )
        }
    }

    suspend fun getQualityTypeProducts(
        productType: String?,
        grade: String?,
        cityCode: Long?
    ): YQResult<HttpResult<HomeProdData>> {
        return RetrofitClientImpl.safeApiCall {
            mHomeService.getQualityTypeProducts(
                productType,
                grade,
                cityCode,
            )
        }
    }

}
