/*
 * Hosts one CommonWebViewFragment and builds the title bar, status bar style and load progress bar
 * around it. onCreate reads the page settings from intent extras and from the navBarIsShow,
 * orientation and hideSystemNavigation query parameters of the URL, and only then calls initView,
 * which depends on those flags. The back key and the title-bar back button both go through
 * handleBackPress: it steps back in web history first, then pops the fragment stack, then
 * finishes. Event 4017 updates the title while the listener is registered. Every
 * openWebViewActivity launcher sends landscape URLs to HCommonWebViewActivity.
 */
package com.fenvetia.bedrock.widget.webkit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.WebViewBaseActivity
import com.fenvetia.bedrock.base.widget.titlebar.CustomTitleBar
import com.fenvetia.bedrock.helper.H5Helper
import com.fenvetia.bedrock.helper.ThirdAppCheckUtil
import com.sybelio.immersivebar.BarHide
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.share.YQShareManager
import com.sybelio.manager.EventCenterManager
import app.util2.SystemHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class CommonWebViewActivity : WebViewBaseActivity(), EventCenterManager.OnHandleEventListener,
    YQShareManager.OnShareSuccessLinsenter {

    /**
     * Created in initView and null before it; most members check it before use.
     */
    var webFragment: CommonWebViewFragment? = null
    private var title: String? = null
    /**
     * Stays empty unless the "load_url" or "url" extra is present.
     */
    private var url = ""
    private var params: String? = null
    private var topicFlag = false
    private var filterUrls = false
    var isCreated = false
    /**
     * Taken from the "custom_title" extra, which defaults to true; when it is true, initView does
     * not apply the title extra and the fragment is told to update the title on load.
     */
    private var customTitle = false
    private var loadParams: String? = null
    /**
     * Passed straight to the fragment factory; it is 0 when the "webview_target" extra is missing.
     */
    private var webviewTarget = 0
    /**
     * Set in onCreate as the inverse of the navBarIsShow query parameter, and read by initView.
     */
    var isNavBarHidden = false
    var isLandscape = false
    /**
     * Chooses the full-screen or the light status-bar setup in initView, reapplies full screen in
     * onResume, and stops setRequestedOrientation from clearing FLAG_FULLSCREEN.
     */
    var isHideSystemNavigation = false
        set(isNewApi) {
            field = isNewApi
        }

    /**
     * Created lazily by the first apply*StatusBar call, then reused by the later ones.
     */
    var statusBarUtil: StatusBarUtil? = null
    private var progressBar: ProgressBar? = null


    private fun registerEventListener() {
        // 4017 carries a new page title for the title bar
        EventCenterManager.addEventListener(4017, this)
    }

    /**
     * Takes the entry count once, then pops that many entries immediately, so existing entries are
     * gone before initView adds the new fragment; any exception is only logged.
     */
    private fun popAllBackStack() {
        try {
            val count = supportFragmentManager.backStackEntryCount
            for (i in 0 until count) {
                supportFragmentManager.popBackStackImmediate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * Has to run after onCreate has set url, params and the nav-bar flags, because the status-bar
     * style, the title-bar visibility and the fragment arguments all come from them.
     */
    private fun initView() {
        if (isHideSystemNavigation) {
            applyFullScreenStatusBar()
        } else {
            applyLightStatusBar()
        }
        titleBar = findViewById(R.id.titleBar)
        if (!isNavBarHidden) {
            titleBar?.visibility = View.VISIBLE
        } else {
            titleBar?.visibility = View.GONE
        }
        titleBar?.initViews()
        progressBar = findViewById(R.id.progressbar)
        // The fragment gets the URL, the extra params, the target, the filter flag and the load
        // params read in onCreate.
        webFragment = CommonWebViewFragment.factory.newInstance(url, params,
            webviewTarget, filterUrls, loadParams)
        webFragment?.setUpdateTitleOnLoad(customTitle)
        // The title from the extras is applied here only when custom_title was false and the title
        // is non-empty.
        if (!customTitle && !TextUtils.isEmpty(title)) {
            setTitleText(title)
        }
        popAllBackStack()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragment, webFragment!!)
        // The entry is named with the fragment's toString; commitAllowingStateLoss lets the commit
        // go through even after the state has been saved.
        fragmentTransaction.addToBackStack(webFragment.toString())
        fragmentTransaction.commitAllowingStateLoss()

       // An action click runs onTitleBarAction first, which does nothing in this class, and then
       // asks the fragment to send its top-bar callback.
       titleBar?.setTitleClickListener(object : CustomTitleBar.TitleClickListener {
            override fun onActionClick() {
                this@CommonWebViewActivity.onTitleBarAction()
                if (webFragment != null) {
                    webFragment!!.sendTopBarCallBack()
                }
            }

            override fun onBackClick() {
                handleBackPress()
            }
        })
        if (webFragment != null) {
            // A progress of 40 shows the bar at 40; any value of 100 or more hides it.
            webFragment!!.setLoadingProgressListener(object : CommonWebView.ProgressListener {
                override fun onProgressChanged(progress: Int) {
                    if (progressBar == null) {
                        return
                    }
                    if (progress >= 100) {
                        progressBar?.visibility = View.GONE
                    } else {
                        progressBar?.visibility = View.VISIBLE
                        progressBar?.progress = progress
                    }
                }
            })
        }
    }

    /**
     * With one fragment or none, the page is closed through the fragment's finishActivity, or
     * through finish if there is no fragment. With more, it pops the top one and restores the
     * title from the fragment that is then on top.
     */
    private fun popFragmentOrFinish() {
        val fragmentManager = supportFragmentManager
        // A destroyed manager can take no transactions, so the method does nothing.
        if (fragmentManager.isDestroyed) {
            return
        } else {
            val count = fragmentManager.fragments.size
            if (count <= 1) {
                if (webFragment != null) {
                    webFragment!!.finishActivity()
                } else {
                    finish()
                }
            } else {
                // Popping after the state is saved would throw, so the back press is ignored
                // instead.
                if (fragmentManager.isStateSaved) {
                    return
                }
                try {
                    fragmentManager.popBackStackImmediate()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                // If the new top fragment has a non-empty "title" argument, that becomes the
                // title; if no fragment is left, the activity finishes.
                if (fragmentManager.fragments.size != 0) {
                    val fragment = fragmentManager.fragments[fragmentManager.fragments.size - 1]
                    if (fragment != null) {
                        val arguments = fragment!!.arguments
                        if (arguments != null) {
                            val newTitle = arguments!!.getString("title")
                            if (newTitle != null && newTitle.isNotEmpty()) {
                                setTitleText(newTitle)
                            }
                        }
                    }
                } else {
                    finish()
                }
            }
        }
    }


    /**
     * Sets the immersive-sticky, full-screen and hide-navigation flags on the decor view, then
     * resets StatusBarUtil so earlier settings are dropped before the bars are hidden.
     */
    fun applyFullScreenStatusBar() {
        val decorView = window?.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView?.setSystemUiVisibility(uiOptions)

        if (statusBarUtil == null) {
            statusBarUtil = StatusBarUtil.with(this)
        }

        statusBarUtil?.reset()?.keyboardEnable(true)?.fitsSystemWindows(false)?.statusBarDarkFont(true)?.hideBar(
            BarHide.FLAG_HIDE_BAR)?.navigationBarEnable(false)?.init()


    }


    /**
     * Runs the same StatusBarUtil chain as applyFullScreenStatusBar but leaves the decor view's
     * system UI flags alone.
     */
    fun applyHiddenStatusBar() {
        if (statusBarUtil == null) {
            statusBarUtil = StatusBarUtil.with(this)
        }
        statusBarUtil?.reset()?.keyboardEnable(true)?.fitsSystemWindows(false)?.statusBarDarkFont(true)?.hideBar(
            BarHide.FLAG_HIDE_BAR)?.navigationBarEnable(false)?.init()
    }


    /**
     * Does a plain substring test, so "hw_id" found anywhere in the URL, the query included,
     * counts.
     */
    fun isHwIdUrl(): Boolean {
        return !TextUtils.isEmpty(url) && url.contains("hw_id")
    }

    /**
     * Web history comes first: if the WebView can go back it goes back, and the fragment stack is
     * left alone; otherwise popFragmentOrFinish runs.
     */
    fun handleBackPress() {
        val webView = if (webFragment != null) {
            webFragment!!.getWebView("");
        } else {
            null
        }
        if (webView != null) {
            if (webView.canGoBack()) {
                if (webFragment != null) {
                    webFragment!!.getWebView("")?.goBack();
                }
            } else {
                popFragmentOrFinish()

            }
        } else {
            popFragmentOrFinish()
        }
    }


    fun onTitleBarAction() {

    }


    fun setRightImageResource(res: Int) {
        titleBar?.setRightImage(res)
    }


    fun setRightTitleText(title: String?) {
        titleBar?.setRightTitle(title)
    }

    /**
     * An empty or null title falls back to the title from the extras, so setTitleText("") shows
     * that title again.
     */
    fun setTitleText(title: String?) {
        var title = title
        if (TextUtils.isEmpty(title)) {
            title = this.title
        }
        titleBar?.setMiddleTitle(title)
    }
    /**
     * Checks the installed apps on the IO dispatcher, then updates the icon on the main thread.
     * With showShareIcon true, the share icon appears only when QQ or WeChat is reported
     * installed. If the check throws, appInstalled keeps its earlier value, and errors in the UI
     * step are swallowed.
     */
    fun showShareIcon(showShareIcon: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                appInstalled = ThirdAppCheckUtil.getInstalledApps(
                    this@CommonWebViewActivity
                )
            } catch (e: Throwable) {

            }
            withContext(Dispatchers.Main) {
                try {
                    if (showShareIcon) {
                        if (appInstalled != null) {
                            if (appInstalled?.qqInstalled == true || appInstalled?.wechatInstalled == true) {
                                setRightImageResource(R.drawable.iv_course_detail_share)
                            }
                        }
                    } else {
                        // Resource id 0 is passed to clear the right-hand image.
                        setRightImageResource(0)
                    }
                } catch (e: Throwable) {
                }
            }

        }


    }


    /**
     * Gives white status and navigation bars with dark icons and fits system windows; it does
     * nothing when isHideSystemNavigation is set.
     */
    fun applyLightStatusBar() {
        if (statusBarUtil == null) {
            statusBarUtil = StatusBarUtil.with(this)
        }
        if (!isHideSystemNavigation) {
            statusBarUtil?.reset()?.keyboardEnable(true)?.statusBarDarkFont(true)?.fitsSystemWindows(true)
                ?.statusBarColor("#ffffff")?.navigationBarColor("#ffffff")?.init()

        }

    }


    /**
     * Assigned in initView from R.id.titleBar; only this class can replace it.
     */
    var titleBar: CustomTitleBar? = null
        private set
    /**
     * Holds the most recent result of the installed-app check made by showShareIcon.
     */
    var appInstalled: ThirdAppCheckUtil.AppInstalled? = null

    /**
     * isCreated is set before super.onCreate, so it is already true during the base class's
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isCreated = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title")
            // "load_url" takes priority, and "url" is read only when "load_url" is absent.
            var urlTemp = getIntent().getStringExtra("load_url")
            if (urlTemp == null) {
                urlTemp = getIntent().getStringExtra("url")
            }
            if (urlTemp != null) {
                url = urlTemp
            }
            params = getIntent().getStringExtra("key_params")
            topicFlag = getIntent().getBooleanExtra("isTopic", false)
            filterUrls = getIntent().getBooleanExtra("filter_urls_flag", false)
            customTitle = getIntent().getBooleanExtra("custom_title", true)
            loadParams = getIntent().getStringExtra("load_params")
            webviewTarget = getIntent().getIntExtra("webview_target", 0)
        }

        // For a URL whose query is navBarIsShow=false&orientation=landscape, isNavBarHidden and
        // isLandscape both become true, so hideTitleBar runs at the end of onCreate.
        try {
            val uri = Uri.parse(url)
            var navBarIsShow = uri.getQueryParameter("navBarIsShow")
            // A flag changes only when its parameter is present and non-empty;
            // getBooleanQueryParameter reads "false" or "0" as false, and any other value as true.
            if (navBarIsShow != null && navBarIsShow.isNotEmpty()) {
                isNavBarHidden = !uri.getBooleanQueryParameter("navBarIsShow", true)
            }
            val orientation = uri.getQueryParameter("orientation")
            if(orientation != null && orientation.isNotEmpty()) {
                isLandscape = uri.getQueryParameter("orientation") == "landscape"
            }
            val hideSystemNavigation = uri.getQueryParameter("hideSystemNavigation")
            if(hideSystemNavigation != null && hideSystemNavigation.isNotEmpty()){
                isHideSystemNavigation = uri.getBooleanQueryParameter("hideSystemNavigation", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initView()
        registerEventListener()
        // The title bar is hidden here only when the page asked both for no nav bar and for
        // landscape.
        if (isNavBarHidden && isLandscape) {
            hideTitleBar()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the 4017 listener added in onCreate, so a finished activity no longer gets title
        // events.
        EventCenterManager.deleteEventListener(4017, this)
    }

    override fun shareResult(isSuccess: Boolean, errCode: Int) {
    }

    /**
     * Payloads that are not Strings are ignored.
     */
    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage) {
        if (eventMessage.mEvent == 4017) {
            if (eventMessage.mObject != null && eventMessage.mObject is String) {
                titleBar?.setMiddleTitle(eventMessage.mObject as String)
            }
        }
    }

    /**
     * The back key is always consumed here, so the system's default back handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onRestart() {
        super.onRestart()

    }

    /**
     * Full screen is applied again when the page is shown. Each CommonWebViewFragment, top one
     * first, is then asked to open its pending page.
     */
    override fun onResume() {
        super.onResume()
        if (isHideSystemNavigation) {
            applyFullScreenStatusBar()
        }
        var fragments = supportFragmentManager.fragments
        var size = fragments.size
        if (size > 0) {
            for (i in size - 1 downTo 0) {
                var fragment = fragments[i]
                if (fragment is CommonWebViewFragment) {
                    fragment.openPendingPage()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * When system navigation is not hidden, the FLAG_FULLSCREEN flag is cleared before the
     * orientation changes.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (!isHideSystemNavigation) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        super.setRequestedOrientation(requestedOrientation)
    }


    /**
     * Hides the title bar, calls updateStatusBar(false) and switches the window to full screen
     * through SystemHelper; showTitleBar reverses all three.
     */
    fun hideTitleBar() {
        titleBar?.visibility = View.GONE
        updateStatusBar(false)
        SystemHelper.setFullscreen(this, true)
    }

    fun showTitleBar() {
        titleBar?.visibility = View.VISIBLE
        updateStatusBar(true)
        SystemHelper.setFullscreen(this, false)
    }

    companion object {
        /**
         * Sets filter_urls_flag, which openWebViewActivity does not; it has no landscape routing,
         * so this method always opens CommonWebViewActivity.
         */
        fun openCustomService(context: Context, url: String?, title: String?) {
            H5Helper.enterWebPage {
                try {
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("load_url", url)
                    intent.putExtra("title", title)


                    intent.putExtra("filter_urls_flag", true)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }


        }

        fun openTopicWebViewActivity(context: Context, url: String?, fromTopic: Boolean) {
            H5Helper.enterWebPage {
                try {
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("load_url", url)
                    intent.putExtra("isTopic", fromTopic)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }


        }

        /**
         * Returns without launching anything when the context is null or the URL is null or empty.
         */
        fun openWebViewActivity(context: Context?, url: String?) {
            if (context == null || url == null || url.isEmpty()) {
                return
            }

            H5Helper.enterWebPage {
                try {
                    if (url.contains("orientation=landscape")) {
                        val intent = Intent(context, HCommonWebViewActivity::class.java)
                        intent.putExtra("load_url", url)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("load_url", url)
                        context.startActivity(intent)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        }


        /**
         * A null URL is still launched; the activity then reads no URL from the extras and url
         * stays empty.
         */
        fun openWebViewActivity(context: Context?, url: String?, title: String?) {
            if (context == null) {
                return
            }

            H5Helper.enterWebPage {
                try {
                    if (url != null && url.contains("orientation=landscape")) {
                        val intent = Intent(context, HCommonWebViewActivity::class.java)
                        intent.putExtra("load_url", url)
                        intent.putExtra("title", title)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("load_url", url)
                        intent.putExtra("title", title)
                        context.startActivity(intent)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        }


        /**
         * The target is sent as "webview_target" to both activities and reaches the fragment
         * factory through onCreate.
         */
        fun openWebViewActivity(context: Context, url: String?, title: String?, target: Int) {

            H5Helper.enterWebPage {
                try {
                    if (url != null && url.contains("orientation=landscape")) {
                        val intent = Intent(context, HCommonWebViewActivity::class.java)
                        intent.putExtra("load_url", url)
                        intent.putExtra("title", title)
                        intent.putExtra("webview_target", target)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("load_url", url)
                        intent.putExtra("title", title)

                        intent.putExtra("webview_target", target)
                        context.startActivity(intent)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        }


        /**
         * Here title comes before url, unlike the other overloads. custom_title is set to true
         * only when the title is non-empty; the load params are always sent.
         */
        fun openWebViewActivity(
            context: Context, title: String?, url: String?, params: String?
        ) {
            H5Helper.enterWebPage {
                try {
                    if (url != null && url.contains("orientation=landscape")) {
                        val intent = Intent(context, HCommonWebViewActivity::class.java)
                        intent.putExtra("load_url", url)
                        if (!TextUtils.isEmpty(title)) {
                            intent.putExtra("title", title)
                            intent.putExtra("custom_title", true)
                        }
                        intent.putExtra("load_params", params)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("load_url", url)
                        if (!TextUtils.isEmpty(title)) {
                            intent.putExtra("title", title)
                            intent.putExtra("custom_title", true)
                        }
                        intent.putExtra("load_params", params)
                        context.startActivity(intent)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        }

        /**
         * The caller's customTitle is sent as it is; when it is false, initView shows the given
         * title in the title bar.
         */
        fun openWebViewActivity(
            context: Context, url: String?, title: String?, customTitle: Boolean
        ) {
            H5Helper.enterWebPage {
                try {
                    if (url != null && url.contains("orientation=landscape")) {
                        val intent = Intent(context, HCommonWebViewActivity::class.java)
                        intent.putExtra("load_url", url)
                        intent.putExtra("title", title)
                        intent.putExtra("custom_title", customTitle)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("load_url", url)
                        intent.putExtra("title", title)
                        intent.putExtra("custom_title", customTitle)
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
