/*
 * Gathers the study app's server calls behind one singleton. Most methods build their arguments,
 * call a StudyApi service and return the outcome wrapped by RetrofitClientImpl.safeApiCall as a
 * YQResult. Several loaders can instead parse a bundled JSON asset when local is true. Uploads of
 * correction images, audio and model images go through the Ali upload managers, whose listener
 * callbacks are turned into one suspended MagicTeacherCorrectUploadOssData, and an uploaded file's
 * url is signed by getOssAdress. requestWithLoop hands a ResultSource to a CoroutineMethodRunLoop
 * and suspends until SuspendCallback delivers, while phraseRepoCache is the object's one mutable
 * field, read and written by getPhraseRepo.
 */
package com.fenvetia.bedrock.magic.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import com.fenvetia.bedrock.base.model.DDStudyPetData
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.base.model.UserProfile
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.correct.model.MagicTeacherCorrectUploadOssData
import com.fenvetia.bedrock.magic.model.BrShowBookListData
import com.fenvetia.bedrock.magic.model.BrShowChapterData
import com.fenvetia.bedrock.magic.model.DDLearningReport
import com.fenvetia.bedrock.magic.model.DDMineInfoData
import com.fenvetia.bedrock.magic.model.DDMineMessageCountData
import com.fenvetia.bedrock.magic.model.DDStudyDubbingData
import com.fenvetia.bedrock.magic.model.DDStudyDubbingResultData
import com.fenvetia.bedrock.magic.model.DDStudyDubbingSentenceResultData
import com.fenvetia.bedrock.magic.model.DDStudyFollowData
import com.fenvetia.bedrock.magic.model.DDStudyFollowResultData
import com.fenvetia.bedrock.magic.model.DDStudyHomeCategoryData
import com.fenvetia.bedrock.magic.model.DDStudyReadData
import com.fenvetia.bedrock.magic.model.DDUserAcatarData
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerResultData
import com.fenvetia.bedrock.magic.model.MagicFollowReadData
import com.fenvetia.bedrock.magic.model.MagicFollowReadResultData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.model.MagicListenData
import com.fenvetia.bedrock.magic.model.MagicListenExplainData
import com.fenvetia.bedrock.magic.model.MagicReadData
import com.fenvetia.bedrock.magic.model.MagicReadResultData
import com.fenvetia.bedrock.magic.model.MagicSpeakData
import com.fenvetia.bedrock.magic.model.MagicStudyAudioData
import com.fenvetia.bedrock.magic.model.MagicStudyPhraseRepoData
import com.fenvetia.bedrock.magic.model.MagicStudyPreloadData
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectData
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData
import com.fenvetia.bedrock.magic.model.MagicWordCompleteData
import com.fenvetia.bedrock.magic.model.MagicWordListData
import com.fenvetia.bedrock.magic.utils.CoroutineMethodRunLoop
import com.sybelio.aliupload.CommonAliCompleteReulst
import com.sybelio.aliupload.CommonAliUploadFileEntity
import com.sybelio.aliupload.CommonAliUploadFileState
import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.aliupload.IAliCallBackListener
import com.sybelio.aliupload.CommonAliUploadManagerV2
import com.sybelio.library.network.YQResult
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.NativeUtil
import app.animation.ResultSource
import app.network.api.StudyApi
import app.config.ServerConfig
import app.net.model.JsonRequestBody
import com.fenvetia.bedrock.base.model.DDCommonEnumData
import com.fenvetia.bedrock.magic.view.MagicStudyFollowAnswerFragment
import com.fenvetia.bedrock.magic.view.MagicStudyFollowReadFragment
import com.fenvetia.bedrock.magic.view.MagicStudyListenFragment
import com.fenvetia.bedrock.magic.view.MagicStudyReadFragment
import com.fenvetia.bedrock.magic.view.MagicStudySpeakFragment
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import unnamed.DDStudyReadSubtitleData

/**
 * As a Kotlin object, every member is shared process-wide, so a phrase list cached for one screen
 * is seen by every other caller as well.
 */
object DDStudyRepository {

    /**
     * Created on first access by lazy and built for the app host; it carries every API call in
     * this object except the download in downloadText.
     */
    val studyService: StudyApi by lazy { RetrofitClientImpl.createBaseService(StudyApi::class.java, ServerConfig.getAppHost()) }
    /**
     * Built through createGptService against the GPT host rather than the app host, with false as
     * the last argument.
     */
    val gptService: StudyApi by lazy { RetrofitClientImpl.createGptService(StudyApi::class.java, ServerConfig.getGptHost(), false) }
    /**
     * Same construction and host as studyService but a separate lazily made instance; downloadText
     * is what uses it here.
     */
    val downloadService: StudyApi by lazy { RetrofitClientImpl.createBaseService(StudyApi::class.java, ServerConfig.getAppHost()) }

    /** Callers reach the object as DDStudyRepository.instance. */
    val instance: DDStudyRepository get() = this

    /**
     * Named TypeToken subclasses keep the full generic type, such as
     * HttpResult<ArrayList<MagicReadData>>, readable at run time for Gson, which a plain class
     * literal would erase.
     */
    class ListenDataTypeToken : TypeToken<HttpResult<MagicListenData>>()
    class SpeakDataTypeToken : TypeToken<HttpResult<MagicSpeakData>>()
    class ReadDataTypeToken : TypeToken<HttpResult<ArrayList<MagicReadData>>>()
    class TeacherCorrectDataTypeToken : TypeToken<HttpResult<MagicTeacherCorrectData>>()
    class TeacherCorrectDetailDataTypeToken : TypeToken<HttpResult<MagicTeacherCorrectDetailData>>()

    /**
     * Like the other one-line wrappers below, the service call runs inside safeApiCall, which
     * hands its outcome back as a YQResult.
     */
    suspend fun getMineInfo(): YQResult<HttpResult<DDMineInfoData>> = RetrofitClientImpl.safeApiCall {
        studyService.loadPersonalCenter()
    }

    /**
     * Returns the cached result with no network call unless refresh is true; refresh empties the
     * cache first, so the request below always runs in that case.
     */
    suspend fun getPhraseRepo(refresh: Boolean = false): YQResult<HttpResult<List<MagicStudyPhraseRepoData>>> {
        if (refresh) {
            phraseRepoCache = null
        }
        phraseRepoCache?.let { return it }
        // Reached on the first call, after a refresh, or while an earlier failure has left the
        // cache empty; a failed result is returned but the next call asks the server again.
        val result = RetrofitClientImpl.safeApiCall {
            studyService.loadPhraseRepository()
        }
        // only successful responses are cached
        if (result is YQResult.Success && result.data?.success == true) {
            phraseRepoCache = result
        }
        return result
    }

