/*
 * Extends the base web view to track the requested URL and the last finished URL, and to report
 * load progress and errors to optional listeners. Both loadUrl overloads and reload clear the
 * error flag. An error callback sets the flag only when isSamePage matches the failing URL to the
 * requested one. onPageFinished then stores the URL and reports the flag. The view also widens the
 * filtered-domain list from a shared static set and can stop ancestor views from intercepting
 * touches.
 */
package com.fenvetia.bedrock.widget.webkit

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import com.sybelio.library.whitepage.StaticResourceDataManager
import com.sybelio.webkit.BaseWebView
import com.sybelio.webkit.hydra.IWebResourceRequest
import com.sybelio.webkit.hydra.IWebResourceResponse
import java.io.InputStream

class CommonWebView : BaseWebView {
    /**
     * Set in onPageFinished, so it holds the last finished URL, which can differ from mLoadUrl.
     */
    var mCurrentUrl: String? = null
    /**
     * Last URL given to either loadUrl overload. reload leaves it unchanged, and isSamePage
     * compares against it.
     */
    var mLoadUrl: String? = null
    /**
     * Cleared at the start of each load and reported by onPageFinished, so it covers only the
     * current load.
     */
    private var hasLoadError = false
    /**
     * When true, every ACTION_DOWN asks ancestor views not to intercept the gesture.
     */
    var mHasBannerInViewPager = false

    private var loadingProgressListener: ProgressListener? = null

    private var loadingErrorListener: LoadingErrorListener? = null

    val currentUrl: String?
        get() = mCurrentUrl

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun setLoadingProgressListener(listener: ProgressListener?) {
        loadingProgressListener = listener
    }

    fun setLoadingErrorProgressListener(listener: LoadingErrorListener?) {
        loadingErrorListener = listener
    }

    override fun appendUserAgent(): String {
        return "ExampleStudyApp"
    }

    private fun isSamePage(url: String?): Boolean {
        if (url != null && url.startsWith("http")) {
            if (url == mLoadUrl) {
                return true
            } else {
                val uri = Uri.parse(url)
                // A null mLoadUrl means nothing was loaded through loadUrl, so nothing can match.
                val loadedUri = Uri.parse(mLoadUrl ?: return false)
                if (uri != null && loadedUri != null) {
                    val path = if (uri.path == null || uri.path!!.isEmpty()
                    ) "/" else uri.path
                    var loadedPath = "/"
                    if (loadedUri.path != null && loadedUri.path!!.isNotEmpty()) {
                        loadedPath = loadedUri.path!!
                    }
                    if (uri.scheme != null && uri.scheme == loadedUri.scheme) {
                        if (uri.host != null && uri.host == loadedUri.host) {
                            if (uri.port == loadedUri.port) {
                                if (path == loadedPath) {
                                    if (uri.query != null && uri.query == loadedUri.query) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    override fun onPageStarted(loadUrl: String?, favicon: Bitmap?) {}

    override fun onPageFinished(loadUrl: String) {
        super.onPageFinished(loadUrl)
        mCurrentUrl = loadUrl
        loadingErrorListener?.onPageFinished(loadUrl, hasLoadError)
    }

    override fun isOpenLoadLocalRes(): Boolean {
        return true
    }

    override fun onPageLoadProgress(progress: Int) {
        loadingProgressListener?.onProgressChanged(progress)
    }

    override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(errorCode, description, failingUrl)
        // Failures on URLs other than the requested page neither set the flag nor reach the
        // listener.
        if (isSamePage(failingUrl)) {
            hasLoadError = true
            loadingErrorListener?.onLoadError(failingUrl)
        }
    }

    override fun onReceivedHttpError(iWebResourceRequest: IWebResourceRequest?, iWebResourceResponse: IWebResourceResponse?) {
        super.onReceivedHttpError(iWebResourceRequest, iWebResourceResponse)
        // Same rule for HTTP errors: only a response for the requested page flags the load.
        if (isSamePage(iWebResourceRequest?.url?.toString())) {
            hasLoadError = true
            loadingErrorListener?.onLoadError(iWebResourceRequest?.url?.toString())
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        println("comwebview onTouchEvent mHasBannerInViewPager" + mHasBannerInViewPager + "  " + (event.action == MotionEvent.ACTION_DOWN))
        // Disallowing interception on ACTION_DOWN keeps ancestors from taking over the rest of
        // this gesture.
        if (mHasBannerInViewPager && event.action == MotionEvent.ACTION_DOWN) {
            super.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    override fun getLocalInputStream(url: Uri): InputStream? {
        return null
    }

    override fun getFilterUrls(): Array<String> {
        // Adds the white-list into the shared static set on every call. HashSet drops duplicates,
        // so repeat calls do not grow it.
        trustedDomains.addAll(listOf(*StaticResourceDataManager.DOMAIN_WHITE_ARRAY))
        return trustedDomains.toTypedArray()
    }

    override fun loadUrl(url: String) {
        mLoadUrl = url
        hasLoadError = false
        super.loadUrl(url)
    }

    override fun reload() {
        hasLoadError = false
        super.reload()
    }

    override fun loadUrl(url: String, extraHeaders: Map<String, String>) {
        mLoadUrl = url
        hasLoadError = false
        super.loadUrl(url, extraHeaders)
    }

    fun interface ProgressListener {
        fun onProgressChanged(progress: Int)
    }

    interface LoadingErrorListener {
        fun onPageFinished(url: String?, hasError: Boolean)
        fun onLoadError(url: String?)
    }

    companion object {
        /**
         * Shared by all instances. getFilterUrls adds to it and returns it as a new array.
         */
        private val trustedDomains = HashSet<String>(
            listOf(".homework-site.example", "qiyukf.", ".tutor-site.example", ".study-site.example", ".learning-site.example")
        )
    }
}
