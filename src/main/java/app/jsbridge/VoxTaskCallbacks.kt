/*
 * Holds a shared catalog of JavaScript callback targets, each a NativeCallJsFunctionName that
 * pairs a function name with the JS object name it is called on. Every entry in the companion
 * object is built from the base class directly, not from VoxTaskCallbacks, so the two overrides at
 * the bottom do not apply to them. Native code reads these properties when it needs to address a
 * page callback. Because each one is a var, reassigning it changes the target for every caller in
 * the process.
 */
package app.jsbridge

import com.sybelio.webkit.NativeCallJsFunctionName

/**
 * The constructor hands name and jsVar straight to the base class; this subclass adds only the two
 * getters below.
 */
class VoxTaskCallbacks(name: String, jsVar: String) : NativeCallJsFunctionName(name, jsVar) {

    companion object {
        /**
         * All but dispatchEvent and alertDialog use vox.task as the JS object name; the first
         * argument is the function name on that object.
         */
        var audioLoadProgress: NativeCallJsFunctionName = NativeCallJsFunctionName("loadAudioProgress", "vox.task")
        var audioPlayProgress: NativeCallJsFunctionName = NativeCallJsFunctionName("playAudioProgress", "vox.task")
        var uploadPhoto: NativeCallJsFunctionName = NativeCallJsFunctionName("uploadPhotoCallback", "vox.task")
        var uploadVoice: NativeCallJsFunctionName = NativeCallJsFunctionName("uploadVoiceCallback", "vox.task")
        var selectSchool: NativeCallJsFunctionName = NativeCallJsFunctionName("selectSchoolCallback", "vox.task")
        var microphonePermission: NativeCallJsFunctionName = NativeCallJsFunctionName("microphonePermissionCallback", "vox.task")
        /**
         * The string passed to the constructor, not the Kotlin property name, is the JS-side name,
         * so a renamed property keeps calling selectDataWidgeCallback.
         */
        var selectDataWidget: NativeCallJsFunctionName = NativeCallJsFunctionName("selectDataWidgeCallback", "vox.task")
        var datetime: NativeCallJsFunctionName = NativeCallJsFunctionName("datetimeCallback", "vox.task")
        var shareMethod: NativeCallJsFunctionName = NativeCallJsFunctionName("shareMethodCallBack", "vox.task")
        var commentMethod: NativeCallJsFunctionName = NativeCallJsFunctionName("commentMethodCallback", "vox.task")
        var loginSuccess: NativeCallJsFunctionName = NativeCallJsFunctionName("loginSuccessCallback", "vox.task")
        var loadNativeAd: NativeCallJsFunctionName = NativeCallJsFunctionName("loadNativeADCompleteCallback", "vox.task")
        var setLocation: NativeCallJsFunctionName = NativeCallJsFunctionName("setLocation", "vox.task")
        var selectRegion: NativeCallJsFunctionName = NativeCallJsFunctionName("selectRegionCallback", "vox.task")
        var refreshPage: NativeCallJsFunctionName = NativeCallJsFunctionName("refreshPage", "vox.task")
        var shareMethodClick: NativeCallJsFunctionName = NativeCallJsFunctionName("shareMethodClickCallBack", "vox.task")
        var pageResumeShow: NativeCallJsFunctionName = NativeCallJsFunctionName("pageResumeShow", "vox.task")
        var pageUnload: NativeCallJsFunctionName = NativeCallJsFunctionName("pageUnload", "vox.task")
        var urlConnectMethod: NativeCallJsFunctionName = NativeCallJsFunctionName("urlConnectMethodCallBack", "vox.task")
        var playAudioProgressStream: NativeCallJsFunctionName =
            NativeCallJsFunctionName("playAudioProgressStream", "vox.task")
        var bufferAudioProgressStream: NativeCallJsFunctionName = NativeCallJsFunctionName("bufferAudioProgressStream", "vox.task")
        var videoHeaderBtn: NativeCallJsFunctionName = NativeCallJsFunctionName("videoHeaderBtnCallBack", "vox.task")
        var videoList: NativeCallJsFunctionName = NativeCallJsFunctionName("videoListCallBack", "vox.task")
        var setTopBarInfo: NativeCallJsFunctionName = NativeCallJsFunctionName("setTopBarInfoCallBack", "vox.task")
        var uploadImage: NativeCallJsFunctionName = NativeCallJsFunctionName("uploadImageCallBack", "vox.task")

        /**评测回调方法*/
        var recordComplete: NativeCallJsFunctionName = NativeCallJsFunctionName("onRecordComplete", "vox.task")
        var playbackComplete: NativeCallJsFunctionName = NativeCallJsFunctionName("onPlaybackComplete", "vox.task")
        var scoreComplete: NativeCallJsFunctionName = NativeCallJsFunctionName("onScoreComplete", "vox.task")
        /**
         * Pairs dispatchEvent with window.document instead of vox.task, so this entry addresses
         * the document object rather than the task object.
         */
        var dispatchEvent: NativeCallJsFunctionName = NativeCallJsFunctionName("dispatchEvent", "window.document")
        var pauseHtml: NativeCallJsFunctionName = NativeCallJsFunctionName("pauseHTML", "vox.task")
        var refreshData: NativeCallJsFunctionName = NativeCallJsFunctionName("refreshData", "vox.task")
        var correctResultRefreshData: NativeCallJsFunctionName = NativeCallJsFunctionName("correctResultRefreshData", "vox.task")
        /**
         * Like dispatchEvent, this entry uses window.document as its object name.
         */
        var alertDialog: NativeCallJsFunctionName = NativeCallJsFunctionName("alertDialogCallBack", "window.document")
        var doExercise: NativeCallJsFunctionName = NativeCallJsFunctionName("doExerciseCallback", "vox.task")
        var downImageMethod: NativeCallJsFunctionName = NativeCallJsFunctionName("downImageMethodCallBack", "vox.task")
    }

    /**
     * Returns the inherited mFunctionName field unchanged; only instances created as
     * VoxTaskCallbacks go through this override.
     */
    override fun getFunctionName(): String {
        return mFunctionName
    }

    /**
     * Returns the inherited mJsVarName field, the counterpart of mFunctionName, for
     * VoxTaskCallbacks instances only.
     */
    override fun getJsVarName(): String {
        return mJsVarName
    }
}
