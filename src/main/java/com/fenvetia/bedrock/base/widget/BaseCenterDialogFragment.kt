/*
 * Centered dialog fragment: subclasses supply a layout and bind it in initView, and the dialog is
 * built with a centered style. Once the activity is created, the window is sized to a share of the
 * real screen width and dims what lies behind it. An optional CancelCondition decides whether taps
 * outside and the back key may close the dialog.
 */
package com.fenvetia.bedrock.base.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import app.util2.ScreenUtils
import com.fenvetia.bedrock.R

@Deprecated(message = "因宽度计算屏幕宽度，以及fragmentmanager的问题，建议废弃， 使用CommonDialog")
abstract class BaseCenterDialogFragment : BaseDialogFragment() {
  /**
   * Read in onActivityCreated, so it must be set before the fragment reaches that step.
   */
  var cancelCondition: CancelCondition? = null

  @LayoutRes
  abstract fun getLayoutId(): Int
  abstract fun initView(view: View)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Builds its own Dialog without calling super, so the dismiss listener from BaseDialogFragment
    // is not attached here.
    val dialog = Dialog(requireActivity(), R.style.DialogCenterStyle)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val inflater = requireActivity().layoutInflater
    try {
      val layout = inflater.inflate(getLayoutId(), null)
      dialog.setContentView(layout)
      initView(layout)
    } catch (e: Exception) {
      // A failed inflate or bind dismisses the fragment, but a dialog is still returned because
      // the return type is non-null.
      dismissAllowingStateLoss()
    }
    return dialog
  }

  fun applyCenterWidth(reduceWidth: Float) {
    val dialog = getDialog() ?: return
    val window = dialog.window
    if (window != null) {
      val params = window.attributes
      window.setGravity(Gravity.CENTER)
      window.decorView.setPadding(0, 0, 0, 0)
      // Width is the screen width minus a dp margin: on a 1080 px screen, if dp2px(24f) gives 72
      // px, the width is 1008 px.
      params.width = ScreenUtils.getRealScreenWidth() - ScreenUtils.dp2px(reduceWidth)
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT
      params.windowAnimations = R.style.DialogCenterStyle
      params.dimAmount = 0.7f
      // The OR keeps the window's existing flags while adding the dim.
      params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
      window.setAttributes(params)
    }
  }

  fun applyDialogLayout(widthFactor: Float) {
    val dialog = getDialog() ?: return
    val window = dialog.window ?: return
    val params = window.attributes
    window.setGravity(Gravity.CENTER)
    window.decorView.setPadding(0, 0, 0, 0)
    // Width is a truncated fraction of the screen: 1080 px × 0.808 = 872.64, stored as 872.
    params.width = (ScreenUtils.getRealScreenWidth() * widthFactor).toInt()
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    params.windowAnimations = R.style.DialogCenterStyle
    params.dimAmount = 0.7f
    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    window.setAttributes(params)
  }

  fun applyWindowLayout(window: Window?, widthFactor: Float) {
    if (window != null) {
      val params = window.attributes
      window.setGravity(Gravity.CENTER)
      window.decorView.setPadding(0, 0, 0, 0)
      params.width = (ScreenUtils.getRealScreenWidth() * widthFactor).toInt()
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT
      params.windowAnimations = R.style.DialogCenterStyle
      params.dimAmount = 0.7f
      params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
      window.setAttributes(params)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val dialog = getDialog() ?: return
    applyDialogLayout(0.808f)
    dialog.setCancelable(true)
    val condition = cancelCondition
    if (condition != null) {
      dialog.setCanceledOnTouchOutside(condition.shouldCancel())
      // Returning true consumes the back key, so back is blocked while shouldCancel is false. The
      // condition is re-read on each key event, while touch-outside uses the value read once
      // above.
      dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !cancelCondition!!.shouldCancel() }
    } else {
      dialog.setCanceledOnTouchOutside(true)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  interface CancelCondition {
    fun shouldCancel(): Boolean
  }
}
