/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each suspend method performs one request when a coroutine calls it, decoding
 * the response body into the declared type. Most calls return an HttpResult wrapper, while the STS
 * token call decodes straight into DubALiUploadInfo.
 */
package app.net.api

import com.fenvetia.bedrock.base.model.BrShCommonEnumData
import com.fenvetia.bedrock.base.model.CommonWorkTabData
import com.fenvetia.bedrock.base.model.ConfigsData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.MineBannerAd
import com.fenvetia.bedrock.base.model.SSOData
import com.fenvetia.bedrock.base.model.StudyConfigsData
import com.sybelio.library.dubandgrade.api.aliupload.DubALiUploadInfo

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Methods marked FormUrlEncoded send their Field parameters as a form body; the others send no
 * parameters. The ssoLogin path begins with a slash, so Retrofit resolves it against the host
 * root, while the other paths resolve relative to the base URL. Every return type is nullable, so
 * callers must handle null.
 */
interface ApiService {
    // 获取banner广告
    @POST("app/ad/queryConfigAd.vpage")
    suspend fun getBannerAds(): HttpResult<List<MineBannerAd>>?

    @FormUrlEncoded
    @POST("/app/auth/sso.vpage")
    suspend fun ssoLogin(@Field("ssoAppKey") ssoAppKey: String?,
                         @Field("ssoSessionKey") ssoSessionKey: String?,
                         @Field("source") source: String?): HttpResult<SSOData>?

    // 获取作品分类和作品
    @GET("app/publisher/show.vpage")
    suspend fun getWorkTabs(): HttpResult<CommonWorkTabData>?

    // 获取配置项
    @GET(" app/configs.vpage")
    suspend fun getConfigs(): HttpResult<ConfigsData>?

    // 获取学习页的配置项
    @GET("app/assign/index.vpage")
    suspend fun getStudyConfigs(): HttpResult<StudyConfigsData>?

    // 获取通用带层级的枚举项
    @GET("app/magic/show/enums.vpage")
    suspend fun getEnums(): HttpResult<BrShCommonEnumData>?

    // 获取阿里云oss
    @FormUrlEncoded
    @POST("app/sts/token.vpage")
    suspend fun getStsToken(@Field(value = "bucket_config_name") bucketConfigName: String,
                            @Field(value = "app_key") app_key: String,
                            @Field(value = "app_product_id") app_product_id: String,
                            @Field(value = "yqid") yqid: String,
                            @Field(value = "sys") sys: String): DubALiUploadInfo?

    @GET("app/auth/logout.vpage")
    suspend fun logout(): HttpResult<String>?

    @FormUrlEncoded
    @POST("app/magic/show/user/updateUserInfo.vpage")
    suspend fun updateUserInfo(@Field(value = "nickName") nickName: String): HttpResult<Any>?

}
