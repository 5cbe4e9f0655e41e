/*
 * Lets native code call a named JavaScript function with arguments.
 */
package app.video.web

import com.sybelio.webkit.NativeCallJsFunctionName

interface JsCallback {
    fun callBackJsFunction(nativeCallJsFunctionName: NativeCallJsFunctionName?, params: Array<Any?>?)
}
