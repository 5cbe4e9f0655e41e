package com.sybelio.download.update.config;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog shown when downloading the new version fails. The app supplies it through
 * UpdateDialogBuilderInterface; the update manager shows it, then sets the error text and the
 * button callback (0 = retry, 1 = give up).
 */
public abstract class UpdateErrorDialog extends Dialog {

    public UpdateErrorDialog(Context context) {
        super(context);
    }

    public abstract void setBtnDialogCallBack(OnClickBtnDialogListener mBtnDialogCallBack);

    public abstract void setErrorInfo(String info);

    public interface OnClickBtnDialogListener {
        void onClickBtnListener(int which);
    }
}
