/*
 * Retrofit service for the user's region and delivery addresses. Each method is a suspend
 * function, so it must be called from a coroutine. Retrofit builds each request from the
 * annotations, putting @Field values in a form-encoded body and @Query values in the URL. Most
 * calls return the HttpResult wrapper, but saveUserRefLocation returns the raw body as Any?.
 */
package app.user.api

import app.model.address.AddressHolder

import com.fenvetia.bedrock.address.model.AddressListResponse
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.model.AddressModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * saveAddresses sends the whole address as a single form string, so the caller must encode it
 * beforehand. In getRegion, a null code is dropped from the query, while level is always sent.
 */
interface AddressApi {

    /**
     * 更新用户地址
     * @param provinceCode 省code
     * @param cityCode 市code
     * @param countyCode 区code
     */
    @FormUrlEncoded
    @POST("app/user/location.vpage")
    suspend fun updateUserLocation(
        @Field("provinceCode") provinceCode: Long,
        @Field("cityCode") cityCode: Long,
        @Field("countyCode") countyCode: Long
    ): HttpResult<Any>

    /**
     * 保存用户参考的位置信息
     */
    @FormUrlEncoded
    @POST("app/user/saveUserRefLocation.vpage")
    suspend fun saveUserRefLocation(
        @Field("userRefLocation") userRefLocation: String,
        @Field("locationIncrSeaStar") locationIncrSeaStar: Int
    ): Any?

    /**
     * 获取收获地址
     */
    @GET("app/order/address.vpage")
    suspend fun getAddress(@Query("id") id: Long): HttpResult<AddressHolder>

    /**
     * 获取收获地址列表
     */
    @GET("app/order/addresses.vpage")
    suspend fun getAddresses(): HttpResult<AddressListResponse>

    /**
     * 删除收获地址
     */
    @FormUrlEncoded
    @POST("app/order/deleteAddresses.vpage")
    suspend fun deleteAddresses(@Field("id") id: Long): HttpResult<Any>

    /**
     * 保存收获地址
     */
    @FormUrlEncoded
    @POST("app/order/saveAddresses.vpage")
    suspend fun saveAddresses(
        @Field("address") address: String
    ): HttpResult<Any?>

    /**
     * 获取行政区域数据
     */
    @GET("app/poi/region.vpage")
    suspend fun getRegion(@Query("code") code: Int?,@Query("level") level: Int): HttpResult<AddressModel>
}
