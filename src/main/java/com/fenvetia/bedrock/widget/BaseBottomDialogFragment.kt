/*
 * Subclasses give a layout id and set up its views in initView; onCreateDialog builds the dialog
 * from that layout with no title, then pins its window to the bottom, zeroes the decor view's
 * padding so the width reaches both screen edges, and sizes the window to full width and content
 * height.
 */
package com.fenvetia.bedrock.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.widget.BaseDialogFragment

/**
 * 底部弹出的对话框
 * A dialog fragment whose layout fills the screen's width at its bottom (the share sheet).
 */
abstract class BaseBottomDialogFragment : BaseDialogFragment() {

  @LayoutRes
  abstract fun getLayoutId(): Int
  abstract fun initView(view: View)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = Dialog(requireActivity(), R.style.DialogCenterStyle)
    // This must come before setContentView, because a window refuses feature requests once content
    // is added.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val layout = requireActivity().layoutInflater.inflate(getLayoutId(), null)
    dialog.setContentView(layout)
    initView(layout)
    dialog.window?.let { window ->
      window.setGravity(Gravity.BOTTOM)
      window.decorView.setPadding(0, 0, 0, 0)
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    return dialog
  }
}
