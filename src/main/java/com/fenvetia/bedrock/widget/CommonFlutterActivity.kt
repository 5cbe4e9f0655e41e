/*
 * FlutterBoost container activity that runs in immersive full-screen with dark status-bar text. It
 * also offers a loading dialog that callers can show and dismiss. onCreate first applies the
 * status-bar settings, then hides the ActionBar and sets the system UI flags. onWindowFocusChanged
 * writes the same flag set again. The dialog is built on the first call to either show or dismiss,
 * so dismissing before any show still creates it.
 */
package com.fenvetia.bedrock.widget

import android.os.Bundle
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import app.dialog.BaseDialog2
import app.util2.SystemHelper
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.databinding.CommonLoadingDialogBinding
import com.sybelio.immersivebar.BarHide
import com.sybelio.immersivebar.StatusBarUtil

class CommonFlutterActivity : FlutterBoostActivity() {
    /**
     * Lazily created on first access and bound to this activity. The back key is allowed to cancel
     * it.
     */
    private val mLoadingDialog : BaseDialog2<CommonLoadingDialogBinding> by lazy {
        val dialog : BaseDialog2<CommonLoadingDialogBinding> = BaseDialog2<CommonLoadingDialogBinding>(this,R.style.DialogCenterStyle)
        dialog.setContentViewLayout(R.layout.common_loading_dialog)
        dialog.setBackCancelable(true)
        dialog
    }

    fun dismissLoadingDialog(){
        mLoadingDialog.dismiss()
    }

    fun showLoadingDialog(){
        mLoadingDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏深色字体，隐藏ActionBar并进入沉浸式全屏
        StatusBarUtil.with(this)?.let {
            it.statusBarDarkFont(true)
            it.hideBar(BarHide.FLAG_SHOW_BAR)
            it.init()
        }
        SystemHelper.setFullscreen(this, true)
        actionBar?.hide()
        // Assigning systemUiVisibility replaces every flag set before it rather than adding to it.
        // This flag set must stay identical to the one in onWindowFocusChanged.
        window.decorView.systemUiVisibility =
            (SYSTEM_UI_FLAG_IMMERSIVE_STICKY or SYSTEM_UI_FLAG_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        //重新获得焦点时恢复沉浸式全屏
        if (hasFocus) {
            val decorView = window.decorView
            decorView.systemUiVisibility =
                (SYSTEM_UI_FLAG_IMMERSIVE_STICKY or SYSTEM_UI_FLAG_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_FULLSCREEN or SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }
}
