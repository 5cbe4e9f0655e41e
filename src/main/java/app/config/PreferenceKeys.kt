/*
 * Collects the string keys that the app's settings and flags are stored and read under, as
 * compile-time constants on one object that extends BaseConfig. Kotlin inlines const vals into
 * every caller, so a caller only sees a changed value after it is recompiled. Data already saved
 * under an old string is no longer found once that string changes.
 */
package app.config

import com.sybelio.base.QVMProtect
import com.sybelio.config.BaseConfig

@QVMProtect
object PreferenceKeys : BaseConfig() {
    /**
     * The value string, not the Kotlin name, is what stored data is matched by, so a property can
     * be renamed freely but its string must stay the same.
     */
    const val keyHasShowNewGuide = "SP_KEY_HAS_SHOW_NEW_GUIDE"
    const val keyBookListSeriesDesc = "SP_KEY_BOOK_LIST_SERIES_DESC"

    const val keyHomeLastCourseId = "SP_KEY_HOME_LAST_COURSE_ID"
    const val keyHomeLastLessonId = "SP_KEY_HOME_LAST_LESSON_ID"
    const val keyListenLessonPageStatus = "SP_KEY_LISTEN_LESSON_PAGE_STATUS"
    const val keyListenLessonProgress = "SP_KEY_LISTEN_LESSON_PROGRESS"
    const val keySpeakLessonProgress = "SP_KEY_SPEAK_LESSON_PROGRESS"

    const val keyAudioLastOpenAudioId = "SP_KEY_AUDIO_LAST_OPEN_AUDIO_ID"
    const val keyAudioChapterSpeed = "SP_KEY_AUDIO_CHAPTER_SPEED"

    const val keyCategoryDesc = "SP_KEY_CATEGORY_DESC"
    /**
     * The value writes DIFFICULTYMODE without the underscore that the property name suggests, and
     * it must stay spelled exactly this way to match entries already written.
     */
    const val keyDifficultyModeDesc = "SP_KEY_DIFFICULTYMODE_DESC"
    const val keyHasShowInitInfo = "SP_KEY_HAS_SHOW_INIT_INFO"
    const val keyReadProgressIndex = "SP_KEY_READ_PROGRESS_INDEX"

    const val keyHasShowReadGuide = "SP_KEY_HAS_SHOW_READ_GUIDE"
    const val keyHasShowFollowGuide = "SP_KEY_HAS_SHOW_FOLLOW_GUIDE"
    const val keyHasShowTalkGuide = "SP_KEY_HAS_SHOW_TALK_GUIDE"
    const val keyHasShowAppHomeGuide = "SP_KEY_HAS_SHOW_APP_HOME_GUIDE"
    const val keyHasShowAppFirstTopicGuide = "SP_KEY_HAS_SHOW_APP_FIRST_TOPIC_GUIDE"

    const val keyTopicChapterId = "SP_KEY_TOPIC_CHAPTER_ID"
    const val keyTopicChapterTabIndex = "SP_KEY_TOPIC_CHAPTER_TAB_INDEX"

    const val keyListenChapterSpeed = "SP_KEY_LISTEN_CHAPTER_SPEED"
    const val keySpeakChapterSpeed = "SP_KEY_SPEAK_CHAPTER_SPEED"
    const val keyLearnChapterProgress = "SP_KEY_LEARN_CHAPTER_PROGRESS"
    const val keyHasShowFirstTopicGuide = "SP_KEY_HAS_SHOW_FIRST_TOPIC_GUIDE"
    const val keyHasShowLimit = "SP_KEY_HAS_SHOW_LIMIT"
    /**
     * Unlike its neighbours, this value uses the SP_IS_ prefix, not SP_KEY_. Keys are not built
     * from a shared prefix, so each string has to be copied exactly.
     */
    const val keyIsJpushSuccess = "SP_IS_JPUSH_SUCCESS"


    /**
     * From here on, values mix upper-case SP_ names with lower-case snake_case ones, and no rule
     * maps property names to values.
     */
    const val keyJpushTag = "shared_preferences_jpush_tag"
    const val keyIndexConfigUserType = "index_config_usertype"
    const val keyResourceConfigs = "SP_KEY_RESOURCE_CONFIGS"

    const val keyIndexConfigInfo = "index_config_info"
    const val keyShowHomeworkPhotoTip = "shared_preferences_show_homework_photo_tip"
    const val keyStudyIndexConfigInfo = "study_index_config_info"
    const val keyTeacherCorrectImageUrl = "SP_KEY_TEACHER_CORRECT_IMAGE_URL"
    const val keyTourCacheZip = "TOUR_CACHE_ZIP"
    const val keyTeacherCorrectAudioUrl = "SP_KEY_TEACHER_CORRECT_AUDIO_URL"
    const val keyTourResourceVersion = "tour_resource_version"
    const val keyIsFollowReadAutoRecord = "SP_KEY_IS_FOLLOW_READ_AUTO_RECORD"
    const val keyTourResourceVersionData = "tour_resource_version_data"
    const val keyTourResourceData = "tour_resource_data"
    const val keyHomeShowGradePopupTime = "HOME_SHOW_GRADE_POPUP_TIME"

    const val keyXueConfigShare = "xue_config_share"
    const val keyBrConfigSp = "br_config_sp"
    const val keyBrGradingConfigSp = "br_grading_config_sp"
    const val keyGradingResourceVersion = "grading_resource_version"
    const val keyGradingResource = "grading_resource"
    const val keyBedrock = "SP_BEDROCK"
    const val keyCorrectName = "SP_CORRECT_NAME"
    const val keyEnv = "SP_KEY_ENV"
    const val keyIsEnableHomeVoice = "SP_KEY_IS_ENABLE_HOME_VOICE"
    const val keyCorrectGuideShowCount = "SP_KEY_CORRECT_GUIDE_SHOW_COUNT"
    const val keyTestWebUrl = "SP_KEY_TEST_WEB_URL"
    const val keyHasShowJdHint = "SP_KEY_HAS_SHOW_JD_HINT"
    const val keyIsAgreeJztPrivacyLicence = "SP_KEY_IS_AGREE_JZT_PRIVACY_LICENCE"
    const val keyShowLicence = "key_show_licence"
    /**
     * This value is camel case and carries no prefix at all.
     */
    const val keyYoungLicence = "youngLicence"
    const val keyIndexConfigIsVisitorMode = "index_config_is_visitor_mode"

    const val keyHasShowGuide = "SP_KEY_HAS_SHOW_GUIDE"
}
