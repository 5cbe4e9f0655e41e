/*
 * Builds and reuses one process-wide custom Toast and creates CustomAlertDialog instances. Each
 * Context-taking getCustomToast overload either is, or forwards to, one of the versions that take
 * String text. Those versions keep a single cached CustomToast in static fields and replace it
 * only when the requested layout or centring differs, then update its text and duration. The
 * synchronized overloads serialise that check-and-replace on the class lock. CustomToast inflates
 * a layout, finds its message and optional image views, and skips showing itself when its message
 * is empty. The getAlertDialog overloads only forward their arguments to CustomAlertDialog
 * constructors.
 */
package com.sybelio.library.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetia.bedrock.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.DialogPriority;

public final class DialogFactory {

    /**
     * Sentinel meaning "not given" for layout, message-view, image-view and drawable ids; this
     * works because 0 is never a valid Android resource id. A layoutId of PARAM_NULL selects the
     * built-in base_custom_toast layout.
     */
    public static final int PARAM_NULL = 0;

    private DialogFactory() {
    }

    /**
     * The one cached toast shared by all callers; every overload returns this same object, so a
     * caller holding an earlier result sees its text and duration change on the next call.
     */
    private static Toast sCustomToast;
    /**
     * Layout id the cached toast was built with, or PARAM_NULL for the built-in layout; it is
     * compared on each call to decide whether the toast must be rebuilt.
     */
    private static int sCustomToastLayout;

    /**
     * 获取默认的toast，该toast可以被重用便于控制toast，默认居中
     *
     * @param text 文字内容
     * @return 默认的toast
     */
    public synchronized static Toast getCustomToast(Context context, String text,
                                                    int duration) {
        // Passing PARAM_NULL for both ids selects the built-in layout; these short overloads
        // centre the toast unless an isCenter argument says otherwise.
        return getCustomToast(context, PARAM_NULL, PARAM_NULL, text, duration, true);
    }

    public synchronized static Toast getCustomToast(Context context, String text,
                                                    int duration, boolean isCenter) {
        return getCustomToast(context, PARAM_NULL, PARAM_NULL, text, duration, isCenter);
    }

    public synchronized static Toast getCustomToast(Context context, int textId, int duration) {
        return getCustomToast(context, PARAM_NULL, PARAM_NULL, textId, duration, true);
    }

    public synchronized static Toast getCustomToast(Context context, int textId, int duration,
                                                    boolean isCenter) {
        return getCustomToast(context, PARAM_NULL, PARAM_NULL, textId, duration, isCenter);
    }

    public synchronized static Toast getCustomToast(Context context, int layoutId,
                                                    int messageId, String text, int duration) {
        return getCustomToast(context, layoutId, messageId, text, duration, true);
    }

    public synchronized static Toast getCustomToast(Context context, int layoutId,
                                                    int messageId, int textId, int duration) {
        return getCustomToast(context, layoutId, messageId, textId, duration, true);
    }