    /**
     * With local set, the response comes from the getHasBuyCourses.json asset instead of the
     * server and is always wrapped as YQResult.Success, whatever the file holds.
     */
    suspend fun getHasBuyCourses(local: Boolean = false): YQResult<HttpResult<MagicCoursesData>> {
        return if (local) {
            // A missing application context leaves localData null, and it is then parsed as an
            // empty string; AssetManager.open throws when the asset is absent, and nothing in this
            // method catches that.
            val localData = ContextProvider.getApplicationContext()?.assets?.open("getHasBuyCourses.json")
                ?.bufferedReader()?.use { it.readText() }
            YQResult.Success(
                Gson().fromJson<HttpResult<MagicCoursesData>>(
                    localData ?: "",
                    object : TypeToken<HttpResult<MagicCoursesData>>() {}.type
                )
            )
        } else {
            RetrofitClientImpl.safeApiCall {
                studyService.loadCourses()
            }
        }
    }

    suspend fun preloadData(courseLessonId: String): YQResult<HttpResult<MagicStudyPreloadData>> = RetrofitClientImpl.safeApiCall {
        studyService.loadPreloadUrls(courseLessonId)
    }

    suspend fun adoptPetData(petName: String): YQResult<HttpResult<Any>> = RetrofitClientImpl.safeApiCall {
        studyService.adoptPet(petName)
    }

    /**
     * Also reached through fetchSaveUserInfo, which passes the grade and difficulty enum names as
     * the last two arguments.
     */
    suspend fun completeInfoData(nick: String?, gradeId: String?, readDifficulty: String?): YQResult<HttpResult<Any>> = RetrofitClientImpl.safeApiCall {
        studyService.saveUserProfile(nick, gradeId, readDifficulty)
    }

    suspend fun getPracticeWords(userId: String?, courseId: String?, courseLessonId: String?): YQResult<HttpResult<MagicWordListData>> = RetrofitClientImpl.safeApiCall {
        studyService.loadPracticeWords(userId, courseId, courseLessonId)
    }

    /**
     * courseId is used only on the network path; the local asset holds a fixed list whatever id is
     * passed.
     */
    suspend fun getHasBuyLessons(courseId: String?, local: Boolean = false): YQResult<HttpResult<ArrayList<MagicLessonData>>> {
        return if (local) {
            val localData = ContextProvider.getApplicationContext()?.assets?.open("getHasBuyLessons.json")
                ?.bufferedReader()?.use { it.readText() }
            YQResult.Success(
                Gson().fromJson<HttpResult<ArrayList<MagicLessonData>>>(
                    localData ?: "",
                    object : TypeToken<HttpResult<ArrayList<MagicLessonData>>>() {}.type
                )
            )
        } else {
            RetrofitClientImpl.safeApiCall {
                studyService.loadCourseDetail(courseId)
            }
        }
    }

    suspend fun submitPracticeAnswer(
        progressId: String?, userId: String?, courseId: String?,
        courseLessonId: String?, chapterId: String?, wordId: String?,
        spellAnswers: List<String>?, spellCorrect: Boolean?,
        splitAnswer: List<String>?, splitCorrect: Boolean?
    ): YQResult<HttpResult<Any>> {
        // Each null argument is left out of the JSON rather than written as null, and lists become
        // JSON arrays: spellAnswers ["c","a","t"] with spellCorrect true gives
        // "spellAnswers":["c","a","t"],"spellCorrect":true.
        val jsonObj = JSONObject().apply {
            progressId?.let { put("progressId", it) }
            userId?.let { put("userId", it) }
            courseId?.let { put("courseId", it) }
            courseLessonId?.let { put("courseLessonId", it) }
            chapterId?.let { put("chapterId", it) }
            wordId?.let { put("wordId", it) }
            spellAnswers?.let { put("spellAnswers", JSONArray(it)) }
            spellCorrect?.let { put("spellCorrect", it) }
            splitAnswer?.let { put("splitAnswer", JSONArray(it)) }
            splitCorrect?.let { put("splitCorrect", it) }
        }
        val paramsString = jsonObj.toString()
        // The JSON text goes as the request body through JsonRequestBody.create, not as separate
        // form fields.
        return RetrofitClientImpl.safeApiCall {
            studyService.submitAnswer(JsonRequestBody.create(paramsString))
        }
    }

    suspend fun completePractice(progressId: String?): YQResult<HttpResult<MagicWordCompleteData>> = RetrofitClientImpl.safeApiCall {
        studyService.completePractice(progressId)
    }

    /**
     * The task kind is not a parameter: the network path reads MagicStudyListenFragment.taskType,
     * while the local path ignores both ids and reads getListenData.json.
     */
    suspend fun getListenData(courseId: String?, courseLessonId: String?, local: Boolean = false): YQResult<HttpResult<MagicListenData>> {
        return if (local) {
            val localData = ContextProvider.getApplicationContext()?.assets?.open("getListenData.json")
                ?.bufferedReader()?.use { it.readText() }
            YQResult.Success(
                Gson().fromJson<HttpResult<MagicListenData>>(
                    localData ?: "",
                    object : TypeToken<HttpResult<MagicListenData>>() {}.type
                )
            )
        } else {
            RetrofitClientImpl.safeApiCall {
                studyService.loadListenTask(courseId, courseLessonId, MagicStudyListenFragment.taskType)
            }
        }
    }

    /**
     * The network path sends the selected text through saveSearchWord together with the course,
     * lesson, chapter and sentence ids; the local path reads explainSelectedSentence.json.
     */
    suspend fun explainSelectedContent(courseId: String?, courseLessonId: String?, chapterId: String?, sentenceId: String?, searchContent: String?, local: Boolean = false): YQResult<HttpResult<MagicListenExplainData>> {
        return if (local) {
            val localData = ContextProvider.getApplicationContext()?.assets?.open("explainSelectedSentence.json")
                ?.bufferedReader()?.use { it.readText() }
            YQResult.Success(
                Gson().fromJson<HttpResult<MagicListenExplainData>>(
                    localData ?: "",
                    object : TypeToken<HttpResult<MagicListenExplainData>>() {}.type
                )
            )
        } else {
            RetrofitClientImpl.safeApiCall {
                studyService.saveSearchWord(courseId, courseLessonId, chapterId, sentenceId, searchContent)
            }
        }
    }

