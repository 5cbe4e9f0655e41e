/*
 * Retrofit service for the parent's profile, location, grade, school choice and messages. Every
 * call suspends. The POSTs carry form-encoded @Field values, which Retrofit writes with toString,
 * so lat and lon go out as decimal strings. Responses come wrapped in HttpResult, except for
 * getSessionKey, which returns the raw body.
 */
package app.user.api

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.LocalUserInfo
import com.fenvetia.bedrock.mine.model.FamilyCourseData
import com.fenvetia.bedrock.mine.model.MineInfoData
import com.fenvetia.bedrock.mine.model.MineMessageCountData
import com.fenvetia.bedrock.school.model.SchoolListResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getLocalUserProfile and getSessionKey start with a slash and resolve from the host root, while
 * the rest append to the base URL path. A null studentId is left out of the query. saveGrade sends
 * its schoolLevel argument under the form name grade.
 */
interface UserApi {

    /**
     * 本地获取学生信息
     * @param studentId 学生id
     */
    @GET("/app/user/profile.vpage")
    suspend fun getLocalUserProfile(
        @Query("studentId") studentId: Long?
    ): HttpResult<LocalUserInfo>

    /**
     * 更新父母姓名
     */
    @FormUrlEncoded
    @POST("app/user/saveName.vpage")
    suspend fun saveName(@Field("name") name: String): HttpResult<Any>

    /**
     * 获取未读消息数量
     */
    @FormUrlEncoded
    @POST("app/msg/noRead.vpage")
    suspend fun getUnreadMessageCount(@Field("token") token: String): HttpResult<MineMessageCountData>

    /**
     * 更新家长信息中心数据
     */
    @GET("app/user/center.vpage")
    suspend fun getUserCenter(): HttpResult<MineInfoData>

    /**
     * 设置地址
     */
    @FormUrlEncoded
    @POST("app/user/saveLocation.vpage")
    suspend fun saveLocation(
        @Field("provinceCode") provinceCode: Long,
        @Field("cityCode") cityCode: Long,
        @Field("countyCode") countyCode: Long
    ): HttpResult<Any>

    /**
     * 按安装位置获取学校列表
     */
    @FormUrlEncoded
    @POST("app/user/nearSchools.vpage")
    suspend fun getNearSchools(
        @Field("schoolLevel") schoolLevel: String,
        @Field("lat") lat: Double,
        @Field("lon") lon: Double
    ): HttpResult<SchoolListResponse>

    /**
     * Returns the body as a nullable String with no HttpResult wrapper, so callers must judge
     * success from the value itself.
     */
    @GET("/app/auth/sessionkey.vpage")
    suspend fun getSessionKey(): String?


    /**
     * 保存年级
     */
    @FormUrlEncoded
    @POST("app/user/saveGrade.vpage")
    suspend fun saveGrade(
        @Field("grade") schoolLevel: String
    ): HttpResult<Any>

    /**
     * 保存学校
     */
    @FormUrlEncoded
    @POST("app/user/saveSchool.vpage")
    suspend fun saveSchool(
        @Field("schoolId") schoolId: Long
    ): HttpResult<Any>

    /**
     * 按地区码获取学校列表
     */
    @FormUrlEncoded
    @POST("app/user/getSchoolsByRegionCode.vpage")
    suspend fun getSchoolsByRegion(
        @Field("regionCode") regionCode: Long
    ): HttpResult<SchoolListResponse>

    /**
     * 获取最近家庭课程
     */
    @GET("app/assignmentHomeEdu/getLatelyHomeEdu.vpage")
    suspend fun getLatelyHomeEdu(): HttpResult<FamilyCourseData>
}
