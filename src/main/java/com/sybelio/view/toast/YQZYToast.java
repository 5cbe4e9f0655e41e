package com.sybelio.view.toast;

import android.widget.Toast;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.utils.ContextProvider;

/** The app's centred custom toast (DialogFactory's shared toast) with a text. */
public class YQZYToast {

    private final Toast mToast;

    private YQZYToast(Toast toast) {
        mToast = toast;
    }

    public static YQZYToast getCustomToast(String text) {
        return new YQZYToast(DialogFactory.getCustomToast(ContextProvider.getApplicationContext(),
                DialogFactory.PARAM_NULL, DialogFactory.PARAM_NULL, text, Toast.LENGTH_SHORT, true));
    }

    public void show() {
        mToast.show();
    }
}
