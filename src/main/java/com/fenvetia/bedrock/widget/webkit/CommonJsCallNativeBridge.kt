/*
 * Exposes a set of native operations to JavaScript running in a WebView and hands every call
 * straight to one CommonJsCallNativeFunction delegate held in jsCallNativeFunction. The page calls
 * a method by name, the matching method here passes the page's arguments through mostly unchanged,
 * and for the few methods that return a String the delegate's result goes back to the script.
 * Apart from the delegate, no state is kept here, and nothing requires calls in a particular
 * order. The delegate field is a var, so it can be replaced after construction, and every call
 * reads whichever delegate is current at that moment.
 */
package com.fenvetia.bedrock.widget.webkit

import android.webkit.JavascriptInterface
import app.util2.AppLogger
import com.sybelio.logger.YrLogger
import org.json.JSONObject

class CommonJsCallNativeBridge(var jsCallNativeFunction: CommonJsCallNativeFunction){

    @JavascriptInterface
    fun requestProxy(url: String?) {

    }

    @JavascriptInterface
    fun blackCoverItemClicked(itemString: String?) {
        // The string is neither parsed nor checked here, so the delegate gets exactly what the
        // page sent, null included; the same holds for the other pass-through methods below.
        jsCallNativeFunction?.blackCoverItemClicked(itemString)
    }

    @JavascriptInterface
    fun blackCoverClosed() {
        jsCallNativeFunction?.blackCoverClosed()
    }

    @JavascriptInterface
    fun jumpToCustomService(appName: String?) {
        jsCallNativeFunction?.jumpToCustomService(appName)
    }

    /**
     * 使用默认的文字颜色和背景色更新标题
     */
    @JavascriptInterface
    fun updateTitle(title: String?){
        // The two fixed ints go into the textColor and bgColor positions, in the same order the
        // three-argument overload uses, so a script that passes one argument and one that passes
        // three reach the same delegate method.
        jsCallNativeFunction?.updateTitle(title, -7497054, -1);
    }

    @JavascriptInterface
    fun updateTitle(title: String?, textColor: Int, bgColor: Int) {
        // The colour values are logged as received before being forwarded unchanged, which makes
        // it possible to compare what the page sent with what the title ends up showing.
        YrLogger.e("color--->", "textColor===$textColor:::${bgColor}::${bgColor}")
        jsCallNativeFunction?.updateTitle(title, textColor, bgColor)
    }

    @JavascriptInterface
    fun closeVideo() {
        // The zero-argument form passes an empty string rather than null, so the delegate's
        // closeVideo never sees null from this path.
        jsCallNativeFunction?.closeVideo("")
    }

    @JavascriptInterface
    fun oralStartRecord(params: String?) {
        jsCallNativeFunction?.oralStartRecord(params)
    }

    @JavascriptInterface
    fun oralStopRecord(params: String?) {
        jsCallNativeFunction?.oralStopRecord(params)
    }

    @JavascriptInterface
    fun playerVideo(params: String?) {
        jsCallNativeFunction?.playerVideo(params)
    }

    @JavascriptInterface
    fun closeVideo(params: String?) {
        // A script chooses between the two closeVideo overloads by how many arguments it passes;
        // with one argument, the page's value, possibly null, reaches the delegate as is.
        jsCallNativeFunction?.closeVideo(params)
    }

    @JavascriptInterface
    fun closeLoading(params: String?) {
        jsCallNativeFunction?.closeLoading(params)
    }

    @JavascriptInterface
    fun showLoading(params: String?) {
        jsCallNativeFunction?.showLoading(params)
    }

    @JavascriptInterface
    fun showToast(params: String?) {
        jsCallNativeFunction?.showToast(params)
    }

    @JavascriptInterface
    fun openBrowser(params: String?) {
        jsCallNativeFunction?.openBrowser(params)
    }

    @JavascriptInterface
    fun jumpLoginPage() {
        jsCallNativeFunction?.jumpLoginPage()
    }

    @JavascriptInterface
    fun redirectLogin(params: String?) {
        jsCallNativeFunction?.redirectLogin(params)
    }

    @JavascriptInterface
    fun log_b(params1: String?, params2: String?) {
        jsCallNativeFunction?.log_b(params1, params2)
    }

    @JavascriptInterface
    fun registerCallBackFunction(params: String?) {
        jsCallNativeFunction?.registerCallBackFunction(params)
    }

    @JavascriptInterface
    fun unregisterCallBackFunction(param: String?) {
        jsCallNativeFunction?.unregisterCallBackFunction(param)
    }

