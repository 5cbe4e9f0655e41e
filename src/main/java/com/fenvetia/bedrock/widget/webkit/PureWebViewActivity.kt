/*
 * Shows a single web page full screen: the static start method packs a URL, title and licence type
 * into an Intent, and onCreate reads them back, tags the URL with query parameters, configures the
 * CommonWebView and loads it. The title bar's back button walks the WebView history before closing
 * the activity. Loading progress reaches the ProgressBar through the progress listener, and the
 * page-load callbacks hide the bar once loading ends or fails.
 */
package com.fenvetia.bedrock.widget.webkit

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.ProgressBar
import app.util2.UrlUtils
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.base.widget.titlebar.CustomTitleBar
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.Utils
import com.sybelio.webkit.OnWebViewCallBack

class PureWebViewActivity : BaseActivity(), OnWebViewCallBack {
    /**
     * Both views are null until onCreate inflates the layout, and they stay null if onCreate
     * finishes early for a missing URL, hence the safe calls throughout.
     */
    private var progressBar: ProgressBar? = null
    private var webView: CommonWebView? = null

    companion object {
        /**
         * @param loadUrl 加载的url
         * @param loadTitle 加载的网页 title
         * @param licenceType 去哪里许可证的类型 RalleTo
         * */
        fun start(context: Context, loadUrl: String?, loadTitle: String?, licenceType: String?) {
            // Exceptions thrown by startActivity are printed and swallowed, so the caller gets no
            // sign that the page did not open.
            try {
                val intent =
                    Intent(context, PureWebViewActivity::class.java)
                intent.putExtra("load_url", loadUrl)
                intent.putExtra("load_title", loadTitle)
                intent.putExtra("KEY_LICENCE_TYPE", licenceType)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val loadUrl = intent?.getStringExtra("load_url")
        // Without a URL there is nothing to show, so the activity closes before inflating the
        // layout, and the return keeps the rest of onCreate from running.
        if (loadUrl == null) {
            finish()
            return
        }
        StatusBarUtil.with(this).statusBarColor("#ffffff")?.navigationBarColor("#ffffff")?.init()

        setContentView(R.layout.activity_pure_webview)
        progressBar = findViewById(R.id.progressbar)
        val pureWebViewTitleBar: CustomTitleBar =
            findViewById(R.id.pureWebViewtitleBar)
        pureWebViewTitleBar.setMiddleTitle(intent.getStringExtra("load_title"))
        pureWebViewTitleBar.showDownload()
        pureWebViewTitleBar.setTitleClickListener(object : CustomTitleBar.TitleClickListener {
            override fun onBackClick() {
                // Back first steps through the WebView's own history: after two link taps it goes
                // back twice, and only a third press finishes the activity.
                val reactActivity = webView
                if (reactActivity != null) {
                    if (reactActivity.canGoBack()) {
                        reactActivity.goBack()
                    } else {
                        finish()
                    }
                }
            }

            override fun onRightClick() {

            }
        })

        val licenceType = intent.getStringExtra("KEY_LICENCE_TYPE")
        // client_name always carries the licence type. app_version is added only for "RalleTo",
        // so such a URL ends up with both client_name=RalleTo and app_version=<version name>.
        val mJumpUrl = UrlUtils
            .appendQueryParam(loadUrl, "client_name", licenceType)
            .let {
                if (licenceType == "RalleTo") {
                    return@let UrlUtils.appendQueryParam(it, "app_version", Utils.getVersionName(ContextProvider.getApplicationContext()))
                } else return@let it
            }

        webView = findViewById(R.id.pure_webview)
        val settings = webView?.settings
        settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // LOAD_NO_CACHE fetches every resource from the network, so each opening shows the
            // page's current content.
            cacheMode = WebSettings.LOAD_NO_CACHE
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking all of them.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { //影响自动播放音频
                mediaPlaybackRequiresUserGesture = false
            }
        }

        // This activity receives the load success and error callbacks at the end of the class.
        webView?.setOnWebViewCallBackListener(this)
        webView?.setLoadingProgressListener(object : CommonWebView.ProgressListener {
            override fun onProgressChanged(progress: Int) {
                progressBar?.let {
                    // A value of 100 or more counts as done and hides the bar; for example, 45
                    // keeps it visible at 45, and a later 100 hides it.
                    if (progress >= 100) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                        it.progress = progress
                    }
                }
            }
        })

        // The URL with the added query parameters is loaded, not the raw extra.
        webView?.loadUrl(mJumpUrl)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Both outcomes hide the bar, so it does not stay on screen if the progress listener never
     * reports 100.
     */
    override fun onPageLoadSuccess(url: String?) {
        progressBar?.visibility = View.GONE
    }

    override fun onPageLoadError(url: String?) {
        progressBar?.visibility = View.GONE
    }
}
