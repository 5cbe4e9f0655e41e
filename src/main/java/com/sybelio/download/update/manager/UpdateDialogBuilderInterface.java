package com.sybelio.download.update.manager;

import android.app.Activity;
import android.app.AlertDialog;

import com.sybelio.download.update.config.UpdateErrorDialog;
import com.sybelio.download.update.config.UpdateProgressDialog;

/** Lets the app supply its own update prompt, progress and error dialogs. */
public interface UpdateDialogBuilderInterface {

    UpdateProgressDialog buildProgressDialog(Activity activity);

    AlertDialog.Builder buildUpdateDialog(Activity activity);

    UpdateErrorDialog buildUpdateErrorDialog(Activity activity);
}