    @JavascriptInterface
    fun correctPageLoadFinish(): String? {
        // Bridge calls that return a value are synchronous for the script: it waits until the
        // delegate returns, then receives the String as its call result.
        return jsCallNativeFunction.correctPageLoadFinish()
    }

    @JavascriptInterface
    fun reportCorrectError(data: String?) {
        jsCallNativeFunction.reportCorrectError(data)
    }

    @JavascriptInterface
    fun refreshStudyCenterCard() {
        jsCallNativeFunction.refreshStudyCenterCard()
    }

    @JavascriptInterface
    fun reloadPageAfterAwake(jsonInfo: String?) {
        jsCallNativeFunction.reloadPageAfterAwake(jsonInfo)
    }


    /**
     * 检测是否有麦克风权限
     */
    @JavascriptInterface
    fun checkMicrophonePermission() {
        jsCallNativeFunction.checkMicrophonePermission()
    }


    @JavascriptInterface
    fun videoH5ShowAd(videoData: String?) {
        jsCallNativeFunction.videoH5ShowAd(videoData)
    }

    @JavascriptInterface
    fun openPublishCorrect(jsonInfo: String?) {
        jsCallNativeFunction.openPublishCorrect(jsonInfo)
    }

    @JavascriptInterface
    fun needYQXueCookieJump(jsonInfo: String?) {
        jsCallNativeFunction?.needYQXueCookieJump(jsonInfo)
    }

    @JavascriptInterface
    fun openLiveStream(pageId: String?) {
        jsCallNativeFunction?.openLiveStream(pageId)
    }

    @JavascriptInterface
    fun openJD(pageId: String?) {
        jsCallNativeFunction.openJD(pageId)
    }

    @JavascriptInterface
    fun openBRLiveStream(pageId: String?) {
        jsCallNativeFunction.openBRLiveStream(pageId)
    }

    @JavascriptInterface
    fun commonJs(param: String?) {
        jsCallNativeFunction?.commonJs(param)
    }

    @JavascriptInterface
    fun playerVideoSeekTime(time: String?) {
        jsCallNativeFunction.playerVideoSeekTime(time)
    }

    @JavascriptInterface
    fun showHandWritingPanel(value: String?) {
        jsCallNativeFunction?.showHandWritingPanel(value)
    }

    @JavascriptInterface
    fun immediatelyShare(json: String?) {
        jsCallNativeFunction?.immediatelyShare(json)
    }

    /**
     * 设置初始化参数，取自传入 JSON 中的 initParams 字段
     * @param initParams 参数
     */
    @JavascriptInterface
    fun setInitParams(initParams: String?) {
        // The whole body runs only inside the let block, and the delegate's setInitParams is
        // called only after the JSON parses.
        jsCallNativeFunction?.let {
            try {
                // A null or malformed argument makes the constructor throw; the empty catch
                // swallows it, so setInitParams on the delegate is simply not called for that
                // input.
                val jsonObject = JSONObject(initParams)
                // Only the inner field is forwarded. For example, {"initParams":"abc"} passes
                // "abc", while {} passes an empty string because optString falls back to "" when
                // the key is absent.
                it.setInitParams(jsonObject.optString("initParams"))
            } catch (e: Exception) {
            }
        }
    }

    @JavascriptInterface
    fun getInitParams(): String? {
        // The returned string comes entirely from the delegate; nothing here links it to the value
        // passed through setInitParams.
        return jsCallNativeFunction?.getInitParams()
    }

    @JavascriptInterface
    fun coursePay(payJson: String?, callback: String?) {
        // Both strings are passed positionally, payJson first and callback second, so the page
        // must supply them in that order.
        jsCallNativeFunction?.coursePay(payJson, callback)
    }

    @JavascriptInterface
    fun payOrder(payInfo: String?) {
        jsCallNativeFunction?.payOrder(payInfo)
    }

    @JavascriptInterface
    fun pageQueueNew(pageId: String?) {
        // The four pageQueue methods forward only an optional page id, or nothing for quit; any
        // queue state lives behind the delegate.
        jsCallNativeFunction?.pageQueueNew(pageId)
    }

    @JavascriptInterface
    fun pageQueueQuit() {
        jsCallNativeFunction?.pageQueueQuit()
    }

    @JavascriptInterface
    fun pageQueueRefresh(pageId: String?) {
        jsCallNativeFunction?.pageQueueRefresh(pageId)
    }

    @JavascriptInterface
    fun pageQueueBack(pageId: String?) {
        jsCallNativeFunction?.pageQueueBack(pageId)
    }

    @JavascriptInterface
    fun openSecondWebview(checkSign: String?) {
        jsCallNativeFunction?.openSecondWebview(checkSign)
    }