    /**
     * listenTime is passed as given, with no unit conversion in this method.
     */
    suspend fun saveListenTime(courseId: String?, lessonId: String?, chapterId: String?, listenTime: Int): YQResult<HttpResult<Any>> = RetrofitClientImpl.safeApiCall {
        studyService.saveListeningTime(courseId, lessonId, chapterId, listenTime)
    }

    /**
     * Same two-path shape as getListenData, with MagicStudySpeakFragment.taskType on the network
     * path and getSpeakData.json on the local one.
     */
    suspend fun getSpeakData(courseId: String?, courseLessonId: String?, local: Boolean = false): YQResult<HttpResult<MagicSpeakData>> {
        return if (local) {
            val localData = ContextProvider.getApplicationContext()?.assets?.open("getSpeakData.json")
                ?.bufferedReader()?.use { it.readText() }
            YQResult.Success(
                Gson().fromJson<HttpResult<MagicSpeakData>>(
                    localData ?: "",
                    object : TypeToken<HttpResult<MagicSpeakData>>() {}.type
                )
            )
        } else {
            RetrofitClientImpl.safeApiCall {
                studyService.loadSpeakTask(courseId, courseLessonId, MagicStudySpeakFragment.taskType)
            }
        }
    }

    /**
     * Takes no ids: the network path calls loadTeacherEntry, and the local path reads an asset
     * under the name getTeacheCorrectData.json exactly as spelled.
     */
    suspend fun getTeacherCorrectData(local: Boolean = false): YQResult<HttpResult<MagicTeacherCorrectData>> {
        return if (local) {
            val localData = ContextProvider.getApplicationContext()?.assets?.open("getTeacheCorrectData.json")
                ?.bufferedReader()?.use { it.readText() }
            YQResult.Success(
                Gson().fromJson<HttpResult<MagicTeacherCorrectData>>(
                    localData ?: "",
                    object : TypeToken<HttpResult<MagicTeacherCorrectData>>() {}.type
                )
            )
        } else {
            RetrofitClientImpl.safeApiCall {
                studyService.loadTeacherEntry()
            }
        }
    }

    /**
     * The student, course and lesson ids reach loadStudentHomework only on the network path.
     */
    suspend fun getTeacherWorkDetailData(studentId: String?, courseId: String?, courseLessonId: String?, local: Boolean = false): YQResult<HttpResult<MagicTeacherCorrectDetailData>> {
        return if (local) {
            val localData = ContextProvider.getApplicationContext()?.assets?.open("getTeacherWorkDetailData.json")
                ?.bufferedReader()?.use { it.readText() }
            YQResult.Success(
                Gson().fromJson<HttpResult<MagicTeacherCorrectDetailData>>(
                    localData ?: "",
                    object : TypeToken<HttpResult<MagicTeacherCorrectDetailData>>() {}.type
                )
            )
        } else {
            RetrofitClientImpl.safeApiCall {
                studyService.loadStudentHomework(studentId, courseId, courseLessonId)
            }
        }
    }

    suspend fun rejectHomework(studentId: String?, courseId: String?, courseLessonId: String?, chapterId: String?): YQResult<HttpResult<Any>> = RetrofitClientImpl.safeApiCall {
        studyService.rejectHomework(studentId, courseId, courseLessonId, chapterId)
    }

    /**
     * Built as a JSON body like submitPracticeAnswer, but every key is always present because all
     * three parameters are non-null.
     */
    suspend fun reportCorrectError(ossAudioUrl: String, ossImageUrl: String, linkId: String): YQResult<HttpResult<Any>> {
        val jsonObject = JSONObject()
        // The three arguments fill the keys ownerId, pictureId and questionId in that order.
        jsonObject.put("ownerId", ossAudioUrl)
        jsonObject.put("pictureId", ossImageUrl)
        jsonObject.put("questionId", linkId)
        val paramsString = jsonObject.toString()
        return RetrofitClientImpl.safeApiCall {
            studyService.reportError(JsonRequestBody.create(paramsString))
        }
    }

    /**
     * The token is read from LoginUtils at call time and passed as an argument, so the request
     * carries whatever getToken returns at that moment.
     */
    suspend fun getUnReadMessageCount(): YQResult<HttpResult<DDMineMessageCountData>> = RetrofitClientImpl.safeApiCall {
        studyService.loadUnreadCount(LoginUtils.getToken())
    }

    /**
     * The result is a list with one MagicReadData per item, fetched with
     * MagicStudyReadFragment.taskType on the network path or read from getReadData.json locally.
     */
    suspend fun getReadData(courseId: String?, courseLessonId: String?, local: Boolean = false): YQResult<HttpResult<ArrayList<MagicReadData>>> {
        return if (local) {
            val localData = ContextProvider.getApplicationContext()?.assets?.open("getReadData.json")
                ?.bufferedReader()?.use { it.readText() }
            YQResult.Success(
                Gson().fromJson<HttpResult<ArrayList<MagicReadData>>>(
                    localData ?: "",
                    object : TypeToken<HttpResult<ArrayList<MagicReadData>>>() {}.type
                )
            )
        } else {
            RetrofitClientImpl.safeApiCall {
                studyService.loadReadTask(courseId, courseLessonId, MagicStudyReadFragment.taskType)
            }
        }
    }

    suspend fun saveStudyDuration(bookId: String, studyTime: Int): YQResult<HttpResult<Any>> = RetrofitClientImpl.safeApiCall {
        studyService.saveStudyDuration(bookId, studyTime)
    }

    /**
     * Keyed only by courseId; the local path reads getAudioData.json.
     */
    suspend fun getAudioData(courseId: String?, local: Boolean = false): YQResult<HttpResult<ArrayList<MagicStudyAudioData>>> {
        return if (local) {
            val localData = ContextProvider.getApplicationContext()?.assets?.open("getAudioData.json")
                ?.bufferedReader()?.use { it.readText() }
            YQResult.Success(
                Gson().fromJson<HttpResult<ArrayList<MagicStudyAudioData>>>(
                    localData ?: "",
                    object : TypeToken<HttpResult<ArrayList<MagicStudyAudioData>>>() {}.type
                )
            )
        } else {
            RetrofitClientImpl.safeApiCall {
                studyService.loadOutlineAudio(courseId)
            }
        }
    }

