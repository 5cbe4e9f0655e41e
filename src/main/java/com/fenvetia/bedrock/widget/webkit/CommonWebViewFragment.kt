/*
 * Reads its load settings from the arguments that newInstance builds, creates a CommonWebView in
 * onCreateView, and loads the start URL on the first resume, as a POST when loadParams is set.
 * Page calls arrive in the bridge methods below, which act natively and reply by building a script
 * in callBackJsFunction that is posted to the web view. Photos flow from the file chooser or
 * uploadImageCloud through SelectPhotoDialogFragment and ImagePicker to handleActivityResult and
 * onFileSelected, sharing fileChooserCallback along the way. Later answers arrive in
 * onHandleEvent. The fragment registers with viewModel in onCreate and unregisters in onDestroy,
 * and coursePay keeps its callback name until one of the payment events comes.
 */
package com.fenvetia.bedrock.widget.webkit

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.chart.CallbackEventMessage
import app.core.helper.StatsHelper
import app.fragment.ImagePicker
import app.fragment.LiveRoomManager
import app.fragment.LoadingManager
import app.fragment.MiniProgramShare
import app.image.bridge.ConditionalUploadParams
import app.image.bridge.ResourceUploader
import app.jsbridge.PhotoUploadRequest
import app.jsbridge.PictureGroup
import app.jsbridge.VoxTaskCallbacks
import app.pay.PayManager
import app.task.UploadResult
import app.video.web.JsCallback
import app.video.web.VideoProgressDispatcher
import com.fenvetia.bedrock.base.helper.RetrofitClientImpl
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.databinding.CommonWebviewFragmentBinding
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.magic.repository.correctReportError
import com.fenvetia.bedrock.magic.utils.ShareTool
import com.fenvetia.bedrock.model.PrimaryFromJSPicItem
import com.fenvetia.bedrock.widget.takeimage.HomeWorkTakeImageActivity
import com.fenvetia.bedrock.widget.takeimage.ImageActivity
import com.fenvetia.bedrock.widget.webkit.model.JsPayResp
import com.google.gson.Gson
import com.lzy.imagepicker.bean.ImageItem
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.statuscode.StatusMessage
import com.sybelio.dub.upload.UploadSuccessMessageData
import com.sybelio.exoplayer.JCVideoPlayer
import com.sybelio.library.dubandgrade.bridge.DubAndGradeBridge
import com.sybelio.library.dubandgrade.bridge.IDubAndGradeCallBack
import com.sybelio.library.dubandgrade.statistics.DubStatistics
import com.sybelio.library.framgent.trigger.JsCustomEventMessage
import com.sybelio.logger.YrLogger
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.GsonUtils
import com.sybelio.webkit.NativeCallJsFunctionName
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Page body of the web screens: a CommonWebView whose JS bridge (CommonJsCallNativeBridge, named
 * "external" on the page) reaches the native actions below, and which answers the page through
 * callBackJsFunction. Also hosts the web video player, the dub player and the file chooser.
 */