    @JavascriptInterface
    fun setHandWritingInfo(productInfo: String?) {
        jsCallNativeFunction?.setHandWritingInfo(productInfo)
    }

    @JavascriptInterface
    fun setScreenOrientation(orientation: String?) {
        jsCallNativeFunction?.setScreenOrientation(orientation)
    }

    @JavascriptInterface
    fun getAppIsLogin(): String? {
        // Like getInitParams, the result goes back to the script synchronously.
        return jsCallNativeFunction?.getAppIsLogin()
    }

    @JavascriptInterface
    fun goHome(params: String?) {
        jsCallNativeFunction?.goHome(params)
    }

    @JavascriptInterface
    fun setCanGoBack() {
        jsCallNativeFunction?.setCanGoBack()
    }

    @JavascriptInterface
    fun innerJump(params: String?) {
        jsCallNativeFunction?.innerJump(params)
    }

    @JavascriptInterface
    fun switchTab(id: Int) {
        // The bridge converts the JavaScript number argument to a Kotlin Int before this method
        // runs.
        jsCallNativeFunction?.switchTab(id)
    }

    @JavascriptInterface
    fun openMiniProgram(param: String?) {
        jsCallNativeFunction?.openMiniProgram(param)
    }

    @JavascriptInterface
    fun timeStatistics(params: String?) {
        jsCallNativeFunction?.timeStatistics(params)
    }

    @JavascriptInterface
    fun openTelPhone(param: String?) {
        // The name the page calls (openTelPhone) differs from the delegate method it reaches
        // (openTelWindow), so renaming either side must keep this mapping.
        jsCallNativeFunction?.openTelWindow(param)
    }

    @JavascriptInterface
    fun openVideoWebview(param: String?) {
        jsCallNativeFunction?.openVideoWebview(param)
    }

    @JavascriptInterface
    fun playerVideoUpload(param: String?) {
        jsCallNativeFunction.playerVideoUpload(param)
    }

    @JavascriptInterface
    fun playerVideoCompose(param: String?) {
        jsCallNativeFunction.playerVideoCompose(param)
    }

    @JavascriptInterface
    fun reDirectCourseDetail(courseId: String?) {
        jsCallNativeFunction?.reDirectCourseDetail(courseId)
    }

    @JavascriptInterface
    fun modifyBlackCover(jsonStr: String?, callback: String?) {
        // Two strings are forwarded in order: the JSON payload, then the callback argument.
        jsCallNativeFunction?.modifyBlackCover(jsonStr, callback)
    }

    @JavascriptInterface
    fun openProfile() {
        jsCallNativeFunction?.openProfile()
    }

    @JavascriptInterface
    fun openCouponList() {
        jsCallNativeFunction?.openCouponList()
    }

    @JavascriptInterface
    fun modifyAddress(params: String?, cb: String?) {
        // Same two-string layout as modifyBlackCover: the data first, then cb.
        jsCallNativeFunction?.modifyAddress(params, cb)
    }

    @JavascriptInterface
    fun popupShareWindow(url: String?, title: String?, imageUrl: String?) {
        // Three separate strings are forwarded in the order url, title, imageUrl, so they are not
        // bundled into one JSON value.
        jsCallNativeFunction?.popupShareWindow(url, title, imageUrl)
    }

    @JavascriptInterface
    fun doHomework(doHomeworkJsonString: String?) {
        jsCallNativeFunction?.doHomework(doHomeworkJsonString)
    }

    @JavascriptInterface
    fun setTopBarInfo(params: String?) {
        jsCallNativeFunction?.setTopBarInfo(params)
    }

    @JavascriptInterface
    fun takeVideo(params: String?) {
        jsCallNativeFunction?.takeVideo(params)
    }

    @JavascriptInterface
    fun uploadImageCloud(params: String?) {
        jsCallNativeFunction?.uploadImageCloud(params)
    }

    @JavascriptInterface
    fun uploadFileCloud(params: String?) {
        jsCallNativeFunction?.uploadFileCloud(params)
    }

    @JavascriptInterface
    fun loadAudio(params: String?) {
        jsCallNativeFunction?.loadAudio(params)
    }

    @JavascriptInterface
    fun pauseAudio(params: String?) {
        jsCallNativeFunction?.pauseAudio(params)
    }


    @JavascriptInterface
    fun isExistApp(params: String?): String {
        return if (jsCallNativeFunction != null) {
            // The if/else gives the method a non-null String result either way: the delegate's
            // answer, or an empty string on the other branch.
            jsCallNativeFunction.isExistApp(params)
        } else {
            ""
        }
    }


