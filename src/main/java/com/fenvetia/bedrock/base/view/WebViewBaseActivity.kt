/*
 * Handles the status bar through a StatusBarHelper. initStatusBar must run first to create the
 * helper; after that, updateStatusBar and resetStatusBar switch tinting on or off. Subclasses pick
 * the color and whether tinting starts enabled through the two open hooks.
 */
package com.fenvetia.bedrock.base.view

import app.util2.StatusBarHelper
import app.util2.TintManager

open class WebViewBaseActivity : BaseActivity() {
  private var statusBarHelper: StatusBarHelper? = null

  private fun getStatusBarColor(): Int {
    return getStatusBarColorRes()
  }

  private fun getStatusBarState(): TintManager.Config? {
    return statusBarHelper?.getTintConfig()
  }

  open fun createStatusBarHelper(): StatusBarHelper? {
    return StatusBarHelper(this)
  }

  open fun updateStatusBar(enabled: Boolean) {
    // Before initStatusBar runs, or if createStatusBarHelper returned null, this does nothing.
    if (statusBarHelper == null) return
    // Disabling sets the color to transparent as well as turning the tint off.
    statusBarHelper?.setStatusBarColor2(this, if (enabled) getStatusBarColor() else android.R.color.transparent)
    statusBarHelper?.setTintEnabled(enabled)
  }

  open fun resetStatusBar() {
    updateStatusBar(false)
    statusBarHelper?.setDarkIcon(this, true)
  }

  open fun initStatusBar(darkIcon: Boolean) {
    statusBarHelper = createStatusBarHelper()
    if (isStatusBarEnabled()) {
      statusBarHelper?.setStatusBarColor2(this, getStatusBarColor())
      statusBarHelper?.setDarkIcon(this, darkIcon)
    } else {
      statusBarHelper?.setTintEnabled(false)
    }
  }

  open fun getStatusBarColorRes(): Int {
    return android.R.color.white
  }

  open fun isStatusBarEnabled(): Boolean {
    return true
  }
}
