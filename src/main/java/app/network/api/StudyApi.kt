/*
 * Declares the HTTP endpoints of the study backend as a Retrofit service, which a Retrofit
 * instance turns into a working client at runtime. Nearly every call is a suspend function whose
 * body is decoded into an HttpResult wrapper around a model type, while speech-to-text and
 * subtitle download return their payload without that wrapper. Parameters go out as URL query
 * values for GET, form fields for FormUrlEncoded POST, a converted body for Body, or multipart
 * parts. Several methods share one path and differ only in the parameters sent and the type used
 * to decode the reply.
 */
package app.network.api

import com.fenvetia.bedrock.base.model.DDStudyPetData
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.model.DDStudyTalkSttData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.base.model.UserProfile
import com.fenvetia.bedrock.magic.model.BrShowBookListData
import com.fenvetia.bedrock.magic.model.BrShowChapterData
import com.fenvetia.bedrock.magic.model.BrShowReadResultData
import com.fenvetia.bedrock.magic.model.DDLearningReport
import com.fenvetia.bedrock.magic.model.DDMineInfoData
import com.fenvetia.bedrock.magic.model.DDMineMessageCountData
import com.fenvetia.bedrock.magic.model.DDStudyDubbingData
import com.fenvetia.bedrock.magic.model.DDStudyDubbingResultData
import com.fenvetia.bedrock.magic.model.DDStudyDubbingSentenceResultData
import com.fenvetia.bedrock.magic.model.DDStudyFollowData
import com.fenvetia.bedrock.magic.model.DDStudyFollowResultData
import com.fenvetia.bedrock.magic.model.DDStudyFollowTalkData
import com.fenvetia.bedrock.magic.model.DDStudyFollowTalkFinishData
import com.fenvetia.bedrock.magic.model.DDStudyFollowTalkResultData
import com.fenvetia.bedrock.magic.model.DDStudyHomeCategoryData
import com.fenvetia.bedrock.magic.model.DDStudyReadData
import com.fenvetia.bedrock.magic.model.DDStudyTalkOtherData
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

import app.net.model.JsonRequestBody

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import unnamed.DDStudyReadSubtitleData

/**
 * Every suspend method here returns a plain body type rather than Response, so a non-2xx status
 * surfaces as an HttpException and a network failure as an IOException instead of as an HttpResult
 * value.
 */
interface StudyApi {

    // region 通用模块
    @GET("/app/magic/show/user/userInfo.vpage")
    suspend fun loadUserInfo(): HttpResult<UserData>

    /**
     * The leading slash resolves the path against the host of the base URL, discarding any path
     * segment the base URL carries; the same holds for every path in this interface.
     */
    @GET("/app/magic/show/v2/loadUserCourses.vpage")
    suspend fun loadCourses(): HttpResult<MagicCoursesData>

    /**
     * Decodes DDStudyRewardData, the same model returned by saveSpeakingDuration and
     * sendFirstUseMedal.
     */
    @GET("/app/dundun/book/home.vpage")
    suspend fun loadBookHome(): HttpResult<DDStudyRewardData>

    /**
     * A null bookId drops the query parameter entirely instead of sending an empty value; the same
     * applies to every nullable Query and Field here.
     */
    @GET("/app/dundun/book/page.vpage")
    suspend fun loadBookPage(@Query("bookId") bookId: String?): HttpResult<DDStudyReadData>

    /**
     * A GET that records a credit, so bookId, credit and channel travel in the URL query string,
     * each omitted when null.
     */
    @GET("/app/dundun/book/saveUserCredit.vpage")
    suspend fun saveCredit(
        @Query("bookId") bookId: String?,
        @Query("credit") credit: String?,
        @Query("channel") channel: String?,
    ): HttpResult<Any>

    /**
     * The data field is decoded as a plain String rather than a model object.
     */
    @GET("/app/dundun/book/shareReport.vpage")
    suspend fun loadShareReport(@Query("bookId") bookId: String?): HttpResult<String>