    /**
     * Same local or network choice as the other loaders, with
     * MagicStudyFollowAnswerFragment.taskType on the network path.
     */
    suspend fun getFollowAnswerData(courseId: String?, courseLessonId: String?, local: Boolean = false): YQResult<HttpResult<ArrayList<MagicFollowAnswerData>>> {
        return if (local) {
            val localData = ContextProvider.getApplicationContext()?.assets?.open("getFollowAnswerData.json")
                ?.bufferedReader()?.use { it.readText() }
            YQResult.Success(
                Gson().fromJson<HttpResult<ArrayList<MagicFollowAnswerData>>>(
                    localData ?: "",
                    object : TypeToken<HttpResult<ArrayList<MagicFollowAnswerData>>>() {}.type
                )
            )
        } else {
            RetrofitClientImpl.safeApiCall {
                studyService.loadFollowAnswerTask(courseId, courseLessonId, MagicStudyFollowAnswerFragment.taskType)
            }
        }
    }

    /**
     * The answer text is sent as content together with imageDialogueId, and the server's
     * MagicFollowAnswerResultData comes back.
     */
    suspend fun saveUserFollowAnswer(courseId: String?, courseLessonId: String?, chapterId: String?, imageDialogueId: String?, content: String?): YQResult<HttpResult<MagicFollowAnswerResultData>> = RetrofitClientImpl.safeApiCall {
        studyService.saveImageDialogueResult(courseId, courseLessonId, chapterId, imageDialogueId, content)
    }

    /**
     * Same local or network choice, with MagicStudyFollowReadFragment.taskType on the network path
     * and getFollowReadData.json locally.
     */
    suspend fun getFollowReadData(courseId: String?, courseLessonId: String?, local: Boolean = false): YQResult<HttpResult<ArrayList<MagicFollowReadData>>> {
        return if (local) {
            val localData = ContextProvider.getApplicationContext()?.assets?.open("getFollowReadData.json")
                ?.bufferedReader()?.use { it.readText() }
            YQResult.Success(
                Gson().fromJson<HttpResult<ArrayList<MagicFollowReadData>>>(
                    localData ?: "",
                    object : TypeToken<HttpResult<ArrayList<MagicFollowReadData>>>() {}.type
                )
            )
        } else {
            RetrofitClientImpl.safeApiCall {
                studyService.loadFollowReadTask(courseId, courseLessonId, MagicStudyFollowReadFragment.taskType)
            }
        }
    }

    /**
     * readTimes is nullable and is passed on unchanged, as in saveUserRead below.
     */
    suspend fun saveUserFollowRead(courseId: String?, lessonId: String?, chapterId: String?, id: String?, resultUrl: String?, readTimes: Int?): YQResult<HttpResult<MagicFollowReadResultData>> = RetrofitClientImpl.safeApiCall {
        studyService.saveFollowReadResult(courseId, lessonId, chapterId, id, resultUrl, readTimes)
    }

    suspend fun saveUserRead(courseId: String?, courseLessonId: String?, chapterId: String?, sentenceId: String?, content: String?, readTimes: Int?): YQResult<HttpResult<MagicReadResultData>> = RetrofitClientImpl.safeApiCall {
        studyService.saveReadResult(courseId, courseLessonId, chapterId, sentenceId, content, readTimes)
    }

    /**
     * Keyed only by bookId, unlike the course and lesson based follow-read calls above.
     */
    suspend fun getFollowData(bookId: String): YQResult<HttpResult<DDStudyFollowData>> = RetrofitClientImpl.safeApiCall {
        studyService.loadFollowRead(bookId)
    }

    suspend fun readBook(bookId: String?): YQResult<HttpResult<DDStudyReadData>> = RetrofitClientImpl.safeApiCall {
        studyService.loadBookPage(bookId)
    }

    suspend fun saveVideoTime(courseId: String?, courseLessonId: String?, chapterId: String?, duration: Int): YQResult<HttpResult<Any>> = RetrofitClientImpl.safeApiCall {
        studyService.saveVideoWatchTime(courseId, courseLessonId, chapterId, duration)
    }

    suspend fun saveTeacherHomework(studentId: String?, courseId: String?, courseLessonId: String?, chapterId: String?, homeWorkInfo: List<MagicTeacherCorrectDetailData.HomeWorkInfo>?): YQResult<HttpResult<Any>> {
        // string form is built but not used
        homeWorkInfo.toString()
        return RetrofitClientImpl.safeApiCall {
            // The homework list is sent as one JSON string made by Gson; a null list becomes the
            // text null.
            studyService.saveTeacherHomework(studentId, courseId, courseLessonId, chapterId, Gson().toJson(homeWorkInfo))
        }
    }

    suspend fun saveAudioListenTime(courseId: String?, duration: Int): YQResult<HttpResult<Any>> = RetrofitClientImpl.safeApiCall {
        studyService.saveListeningAudioDuration(courseId, duration)
    }

    suspend fun getBookBaseInfo(chapterId: String?, bookId: String?): YQResult<HttpResult<BrShowChapterData>> = RetrofitClientImpl.safeApiCall {
        studyService.loadChapterDetails(chapterId, bookId)
    }

    suspend fun saveDubbingResult(bookId: String?): YQResult<HttpResult<DDStudyDubbingResultData>> = RetrofitClientImpl.safeApiCall {
        studyService.saveDubbingWork(bookId)
    }

    suspend fun saveDubbingSentence(bookId: String?, sentenceId: String?, sentenceContent: String?, content: String?): YQResult<HttpResult<List<DDStudyDubbingSentenceResultData>>> = RetrofitClientImpl.safeApiCall {
        studyService.saveRetellSentence(bookId, sentenceId, sentenceContent, content)
    }

    suspend fun getDubbingBook(bookId: String?): YQResult<HttpResult<DDStudyDubbingData>> = RetrofitClientImpl.safeApiCall {
        studyService.loadRetellConfig(bookId)
    }

    suspend fun saveFollowReadInfo(bookId: String?, followReadId: String?, content: String?, stress: Boolean, phoneticCorrection: Boolean): YQResult<HttpResult<DDStudyFollowResultData>> = RetrofitClientImpl.safeApiCall {
        studyService.saveFollowReadInfo(bookId, followReadId, content, stress, phoneticCorrection)
    }