    /**
     * 获取custom toast can be reused
     *
     * @param layoutId the layout_id of toast
     * @param messageId the text_view_id of toast
     * @param textId 文字id
     * @param duration 显示时间长
     * @param isCenter 是否居中
     * @return customtoast
     */
    public synchronized static Toast getCustomToast(Context context, int layoutId,
                                                    int messageId, int textId, int duration, boolean isCenter) {
        // Starts as the empty string, so an unknown resource id, whose lookup throws and is only
        // logged, still produces a toast. With that empty text, CustomToast.show skips display
        // when Utils.isStringEmpty reports it empty.
        String text = "";
        if (context != null) {
            try {
                text = context.getString(textId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return getCustomToast(context, layoutId, messageId, text, duration, isCenter);
    }

    /**
     * 获取custom toast can be reused
     *
     * @param layoutId the layout_id of toast
     * @param messageId the text_view_id of toast
     * @param text 文字内容
     * @param duration 显示时间长
     * @param isCenter 是否居中
     * @return customtoast
     */
    public synchronized static Toast getCustomToast(Context context, int layoutId,
                                                    int messageId, String text, int duration, boolean isCenter) {
        // Rebuild when nothing is cached, when the layout id changed, or when the wanted centring
        // differs from the cached toast's gravity. Example: the cached toast was built centred
        // with layout PARAM_NULL and the call passes isCenter false; getGravity() == CENTER is
        // true, false != true, so a new uncentred toast replaces it, and the same call repeated
        // then reuses that toast.
        if (sCustomToast == null || sCustomToastLayout != layoutId
                || isCenter != (sCustomToast.getGravity() == Gravity.CENTER)) {
            if (layoutId != PARAM_NULL) {
                // A custom layout needs a view with the messageId id, or setText does nothing; the
                // toast is built on the application context, not on the caller's.
                sCustomToast = new CustomToast(context.getApplicationContext(), layoutId, messageId);
            } else {
                sCustomToast = new CustomToast(context.getApplicationContext());
            }
            sCustomToastLayout = layoutId;
            // Non-centred toasts keep the default Toast gravity, which is what the reuse check
            // above compares against CENTER.
            if (isCenter) {
                sCustomToast.setGravity(Gravity.CENTER, 0, 0);
            }
        }
        // Text and duration are applied on every call, whether the toast was reused or rebuilt, so
        // the returned toast reflects the latest arguments.
        sCustomToast.setText(text);
        sCustomToast.setDuration(duration);
        return sCustomToast;
    }

    /**
     * when drawableId is not PARAM_NULL, set it on the image view of the toast
     *
     * @param imageId the image_view_id of toast
     * @param drawableId drawable id for the image view
     * @param messageId the text_view_id of toast
     * @param text 文字内容
     * @param duration 显示时间长
     * @param isCenter 是否居中
     * @return customtoast with image
     */
    public synchronized static Toast getCustomToast(Context context, int layoutId, int imageId,
                                                    int drawableId, int messageId, String text, int duration, boolean isCenter) {
        // Same reuse rule as the text-only version: only the layout id and centring decide a
        // rebuild, and with layoutId PARAM_NULL the image and drawable ids are ignored and the
        // built-in layout is used.
        if (sCustomToast == null || sCustomToastLayout != layoutId
                || isCenter != (sCustomToast.getGravity() == Gravity.CENTER)) {
            if (layoutId != PARAM_NULL) {
                sCustomToast = new CustomToast(context.getApplicationContext(), layoutId, imageId,
                        drawableId, messageId);
            } else {
                sCustomToast = new CustomToast(context.getApplicationContext());
            }
            sCustomToastLayout = layoutId;
            if (isCenter) {
                sCustomToast.setGravity(Gravity.CENTER, 0, 0);
            }
        }
        sCustomToast.setText(text);
        sCustomToast.setDuration(duration);
        return sCustomToast;
    }

    /**
     * 如果之前的toast没有被隐藏，返回之前的toast可以用于隐藏
     *
     * @return 之前的toast对象
     */
    public static Toast getCustomToast() {
        // Null until a Context-taking overload has built the first toast.
        return sCustomToast;
    }

    /**
     * Toast whose view is an inflated layout; setText and show are overridden to work through the
     * layout's own TextView instead of calling the base Toast text handling.
     */
    public static class CustomToast extends Toast {

        public CustomToast(Context context) {
            // Uses the library's built-in layout and its message TextView.
            this(context, R.layout.base_custom_toast, R.id.base_custom_toast_message_text);
        }

        public CustomToast(Context context, int layoutId, int messageId) {
            super(context);
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, since the toast hosts the view through setView.
            toastLayout = inflater.inflate(layoutId, null);
            // Null if the layout has no view with this id; setText and show both handle that case.
            message = (TextView) toastLayout.findViewById(messageId);
            setView(toastLayout);
        }

        public CustomToast(Context context, int layoutId, int imageId, int drawableId, int messageId) {
            super(context);
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            toastLayout = inflater.inflate(layoutId, null);
            message = (TextView) toastLayout.findViewById(messageId);
            image = (ImageView)toastLayout.findViewById(imageId);
            // The image view is optional in the layout, and a PARAM_NULL drawable leaves whatever
            // image the layout itself declares.
            if (image != null) {
                if (drawableId != PARAM_NULL) {// only set the image when a drawable is given
                    image.setImageResource(drawableId);
                }
            }
            setView(toastLayout);
        }

        @Override
        public void setText(CharSequence s) {
            if (message != null) {
                message.setText(s);
            }
        }

        @Override
        public void show() {
            // Shows when there is no message view at all, or when the message text is not empty
            // according to Utils.isStringEmpty.
            if(message == null || !Utils.isStringEmpty(message.getText().toString())){
                super.show();
            }
        }

        public LayoutInflater inflater;
        public View toastLayout;
        public TextView message;
        public ImageView image;
    }

    public static CustomAlertDialog getAlertDialog(Context context, String title) {
        // Passes null first and the given string second, in the slots the other overloads fill
        // with title and message, and makes the dialog cancelable.
        return new CustomAlertDialog(context, null, title, true);
    }

    public static CustomAlertDialog getAlertDialog(Context context, String title, String message,
                                                   boolean cancelable) {
        return new CustomAlertDialog(context, title, message, cancelable);
    }

    public static CustomAlertDialog getAlertDialog(Context context, String title, String message,
                                                   DialogOnClickListener clickListener, boolean cancelable) {
        return new CustomAlertDialog(context, title, message, clickListener, cancelable);
    }

    public static CustomAlertDialog getAlertDialog(Context context, String title, String message,
                                                   DialogOnClickListener firstClickListener, DialogOnClickListener secondClickListener,
                                                   boolean cancelable) {
        return new CustomAlertDialog(context, title, message, firstClickListener, secondClickListener,
                cancelable);
    }

    public static CustomAlertDialog getAlertDialog(Context context, String title, String message,
                                                   DialogOnClickListener firstClickListener, boolean cancelable, String firstButtonText,
                                                   String secondButtonText) {
        // Takes two button labels but only the first listener; the second listener slot gets null.
        return new CustomAlertDialog(context, title, message, firstClickListener, null, cancelable,
                firstButtonText, secondButtonText);
    }

    public static CustomAlertDialog getAlertDialog(Context context, String title, String message,
                                                   DialogOnClickListener firstClickListener, DialogOnClickListener secondClickListener,
                                                   boolean cancelable, String firstButtonText, String secondButtonText) {
        return new CustomAlertDialog(context, title, message, firstClickListener, secondClickListener,
                cancelable, firstButtonText, secondButtonText);
    }

    public static CustomAlertDialog getAlertDialog(Context context, String title, String message,
                                                   boolean cancelable, String positiveText, String negativeText,
                                                   DialogPriority priority) {
        // No click listeners are set; the priority is passed through as given.
        return new CustomAlertDialog(context, title, message, null, null, cancelable, positiveText,
                negativeText, priority);
    }

    /**
     * 单击事件监听器
     */
    public static interface DialogOnClickListener {
        /**
         * Single no-argument callback taken by the getAlertDialog overloads as their click
         * listeners.
         */
        public void onClick();
    }
}