    /**
     * Shares its path with loadFollowAnswerTask, loadListenTask, loadReadTask and loadSpeakTask;
     * only taskType tells the server which task to return, and the declared type only tells the
     * converter how to parse it, so the taskType passed must match the method chosen.
     */
    @GET("/app/magic/show/v2/loadCourseLessonTaskDetail.vpage")
    suspend fun loadFollowReadTask(
        @Query("courseId") courseId: String?,
        @Query("courseLessonId") courseLessonId: String?,
        @Query("taskType") taskType: String?,
    ): HttpResult<ArrayList<MagicFollowReadData>>

    /**
     * Fields are sent as a URL-encoded form body; a null readTimes is omitted rather than sent as
     * zero.
     */
    @FormUrlEncoded
    @POST("/app/magic/show/v2/saveUserFollowReadResult.vpage")
    suspend fun saveFollowReadResult(
        @Field("courseId") courseId: String?,
        @Field("courseLessonId") courseLessonId: String?,
        @Field("chapterId") chapterId: String?,
        @Field("followReadId") followReadId: String?,
        @Field("content") content: String?,
        @Field("readTimes") readTimes: Int?,
    ): HttpResult<MagicFollowReadResultData>

    /**
     * Expects a list of MagicFollowAnswerData from the shared task-detail path.
     */
    @GET("/app/magic/show/v2/loadCourseLessonTaskDetail.vpage")
    suspend fun loadFollowAnswerTask(
        @Query("courseId") courseId: String?,
        @Query("courseLessonId") courseLessonId: String?,
        @Query("taskType") taskType: String?,
    ): HttpResult<ArrayList<MagicFollowAnswerData>>

    /**
     * Keys the item by imageDialogueId where the follow-read save uses followReadId, and sends no
     * readTimes.
     */
    @FormUrlEncoded
    @POST("/app/magic/show/v2/saveUserImageDialogueResult.vpage")
    suspend fun saveImageDialogueResult(
        @Field("courseId") courseId: String?,
        @Field("courseLessonId") courseLessonId: String?,
        @Field("chapterId") chapterId: String?,
        @Field("imageDialogueId") imageDialogueId: String?,
        @Field("content") content: String?,
    ): HttpResult<MagicFollowAnswerResultData>

    /**
     * Unlike the read and follow tasks, the listen task decodes to a single MagicListenData
     * object, not a list.
     */
    @GET("/app/magic/show/v2/loadCourseLessonTaskDetail.vpage")
    suspend fun loadListenTask(
        @Query("courseId") courseId: String?,
        @Query("courseLessonId") courseLessonId: String?,
        @Query("taskType") taskType: String?,
    ): HttpResult<MagicListenData>

    /**
     * duration is a non-null Int, so it is always sent, even as 0; only courseId can be dropped.
     */
    @FormUrlEncoded
    @POST("/app/magic/show/v2/save-user-listening-audio.vpage")
    suspend fun saveListeningAudioDuration(
        @Field("courseId") courseId: String?,
        @Field("duration") duration: Int,
    ): HttpResult<Any>

    /**
     * Same duration rule as saveListeningAudioDuration, scoped further by lesson and chapter.
     */
    @FormUrlEncoded
    @POST("/app/magic/show/v2/saveUserListeningTime.vpage")
    suspend fun saveListeningTime(
        @Field("courseId") courseId: String?,
        @Field("courseLessonId") courseLessonId: String?,
        @Field("chapterId") chapterId: String?,
        @Field("duration") duration: Int,
    ): HttpResult<Any>

    /**
     * Decodes a list of MagicReadData from the shared task-detail path.
     */
    @GET("/app/magic/show/v2/loadCourseLessonTaskDetail.vpage")
    suspend fun loadReadTask(
        @Query("courseId") courseId: String?,
        @Query("courseLessonId") courseLessonId: String?,
        @Query("taskType") taskType: String?,
    ): HttpResult<ArrayList<MagicReadData>>

    /**
     * Mirrors saveFollowReadResult but keys the item by sentenceId and posts to the read-result
     * path.
     */
    @FormUrlEncoded
    @POST("/app/magic/show/v2/saveUserReadResult.vpage")
    suspend fun saveReadResult(
        @Field("courseId") courseId: String?,
        @Field("courseLessonId") courseLessonId: String?,
        @Field("chapterId") chapterId: String?,
        @Field("sentenceId") sentenceId: String?,
        @Field("content") content: String?,
        @Field("readTimes") readTimes: Int?,
    ): HttpResult<MagicReadResultData>

