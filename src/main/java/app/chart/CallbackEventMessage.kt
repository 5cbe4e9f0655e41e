/*
 * Creates messages of the JsCustomEventMessage kind, adding only two constructors and a companion
 * full of string constants. Both constructors end in the superclass constructor with the given
 * type string, and nothing else is stored here. None of the constants is referenced inside the
 * class, so any pairing of a constant with a message type happens in the code that builds or reads
 * these messages.
 */
package app.chart

import com.sybelio.library.framgent.trigger.JsCustomEventMessage
import org.json.JSONArray

/**
 * Overrides nothing, so any behavior beyond construction comes from JsCustomEventMessage.
 */
class CallbackEventMessage : JsCustomEventMessage {
    /**
     * Every value is a const val, so Kotlin inlines it into each call site at compile time, and a
     * changed value takes effect only in code recompiled against it. The values are all distinct,
     * so a given string maps back to at most one constant here.
     */
    companion object {
        /**
         * The values mix camelCase, all-lowercase and underscore styles, for example DISMISS_VIEW
         * is "dismissview" and AUDIO_LOAD_PROGRESS is "audio_loadProgress". String equality is
         * case-sensitive, so any check against these must use the literal character for character.
         */
        const val BUFFER_AUDIO_PROGRESS_STREAM = "bufferAudioProgressStream"
        const val VIDEO_HEADER_BTN_CALLBACK = "videoHeaderBtnCallBack"
        const val UPLOAD_IMAGE_CALLBACK = "uploadImageCallBack"
        const val LOGIN_SUCCESS_CALLBACK = "loginSuccessCallback"
        const val TAKE_VIDEO_CALLBACK = "takeVideoCallBack"
        const val ADD_CHILD_SUCCESS_CALLBACK = "addChildSuccessCallback"
        const val GET_WECHAT_INFO_CALLBACK = "getWeChatInfoCallback"
        const val REFRESH_DATA = "refreshData"
        const val GET_AUDIO_PLAY_TIME_CALLBACK = "getAudioPlayTimeCallBack"
        const val DISMISS_VIEW = "dismissview"
        const val BACK_NEED_CONFIRM = "backNeedConfirm"
        const val COMMENT_CALLBACK = "commentCallback"
        const val AUDIO_LOAD_PROGRESS = "audio_loadProgress"
        const val AUDIO_PLAY_PROGRESS = "audio_playProgress"
        const val AUDIO_BUFFER_PROGRESS = "audio_bufferProgress"
        const val TYPE_SIMPLE_RECORD_CALLBACK = "type_simple_record_callback"
        const val TYPE_SIMPLE_PLAY_CALLBACK = "type_simple_play_callback"
        const val PAUSE_VIDEO = "pauseVideo"
        const val DUBBING_VIDEO_PROGRESS = "dubbingVideoProgress"
        const val ON_SCORE_RECORD_PROGRESS = "onScoreRecordProgress"
        const val TUOBI_VIDEO_CLOSE = "tuobiVideoClose"
        const val TUOBI_ICONS_CLICK_CALLBACK = "tuobiIconsClickCallBack"
        const val TUOBI_ASK_BUTTON_CLICK_CALLBACK = "tuobiAskButtonClickCallBack"
        const val SHOW_FACE_RECOGNITION_CALLBACK = "showFaceRecognitionCallBack"
        const val GET_ALARM_REMIND_CALLBACK = "getAlarmRemindCallback"
        const val DOWN_IMAGE_METHOD_CALLBACK = "downImageMethodCallBack"
        const val UPLOAD_IMAGE_CLOUD_CALLBACK = "uploadImageCloudCallBack"
        const val PAUSE_HTML = "pauseHTML"
        const val UPLOAD_FILE_CLOUD_CALLBACK = "uploadFileCloudCallBack"
        const val PAGE_UNLOAD = "pageUnload"
        const val PAGE_RESUME_SHOW = "pageResumeShow"
        const val LOAD_AUDIO_PROGRESS = "loadAudioProgress"
        const val ADD_SCHEDULE_CALLBACK = "addScheduleCallBack"
        const val PLAY_AUDIO_PROGRESS = "playAudioProgress"
        const val EDIT_SCHEDULE_CALLBACK = "editScheduleCallBack"
        const val ON_SCORE_COMPLETE = "onScoreComplete"
        const val GET_CLIPBOARD_CONTENT = "getClipboardContent"
        const val ON_PLAYBACK_COMPLETE = "onPlaybackComplete"
        const val VIDEO_PLAYER_ICONS_CLICK_CALLBACK = "videoPlayerIconsClickCallBack"
        const val SET_TOP_BAR_INFO_CALLBACK = "setTopBarInfoCallBack"
        const val SUBSCRIBE_MESSAGE_CALLBACK = "subscribeMessageCallBack"
        const val VIDEO_LIST_CALLBACK = "videoListCallBack"
        const val HUDONG_QUESTION_CALLBACK = "hudongQuestionCallBack"
        const val SET_LOCATION = "setLocation"
        const val FRIES_QUESTION_CALLBACK = "friesQuestionCallBack"
        const val SET_LOCATION_IN_MAP = "setLocationInMap"
        const val LITE_VIDEO_PLAYER_PROGRESS_CALLBACK = "liteVideoPlayerProgressCallBack"
        const val SET_IMAGE_TO_HTML = "setImageToHtml"
        const val LITE_AUDIO_PLAYER_PROGRESS_CALLBACK = "liteAudioPlayerProgressCallBack"
        const val UPLOAD_VOICE_CALLBACK = "uploadVoiceCallback"
        const val CHECK_PERMISSION_ENABLED_CALLBACK = "checkPermissionEnabledCallBack"
        const val UPLOAD_PHOTO_CALLBACK = "uploadPhotoCallback"
        const val START_GYRO_CALLBACK = "startGyroCallBack"
        const val HAND_WRITING_PANEL_CALLBACK = "handWritingPanelCallBack"
        const val PLAY_VIDEO_PROGRESS = "playVideoProgress"
        const val SELECT_SCHOOL_CALLBACK = "selectSchoolCallback"
        const val SELECT_DATA_WIDGET_CALLBACK = "selectDataWidgeCallback"
        const val DATETIME_CALLBACK = "datetimeCallback"
        const val SHARE_METHOD_CALLBACK = "shareMethodCallBack"
        const val COMMENT_METHOD_CALLBACK = "commentMethodCallback"
        const val SELECT_REGION_CALLBACK = "selectRegionCallback"
        const val REFRESH_PAGE = "refreshPage"
        const val SHARE_METHOD_CLICK_CALLBACK = "shareMethodClickCallBack"
        const val URL_CONNECT_METHOD_CALLBACK = "urlConnectMethodCallBack"
        const val PLAY_AUDIO_PROGRESS_STREAM = "playAudioProgressStream"
    }

    /**
     * Hands type, which may be null, to the superclass unchanged. The two-argument constructor
     * delegates here, so both paths produce the same state.
     */
    constructor(type: String?) : super(type) {
    }

    // The array is accepted but not used.
    constructor(type: String?, callbackArray: JSONArray?) : this(type) {
    }
}
