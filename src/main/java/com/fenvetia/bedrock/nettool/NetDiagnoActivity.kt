/*
 * Restyles the library's network diagnosis screen once the base initView has run: dark status bar
 * icons with the bar shown, a white tool layout, a header moved 22dp down, a back icon on the left
 * header view and a plain 17dp title. The panel that holds the start-result view gets a grey
 * background, 16dp padding on the left, top and right, and its RelativeLayout margins set to zero.
 */
package com.fenvetia.bedrock.nettool

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.fenvetia.bedrock.R
import com.sybelio.immersivebar.BarHide
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.library.checknetwork.CheckNetWorkDiagnoActivity
import com.sybelio.utils.Utils

class NetDiagnoActivity : CheckNetWorkDiagnoActivity() {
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
        findViewById<ViewGroup>(R.id.network_check_common_header_title_layout).apply {
            val params = layoutParams as? RelativeLayout.LayoutParams
            params?.topMargin = Utils.dip2px(22F)
            layoutParams = params
        }

        // The zeros leave the top, right and bottom drawables empty.
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_back_icon, 0, 0, 0)

        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17F)
        mTitleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mRightView.setTextColor(resources.getColor(R.color.black))
        // Because this uses let and not ?.let, a missing view gives a null parent, and the is View
        // check then skips it.
        findViewById<View>(R.id.network_check_start_result)?.parent.let {
            if (it is View) {
                it.setBackgroundColor(Color.parseColor("#ffe9edee"))
                it.setPadding(Utils.dip2px(16f), Utils.dip2px(16f), Utils.dip2px(16f), 0)
                it.layoutParams = it.layoutParams.let { param ->
                    if (param is RelativeLayout.LayoutParams) {
                        param.topMargin = 0
                        param.leftMargin = 0
                        param.rightMargin = 0
                        param
                    } else {
                        null
                    }
                }
            }
        }
    }
}