    /**
     * Decodes a single MagicSpeakData object, like loadListenTask.
     */
    @GET("/app/magic/show/v2/loadCourseLessonTaskDetail.vpage")
    suspend fun loadSpeakTask(
        @Query("courseId") courseId: String?,
        @Query("courseLessonId") courseLessonId: String?,
        @Query("taskType") taskType: String?,
    ): HttpResult<MagicSpeakData>

    /**
     * Takes only courseId and decodes a list of audio entries.
     */
    @GET("/app/magic/show/v2/outline-audio.vpage")
    suspend fun loadOutlineAudio(@Query("courseId") courseId: String?): HttpResult<ArrayList<MagicStudyAudioData>>

    /**
     * searchContent is form-encoded, so spaces and non-ASCII text are percent-encoded
     * automatically; the reply decodes as MagicListenExplainData.
     */
    @FormUrlEncoded
    @POST("/app/magic/show/v2/saveUserSearchWordRecord.vpage")
    suspend fun saveSearchWord(
        @Field("courseId") courseId: String?,
        @Field("courseLessonId") courseLessonId: String?,
        @Field("chapterId") chapterId: String?,
        @Field("sentenceId") sentenceId: String?,
        @Field("searchContent") searchContent: String?,
    ): HttpResult<MagicListenExplainData>

    /**
     * homeWorkInfos is one string field, so any structure inside it must be serialized by the
     * caller before this call.
     */
    @FormUrlEncoded
    @POST("/app/magic/show/v2/saveTeacherHomework.vpage")
    suspend fun saveTeacherHomework(
        @Field("studentId") studentId: String?,
        @Field("courseId") courseId: String?,
        @Field("courseLessonId") courseLessonId: String?,
        @Field("chapterId") chapterId: String?,
        @Field("homeWorkInfos") homeWorkInfos: String?,
    ): HttpResult<Any>

    /**
     * The data is typed as a read-only List rather than the ArrayList used by the task loaders.
     */
    @GET("/app/magic/show/v2/phrase-repository.vpage")
    suspend fun loadPhraseRepository(): HttpResult<List<MagicStudyPhraseRepoData>>

    /**
     * Takes the same four identifiers as saveTeacherHomework, without homeWorkInfos.
     */
    @FormUrlEncoded
    @POST("/app/magic/show/v2/rejectHomework.vpage")
    suspend fun rejectHomework(
        @Field("studentId") studentId: String?,
        @Field("courseId") courseId: String?,
        @Field("courseLessonId") courseLessonId: String?,
        @Field("chapterId") chapterId: String?,
    ): HttpResult<Any>

    /**
     * Scoped by courseLessonId alone; no courseId is sent.
     */
    @GET("/app/magic/show/v2/loadPreloadUrls.vpage")
    suspend fun loadPreloadUrls(@Query("courseLessonId") courseLessonId: String?): HttpResult<MagicStudyPreloadData>

    /**
     * Takes no parameters and decodes MagicTeacherCorrectData.
     */
    @GET("/app/magic/show/v2/showTeacherEntry.vpage")
    suspend fun loadTeacherEntry(): HttpResult<MagicTeacherCorrectData>

    /**
     * duration is always sent; null identifiers are omitted.
     */
    @FormUrlEncoded
    @POST("/app/magic/show/v2/save-video-time.vpage")
    suspend fun saveVideoWatchTime(
        @Field("courseId") courseId: String?,
        @Field("courseLessonId") courseLessonId: String?,
        @Field("chapterId") chapterId: String?,
        @Field("duration") duration: Int,
    ): HttpResult<Any>

    // endregion

    // region 绘本朗读
    @GET("/app/magic/show/loadBooks.vpage")
    suspend fun loadAllBooks(): HttpResult<BrShowBookListData>