    suspend fun getLearningReport(bookId: String): YQResult<HttpResult<DDLearningReport>> = RetrofitClientImpl.safeApiCall {
        studyService.loadLearningReport(bookId)
    }

    suspend fun shareReport(bookId: String?): YQResult<HttpResult<String>> = RetrofitClientImpl.safeApiCall {
        studyService.loadShareReport(bookId)
    }

    /**
     * modifyGrade, modifyDifficulty and modifyNick each return the server's UserProfile but do not
     * write it into LoginUtils, unlike getProfileData.
     */
    suspend fun modifyGrade(gradeId: String?): YQResult<HttpResult<UserProfile>> = RetrofitClientImpl.safeApiCall {
        studyService.saveGrade(gradeId)
    }

    suspend fun modifyDifficulty(readDifficulty: String?): YQResult<HttpResult<UserProfile>> = RetrofitClientImpl.safeApiCall {
        studyService.saveDifficulty(readDifficulty)
    }

    suspend fun modifyNick(nick: String?): YQResult<HttpResult<UserProfile>> = RetrofitClientImpl.safeApiCall {
        studyService.saveName(nick)
    }

    suspend fun sendFirstUseMedal(moduleType: String): YQResult<HttpResult<DDStudyRewardData>> = RetrofitClientImpl.safeApiCall {
        studyService.sendFirstUseMedal(moduleType)
    }

    /**
     * The medal data comes from loadBookHome, the same endpoint homeMedalData calls without the
     * safeApiCall wrapper.
     */
    suspend fun getHomeMedal(): YQResult<HttpResult<DDStudyRewardData>> = RetrofitClientImpl.safeApiCall {
        studyService.loadBookHome()
    }

    /**
     * The payload type is nullable, so a successful response may carry no pet.
     */
    suspend fun getHomePet(): YQResult<HttpResult<DDStudyPetData?>> = RetrofitClientImpl.safeApiCall {
        studyService.loadPetInfo()
    }

    suspend fun getHomeCategories(): YQResult<HttpResult<List<DDStudyHomeCategoryData>>> = RetrofitClientImpl.safeApiCall {
        studyService.loadBookCategories()
    }

    /**
     * The same loadBookList endpoint that homeBookListData calls for a non-empty category name.
     */
    suspend fun getHomeBookList(showBookId: String?): YQResult<HttpResult<BrShowBookListData>> = RetrofitClientImpl.safeApiCall {
        studyService.loadBookList(showBookId)
    }

    suspend fun downloadText(url: String): HttpResult<String> {
        try {
            // execute() runs the Retrofit call synchronously on the current thread; the suspend
            // modifier does not move that work to another thread.
            val response = downloadService.downloadFile(url).execute()
            // Only status 200 counts as success, and any other code, other 2xx codes included,
            // falls through to the failure result below. A 200 with no body yields success with
            // empty text.
            if (response.code() == 200) {
                return HttpResult<String>().apply {
                    this.data = response.body()?.string() ?: ""
                    this.success = true
                }
            }
        } catch (e: Throwable) {
            // Any exception from the request or from reading the body is printed and turned into
            // the failure result below, so callers get success false and empty data rather than a
            // throw.
            e.printStackTrace()
        }
        return HttpResult<String>().apply {
            this.success = false
            this.data = ""
        }
    }

    /**
     * Failed, missing or empty text gives an empty list, never null. Non-empty text must be a JSON
     * array of subtitle objects, and a Gson parse error is not caught in this method.
     */
    suspend fun downloadBookSubtitles(subtitleUrl: String): List<DDStudyReadSubtitleData> = RetrofitClientImpl.downloadSafeApiCall {
        downloadText(subtitleUrl)
    }?.data?.takeIf { it.isNotEmpty() }?.let {
        Gson().fromJson<List<DDStudyReadSubtitleData>>(it, object : TypeToken<List<DDStudyReadSubtitleData>>() {}.type)
    } ?: emptyList()

