package com.sybelio.library.dialogs;

import android.app.ProgressDialog;
import android.content.Context;

/** A spinning progress dialog with a message. */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setCancelable(false);
    }
}
