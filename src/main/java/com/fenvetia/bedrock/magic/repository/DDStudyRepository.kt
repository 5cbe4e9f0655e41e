package com.fenvetia.bedrock.magic.repository

import com.google.gson.reflect.TypeToken
import com.fenvetia.bedrock.base.model.DDStudyPetData
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.magic.model.BrShowBookListData
import com.fenvetia.bedrock.magic.model.DDMineMessageCountData
import com.fenvetia.bedrock.magic.model.DDStudyHomeCategoryData
import com.fenvetia.bedrock.magic.model.MagicListenData
import com.fenvetia.bedrock.magic.model.MagicReadData
import com.fenvetia.bedrock.magic.model.MagicSpeakData
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectData
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData
import com.fenvetia.bedrock.magic.view.MagicStudyReadFragment
import com.fenvetia.bedrock.magic.view.MagicStudySpeakFragment

object DDStudyRepository {

    /**
     * Each subclass keeps its full generic type at runtime, which Gson needs to parse a nested
     * HttpResult; a plain class literal would lose the type argument to erasure.
     */
    class ListenDataTypeToken : TypeToken<HttpResult<MagicListenData>>()
    class SpeakDataTypeToken : TypeToken<HttpResult<MagicSpeakData>>()
    class ReadDataTypeToken : TypeToken<HttpResult<ArrayList<MagicReadData>>>()
    class TeacherCorrectDataTypeToken : TypeToken<HttpResult<MagicTeacherCorrectData>>()
    class TeacherCorrectDetailDataTypeToken : TypeToken<HttpResult<MagicTeacherCorrectDetailData>>()

    // Service used by every request of this repository
    fun getStudyApi() = ApiClient.create().studyService

    suspend fun getSpeakData(courseId: String, courseLessonId: String): HttpResult<MagicSpeakData> { 
        // The speak tag is read from MagicStudySpeakFragment at call time, so whatever value it
        // holds then is sent with the request.
        return getStudyApi().loadSpeakTask(
            courseId,
            courseLessonId,
            MagicStudySpeakFragment.speakTag
        )
    }

    suspend fun getReadData(courseId: String, courseLessonId: String): HttpResult<ArrayList<MagicReadData>> { 
        // The mode is read from MagicStudyReadFragment when the request is made, not fixed when
        // the repository is created.
        return getStudyApi().loadReadTask(
            courseId,
            courseLessonId,
            MagicStudyReadFragment.mode
        )
    }

    suspend fun getTeacherCorrectData(): HttpResult<MagicTeacherCorrectData> {
        return getStudyApi().loadTeacherEntry()
    }

    suspend fun getTeacherWorkDetailData(studentId: String, magicCourseId: String, magicCourseLessonId: String): HttpResult<MagicTeacherCorrectDetailData> { 
        return getStudyApi().loadStudentHomework(studentId, magicCourseId, magicCourseLessonId)
    }

    suspend fun getUnReadMessageCount(): HttpResult<DDMineMessageCountData> {
        // The token is fetched on every call, so the request carries the login state current at
        // that moment.
        val token = LoginUtils.getToken()
        return getStudyApi().loadUnreadCount(token)
    }


    // Without a category all books are loaded
    suspend fun homeBookListData(categoryName: String?): HttpResult<BrShowBookListData> {
        // An empty name is treated like null; in the else branch categoryName is smart-cast to a
        // non-null String.
        return if (categoryName.isNullOrEmpty()) {
            getStudyApi().loadAllBooks()
        } else {
            getStudyApi().loadBookList(categoryName)
        }
    }

    suspend fun homeCategoryData(): HttpResult<List<DDStudyHomeCategoryData>> {
        return getStudyApi().loadBookCategories()
    }

    suspend fun homeMedalData(): HttpResult<DDStudyRewardData> {
        return getStudyApi().loadBookHome()
    }

    suspend fun homePetData(): HttpResult<DDStudyPetData> {
        return getStudyApi().loadPetInfo()
    }


}
