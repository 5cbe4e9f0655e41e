/*
 * Dialog fragment base that remembers its host activity and reports closing through an optional
 * SimpleCallback from both the cancel and the dismiss paths. It also offers show variants that
 * avoid crashing when the activity is gone or its state is already saved.
 */
package com.fenvetia.bedrock.base.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dialog.SimpleCallback
import app.util2.ActivityHelper

@Deprecated(message = "因宽度计算屏幕宽度，以及fragmentmanager的问题，建议废弃， 使用CommonDialog")
abstract class BaseDialogFragment : DialogFragment() {
  var hostActivity: Activity? = null
  var dismissCallback: SimpleCallback? = null

  fun invokeDismissCallback() {
    dismissCallback?.onComplete()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast needs the attaching Context to be an Activity; any other Context throws
    // ClassCastException.
    hostActivity = context as Activity
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    invokeDismissCallback()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.setOnDismissListener { invokeDismissCallback() }
    return dialog
  }

  fun showSafely(activity: FragmentActivity?, tag: String?) {
    if (activity != null && !ActivityHelper.isActivityInvalid(activity)) {
      val transaction = activity.supportFragmentManager.beginTransaction()
      transaction.add(this, tag)
      // Commits even after the activity state is saved; the null or invalid check above skips
      // showing entirely.
      transaction.commitAllowingStateLoss()
    }
  }

  override fun show(manager: FragmentManager, tag: String?) {
    try {
      // Any exception from showing is printed and swallowed, so the dialog just does not appear.
      super.show(manager, tag)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
