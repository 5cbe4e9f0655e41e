/*
 * Static factory helpers for the dub module's dialogs: two-button and single-button alert dialogs,
 * a progress dialog and a loading dialog. Each call constructs a new dialog and returns it, and
 * none of these methods calls show(), so the caller must. The alert and loading factories are
 * synchronized on the class, but getCustomProgressDialog is not.
 */
package com.sybelio.dub.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.customview.DubCommonLoadingDialog;
import com.sybelio.dub.view.customview.DubCommonNormalAlertDialog;
import com.sybelio.library.dialogs.CustomProgressDialog;
import com.sybelio.library.dialogs.DialogFactory;

public final class DubYQZYDialog {
    public static synchronized DubCommonNormalAlertDialog getAlertDialog(
            Context context,
            String title,
            String message,
            final DialogFactory.DialogOnClickListener listener1,
            final DialogFactory.DialogOnClickListener listener2,
            boolean flag) {
        DubCommonNormalAlertDialog dialog = new DubCommonNormalAlertDialog(context, title, message,
                listener1, listener2, flag);
        return dialog;
    }

    /**
     * Two-button variant that also passes the left and right button labels to the dialog.
     */
    public static synchronized DubCommonNormalAlertDialog getAlertDialog(Context context,
            String title, String message, final DialogFactory.DialogOnClickListener listener1,
            final DialogFactory.DialogOnClickListener listener2, boolean flag, String left,
            String right) {
        DubCommonNormalAlertDialog dialog = new DubCommonNormalAlertDialog(context, title, message,
                listener1, listener2, flag, left, right);
        return dialog;
    }

    /**
     * Single-button variant that uses the dubing_i_know_btn_text string resource as the button
     * label.
     */
    public static synchronized DubCommonNormalAlertDialog getSingleAlertDialog(Context context,
            String title, String message, final DialogFactory.DialogOnClickListener listener1,
            final DialogFactory.DialogOnClickListener listener2, boolean isShowX) {

        return getSingleAlertDialog(context, title, message, listener1, listener2, isShowX,
                context.getString(R.string.dubing_i_know_btn_text));
    }

    public static CustomProgressDialog getCustomProgressDialog(Context context, String message) {
        return new CustomProgressDialog(context, message);
    }

    public static synchronized DubCommonNormalAlertDialog getSingleAlertDialog(Context context,
            String title, String message, final DialogFactory.DialogOnClickListener listener1,
            final DialogFactory.DialogOnClickListener listener2, boolean isShowX, String bt_text) {
        // bt_text goes into the left-label slot and the right label is empty; initLayout then
        // switches the dialog to the single-button layout, so it must run after construction.
        DubCommonNormalAlertDialog dialog = new DubCommonNormalAlertDialog(context, title, message,
                listener1, listener2, isShowX, bt_text, "");
        dialog.initLayout(R.layout.dubing_single_alert_dialog);
        return dialog;
    }

    /**
     * Takes an Activity rather than a plain Context and builds the loading dialog with the
     * base_loading_dialog style.
     */
    public static synchronized Dialog getLoadingDialog(Activity activity,
            String loadingString) {
        return new DubCommonLoadingDialog(activity, R.style.base_loading_dialog,
                loadingString, false, null);
    }
}