    suspend fun uploadCorrectImage(bitmap: Bitmap?, fileName: String = ""): MagicTeacherCorrectUploadOssData {
        // suspendCoroutine holds the caller until one of the listener methods below resumes it.
        // Code -2 means cancelled and -3 a completion whose result object is not used. -1 marks
        // failures and also the signed result, which differs from a failure by its non-null url.
        return suspendCoroutine { continuation ->
            try {
                val uploadManager = CommonAliUploadNewManager()
                val outputStream = ByteArrayOutputStream()
                // JPEG at quality 100 into memory; a null bitmap writes nothing, so imageData is
                // an empty array when handed to initUploadParams.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                val imageData = outputStream.toByteArray()
                outputStream.flush()
                outputStream.close()
                // The bytes go with the folder string br_project/correct_image, and the same
                // string is hashed below for currentId.
                uploadManager.initUploadParams(imageData, "br_project/correct_image")
                uploadManager.uploadFileName = ".jpg"
                // The name tail is android_ plus the current milliseconds, with _fileName appended
                // when one is given: at 1234 ms with fileName a it is android_1234_a.
                if (fileName.isNotEmpty()) {
                    uploadManager.uploadFileNameEnd = "android_${System.currentTimeMillis()}_$fileName"
                } else {
                    uploadManager.uploadFileNameEnd = "android_${System.currentTimeMillis()}"
                }
                // The hash input is a constant, so every image upload gets the same currentId.
                uploadManager.currentId = NativeUtil.md5("br_project/correct_image")
                uploadManager.setAliCallBackListener(object : IAliCallBackListener {
                    // Both this callback and the DNS callback below end the wait as a cancellation
                    // (-2), whatever code, message or hosts they carry.
                    override fun aliCallBack(code: String?, message: String?) {
                        continuation.resume(
                            MagicTeacherCorrectUploadOssData(
                                null,
                                null,
                                -2,  // 标记为取消状态
                                "上传已取消"
                            )
                        )
                    }

                    override fun aliHttpDnsCallback(host: String?, ipv4: ArrayList<String>?, ipv6: ArrayList<String>?) {
                        continuation.resume(
                            MagicTeacherCorrectUploadOssData(
                                null,
                                null,
                                -2,  // 标记为取消状态
                                "上传已取消"
                            )
                        )
                    }

                    override fun fileUploadStateCallBack(state: CommonAliUploadFileState?, entity: CommonAliUploadFileEntity?) {
                        // Only the states listed here end the wait; any other state falls to the
                        // empty else branch and leaves the coroutine suspended for a later
                        // callback.
                        when (state) {
                            CommonAliUploadFileState.UploadHttpsKeyError -> {
                                continuation.resume(
                                    MagicTeacherCorrectUploadOssData(
                                        null,
                                        null,
                                        -1,
                                        "上传失败"
                                    )
                                )
                            }
                            CommonAliUploadFileState.CommonAliUploadCallBack -> {
                                if (entity == null) {
                                    continuation.resume(
                                        MagicTeacherCorrectUploadOssData(
                                            null,
                                            null,
                                            -1,
                                            ""
                                        )
                                    )
                                } else {
                                    // 构建 HttpUrl 用于签名
                                    val url = HttpUrl.Builder()
                                        .scheme("https")
                                        .host(entity.uploadHost)
                                        .addPathSegment(entity.uploadFileName)
                                        .build()

                                    // 调用 OSS 签名函数
                                    continuation.resume(
                                        MagicTeacherCorrectUploadOssData(
                                            getOssAdress("GET", entity.ossAccessKeyId, entity.ossMd5, entity.ossEnd, entity.ossAccessKeySecret, url),
                                            entity.responceHeader,
                                            -1,
                                            ""
                                        )
                                    )
                                }
                            }
                            // Pause and cancel are treated alike, both ending the wait with -2.
                            CommonAliUploadFileState.CommonAliUploadPauseCallBack,
                            CommonAliUploadFileState.CommonAliUploadCancelCallBack -> {
                                continuation.resume(
                                    MagicTeacherCorrectUploadOssData(
                                        null,
                                        null,
                                        -2,  // 标记为取消状态
                                        "上传已取消"
                                    )
                                )
                            }
                            else -> {}
                        }
                    }

                    override fun filePauseCancelBack(flag: Boolean) {
                        // A false flag is ignored and leaves the coroutine waiting for another
                        // callback.
                        if (flag) {
                            continuation.resume(
                                MagicTeacherCorrectUploadOssData(
                                    null,
                                    null,
                                    -2,
                                    "上传已取消"
                                )
                            )
                        }
                    }

                    // Ends with -3 and no url, whatever the completion result object holds.
                    override fun aliFiledCompleteToalBck(result: CommonAliCompleteReulst?) {
                        continuation.resume(
                            MagicTeacherCorrectUploadOssData(
                                null,
                                null,
                                -3,
                                "上传完成但结果异常"
                            )
                        )
                    }
                })
                // Called last, once the data, names, id and listener are set; everything after
                // this arrives through the listener methods.
                uploadManager.requestAliUploadParams("17xue-parent")
            } catch (e: Throwable) {
                // Anything thrown while preparing or starting the upload, such as by compress or
                // the manager, resumes the caller with -1 and the failure text.
                e.printStackTrace()
                continuation.resume(
                    MagicTeacherCorrectUploadOssData(
                        null,
                        null,
                        -1,
                        "上传失败"
                    )
                )
            }
        }
    }

    suspend fun getProfileData(): YQResult<HttpResult<UserData>> {
        val apiResult = RetrofitClientImpl.safeApiCall {
            studyService.loadUserInfo()
        }
        // A successful response is stored through LoginUtils and the stored profile is returned. A
        // response with success false is returned unchanged. Any other YQResult is replaced by a
        // Success holding the stored profile, so a network error still yields the last saved
        // profile with success true.
        return if (apiResult is YQResult.Success && apiResult.data?.success == true) {
            // A success with null data skips the store, and the previously stored profile is
            // returned instead.
            apiResult.data?.data?.let {
                LoginUtils.setUserProfile(it)
            }
            YQResult.Success(HttpResult<UserData>().apply {
                this.success = true
                this.data = LoginUtils.getUserProfile()
            })
        } else if (apiResult is YQResult.Success) {
            apiResult
        } else {
            YQResult.Success(HttpResult<UserData>().apply {
                this.success = true
                this.data = LoginUtils.getUserProfile()
            })
        }
    }

