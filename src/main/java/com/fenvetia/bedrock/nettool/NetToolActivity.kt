/*
 * Entry screen of the network tools: it restyles the library's tool activity after the base
 * initView. It routes the library's three actions, the network check, the speed test web page and
 * the diagnosis screen, to this app's screens. Each route runs only when
 * ConfigHelper.isLicenceShown() is true; otherwise a toast asks the user to log in before testing.
 */
package com.fenvetia.bedrock.nettool

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ConfigHelper
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.widget.webkit.PureWebViewActivity
import com.sybelio.immersivebar.BarHide
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.checknetwork.CheckNetWorkToolActivity
import app.util2.ScreenUtils

class NetToolActivity : CheckNetWorkToolActivity() {
    override fun initView() {
        super.initView()
        StatusBarUtil.with(this)?.run {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_SHOW_BAR)
            init()
        }
        findViewById<ViewGroup>(R.id.network_check_network_tool_layout)?.apply {
            setBackgroundColor(Color.WHITE)
        }
        findViewById<ViewGroup>(R.id.network_check_common_header_title_layout)?.apply {
            val params = layoutParams as? RelativeLayout.LayoutParams
            // Unlike the diagnosis screen's fixed 22dp, the header is offset by the real status
            // bar height so it sits just below the bar.
            params?.topMargin = ScreenUtils.getStatusBarHeight()
            layoutParams = params
        }
        mLeftTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_back_icon, 0, 0, 0)
        mCenterTextView.setTextColor(resources.getColor(R.color.dialog_title_text_color))
        mCenterTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        mCenterTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // INVISIBLE hides the tool icon but keeps its space in the layout.
        mToolIcon.visibility = View.INVISIBLE
    }

    override fun goCheckNetWork() {
        if (ConfigHelper.isLicenceShown()) {
            startActivity(Intent(this, NetCheckActivity::class.java))
        } else {
            ToastHelper.show("请登录后检测")
        }
    }

    override fun goCheckNetWorkSpeed(url: String?) {
        if (ConfigHelper.isLicenceShown()) {
            // A null url becomes an empty string; the page title means "network test".
            PureWebViewActivity.start(this, url ?: "", "网络测试", "RalleTo")
        } else {
            ToastHelper.show("请登录后检测")
        }
    }

    override fun goToNetworkDiagnoActivity() {
        if (ConfigHelper.isLicenceShown()) {
            startActivity(Intent(this, NetDiagnoActivity::class.java))
        } else {
            ToastHelper.show("请登录后检测")
        }
    }

    companion object {
        fun launch(context: Context?) {
            // runCatching swallows any exception from startActivity, and a null context starts
            // nothing.
            runCatching {
                context?.startActivity(Intent(context, NetToolActivity::class.java))
            }
        }
    }
}