    /**
     * Same path as loadAllBooks; with a null seriesType the query is omitted and the request is
     * identical to loadAllBooks.
     */
    @GET("/app/magic/show/loadBooks.vpage")
    suspend fun loadBookList(@Query("seriesType") seriesType: String?): HttpResult<BrShowBookListData>

    /**
     * Both IDs are optional query values; a null one is simply left out of the URL.
     */
    @GET("/app/magic/show/loadChapterDetails.vpage")
    suspend fun loadChapterDetails(
        @Query("chapterId") chapterId: String?,
        @Query("bookId") bookId: String?,
    ): HttpResult<BrShowChapterData>

    /**
     * chapterWordCount is a nullable Int, sent as its decimal string when present and omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("/app/magic/show/saveUserReadResult.vpage")
    suspend fun saveBookReadResult(
        @Field("bookId") bookId: String?,
        @Field("chapterId") chapterId: String?,
        @Field("sentenceId") sentenceId: String?,
        @Field("sentenceContent") sentenceContent: String?,
        @Field("chapterWordCount") chapterWordCount: Int?,
        @Field("content") content: String?,
    ): HttpResult<BrShowReadResultData>

    // endregion

    @GET("/app/magic/show/practice/words.vpage")
    suspend fun loadPracticeWords(
        @Query("userId") userId: String?,
        @Query("courseId") courseId: String?,
        @Query("courseLessonId") courseLessonId: String?,
    ): HttpResult<MagicWordListData>

    /**
     * Completion is requested with a GET keyed only by progressId.
     */
    @GET("/app/magic/show/practice/complete.vpage")
    suspend fun completePractice(@Query("progressId") progressId: String?): HttpResult<MagicWordCompleteData>

    /**
     * JsonRequestBody is handed to Retrofit as Body, so how it becomes bytes depends on whether it
     * is a RequestBody or goes through a configured converter.
     */
    @POST("/app/magic/show/practice/answer.vpage")
    suspend fun submitAnswer(@Body body: JsonRequestBody): HttpResult<Any>

    /**
     * Decodes the course detail as a list of MagicLessonData.
     */
    @GET("/app/magic/show/v2/course-detail-v4.vpage")
    suspend fun loadCourseDetail(@Query("courseId") courseId: String?): HttpResult<ArrayList<MagicLessonData>>

    /**
     * The data is decoded as Any, so the reply carries no typed model.
     */
    @POST("/app/correct/reportError.vpage")
    suspend fun reportError(@Body body: JsonRequestBody): HttpResult<Any>

    /**
     * Shares the correct path family with reportError and submitTimeUsage, all taking a
     * JsonRequestBody.
     */
    @POST("/app/correct/submitFeedback.vpage")
    suspend fun submitFeedback(@Body body: JsonRequestBody): HttpResult<Any>

    /**
     * Shares its path with saveName, saveGrade and saveDifficulty; this variant sends all three
     * fields, dropping null ones, and decodes the data as Any, while the single-field variants
     * decode UserProfile.
     */
    @FormUrlEncoded
    @POST("/app/user/saveUserInfo.vpage")
    suspend fun saveUserProfile(
        @Field("name") name: String?,
        @Field("grade") grade: String?,
        @Field("difficulty") difficulty: String?,
    ): HttpResult<Any>

    /**
     * Sends only the name field; saveUserProfile with grade and difficulty null sends the same
     * form but decodes the reply differently.
     */
    @FormUrlEncoded
    @POST("/app/user/saveUserInfo.vpage")
    suspend fun saveName(@Field("name") name: String?): HttpResult<UserProfile>

    /**
     * Grade-only variant of the shared saveUserInfo path.
     */
    @FormUrlEncoded
    @POST("/app/user/saveUserInfo.vpage")
    suspend fun saveGrade(@Field("grade") grade: String?): HttpResult<UserProfile>

    /**
     * Difficulty-only variant of the shared saveUserInfo path.
     */
    @FormUrlEncoded
    @POST("/app/user/saveUserInfo.vpage")
    suspend fun saveDifficulty(@Field("difficulty") difficulty: String?): HttpResult<UserProfile>

