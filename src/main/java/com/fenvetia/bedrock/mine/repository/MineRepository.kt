/*
 * Gives the user-centre screens one suspend entry point per server request. A single UserApi
 * service is built on first use and shared by every call. Each function passes its arguments
 * unchanged to the matching service method inside RetrofitClientImpl.safeApiCall and returns the
 * resulting YQResult. Callers such as MineFragmentViewModel switch to Dispatchers.IO before
 * calling, then branch on Success or Error.
 */
package com.fenvetia.bedrock.mine.repository

import app.config.ServerConfig
import app.user.api.UserApi
import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.mine.model.FamilyCourseData
import com.fenvetia.bedrock.mine.model.MineInfoData
import com.fenvetia.bedrock.mine.model.MineMessageCountData
import com.fenvetia.bedrock.school.model.SchoolListResponse
import com.sybelio.library.network.YQResult

/**
 * 我的页面数据仓库
 */
object MineRepository {
    /**
     * Created once by lazy, so the host returned by ServerConfig.getAppHost() at first use is kept
     * for every later request from this object.
     */
    val userService: UserApi by lazy {
        RetrofitClientImpl.createBaseService(UserApi::class.java, ServerConfig.getAppHost())
    }

    suspend fun getUserCenter(): YQResult<HttpResult<MineInfoData>> =
        RetrofitClientImpl.safeApiCall { userService.getUserCenter() }

    suspend fun getUnreadMessageCount(token: String): YQResult<HttpResult<MineMessageCountData>> =
        RetrofitClientImpl.safeApiCall { userService.getUnreadMessageCount(token) }

    suspend fun getLatelyHomeEdu(): YQResult<HttpResult<FamilyCourseData>> =
        RetrofitClientImpl.safeApiCall { userService.getLatelyHomeEdu() }

    suspend fun getNearSchools(types: String, lat: Double, lon: Double): YQResult<HttpResult<SchoolListResponse>> =
        RetrofitClientImpl.safeApiCall { userService.getNearSchools(types, lat, lon) }

    /**
     * The region code is forwarded to getSchoolsByRegion, so this returns the same
     * SchoolListResponse shape as getNearSchools.
     */
    suspend fun getSchools(regionCode: Long): YQResult<HttpResult<SchoolListResponse>> =
        RetrofitClientImpl.safeApiCall { userService.getSchoolsByRegion(regionCode) }

    suspend fun saveSchool(schoolId: Long): YQResult<HttpResult<Any>> =
        RetrofitClientImpl.safeApiCall { userService.saveSchool(schoolId) }

    suspend fun saveGrade(grade: String): YQResult<HttpResult<Any>> =
        RetrofitClientImpl.safeApiCall { userService.saveGrade(grade) }

    /**
     * The codes are passed in province, city, county order, the same order the service method
     * takes them.
     */
    suspend fun saveLocation(provinceCode: Long, cityCode: Long, countyCode: Long): YQResult<HttpResult<Any>> =
        RetrofitClientImpl.safeApiCall { userService.saveLocation(provinceCode, cityCode, countyCode) }
}