class CommonWebViewFragment : BaseFragment(), CommonJsCallNativeFunction, JsCallback, PayManager.JsCallback,
    EventCenterManager.OnHandleEventListener, IDubAndGradeCallBack {

    /**
     * Set from outside. Once true, onReceivedTitle stops changing the bar's title.
     */
    var hasReceivedTitle = false
    /**
     * Stored here and copied in onCreateView, so a value set before the view exists still reaches
     * the web view.
     */
    var hasBannerInViewPager = false
        set(value) {
            field = value
            webView?.mHasBannerInViewPager = value
        }

    private var url: String? = null
    private var initParams: String? = null
    private var webviewTarget = 0
    private var filterUrls = false
    private var loadParams: String? = null
    /**
     * Cleared by openPendingPage, so the start page loads once even though onResume runs many
     * times.
     */
    private var pendingUrl: String? = null
    private var updateTitleOnLoad = false
    private var dubEnabled = false

    private var binding: CommonWebviewFragmentBinding? = null
    private var webView: CommonWebView? = null
    private var loadingProgressListener: CommonWebView.ProgressListener? = null
    private var dubAndGradeBridge: DubAndGradeBridge? = null
    /**
     * The page's waiting file-chooser request. Each path below gives it one value, files or null,
     * and then clears it.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    private val viewModel = WebViewModel()
    /**
     * Kept as a set, so registering the same name twice keeps one entry.
     */
    private val registeredCallbacks = HashSet<String>()

    // the coursePay in progress: answered on event 4018 (paid) or 4019 (not paid)
    private var coursePayResp: JsPayResp? = null
    /**
     * Both fields are cleared after one answer, so a later payment event with no new coursePay is
     * ignored.
     */
    private var coursePayCallback: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(KEY_URL)
            initParams = it.getString(KEY_PARAMS)
            webviewTarget = it.getInt(KEY_TARGET, 0)
            filterUrls = it.getBoolean(KEY_FILTER_URLS, false)
            loadParams = it.getString(KEY_LOAD_PARAMS)
        }
        // onCreate runs before the view exists, so the URL waits here until openPendingPage finds
        // a web view.
        pendingUrl = url
        viewModel.registerListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CommonWebviewFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        val webView = CommonWebView(requireContext())
        this.webView = webView
        webView.mHasBannerInViewPager = hasBannerInViewPager
        binding.container.addView(
            webView,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Registered before any URL loads (loading waits for onResume), so the page's first
        // scripts can already reach the bridge.
        webView.addJavascriptInterface(CommonJsCallNativeBridge(this), JS_INTERFACE_NAME)
        webView.setLoadingProgressListener { progress -> loadingProgressListener?.onProgressChanged(progress) }
        webView.setLoadingErrorProgressListener(object : CommonWebView.LoadingErrorListener {
            override fun onPageFinished(url: String?, hasError: Boolean) {
                // A load that finishes without error hides the empty view again, so a good reload
                // after a failure clears it.
                binding.commonEmptyView.visibility = if (hasError) View.VISIBLE else View.GONE
            }

            override fun onLoadError(url: String?) {
                binding.commonEmptyView.visibility = View.VISIBLE
            }
        })
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                webView.onPageLoadProgress(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // The page title replaces the bar's title only when the opener asked for it.
                if (updateTitleOnLoad && !hasReceivedTitle) {
                    (activity as? CommonWebViewActivity)?.setTitleText(title)
                }
            }

            override fun onShowFileChooser(
                view: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
            ): Boolean {
                // An earlier request still waiting is answered with null before it is replaced, so
                // no request is left unanswered.
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback
                showSelectPhotoDialog(30001)
                // True tells the WebView that this fragment took the request and will answer the
                // callback.
                return true
            }
        }
        binding.commonEmptyView.visibility = View.GONE
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but only the first call that finds a view loads anything.
        openPendingPage()
    }

    override fun onPause() {
        super.onPause()
        JCVideoPlayer.releaseAllVideos()
    }

    override fun onDestroyView() {
        // The dub bridge holds the player view from this binding, so it goes with the view.
        // getDubAndGradeBridge builds a new one for the next view.
        dubAndGradeBridge?.release()
        dubAndGradeBridge = null
        webView?.let {
            binding?.container?.removeView(it)
            // The view is detached before it is destroyed. The cleared fields make later bridge
            // calls find null and return early.
            it.destroy()
        }
        webView = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.unregisterListener(this)
        // An unanswered chooser request gets null, so the page is not left waiting.
        fileChooserCallback?.onReceiveValue(null)
        fileChooserCallback = null
        super.onDestroy()
    }

    /**
     * Loads the page given at creation once the view exists; later calls do nothing.
     */
    fun openPendingPage() {
        val webView = webView ?: return
        val target = pendingUrl ?: return
        // Cleared before loading, so a later call with the same view finds nothing to load.
        pendingUrl = null
        val postData = loadParams
        // With loadParams the page is requested by POST, with the UTF-8 bytes of that text as the
        // body; otherwise it is a plain GET.
        if (!postData.isNullOrEmpty()) {
            webView.postUrl(target, postData.toByteArray())
        } else {
            webView.loadUrl(target)
        }
    }

    fun setUpdateTitleOnLoad(update: Boolean) {
        updateTitleOnLoad = update
    }

    fun setLoadingProgressListener(listener: CommonWebView.ProgressListener?) {
        loadingProgressListener = listener
    }

    @Suppress("UNUSED_PARAMETER")
    fun getWebView(tag: String?): CommonWebView? = webView

    fun finishActivity() {
        activity?.finish()
    }

    /** The title bar's action button was tapped: the page hears it through its setTopBarInfo callback. */
    fun sendTopBarCallBack() {
        callBackJsFunction(VoxTaskCallbacks.setTopBarInfo, arrayOf())
    }

    fun isDubEnabled(): Boolean = dubEnabled

    fun setDubEnabled(enabled: Boolean) {
        dubEnabled = enabled
    }

    fun getDubAndGradeBridge(): DubAndGradeBridge? {
        // Built on the first dub call, and only while a binding exists. With no view it returns
        // null and the dub calls below do nothing.
        if (dubAndGradeBridge == null && binding != null) {
            dubAndGradeBridge = DubAndGradeBridge(this, this).apply {
                setmDubVideoPlayView(binding!!.primaryDubVideoPlayView)
                setAudioRecordBridge(com.sybelio.library.recordengine.bridge.AudioRecordBridge(com.sybelio.library.recordengine.RecordEngineFactory.create(requireActivity(), "Self_YQ", null)))
            }
        }
        return dubAndGradeBridge
    }

    /**
     * A picked or taken photo, already compressed: it goes to the page's file chooser when one is
     * waiting, otherwise it is uploaded and the page gets the upload answer.
     */
    fun onFileSelected(file: File) {
        val chooser = fileChooserCallback
        if (chooser != null) {
            // Cleared before answering, so the same request cannot be answered twice.
            fileChooserCallback = null
            chooser.onReceiveValue(arrayOf(Uri.fromFile(file)))
            return
        }
        val params = ConditionalUploadParams(null, arrayListOf(file.absolutePath), "[]", UploadSuccessMessageData.IMAGE_TYPE)
        ResourceUploader.upload(params, object : GetResourcesObserver {
            override fun onResourcesCompleted(url: String?, completedResource: CompletedResource?) {
                // The page gets the upload's data string, or an empty string when there is none.
                // An upload error sends the same empty string.
                callBackJsFunction(VoxTaskCallbacks.uploadImage, arrayOf(completedResource?.data ?: ""))
            }

            override fun onResourcesError(url: String?, statusMessage: StatusMessage?) {
                callBackJsFunction(VoxTaskCallbacks.uploadImage, arrayOf(""))
            }

            override fun onProgress(progress: Int, url: String?) {
            }
        }, FILE_UPLOAD_PATH)
    }

    private fun showSelectPhotoDialog(entrance: Int) {
        val fragment = SelectPhotoDialogFragment.newInstance(entrance)
        fragment.setListener(object : SelectPhotoDialogFragment.PhotoSourceListener {
            override fun selectPhoto() {
                // Album picks and camera shots each return through their own result listener,
                // built around this fragment.
                ImagePicker.getInstance()?.pickImagesFromFragment(this@CommonWebViewFragment, REQUEST_ALBUM, AlbumResultListener(this@CommonWebViewFragment))
            }

            override fun selectCamera() {
                ImagePicker.getInstance()?.takePhotoFromFragment(this@CommonWebViewFragment, REQUEST_CAMERA, CameraResultListener(this@CommonWebViewFragment))
            }

            override fun selectVideo() {
                // Video is not offered here. Choosing it, like cancelling, answers the waiting
                // chooser with null.
                clearFileChooser(this@CommonWebViewFragment)
            }

            override fun cancel() {
                clearFileChooser(this@CommonWebViewFragment)
            }
        })
        fragment.show(childFragmentManager, "SelectPhotoDialogFragment")
    }

    /**
     * Calls a page function with the given arguments: strings are quoted, custom events are passed
     * as the JS that builds them, anything else as its JSON or plain text. Runs on the main thread.
     */
    override fun callBackJsFunction(nativeCallJsFunctionName: NativeCallJsFunctionName?, params: Array<Any?>?) {
        val name = nativeCallJsFunctionName?.fullName
        // A missing or empty function name drops the call without a trace.
        if (name.isNullOrEmpty()) return
        // Example: params ("a\"b", 3, null) give name("a\"b",3,null). Strings are escaped by
        // JSONObject.quote, while numbers, booleans, JSON values and custom-event messages go in
        // as their own text, which must already be valid JS.
        val args = params?.joinToString(",") { arg ->
            when (arg) {
                null -> "null"
                is String -> JSONObject.quote(arg)
                is Number, is Boolean, is JSONObject, is JSONArray, is JsCustomEventMessage -> arg.toString()
                else -> JSONObject.quote(arg.toString())
            }
        } ?: ""
        val script = "$name($args)"
        val webView = webView ?: return
        // Bridge methods run off the main thread, so the evaluation is posted. The field is read
        // again inside the post because the view may be destroyed by then.
        webView.post { this.webView?.evaluateJavascript(script, null) }
    }

    override fun onResult(name: NativeCallJsFunctionName?, args: Array<Any>) {
        // Spreads the non-null array into the nullable form that callBackJsFunction takes.
        callBackJsFunction(name, arrayOf<Any?>(*args))
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage) {
        when (eventMessage.mEvent) {
            5001 -> {
                // photos uploaded by HomeWorkTakeImageActivity: the page gets them, the screen closes
                val data = eventMessage.mObject as? UploadSuccessMessageData ?: return
                val pictures = ArrayList<UploadResult>()
                try {
                    // A missing jsonData reads as {} and a missing data array as empty. A parse
                    // error keeps the pictures read so far, so the page always gets a request,
                    // perhaps with no pictures.
                    val files = JSONObject(data.jsonData ?: "{}").optJSONArray("data") ?: JSONArray()
                    for (i in 0 until files.length()) {
                        val file = files.getJSONObject(i)
                        // the constructor makes a kept upload a success (Gson would skip it)
                        pictures.add(UploadResult(file.optString("id"), file.optString("url"), file.optString("thumb_url")))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The request goes out as Gson JSON text, so callBackJsFunction passes it to the
                // page as a quoted string.
                callBackJsFunction(VoxTaskCallbacks.uploadPhoto, arrayOf(Gson().toJson(PhotoUploadRequest(data.id, pictures))))
                EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(5000))
            }
            55002 -> VideoProgressDispatcher.dispatchProgress(eventMessage, this)
            4018 -> answerCoursePay(true)
            4019 -> answerCoursePay(false)
        }
    }

    private fun answerCoursePay(paid: Boolean) {
        // Only a payment started through coursePay is answered. payOrder stores no callback, so
        // these events then send nothing.
        val callback = coursePayCallback ?: return
        // If the pay JSON could not be parsed, a blank JsPayResp goes out with only isSuccess set
        // to "true" or "false".
        val resp = coursePayResp ?: JsPayResp()
        resp.isSuccess = paid.toString()
        coursePayCallback = null
        coursePayResp = null
        callBackJsFunction(NativeCallJsFunctionName(callback, ""), arrayOf(GsonUtils.getGsson().toJson(resp)))
    }

    /**
     * Null or unparseable JSON gives null, since JSONObject("") throws. A missing key gives an
     * empty string, which is why callers also check for empty.
     */
    private fun optString(json: String?, key: String): String? = try {
        JSONObject(json ?: "").optString(key)
    } catch (e: Exception) {
        null
    }

    // ---- CommonJsCallNativeFunction ----

    override fun blackCoverItemClicked(itemString: String?) {}

    override fun modifyBlackCover(url: String?, callback: String?) {}

    override fun blackCoverClosed() {}

    override fun checkMicrophonePermission() {
        // With no attached context the answer is false.
        val granted = context?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        } ?: false
        callBackJsFunction(VoxTaskCallbacks.microphonePermission, arrayOf(granted))
    }

    override fun openJD(json: String?) {}

    override fun modifyAddress(json: String?, callback: String?) {
        RouterManager.navigateTo(context, "select_address")
    }

    override fun switchTab(index: Int) {
        // The tab index travels with event 4033 before this screen closes.
        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4033, index))
        finishActivity()
    }

    override fun setHandWritingInfo(handWritingInfo: String?) {}

    override fun showHandWritingPanel(value: String?) {}

    override fun setTopBarInfo(value: String?) {
        // Bridge calls arrive off the UI thread, so the title change is posted to it. A missing
        // title key sets an empty text, and bad JSON passes null.
        activity?.runOnUiThread { (activity as? CommonWebViewActivity)?.setRightTitleText(optString(value, "title")) }
    }

    override fun openProfile() {
        RouterManager.navigateTo(context, "common/yq_person_info_setting")
    }

    override fun openCouponList() {}

    override fun openPublishCorrect(jsonString: String?) {}

    override fun reportCorrectError(value: String?) {
        // Runs in the fragment's lifecycle scope, so the report is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch { RetrofitClientImpl.safeApiCall { correctReportError(value ?: "") } }
    }

    override fun updateTitle(handWritingInfo: String?, version: Int, isBackGroung: Int) {
        activity?.runOnUiThread { (activity as? CommonWebViewActivity)?.setTitleText(handWritingInfo) }
    }

    override fun shareMethod(shareMethod: String?) {
        val activity = activity ?: return
        activity.runOnUiThread {
            // type falls back to 0 when it is missing or not a number.
            ShareTool.shareWithImage(
                activity, optString(shareMethod, "type")?.toIntOrNull() ?: 0, optString(shareMethod, "title"),
                optString(shareMethod, "url"), optString(shareMethod, "content"), optString(shareMethod, "imageUrl"), null
            )
        }
    }

    override fun shareMiniProgram(shareMethod: String?) {
        val context = context ?: return
        MiniProgramShare.shareMiniProgramFromJson(shareMethod, context)
    }

    override fun openVideoWebview(shareMethod: String?) {
        CommonWebViewActivity.openWebViewActivity(context, optString(shareMethod, "url"))
    }

    override fun correctPageLoadFinish(): String? = ""

    override fun payOrder(json: String?) {
        PayManager.pay(activity, json ?: "", this)
    }

    override fun changeSegmentSuccess(json: String?) {}

    override fun reloadPageAfterAwake(json: String?) {
        // The reload is posted because bridge calls are not on the view's thread. The inner read
        // finds null once the view is gone.
        webView?.post { webView?.reload() }
    }

    override fun refreshStudyCenterCard() {
        // the study centre reloads its cards on 4005
        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4005))
    }

    override fun jumpToCustomService(jsonString: String?) {
        val context = context ?: return
        CommonWebViewActivity.openCustomService(context, optString(jsonString, "url"), optString(jsonString, "title"))
    }

    override fun openBRLiveStream(shareMethod: String?) {
        LiveRoomManager.openLiveStream(context, shareMethod)
    }

    override fun doHomework(json: String?) {}

    override fun immediatelyShare(json: String?) {
        shareMethod(json)
    }

    override fun coursePay(payJson: String?, callback: String?) {
        coursePayResp = try {
            GsonUtils.getGsson().fromJson(payJson, JsPayResp::class.java)
        } catch (e: Exception) {
            null
        }
        // Only one payment is tracked at a time; a newer coursePay replaces the stored callback
        // and response.
        coursePayCallback = callback
        PayManager.pay(activity, payJson ?: "", this)
    }

    override fun popupShareWindow(url: String?, title: String?, desc: String?) {
        val activity = activity ?: return
        activity.runOnUiThread { ShareTool.shareWithoutImage(activity, 0, title, url, desc, null) }
    }

    override fun showAlert(message: String?) {
        activity?.runOnUiThread { ToastHelper.show(message) }
    }

    override fun openMiniProgram(extra: String?) {
        val context = context ?: return
        MiniProgramShare.launchMiniProgramFromJson(extra, context)
    }

    override fun openTelWindow(jsonString: String?) {
        // Takes the phone field, or the whole text when that field is empty or the text is not
        // JSON; null input does nothing. ACTION_DIAL only fills the dialer, and the catch covers a
        // device with no app to handle it.
        val phone = optString(jsonString, "phone").takeUnless { it.isNullOrEmpty() } ?: jsonString ?: return
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun needYQXueCookieJump(json: String?) {
        activity?.runOnUiThread { LoadingManager.showLoading(context) }
        // The loading indicator is shown first. jumpAfterCookie runs in the lifecycle scope and is
        // cancelled with the fragment.
        lifecycleScope.launch { jumpAfterCookie(json) }
    }

    override fun commonNotification(string: String?, value: String?) {}

    override fun reDirectCourseDetail(courseId: String?) {}

    override fun jumpLoginPage() {
        RouterManager.navigateTo(context, "login")
    }

    override fun onCreatePendingOrder(orderId: Long) {
        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4001))
    }

    // ---- IDubAndGradeInterface ----

    override fun playerVideoUpload(videoData: String?) {
        // Each dub call builds the bridge on first use, and is dropped while no view exists.
        getDubAndGradeBridge()?.playerVideoUpload(videoData)
    }

    override fun playerVideoSeekTime(time: String?) {
        // Posted so the seek runs on the view's thread, with this fragment handed to the runnable.
        webView?.post(SeekVideoRunnable(time, this))
    }

    override fun playerVideoCompose(videoData: String?) {
        getDubAndGradeBridge()?.playerVideoCompose(videoData)
    }

    override fun videoH5ShowAd(videoData: String?) {
        getDubAndGradeBridge()?.videoH5ShowAd(videoData)
    }

    // ---- IBaseJsCallNativeFuntion ----

    override fun log_b(tag: String?, message: String?) {
        YrLogger.d(tag, message)
    }

    override fun registerCallBackFunction(params: String?) {
        // Null names are ignored.
        params?.let { registeredCallbacks.add(it) }
    }

    override fun unregisterCallBackFunction(params: String?) {
        params?.let { registeredCallbacks.remove(it) }
    }

    override fun openLiveStream(params: String?) {
        LiveRoomManager.openLiveStream(context, params)
    }

    override fun commonJs(params: String?) {}

    override fun setInitParams(initParams: String?) {
        // Replaces the value read from the arguments; getInitParams returns whichever was set
        // last.
        this.initParams = initParams
    }

    override fun getInitParams(): String? = initParams

    override fun pageQueueNew(pageId: String?) {}

    override fun pageQueueQuit() {
        finishActivity()
    }

    override fun pageQueueRefresh(pageId: String?) {
        webView?.post { webView?.reload() }
    }

    override fun pageQueueBack(pageId: String?) {
        // Posted to the view's thread. It has an effect only when the host is a
        // CommonWebViewActivity.
        webView?.post { (activity as? CommonWebViewActivity)?.handleBackPress() }
    }

    override fun openSecondWebview(params: String?) {
        CommonWebViewActivity.openWebViewActivity(context, optString(params, "url"), optString(params, "title"))
    }

    override fun setScreenOrientation(orientation: String?) {
        // Any value other than exactly "landscape", null included, gives portrait.
        activity?.requestedOrientation = if (orientation == "landscape") {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Answered as the text "true" or "false".
     */
    override fun getAppIsLogin(): String? = LoginUtils.isLogin().toString()

    override fun goHome(params: String?) {
        finishActivity()
    }

    override fun setCanGoBack() {}

    override fun innerJump(params: String?) {
        // A missing router key navigates with an empty string, and bad JSON navigates with null.
        RouterManager.navigateTo(context, optString(params, "router"))
    }

    override fun timeStatistics(params: String?) {}

    override fun takeVideo(params: String?) {}

    override fun uploadImageCloud(params: String?) {
        // Opens the same dialog the file chooser uses. With no chooser waiting, the photo ends up
        // uploaded by onFileSelected.
        activity?.runOnUiThread { showSelectPhotoDialog(30001) }
    }

    override fun uploadFileCloud(params: String?) {}

    override fun loadAudio(params: String?) {}

    override fun pauseAudio(params: String?) {}

    override fun isExistApp(params: String?): String {
        // Accepts {"packageName": ...} or a bare package name. It answers "false" for null input,
        // and "true" only when the package has a launch intent.
        val pkg = optString(params, "packageName").takeUnless { it.isNullOrEmpty() } ?: params ?: return "false"
        return (context?.packageManager?.getLaunchIntentForPackage(pkg) != null).toString()
    }

    override fun openApp(params: String?) {
        val pkg = optString(params, "packageName").takeUnless { it.isNullOrEmpty() } ?: params ?: return
        context?.packageManager?.getLaunchIntentForPackage(pkg)?.let { startActivity(it) }
    }

    override fun seekAudio(params: String?, initialTime: Float) {}

    override fun setAudioVolume(params: String?, volume: Float) {}

    override fun stopAudio(params: String?) {}

    override fun playAudioControl(params: String?) {}

    override fun playAudio(params: String?) {}

    override fun oralStartRecord(params: String?) {}

    override fun oralStopRecord(params: String?) {}

    override fun oralStartPlayback(params: String?) {}

    override fun oralStopPlayback(params: String?) {}

    /**
     * Page storage lives in one private SharedPreferences file that every instance of this
     * fragment shares.
     */
    private fun localStorage() = requireContext().getSharedPreferences(LOCAL_STORAGE, Context.MODE_PRIVATE)

    override fun localStorageClear(params: String?): String {
        localStorage().edit().clear().apply()
        return ""
    }

    override fun localStorageGet(params: String?): String {
        // The key field is used, and the raw text only when the text is not JSON. An unknown key
        // answers an empty string.
        return localStorage().getString(optString(params, "key") ?: params, "") ?: ""
    }

    override fun localStorageRemove(params: String?): String {
        localStorage().edit().remove(optString(params, "key") ?: params).apply()
        return ""
    }

    override fun localStorageSet(params: String?): String {
        // Unlike get and remove, set has no raw-string form; key and value must both come as JSON
        // fields.
        localStorage().edit().putString(optString(params, "key"), optString(params, "value")).apply()
        return ""
    }

    override fun playerVideo(params: String?) {
        webView?.post(PlayVideoRunnable(params, this))
    }

    override fun closeVideo(params: String?) {
        webView?.post(PauseVideoRunnable(params, this))
    }

    override fun closeLoading(params: String?) {
        activity?.runOnUiThread { LoadingManager.dismissLoading() }
    }

    override fun showLoading(params: String?) {
        activity?.runOnUiThread { LoadingManager.showLoading(context) }
    }

    override fun showToast(params: String?) {
        // Shows the msg field, or the raw text when that field is missing, empty or the text is
        // not JSON.
        val message = optString(params, "msg").takeUnless { it.isNullOrEmpty() } ?: params
        activity?.runOnUiThread { ToastHelper.show(message) }
    }

    override fun openBrowser(params: String?) {
        // Uses the url field or the raw text. The catch covers a URI that no app can open.
        val target = optString(params, "url").takeUnless { it.isNullOrEmpty() } ?: params ?: return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun redirectLogin(params: String?) {
        jumpLoginPage()
    }

    override fun disMissView() {
        finishActivity()
    }

    override fun externalConfig(info: String?) {}

    /** Shows the page's pictures ({index, pictures:[{url,title,desc}]}) in the image viewer. */
    override fun showPhotoBrowser(json: String?) {
        val context = context ?: return
        // Bad or null JSON ends quietly, without opening the viewer.
        val group = try {
            GsonUtils.getGsson().fromJson(json, PictureGroup::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        val items = ArrayList<ImageActivity.ImagePagerItem>()
        for (picture in group.pictures) {
            items.add(ImageActivity.ImagePagerItem().apply {
                // One url fills the id and both image sizes, so thumbnail and full view load the
                // same picture; deleting is turned off.
                mId = picture.url ?: ""
                mSmallUrl = picture.url ?: ""
                mBigUrl = picture.url ?: ""
                mTitle = picture.title ?: ""
                mComment = picture.desc ?: ""
                mCanDel = false
            })
        }
        val intent = Intent(context, ImageActivity::class.java)
        intent.putParcelableArrayListExtra(ImageActivity.EXTRA_INTENT_DATA, items)
        // index picks the picture shown first.
        intent.putExtra(ImageActivity.EXTRA_BEGIN_POSITION, group.index)
        startActivity(intent)
    }

    override fun showVoicePanel(json: String?) {}

    override fun showTakePhoto(json: String?) {
        val item = try {
            GsonUtils.getGsson().fromJson(json, PrimaryFromJSPicItem::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        // A page may name its own upload URL; otherwise photos go to FILE_UPLOAD_PATH.
        val uploadUrl = optString(json, "uploadUrl").takeUnless { it.isNullOrEmpty() } ?: FILE_UPLOAD_PATH
        HomeWorkTakeImageActivity.startActivity(context, uploadUrl, item.photoNum, item.photoId)
    }

    // ---- IDubAndGradeCallBack ----

    override fun dubAndGradeCallBack(type: Int, `object`: JSONObject?) {
        // Only the three progress types reach the page. Any other type returns before anything is
        // sent.
        val eventType = when (type) {
            IDubAndGradeCallBack.TYPE_DUBBING_VIDEO_PROGRESS -> "dubbingVideoProgress"
            IDubAndGradeCallBack.TYPE_SCORE_RECORD_PROGRESS -> "onScoreRecordProgress"
            IDubAndGradeCallBack.TYPE_VIDEO_PLAY_PROGRESS -> "playVideoProgress"
            else -> return
        }
        // The built event is passed as raw JS text carrying the object, or {} when it is null.
        callBackJsFunction(
            VoxTaskCallbacks.dispatchEvent,
            arrayOf(JsCustomEventMessage.buildTriggerEvent(eventType, arrayOf(`object` ?: JSONObject())))
        )
    }

    override fun dubAndGradeStatistics(module: String?, operation: String?) {
        StatsHelper.logEvent(module ?: "", operation ?: "")
    }

    override fun dubSetScreenOrientation(data: String?) {
        setScreenOrientation(data)
    }

    /** The player's ad events (AdShow_/AdClick_VideoPlayer) with their JSON, under the video player's module. */
    override fun commonAdStatistics(id: Int, adId: String?, type: String?) {
        StatsHelper.logEventWithParams(DubStatistics.MODULE_DUB_100_NEW, adId ?: "", true, type ?: "")
    }

    override fun commonClickEvent(id: Int, tab: String?, category: String?) {
        when (id) {
            // For H5 clicks the tab argument is the URL to open. For the share icon it is JSON
            // with title, url, content and shareImage.
            IDubAndGradeCallBack.TYPE_CLICK_H5, IDubAndGradeCallBack.TYPE_CLICK_ADSDK_H5 -> CommonWebViewActivity.openWebViewActivity(context, tab)
            IDubAndGradeCallBack.TYPE_SHARE_ICON -> ShareTool.shareWithImage(
                activity, 0, optString(tab, "title"), optString(tab, "url"), optString(tab, "content"), optString(tab, "shareImage"), null
            )
            IDubAndGradeCallBack.TYPE_CLICK_ICON -> callBackJsFunction(
                VoxTaskCallbacks.dispatchEvent,
                arrayOf(JsCustomEventMessage.buildTriggerEvent(CallbackEventMessage.VIDEO_PLAYER_ICONS_CLICK_CALLBACK, arrayOf(tab)))
            )
        }
    }

    /**
     * Argument keys, storage name, upload path and request codes, plus the factories and helpers
     * that reach the fragment's private state.
     */
    companion object factory {
        /** Name under which the page reaches CommonJsCallNativeBridge. */
        const val JS_INTERFACE_NAME = "external"
        private const val KEY_URL = "load_url"
        private const val KEY_PARAMS = "key_params"
        private const val KEY_TARGET = "webview_target"
        private const val KEY_FILTER_URLS = "filter_urls_flag"
        private const val KEY_LOAD_PARAMS = "load_params"
        private const val LOCAL_STORAGE = "web_local_storage"
        /** Where photos from the page are uploaded (the app host's file upload). */
        private const val FILE_UPLOAD_PATH = "app/file/upload.vpage"
        private const val REQUEST_ALBUM = 30011
        private const val REQUEST_CAMERA = 30012

        fun newInstance(
            url: String?, params: String?, webviewTarget: Int, filterUrls: Boolean, loadParams: String?
        ): CommonWebViewFragment {
            val fragment = CommonWebViewFragment()
            // All settings travel as fragment arguments, so they come back when the system
            // recreates the fragment.
            fragment.arguments = Bundle().apply {
                putString(KEY_URL, url)
                putString(KEY_PARAMS, params)
                putInt(KEY_TARGET, webviewTarget)
                putBoolean(KEY_FILTER_URLS, filterUrls)
                putString(KEY_LOAD_PARAMS, loadParams)
            }
            return fragment
        }

        /**
         * Target 0, no URL filtering and a plain GET.
         */
        fun create(url: String?, params: String?): CommonWebViewFragment = newInstance(url, params, 0, false, null)

        fun getCommonWebView(fragment: CommonWebViewFragment): CommonWebView? = fragment.webView

        /**
         * A photo came back from the album or camera: its path is compressed and handed to
         * onFileSelected. No photo (or a cancelled pick) releases the page's file chooser.
         */
        fun handleActivityResult(fragment: CommonWebViewFragment, resultCode: Int, data: Intent?) {
            // Only the first picked item counts. A missing extra, an empty list or an empty path
            // is treated as no photo.
            val items = data?.getSerializableExtra(com.lzy.imagepicker.ImagePicker.EXTRA_RESULT_ITEMS) as? List<*>
            val path = (items?.firstOrNull() as? ImageItem)?.path
            if (path.isNullOrEmpty()) {
                clearFileChooser(fragment)
                return
            }
            fragment.viewModel.asyncUploadImage(fragment, path)
        }

        fun clearFileChooser(fragment: CommonWebViewFragment) {
            // Does nothing when no request is waiting.
            fragment.fileChooserCallback?.onReceiveValue(null)
            fragment.fileChooserCallback = null
        }
    }
}