    /**
     * Usage time goes inside a JsonRequestBody, unlike the Int duration fields of the
     * save-duration calls.
     */
    @POST("/app/correct/submitTimeUse.vpage")
    suspend fun submitTimeUsage(@Body body: JsonRequestBody): HttpResult<Any>

    /**
     * Book-scoped follow-read loader, keyed by bookId rather than by course and lesson like
     * loadFollowReadTask.
     */
    @GET("/app/dundun/book/follow-read.vpage")
    suspend fun loadFollowRead(@Query("bookId") bookId: String?): HttpResult<DDStudyFollowData>

    /**
     * stress and phoneticCorrection are non-null Booleans, so both are always sent, as the strings
     * true or false.
     */
    @FormUrlEncoded
    @POST("/app/dundun/book/saveFollowReadInfo.vpage")
    suspend fun saveFollowReadInfo(
        @Field("bookId") bookId: String?,
        @Field("followReadId") followReadId: String?,
        @Field("content") content: String?,
        @Field("stress") stress: Boolean,
        @Field("phoneticCorrection") phoneticCorrection: Boolean,
    ): HttpResult<DDStudyFollowResultData>

    // region AI讨论
    @FormUrlEncoded
    @POST("/app/dundun/book/chat.vpage")
    suspend fun sendChatMessage(
        @Field("bookId") bookId: String?,
        @Field("dialogueId") dialogueId: String?,
        @Field("promptId") promptId: String?,
        @Field("promptType") promptType: String?,
        @Field("chat") chat: String?,
        @Field("conversationId") conversationId: String?,
        @Field("useHistory") useHistory: Boolean?,
        @Field("recordHistory") recordHistory: Boolean?,
        @Field("messageId") messageId: String?,
    ): HttpResult<DDStudyTalkOtherData>

    /**
     * saveFollowTalk and finishFollowTalk take the same bookId as this loader.
     */
    @GET("/app/dundun/book/loadFollowDialogueInfo.vpage")
    suspend fun loadFollowTalkInfo(@Query("bookId") bookId: String?): HttpResult<DDStudyFollowTalkData>

    /**
     * Posts one follow-dialogue answer identified by followDialogueId.
     */
    @FormUrlEncoded
    @POST("/app/dundun/book/saveFollowDialogue.vpage")
    suspend fun saveFollowTalk(
        @Field("bookId") bookId: String?,
        @Field("followDialogueId") followDialogueId: String?,
        @Field("content") content: String?,
    ): HttpResult<DDStudyFollowTalkResultData>

    /**
     * Finishing is requested with a GET keyed only by bookId and decodes
     * DDStudyFollowTalkFinishData.
     */
    @GET("/app/dundun/book/finishFollowDialogue.vpage")
    suspend fun finishFollowTalk(@Query("bookId") bookId: String?): HttpResult<DDStudyFollowTalkFinishData>

    /**
     * Each argument is a prebuilt MultipartBody.Part carrying its own name and headers, which is
     * why no Part names appear; the reply is decoded directly as DDStudyTalkSttData with no
     * HttpResult wrapper.
     */
    @Multipart
    @POST("/v1/stt")
    suspend fun uploadSpeechToText(
        @Part userId: MultipartBody.Part,
        @Part lang: MultipartBody.Part,
        @Part scene: MultipartBody.Part,
        @Part file: MultipartBody.Part,
        @Part prompt: MultipartBody.Part,
        @Part sttProcessor: MultipartBody.Part,
    ): DDStudyTalkSttData
    // endregion

    // region 点读
    @FormUrlEncoded
    @POST("/app/dundun/book/tts.vpage")
    suspend fun requestSpeech(
        @Field("text") text: String?,
        @Field("messageId") messageId: String?,
    ): HttpResult<String>

    /**
     * An absolute url overrides the base URL and a relative one is resolved against it; the body
     * is decoded straight into a list with no HttpResult wrapper.
     */
    @GET
    suspend fun downloadSubtitles(@Url url: String): List<DDStudyReadSubtitleData>
    // endregion

    // region 配音秀
    @FormUrlEncoded
    @POST("/app/dundun/book/retell/works/save.vpage")
    suspend fun saveDubbingWork(@Field("bookId") bookId: String?): HttpResult<DDStudyDubbingResultData>

