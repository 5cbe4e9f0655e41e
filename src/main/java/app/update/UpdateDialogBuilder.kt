/*
 * Supplies the update library with this app's own dialogs: a download progress dialog, an update
 * prompt built through MessageDialog.Builder, and an error dialog. Each call creates a new
 * instance for the given activity.
 */
package app.update

import android.app.Activity
import android.app.AlertDialog

import com.sybelio.download.update.config.UpdateErrorDialog
import com.sybelio.download.update.config.UpdateProgressDialog
import com.sybelio.download.update.manager.UpdateDialogBuilderInterface

import app.update.dialog.ErrorDialog
import app.update.dialog.MessageDialog
import app.update.dialog.ProgressDialog

class UpdateDialogBuilder : UpdateDialogBuilderInterface {
    override fun buildProgressDialog(activity: Activity): UpdateProgressDialog {
        return ProgressDialog(activity)
    }

    /**
     * Returns a builder rather than a dialog; the caller sets the message and listeners on it, and
     * its create yields a MessageDialog.
     */
    override fun buildUpdateDialog(activity: Activity): AlertDialog.Builder {
        return MessageDialog.Builder(activity)
    }

    override fun buildUpdateErrorDialog(activity: Activity): UpdateErrorDialog {
        return ErrorDialog(activity)
    }
}
