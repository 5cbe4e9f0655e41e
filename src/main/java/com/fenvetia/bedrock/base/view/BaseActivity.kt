/*
 * Base activity that turns off the exit transition on finish. On creation it applies an
 * orientation fix before styling the status and navigation bars, and subclasses change that
 * styling by overriding applyStatusBarStyle.
 */
package com.fenvetia.bedrock.base.view

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.fenvetia.bedrock.R
import com.sybelio.immersivebar.BarHide
import com.sybelio.immersivebar.StatusBarUtil
import com.sybelio.utils.OrientationFix

open class BaseActivity : FragmentActivity() {
  override fun finish() {
    super.finish()
    // Zero for both resources turns off the close animation.
    overridePendingTransition(0, 0)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    OrientationFix.fixActivityOrientation(this)
    applyStatusBarStyle()
  }

  open fun applyStatusBarStyle() {
    val util = StatusBarUtil.with(this)
    if (util != null) {
      util.statusBarDarkFont(true)
      util.hideBar(BarHide.FLAG_SHOW_BAR)
      util.navigationBarColor(R.color.white)
      util.init()
    }
  }
}
