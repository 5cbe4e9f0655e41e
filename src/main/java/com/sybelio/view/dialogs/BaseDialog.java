package com.sybelio.view.dialogs;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A Dialog with a priority: while a dialog of higher priority is showing, show() of a lower one
 * is skipped.
 */
public class BaseDialog extends Dialog {

    private static final List<BaseDialog> sShowing = new ArrayList<BaseDialog>();

    private final DialogPriority mPriority;

    public BaseDialog(Context context, DialogPriority priority) {
        super(context);
        mPriority = priority == null ? DialogPriority.LOW : priority;
    }

    public BaseDialog(Context context, int theme, DialogPriority priority) {
        super(context, theme);
        mPriority = priority == null ? DialogPriority.LOW : priority;
    }

    public DialogPriority getPriority() {
        return mPriority;
    }

    @Override
    public void show() {
        for (BaseDialog dialog : new ArrayList<BaseDialog>(sShowing)) {
            if (!dialog.isShowing()) {
                sShowing.remove(dialog);
            } else if (dialog != this && dialog.mPriority.compareTo(mPriority) > 0) {
                return;
            }
        }
        super.show();
        if (!sShowing.contains(this)) {
            sShowing.add(this);
        }
    }

    @Override
    public void dismiss() {
        sShowing.remove(this);
        super.dismiss();
    }
}
