/*
 * Fetches tour resource versions and raw resource content. getResourceVersion and
 * getResourceVersionByCategory post to the same endpoint, the first with no body and the second
 * with a categoryResources form field.
 */
package app.user.api

import com.google.gson.internal.LinkedTreeMap
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.study.model.TourAllResourceData

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface TourResourceApi {

    /**
     * 获取最新的素材列表
     */
    @POST("api/tour/resource/resource-version.vpage")
    suspend fun getResourceVersion(): HttpResult<TourAllResourceData>

    /**
     * 获取大类下最新的素材列表
     */
    @FormUrlEncoded
    @POST("api/tour/resource/resource-version.vpage")
    suspend fun getResourceVersionByCategory(
        @Field("categoryResources") resources: String
    ): HttpResult<TourAllResourceData>

    /**
     * 根据 url 获取数据
     */
    @GET
    suspend fun getResourceByUrl(@Url url: String): ArrayList<LinkedTreeMap<String, String>>
}