    @JavascriptInterface
    fun openApp(params: String?) {
        jsCallNativeFunction?.openApp(params)
    }

    @JavascriptInterface
    fun seekAudio(params: String?, initialTime: Float) {
        // The bridge converts initialTime from a JavaScript number into a Float before it is
        // forwarded with the params string.
        jsCallNativeFunction?.seekAudio(params, initialTime)
    }

    @JavascriptInterface
    fun setAudioVolume(params: String?, volume: Float) {
        // The volume arrives as a Float converted from the page's number and is passed on without
        // any range check here.
        jsCallNativeFunction?.setAudioVolume(params, volume)
    }

    @JavascriptInterface
    fun stopAudio(params: String?) {
        jsCallNativeFunction?.stopAudio(params)
    }

    @JavascriptInterface
    fun playAudioControl(params: String?) {
        jsCallNativeFunction?.playAudioControl(params)
    }

    @JavascriptInterface
    fun oralStartPlayback(params: String?) {
        jsCallNativeFunction?.oralStartPlayback(params)
    }

    @JavascriptInterface
    fun oralStopPlayback(params: String?) {
        jsCallNativeFunction?.oralStopPlayback(params)
    }

    @JavascriptInterface
    fun localStorageClear(params: String?): String {
        return if (jsCallNativeFunction != null) {
            // The four localStorage methods use the same if/else shape as isExistApp: each returns
            // the delegate's String to the waiting script, with an empty-string branch as the
            // alternative.
            jsCallNativeFunction.localStorageClear(params)
        } else {
            ""
        }
    }

    @JavascriptInterface
    fun localStorageGet(params: String?): String {
        return if (jsCallNativeFunction != null) {
            jsCallNativeFunction.localStorageGet(params)
        } else {
            ""
        }
    }

    @JavascriptInterface
    fun localStorageRemove(params: String?): String {
        return if (jsCallNativeFunction != null) {
            jsCallNativeFunction.localStorageRemove(params)
        } else {
            ""
        }
    }

    @JavascriptInterface
    fun localStorageSet(params: String?): String {
        return if (jsCallNativeFunction != null) {
            jsCallNativeFunction.localStorageSet(params)
        } else {
            ""
        }
    }

    @JavascriptInterface
    fun playAudio(params: String?) {
        jsCallNativeFunction?.playAudio(params)
    }

    @JavascriptInterface
    fun commonNotification(result: String?, callback: String?) {
        jsCallNativeFunction?.commonNotification(result, callback)
    }

    @JavascriptInterface
    fun changeSegmentSuccess(segmentStatus: String?) {
        jsCallNativeFunction?.changeSegmentSuccess(segmentStatus)
    }

    @JavascriptInterface
    fun onCreatePendingOrder(orderId: Long) {
        // The order id reaches this method as a Long converted from the JavaScript number and goes
        // to the delegate unchanged.
        jsCallNativeFunction?.onCreatePendingOrder(orderId)
    }

    @JavascriptInterface
    fun disMissView() {
        jsCallNativeFunction?.disMissView()
    }

    @JavascriptInterface
    fun externalConfig(info: String?) {
        jsCallNativeFunction?.externalConfig(info)
    }

    @JavascriptInterface
    fun shareMiniProgram(json: String?) {
        jsCallNativeFunction?.shareMiniProgram(json)
    }

    @JavascriptInterface
    fun shareMethod(share_extra: String?) {
        // The snake_case parameter name is local to this method; the delegate receives it
        // positionally as its single argument.
        jsCallNativeFunction?.shareMethod(share_extra)
    }

    /**
     * 显示alert
     */
    @JavascriptInterface
    fun showAlert(json: String?) {
        // The alert's JSON content is not read here; the delegate receives the raw string, null
        // included.
        jsCallNativeFunction?.showAlert(json)
    }

    @JavascriptInterface
    fun openFairylandPage(json: String?) {
        AppLogger.debugWithTag("", "")
    }

    @JavascriptInterface
    fun showPhotoBrowser(json: String?) {
        // Forwarded unchanged; what the JSON must contain is decided by the delegate's
        // showPhotoBrowser.
        jsCallNativeFunction?.showPhotoBrowser(json)
    }

    @JavascriptInterface
    fun showVoicePanel(json: String?) {
        // Forwarded unchanged to the delegate's showVoicePanel.
        jsCallNativeFunction?.showVoicePanel(json)
    }

    @JavascriptInterface
    fun showTakePhoto(json: String?) {
        // Forwarded unchanged to the delegate's showTakePhoto. Like the other single-string
        // methods here, it returns nothing to the script.
        jsCallNativeFunction?.showTakePhoto(json)
    }

}