    suspend fun uploadCorrectAudio(audioFilePath: String?, fileName: String = ""): MagicTeacherCorrectUploadOssData {
        return suspendCoroutine { continuation ->
            try {
                val uploadManager = CommonAliUploadNewManager()
                // Takes the file path directly with no folder string, whereas the image upload
                // passes bytes and a folder.
                uploadManager.initUploadParams(audioFilePath)
                uploadManager.uploadFileName = ".mp3"
                if (fileName.isNotEmpty()) {
                    uploadManager.uploadFileNameEnd = "android_${System.currentTimeMillis()}_$fileName"
                } else {
                    uploadManager.uploadFileNameEnd = "android_${System.currentTimeMillis()}"
                }
                // The hash input is a fixed audio folder string, so currentId is the same for
                // every audio upload.
                uploadManager.currentId = NativeUtil.md5("br_project/correct_audio")
                uploadManager.setAliCallBackListener(object : IAliCallBackListener {
                    // Here the general and DNS callbacks report failure (-1), whereas
                    // uploadCorrectImage reports the same callbacks as cancelled (-2).
                    override fun aliCallBack(code: String?, message: String?) {
                        continuation.resume(
                            MagicTeacherCorrectUploadOssData(
                                null,
                                null,
                                -1,
                                "上传失败"
                            )
                        )
                    }

                    override fun aliHttpDnsCallback(host: String?, ipv4: ArrayList<String>?, ipv6: ArrayList<String>?) {
                        continuation.resume(
                            MagicTeacherCorrectUploadOssData(
                                null,
                                null,
                                -1,
                                "上传失败"
                            )
                        )
                    }

                    override fun fileUploadStateCallBack(state: CommonAliUploadFileState?, entity: CommonAliUploadFileEntity?) {
                        // Pause and cancel states fall to the else branch here; only
                        // filePauseCancelBack with true gives -2 in this method.
                        when (state) {
                            CommonAliUploadFileState.UploadHttpsKeyError -> {
                                continuation.resume(
                                    MagicTeacherCorrectUploadOssData(
                                        null,
                                        null,
                                        -1,
                                        "上传失败"
                                    )
                                )
                            }
                            // Signs the url exactly as the image upload does; both branches carry
                            // the upload-succeeded text and code -1, and only the branch with an
                            // entity has a url.
                            CommonAliUploadFileState.CommonAliUploadCallBack -> {
                                if (entity == null) {
                                    continuation.resume(
                                        MagicTeacherCorrectUploadOssData(
                                            null,
                                            null,
                                            -1,
                                            "上传成功"
                                        )
                                    )
                                } else {
                                    // 构建 HttpUrl 用于签名
                                    val url = HttpUrl.Builder()
                                        .scheme("https")
                                        .host(entity.uploadHost)
                                        .addPathSegment(entity.uploadFileName)
                                        .build()

                                    // 调用 OSS 签名函数
                                    continuation.resume(
                                        MagicTeacherCorrectUploadOssData(
                                            getOssAdress("GET", entity.ossAccessKeyId, entity.ossMd5, entity.ossEnd, entity.ossAccessKeySecret, url),
                                            entity.responceHeader,
                                            -1,
                                            "上传成功"
                                        )
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                    override fun filePauseCancelBack(flag: Boolean) {
                        if (flag) {
                            continuation.resume(
                                MagicTeacherCorrectUploadOssData(
                                    null,
                                    null,
                                    -2,
                                    "上传已取消"
                                )
                            )
                        }
                    }

                    override fun aliFiledCompleteToalBck(result: CommonAliCompleteReulst?) {
                        continuation.resume(
                            MagicTeacherCorrectUploadOssData(
                                null,
                                null,
                                -3,
                                "上传完成但结果异常"
                            )
                        )
                    }
                })
                // Started after the listener is set, as in the image upload.
                uploadManager.requestAliUploadParams("17xue-parent")
            } catch (e: Throwable) {
                e.printStackTrace()
                continuation.resume(
                    MagicTeacherCorrectUploadOssData(
                        null,
                        null,
                        -1,
                        "上传失败"
                    )
                )
            }
        }
    }

    /**
     * Resumes with the rotated bitmap, or with null when Glide reports failure; rotate is the
     * angle in degrees given to Glide's Rotate and defaults to 0.
     */
    suspend fun loadBitmap(context: Context, imageUrl: String?, rotate: Int = 0): Bitmap? = suspendCoroutine { continuation ->
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .transform(Rotate(rotate))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    continuation.resume(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    continuation.resume(null)
                }

                // No resume here; only the ready and failed callbacks end the wait.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    suspend fun uploadAvatar(file: File): YQResult<HttpResult<DDUserAcatarData>> {
        // The file is sent as form field file, named image.jpg and typed image/jpeg, whatever its
        // real name or format.
        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", "image.jpg", requestBody)
        return RetrofitClientImpl.safeApiCall {
            studyService.uploadAvatar(part)
        }
    }

    suspend fun requestWithLoop(
        loop: CoroutineMethodRunLoop,
        source: ResultSource,
        repeat: Boolean = true
    ): YQResult<out HttpResult<*>>? = suspendCoroutine<YQResult<out HttpResult<*>>?> {
        // The wrapper, not the raw continuation, is given to the loop, so only the first delivery
        // resumes the caller.
        val callback = SuspendCallback(it)
        // Callback and source are set and retries reset from repeat before request() is called, so
        // the loop starts with everything for this call in place.
        loop.resultCallback = callback
        loop.service = source
        loop.resetRetry(repeat)
        loop.request()
    }

    /**
     * Holds the continuation until the first deliver; when built with null, every deliver does
     * nothing.
     */
    class SuspendCallback(continuation: Continuation<YQResult<out HttpResult<*>>?>?) {

        private var pending: Continuation<YQResult<out HttpResult<*>>?>? = continuation

        // resumes at most once; later calls are ignored
        fun deliver(source: YQResult<out HttpResult<*>>?) {
            // Swapping pending to null under the lock lets only one caller take the continuation;
            // the resume itself runs outside the lock.
            val continuation = synchronized(this) {
                val current = this.pending
                this.pending = null
                current
            }
            continuation?.resume(source)
        }
    }

    /**
     * Public and mutable, so any caller can clear or replace it; getPhraseRepo stores a result
     * here only when it is a Success whose success flag is true.
     */
    var phraseRepoCache: YQResult<HttpResult<List<MagicStudyPhraseRepoData>>>? = null


    suspend fun saveSpeakingDuration(bookId: String?, speakingTime: Int, moduleType: String?): YQResult<HttpResult<DDStudyRewardData>> = RetrofitClientImpl.safeApiCall {
        studyService.saveSpeakingDuration(bookId, speakingTime, moduleType)
    }

    /**
     * The object url signed for a request as OSS expects (key id, expiry and the HMAC-SHA1 of the
     * request line); the plain url when the upload gave no key.
     */
    private fun getOssAdress(
        method: String, accessKeyId: String?, contentMd5: String?, expires: String?,
        accessKeySecret: String?, url: HttpUrl
    ): String {
        // Without both a key id and a secret, the url is returned unsigned and unchanged.
        if (accessKeyId.isNullOrEmpty() || accessKeySecret.isNullOrEmpty()) return url.toString()
        // With no expiry given, it is one hour from now in seconds: at 5,000,000 ms that is 5,000
        // + 3,600 = 8,600.
        val expiry = expires ?: (System.currentTimeMillis() / 1000 + 3600).toString()
        // The signed text is the method, the content MD5 (empty when null), an empty content type,
        // the expiry and the encoded path, joined by newlines, for example GET, blank, blank, 8600
        // and /a.jpg.
        val stringToSign = "$method\n${contentMd5 ?: ""}\n\n$expiry\n${url.encodedPath}"
        val mac = javax.crypto.Mac.getInstance("HmacSHA1")
        mac.init(javax.crypto.spec.SecretKeySpec(accessKeySecret.toByteArray(), "HmacSHA1"))
        // NO_WRAP keeps the Base64 signature on one line, and it is url-encoded when added as a
        // query value below.
        val signature = android.util.Base64.encodeToString(mac.doFinal(stringToSign.toByteArray()), android.util.Base64.NO_WRAP)
        // The key id, expiry and signature are added as query parameters to the same url.
        return url.newBuilder()
            .addQueryParameter("OSSAccessKeyId", accessKeyId)
            .addQueryParameter("Expires", expiry)
            .addQueryParameter("Signature", signature)
            .build().toString()
    }

    /**
     * Saves the nickname, grade and difficulty together through the loop (errors and retry shown
     * by the loop).
     */
    suspend fun fetchSaveUserInfo(
        loop: CoroutineMethodRunLoop, source: ResultSource, showLoading: Boolean,
        grade: DDCommonEnumData.Grade?, difficulty: DDCommonEnumData.Difficulty?, nickName: String?, avatar: String?
    ) = requestWithLoop(loop, object : ResultSource {
        // The enum names are sent, and a null grade or difficulty becomes null; the nickname goes
        // in unchanged.
        override suspend fun fetch() = completeInfoData(nickName, grade?.name, difficulty?.name)
    })

    // Without a category all books are loaded
    suspend fun homeBookListData(categoryName: String?): HttpResult<BrShowBookListData> {
        // Without the safeApiCall wrapper used above, this and the home and profile methods that
        // follow return the raw HttpResult, and anything the service call throws reaches the
        // caller.
        return if (categoryName.isNullOrEmpty()) {
            studyService.loadAllBooks()
        } else {
            studyService.loadBookList(categoryName)
        }
    }

    suspend fun homeCategoryData(): HttpResult<List<DDStudyHomeCategoryData>> {
        // Same endpoint as getHomeCategories, unwrapped.
        return studyService.loadBookCategories()
    }

    suspend fun homeMedalData(): HttpResult<DDStudyRewardData> {
        // Same endpoint as getHomeMedal, unwrapped.
        return studyService.loadBookHome()
    }

    suspend fun homePetData(): HttpResult<DDStudyPetData?> {
        // Same endpoint as getHomePet, unwrapped.
        return studyService.loadPetInfo()
    }

    // ==================== 个人中心 ====================

    /** 获取用户信息 */
    suspend fun profileData(): HttpResult<UserData> {
        // Unlike getProfileData, the result is not stored in LoginUtils and there is no fallback
        // to the saved profile on failure.
        return studyService.loadUserInfo()
    }

    /** 修改头像（上传图片文件到服务器） */
    suspend fun modifyAvatar(filePart: MultipartBody.Part): HttpResult<DDUserAcatarData> {
        // Takes a ready multipart part, whereas uploadAvatar builds one from a File.
        return studyService.uploadAvatar(filePart)
    }

    // ==================== 单词积累库 ====================

    /** 获取单词积累库列表 */
    suspend fun phraseRepo(): HttpResult<List<MagicStudyPhraseRepoData>> {
        // Always asks the server and neither reads nor fills phraseRepoCache.
        return studyService.loadPhraseRepository()
    }

    // ==================== 绘本 ====================

    /**
     * 获取绘本详细数据
     * @param bookId 绘本 ID
     */
    suspend fun readBookData(bookId: String): HttpResult<DDStudyReadData> {
        // Same endpoint as readBook, but bookId is non-null here.
        return studyService.loadBookPage(bookId)
    }

    // ==================== 图片上传 ====================

    /**
     * 上传 Bitmap 到阿里云 OSS
     *
     * @param bitmap 要上传的 Bitmap 图片
     * @return 上传结果，成功时包含 OSS 图片的 URL
     */
    suspend fun uploadImgForModel(bitmap: Bitmap): MagicTeacherCorrectUploadOssData {
        // The shared V2 manager instance uploads the bitmap, and ImageUploadCallback ends the wait
        // on success or error; progress reports do not end it.
        return suspendCoroutine { continuation ->
            CommonAliUploadManagerV2.getInstance()
                .uploadImage(bitmap, ImageUploadCallback(continuation))
        }
    }

    /**
     * 上传本地图片文件到阿里云 OSS
     *
     * @param imagePath 本地图片文件路径
     * @return 上传结果，成功时包含 OSS 图片的 URL
     */
    suspend fun uploadImgForModel(imagePath: String): MagicTeacherCorrectUploadOssData {
        // Path overload with the same flow, ending through ImageUploadListener.
        return suspendCoroutine { continuation ->
            CommonAliUploadManagerV2.getInstance()
                .uploadImage(imagePath, ImageUploadListener(continuation))
        }
    }

    /**
     * Glide 加载图片的回调适配器
     * 图片加载完成后以 Bitmap 恢复协程
     */
    class BitmapLoadTarget(
        private val continuation: Continuation<Bitmap>
    ) : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Resumes the waiting coroutine with the loaded bitmap.
            continuation.resume(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * 上传图片异步回调适配器
     * 将 AliCallbackListener 回调转换为协程 resume 调用
     */
    class ImageUploadCallback(
        private val continuation: Continuation<MagicTeacherCorrectUploadOssData>
    ) : CommonAliUploadNewManager.AliCallbackListener {

        /**
         * The manager's error code is kept as the result code, and a null or empty message is
         * replaced by the default image-upload-failed text.
         */
        override fun requestError(errorCode: Int, errorCodeMessage: String?) {
            continuation.resume(
                MagicTeacherCorrectUploadOssData(
                    null,
                    null,
                    errorCode,
                    errorCodeMessage.takeIf { !it.isNullOrEmpty() } ?: "图片上传失败~"
                )
            )
        }

        /**
         * Success uses the two-argument constructor, with the url first and the message second.
         */
        override fun requestSuccess(msg: String, url: String) {
            continuation.resume(
                MagicTeacherCorrectUploadOssData(url, msg)
            )
        }

        override fun requestOnProgress(progress: Int) {
            // 不处理上传进度
        }
    }

    /**
     * 图片路径上传回调适配器
     * 与 ImageUploadCallback 功能相同，用于图片路径上传场景
     */
    class ImageUploadListener(
        private val continuation: Continuation<MagicTeacherCorrectUploadOssData>
    ) : CommonAliUploadNewManager.AliCallbackListener {

        /**
         * Same mapping as ImageUploadCallback: the error code is kept and an empty message falls
         * back to the default text.
         */
        override fun requestError(errorCode: Int, errorCodeMessage: String?) {
            continuation.resume(
                MagicTeacherCorrectUploadOssData(
                    null,
                    null,
                    errorCode,
                    errorCodeMessage.takeIf { !it.isNullOrEmpty() } ?: "图片上传失败~"
                )
            )
        }

        /**
         * The url and message are passed in the same order as in ImageUploadCallback.
         */
        override fun requestSuccess(msg: String, url: String) {
            continuation.resume(
                MagicTeacherCorrectUploadOssData(url, msg)
            )
        }

        override fun requestOnProgress(progress: Int) {
            // 不处理上传进度
        }
    }
}
