/*
 * Declares the native operations a web page can call, joining the base JS-call contract and the
 * dub-and-grade bridge contract into one interface that a web view host implements. Most members
 * take a nullable string from the page, often named as JSON. A few also take a second callback
 * string. JsCallDispatcher gives Java callers a static entry point that takes an implementation
 * together with a JSON string.
 */
package com.fenvetia.bedrock.widget.webkit

import com.sybelio.library.dubandgrade.bridge.IDubAndGradeInterface
import com.sybelio.library.framgent.IBaseJsCallNativeFuntion

interface CommonJsCallNativeFunction : IBaseJsCallNativeFuntion, IDubAndGradeInterface {

    object JsCallDispatcher {
        @JvmStatic
        fun callFunction(jsCallFunction: CommonJsCallNativeFunction, jsJson: String?) {
        }
    }

    fun blackCoverItemClicked(itemString: String?)

    /**
     * Along with modifyAddress and coursePay, one of the three members here that take a separate
     * callback string.
     */
    fun modifyBlackCover(url: String?, callback: String?)

    fun blackCoverClosed()

    /**
     * check the microphone permission.
     */
    fun checkMicrophonePermission()

    fun openJD(json: String?)

    fun modifyAddress(json: String?, callback: String?)

    fun switchTab(index: Int)

    fun setHandWritingInfo(handWritingInfo: String?)
    fun showHandWritingPanel(value: String?)
    fun setTopBarInfo(value: String?)

    fun openProfile()

    fun openCouponList()

    fun openPublishCorrect(jsonString: String?)

    fun reportCorrectError(value: String?)

    /**
     * Takes version and isBackGroung as plain Int values, not inside a JSON string.
     */
    fun updateTitle(handWritingInfo: String?, version: Int, isBackGroung: Int)

    fun shareMethod(shareMethod: String?)

    fun shareMiniProgram(shareMethod: String?)

    fun openVideoWebview(shareMethod: String?)

    /**
     * The only member declared here that returns a value to its caller.
     */
    fun correctPageLoadFinish(): String?

    fun payOrder(json: String?)

    fun changeSegmentSuccess(json: String?)

    fun reloadPageAfterAwake(json: String?)

    fun refreshStudyCenterCard()

    fun jumpToCustomService(jsonString: String?)

    fun openBRLiveStream(shareMethod: String?)

    fun doHomework(json: String?)

    fun immediatelyShare(json: String?)

    fun coursePay(payJson: String?, callback: String?)

    fun popupShareWindow(url: String?, title: String?, desc: String?)

    fun showAlert(message: String?)

    fun openMiniProgram(extra: String?)

    fun openTelWindow(jsonString: String?)

    fun needYQXueCookieJump(json: String?)

    fun commonNotification(string: String?, value: String?)

    fun reDirectCourseDetail(courseId: String?)

    fun jumpLoginPage()
    /**
     * Takes the order id as a Long rather than as a string.
     */
    fun onCreatePendingOrder(orderId: Long)
}
