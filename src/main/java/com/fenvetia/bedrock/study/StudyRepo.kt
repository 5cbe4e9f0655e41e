/*
 * Wraps the StudyApi endpoints for study plans, rewards, function entrances, mini-game access and
 * live or playback sessions in suspend functions. All methods share one lazily built service
 * instance. Each method passes its single service call to RetrofitClientImpl.safeApiCall and
 * returns the YQResult that helper builds around the HttpResult payload. No method keeps state or
 * changes its arguments, so callers only need a coroutine and no call order is required.
 */
package com.fenvetia.bedrock.study

import app.config.ServerConfig
import app.user.api.StudyApi
import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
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
import com.sybelio.library.network.YQResult

object StudyRepo {
    /**
     * Returns the object itself, so StudyRepo.instance and StudyRepo are the same singleton.
     */
    val instance: StudyRepo get() = this

    /**
     * Built on first access rather than when the object is initialized, reading
     * ServerConfig.appHost at that moment. The value is then cached, so a later change to appHost
     * is not picked up here.
     */
    val studyService: StudyApi by lazy {
        RetrofitClientImpl
            .createBaseService(
                StudyApi::class.java,
                ServerConfig.appHost
            )
    }

    /**
     * This calls the service's getDayPlans, while getStudyDayTask below calls the service's
     * getDayTask. The two return different payload types.
     */
    suspend fun getDayTask(date: String): YQResult<HttpResult<StudyTaskData>> {
        return RetrofitClientImpl.safeApiCall {
            studyService.getDayPlans(date)
        }
    }

    /**
     * 领取奖励
     */
    suspend fun receiveReward(
        assignmentId: String?,
        rewardType: String?
    ): YQResult<HttpResult<StudyReceiveRewardData>> {
        // Both ids may be null and are forwarded unchanged, because this method does no
        // validation.
        return RetrofitClientImpl.safeApiCall {
            studyService.receiveReward(assignmentId, rewardType)
        }
    }

    /**
     * Takes no ids, unlike receiveReward, but yields the same StudyReceiveRewardData payload type.
     */
    suspend fun receiveRewards(): YQResult<HttpResult<StudyReceiveRewardData>> {
        return RetrofitClientImpl.safeApiCall {
            studyService.receiveRewards()
        }
    }
    /**
     * Differs from getPlaybackInfo in two ways: it also sends lessonType, and it calls
     * getFlashPlaybackInfo instead of getFlashPlaybackInfoBasic. The payload is typed Any, so
     * callers must cast it.
     */
    suspend fun getFamilyCoursePlaybackInfo(
        appName: String?,
        appVersion: String?,
        deviceType: String?,
        liveId: String?,
        roomId: String?,
        lessonType: String?,
        nickName: String?,
        avatar: String?,
    ): YQResult<HttpResult<Any>> {
        return RetrofitClientImpl.safeApiCall {
            studyService.getFlashPlaybackInfo(
                appName,
                appVersion,
                deviceType,
                liveId,
                roomId,
                lessonType,
                nickName,
                avatar
            )
        }
    }

    /**
     * The HttpResult inside the YQResult is nullable here, as in getEntranceUnreadNum and
     * getGradingData, so callers must handle a null wrapper.
     */
    suspend fun getUserPlan(): YQResult<HttpResult<StudyPlanUnSign>?> {
        return RetrofitClientImpl.safeApiCall {
            studyService.getUserPlan()
        }
    }

    suspend fun getStudyDayTask(shouldSubmitDate: String?): YQResult<HttpResult<StudyDayTaskData>> {
        return RetrofitClientImpl.safeApiCall {
            studyService.getDayTask(shouldSubmitDate)
        }
    }

    // 获取奖励数据
    suspend fun getRewardData(): YQResult<HttpResult<StudyRewardData>> {
        return RetrofitClientImpl.safeApiCall {
            studyService.getUserPopupAward()
        }
    }
    /**
     * Same payload type as getRewardData, but it calls a separate service method,
     * getGradingTest.
     */
    suspend fun getRewardDataTest(): YQResult<HttpResult<StudyRewardData>> {
        return RetrofitClientImpl.safeApiCall {
            studyService.getGradingTest()
        }
    }


