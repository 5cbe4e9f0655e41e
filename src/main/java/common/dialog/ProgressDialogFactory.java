/*
 * Builds a library CustomProgressDialog for the given context and message and leaves showing it to
 * the caller.
 */
package common.dialog;

import android.content.Context;

import com.sybelio.library.dialogs.CustomProgressDialog;

public final class ProgressDialogFactory {
    public static CustomProgressDialog create(Context context, String progressDialogMsg) {
        return new CustomProgressDialog(context, progressDialogMsg);
    }
}
