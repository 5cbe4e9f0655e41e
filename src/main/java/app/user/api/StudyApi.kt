/*
 * Retrofit service for study plans, daily tasks, grading rewards and live lessons. Every method
 * suspends. appointLive is the only form-encoded POST; the rest are GETs. Each parameter is
 * nullable, and Retrofit leaves a null @Query or @Field out of the request instead of sending an
 * empty value. Most calls return HttpResult, but getFunctionUpdateCount, getGradingUp and
 * getUserPlan declare a nullable HttpResult, so callers must check for null before reading the
 * wrapper. The live-info and playback calls return HttpResult<Any>, which leaves the payload
 * untyped for the caller to read.
 */
package app.user.api

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.study.model.StudyAppointmentLiveListData
import com.fenvetia.bedrock.study.model.StudyDayTaskData
import com.fenvetia.bedrock.study.model.StudyEntryData
import com.fenvetia.bedrock.study.model.StudyEverydayStatusData
import com.fenvetia.bedrock.study.model.StudyGradingData
import com.fenvetia.bedrock.study.model.StudyLiveListData
import com.fenvetia.bedrock.study.model.StudyPlanUnSign
import com.fenvetia.bedrock.study.model.StudyPlayGameData
import com.fenvetia.bedrock.study.model.StudyReceiveRewardData
import com.fenvetia.bedrock.study.model.StudyRewardData
import com.fenvetia.bedrock.study.model.StudyTaskData

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Several Kotlin names differ from what goes over the wire. getPlanDay sends fromDate and toDate
 * as searchBgnDate and searchEndDate. getMyLiveList and getAppointmentLiveList send them as
 * startDate and endDate, and getDayPlans sends shouldSubmitDate as day. getGradingTest starts with
 * a slash, so it resolves from the host root, while the other paths append to the base URL path.
 * getFlashPlaybackInfoBasic and getFlashPlaybackInfo call the same endpoint. Only the second can
 * send lessonType, and when lessonType is null both build the same query in the same order.
 */
interface StudyApi {

    /**
     * 点击快速回放CTA获取热拉流地址
     */
    @GET("app/assignmentLive/getFlashPlaybackInfo.vpage")
    suspend fun getFlashPlaybackInfoBasic(
        @Query("appName") appName: String?,
        @Query("appVersion") appVersion: String?,
        @Query("deviceType") deviceType: String?,
        @Query("liveId") liveId: String?,
        @Query("roomId") roomId: String?,
        @Query("nickName") nickName: String?,
        @Query("avatar") avatar: String?
    ): HttpResult<Any>

    /**
     * 获取用户切换学生最新作业订正是否需要更新
     */
    @GET("app/study/functionUpdateCount.vpage")
    suspend fun getFunctionUpdateCount(): HttpResult<Map<String, Int>>?

    /**
     * 订正时评奖unitId
     */
    @GET("app/grading/getUserPopupAward.vpage")
    suspend fun getUserPopupAward(): HttpResult<StudyRewardData>

    /**
     * 用户已获得奖励
     */
    @GET("app/assign/receiveRewards.vpage")
    suspend fun receiveRewards(): HttpResult<StudyReceiveRewardData>

    /**
     * 获取入口
     */
    @GET("app/study/functionEntrance.vpage")
    suspend fun getFunctionEntrance(): HttpResult<StudyEntryData>

    /**
     * 获取订正评奖测试
     */
    @GET("/app/grading/test.vpage")
    suspend fun getGradingTest(): HttpResult<StudyRewardData>

    /**
     * 获取直播房间号信息
     */
    @GET("app/assignmentLive/getInLiveInfo.vpage")
    suspend fun getInLiveInfo(
        @Query("liveId") liveId: String?,
        @Query("roomId") roomId: String?,
        @Query("nickName") nickName: String?,
        @Query("avatar") avatar: String?,
        @Query("lessonType") lessonType: String?,
        @Query("serviceId") serviceId: String?
    ): HttpResult<Any>

    /**
     * 获取学习计划每日状态
     */
    @GET("app/study/plan-day.vpage")
    suspend fun getPlanDay(
        @Query("searchBgnDate") fromDate: String?,
        @Query("searchEndDate") toDate: String?
    ): HttpResult<StudyEverydayStatusData>

    /**
     * 家庭课程列表
     */
    @GET("app/assignmentLive/myLiveListForApp.vpage")
    suspend fun getMyLiveList(
        @Query("startDate") fromDate: String?,
        @Query("endDate") toDate: String?
    ): HttpResult<List<StudyLiveListData>>

    /**
     * 用户删除已测评的作业
     */
    @GET("app/assign/delResultUpdate.vpage")
    suspend fun deleteResultUpdate(@Query("assignmentId") assignmentId: String?): HttpResult<Any>

    /**
     *  获取 每天游戏
     */
    @GET("app/assignmentCalendar/playGame.vpage")
    suspend fun getPlayGame(): HttpResult<StudyPlayGameData>

    /**
     * 根据日期获取历史日任务
     */
    @GET("app/assign/dayTask.vpage")
    suspend fun getDayTask(@Query("shouldSubmitDate") shouldSubmitDate: String?): HttpResult<StudyDayTaskData>

    /**
     * 家庭课程预约
     */
    @FormUrlEncoded
    @POST("app/assignmentLive/appointment.vpage")
    suspend fun appointLive(
        @Field("liveId") liveId: String?,
        @Field("serviceId") serviceId: String?,
        @Field("opType") opType: String?,
        @Field("oldLiveId") oldLiveId: String?
    ): HttpResult<String>

    /**
     * 获取订正评奖
     */
    @GET("app/grading/up.vpage")
    suspend fun getGradingUp(): HttpResult<StudyGradingData>?

    /**
     * 获取用户学习天数状态
     */
    @GET("app/study/user-plan.vpage")
    suspend fun getUserPlan(): HttpResult<StudyPlanUnSign>?

    /**
     * 获取预约直播列表
     */
    @GET("app/assignmentLive/appointmentLiveList.vpage")
    suspend fun getAppointmentLiveList(
        @Query("startDate") fromDate: String?,
        @Query("endDate") toDate: String?,
        @Query("serviceId") serviceId: String?,
        @Query("periodicalId") periodicalId: String?
    ): HttpResult<List<StudyAppointmentLiveListData>>

    /**
     * 点击快速回放CTA获取热拉流地址
     */
    @GET("app/assignmentLive/getFlashPlaybackInfo.vpage")
    suspend fun getFlashPlaybackInfo(
        @Query("appName") appName: String?,
        @Query("appVersion") appVersion: String?,
        @Query("deviceType") deviceType: String?,
        @Query("liveId") liveId: String?,
        @Query("roomId") roomId: String?,
        @Query("lessonType") lessonType: String?,
        @Query("nickName") nickName: String?,
        @Query("avatar") avatar: String?
    ): HttpResult<Any>

    /**
     * 获取学习计划
     */
    @GET("app/study/day-plans.vpage")
    suspend fun getDayPlans(@Query("day") shouldSubmitDate: String?): HttpResult<StudyTaskData>

    /**
     * 领取新奖励-惊喜盲盒
     */
    @GET("app/assign/receiveReward.vpage")
    suspend fun receiveReward(
        @Query("assignmentId") assignmentId: String?,
        @Query("rewardType") rewardType: String?
    ): HttpResult<StudyReceiveRewardData>
}
