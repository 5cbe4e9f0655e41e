/*
 * Builds an AlertDialog with an optional title, a message, a positive button that is always
 * present and a negative button added only on request, and keeps a DialogPriority for callers to
 * read. Every shorter constructor delegates to the full one, filling missing listeners and button
 * texts with null and the priority with LOW.
 */
package com.sybelio.library.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.fenvetia.bedrock.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.DialogPriority;

/** An alert with a title, a message and one or two buttons (DialogFactory.getAlertDialog). */
public class CustomAlertDialog extends AlertDialog {

    /**
     * Set once in the constructor; the dialog itself never reads it, only getPriority does.
     */
    private final DialogPriority mPriority;

    public CustomAlertDialog(Context context, String title, String message, boolean cancelable) {
        this(context, title, message, null, null, cancelable, null, null, DialogPriority.LOW);
    }

    public CustomAlertDialog(Context context, String title, String message,
                             DialogFactory.DialogOnClickListener clickListener, boolean cancelable) {
        this(context, title, message, clickListener, null, cancelable, null, null, DialogPriority.LOW);
    }

    public CustomAlertDialog(Context context, String title, String message,
                             DialogFactory.DialogOnClickListener firstClickListener,
                             DialogFactory.DialogOnClickListener secondClickListener, boolean cancelable) {
        this(context, title, message, firstClickListener, secondClickListener, cancelable, null, null,
                DialogPriority.LOW);
    }

    public CustomAlertDialog(Context context, String title, String message,
                             DialogFactory.DialogOnClickListener firstClickListener,
                             DialogFactory.DialogOnClickListener secondClickListener, boolean cancelable,
                             String firstButtonText, String secondButtonText) {
        this(context, title, message, firstClickListener, secondClickListener, cancelable, firstButtonText,
                secondButtonText, DialogPriority.LOW);
    }

    public CustomAlertDialog(Context context, String title, String message,
                             final DialogFactory.DialogOnClickListener firstClickListener,
                             final DialogFactory.DialogOnClickListener secondClickListener, boolean cancelable,
                             String firstButtonText, String secondButtonText, DialogPriority priority) {
        super(context);
        mPriority = priority;
        // A title that Utils.isStringEmpty rejects is not set at all, so the dialog gets no title.
        if (!Utils.isStringEmpty(title)) {
            setTitle(title);
        }
        setMessage(message);
        setCancelable(cancelable);
        // The positive button is always added; without custom text it shows
        // R.string.base_pos_button_text, and with no listener a tap only closes the dialog, as
        // AlertDialog buttons do.
        setButton(BUTTON_POSITIVE, Utils.isStringEmpty(firstButtonText)
                ? context.getString(R.string.base_pos_button_text) : firstButtonText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (firstClickListener != null) {
                            firstClickListener.onClick();
                        }
                    }
                });
        // The negative button appears if either a listener or a text is given, e.g. a listener
        // with null text shows base_neg_button_text, and text with no listener gives a button that
        // only closes the dialog.
        if (secondClickListener != null || !Utils.isStringEmpty(secondButtonText)) {
            setButton(BUTTON_NEGATIVE, Utils.isStringEmpty(secondButtonText)
                    ? context.getString(R.string.base_neg_button_text) : secondButtonText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (secondClickListener != null) {
                                secondClickListener.onClick();
                            }
                        }
                    });
        }
    }

    /**
     * Returns the priority passed to the full constructor, or LOW from any shorter one.
     */
    public DialogPriority getPriority() {
        return mPriority;
    }
}