    // 获取用户功能入口的角标数据
    suspend fun getEntranceUnreadNum(): YQResult<HttpResult<Map<String,Int>>?> {
        // Returns counts keyed by String with Int values, exactly as getFunctionUpdateCount
        // supplies them.
        return RetrofitClientImpl.safeApiCall {
            studyService.getFunctionUpdateCount()
        }
    }

    suspend fun getGradingData(): YQResult<HttpResult<StudyGradingData>?> {
        return RetrofitClientImpl.safeApiCall {
            studyService.getGradingUp()
        }
    }
    /**
     * The assignment id is non-null here, unlike in receiveReward. The response body is typed Any.
     */
    suspend fun delResultUpdate(assignmentId:String): YQResult<HttpResult<Any>> {
        return RetrofitClientImpl.safeApiCall {
            studyService.deleteResultUpdate(assignmentId)
        }
    }
    // 功能入口
    suspend fun getEntranceData(): YQResult<HttpResult<StudyEntryData>> {
        return RetrofitClientImpl.safeApiCall {
            studyService.getFunctionEntrance()
        }
    }
    // 是否可以玩游戏小游戏
    suspend fun canPlayGame(): YQResult<HttpResult<StudyPlayGameData>> {
        return RetrofitClientImpl.safeApiCall {
            studyService.getPlayGame()
        }
    }
    // 预约直播
    suspend fun appointment(liveId:String?,serviceId:String?,opType:String?,oldLiveId:String?): YQResult<HttpResult<String>> {
        // All four arguments are nullable and are forwarded in the same order to appointLive. The
        // result body is a String.
        return RetrofitClientImpl.safeApiCall {
            studyService.appointLive(liveId,serviceId,opType,oldLiveId)
        }
    }
    // 直播列表
    suspend fun getStudyLiveList(startDate: String, endDate: String):YQResult<HttpResult<List<StudyLiveListData>>>{
        // The dates are plain strings with no format check, so their format is whatever the
        // service accepts.
        return RetrofitClientImpl.safeApiCall {
            studyService.getMyLiveList(startDate,endDate)
        }
    }
    // 预约直播列表
    suspend fun getAppointmentLiveList(startDate: String, endDate: String,serviceId:String,periodicalId:String):YQResult<HttpResult<List<StudyAppointmentLiveListData>>>{
        // Unlike appointment and getLiveInfo, every argument here is non-null.
        return RetrofitClientImpl.safeApiCall {
            studyService.getAppointmentLiveList(startDate,endDate,serviceId,periodicalId)
        }
    }
    // 直播信息
    suspend fun getLiveInfo(liveId:String?,roomId:String?,nickName:String?,avatar:String?,lessonType:String?,serviceId:String?):YQResult<HttpResult<Any>>{
        // All six parameters are String?, so reordering them would compile but send values in the
        // wrong positions to getInLiveInfo.
        return RetrofitClientImpl.safeApiCall {
            studyService.getInLiveInfo(liveId,roomId,nickName,avatar,lessonType,serviceId)
        }
    }
    // 回放信息
    suspend fun getPlaybackInfo(appName:String?,appVersion:String?,deviceType:String?,liveId:String?,roomId:String?,nickName:String?
                                ,avatar:String?):YQResult<HttpResult<Any>>{
        // Takes no lessonType, unlike getFamilyCoursePlaybackInfo.
        return RetrofitClientImpl.safeApiCall {
            studyService.getFlashPlaybackInfoBasic(appName,appVersion,deviceType,liveId,roomId,nickName,avatar)
        }
    }

    // 获取每日状态
    suspend fun getEverydayStatus(beginDate: String, endDate: String):YQResult<HttpResult<StudyEverydayStatusData>>{
        // beginDate and endDate go to getPlanDay's two parameters in that order.
        return RetrofitClientImpl.safeApiCall {
            studyService.getPlanDay(beginDate,endDate)
        }
    }

}