    /**
     * Decodes a list of per-sentence results rather than a single object.
     */
    @FormUrlEncoded
    @POST("/app/dundun/book/retell/sentence/save.vpage")
    suspend fun saveRetellSentence(
        @Field("bookId") bookId: String?,
        @Field("sentenceId") sentenceId: String?,
        @Field("sentenceContent") sentenceContent: String?,
        @Field("content") content: String?,
    ): HttpResult<List<DDStudyDubbingSentenceResultData>>

    /**
     * saveRetellSentence and saveDubbingWork take the same bookId as this loader.
     */
    @GET("/app/dundun/book/retell/config.vpage")
    suspend fun loadRetellConfig(@Query("bookId") bookId: String?): HttpResult<DDStudyDubbingData>
    // endregion

    // region 我的
    @GET("/app/dundun/book/personal-center.vpage")
    suspend fun loadPersonalCenter(): HttpResult<DDMineInfoData>

    /**
     * token is non-null and goes in the form body, not in a header.
     */
    @FormUrlEncoded
    @POST("/app/msg/noRead.vpage")
    suspend fun loadUnreadCount(@Field("token") token: String): HttpResult<DDMineMessageCountData>

    /**
     * avatar is nullable, and a null part is left out of the multipart body.
     */
    @Multipart
    @POST("/app/user/saveAvatar.vpage")
    suspend fun uploadAvatar(@Part avatar: MultipartBody.Part?): HttpResult<DDUserAcatarData>
    // endregion

    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

    /**
     * studyTime is a non-null Int and always sent; the data is decoded as Any.
     */
    @FormUrlEncoded
    @POST("/app/dundun/book/saveStudyDuration.vpage")
    suspend fun saveStudyDuration(@Field("bookId") bookId: String?, @Field("studyTime") studyTime: Int): HttpResult<Any>

    /**
     * Unlike saveStudyDuration this decodes DDStudyRewardData; a null moduleType is omitted.
     */
    @FormUrlEncoded
    @POST("/app/dundun/book/saveSpeakingDuration.vpage")
    suspend fun saveSpeakingDuration(
        @Field("bookId") bookId: String?,
        @Field("speakingTime") speakingTime: Int,
        @Field("moduleType") moduleType: String?,
    ): HttpResult<DDStudyRewardData>

    // region 通用宠物
    @GET("/app/dundun/pet/userPetInfo.vpage")
    suspend fun loadPetInfo(): HttpResult<DDStudyPetData?>

    /**
     * Adoption is a GET, so petName travels URL-encoded in the query string.
     */
    @GET("/app/dundun/pet/adoptPet.vpage")
    suspend fun adoptPet(@Query("petName") petName: String?): HttpResult<Any>
    // endregion

    @GET("/app/dundun/book/sendingFirstUseMedal.vpage")
    suspend fun sendFirstUseMedal(@Query("moduleType") moduleType: String?): HttpResult<DDStudyRewardData>

    /**
     * bookId is a non-null String here, so the request cannot be built without it.
     */
    @GET("/app/dundun/book/learningReport.vpage")
    suspend fun loadLearningReport(@Query("bookId") bookId: String): HttpResult<DDLearningReport>

    /**
     * Uses the parameter names magicCourseId and magicCourseLessonId instead of the courseId and
     * courseLessonId names used elsewhere.
     */
    @GET("/app/magic/show/v2/loadStudentHomeworkDetail.vpage")
    suspend fun loadStudentHomework(
        @Query("studentId") studentId: String?,
        @Query("magicCourseId") magicCourseId: String?,
        @Query("magicCourseLessonId") magicCourseLessonId: String?,
    ): HttpResult<MagicTeacherCorrectDetailData>

    /**
     * Decodes the data as a bare Int rather than a model.
     */
    @POST("/app/publisher/ocrCheck.vpage")
    suspend fun checkOcr(@Body body: JsonRequestBody): HttpResult<Int>

    /**
     * Decodes the category list as a read-only List.
     */
    @GET("/app/dundun/book/category/list.vpage")
    suspend fun loadBookCategories(): HttpResult<List<DDStudyHomeCategoryData>>
}
