/*
 * Hosts the sign-in screen in full screen. onCreate sets the layout and hides the status and
 * navigation bars with immersive flags. onWindowFocusChanged sets the same flags again whenever
 * the window regains focus. applyStatusBarStyle configures bar and keyboard behaviour through
 * StatusBarUtil, and getCookie runs LoginRepository.reqCookie in a coroutine on the IO dispatcher.
 */
package com.fenvetia.bedrock.signin

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.sybelio.immersivebar.BarHide
import com.sybelio.immersivebar.StatusBarUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext

class LoginActivity : BaseActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_navigation_activity)

        // The LAYOUT_* flags let content extend under the bar areas, and LAYOUT_STABLE keeps
        // insets fixed while the bars hide and show.
        this.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }

    override fun applyStatusBarStyle() {
        StatusBarUtil.with(this)?.apply {
            statusBarDarkFont(true)
            keyboardEnable(true)
            // The keyboard starts hidden, and when it appears the window pans instead of resizing.
            keyboardMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
            hideBar(BarHide.FLAG_SHOW_BAR)
            navigationBarColor(R.color.white)
            init()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Revealing the bars can clear the immersive flags, so they are set again on every focus
        // gain; losing focus changes nothing.
        if (hasFocus) {
            this.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    private fun getCookie() {
        MainScope().launchInScope({
            withContext(Dispatchers.IO) {
                LoginRepository.reqCookie()
            }
        })
    }


}
