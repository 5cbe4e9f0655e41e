/*
 * Shows one shared toast, built on the application context, whose message is parsed as HTML into a
 * custom layout. The nested Holder creates the single instance on the first getInstance call.
 * configure then sets position, text and duration on that shared instance, and show skips display
 * while the text is empty. Construction swaps the toast's internal handler for a
 * ToastHelper.HandlerWrapper, using fields that the static initializer finds by reflection. If
 * either lookup fails, the toast keeps its own handler.
 */
package common.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.toast.ToastHelper;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import java.lang.reflect.Field;

public class HtmlToast extends Toast {

    private static Field tnField;
    private static Field handlerField;
    private TextView messageView;

    // Looks up the toast's internal TN object and its handler field so the handler can be wrapped
    static {
        try {
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
            // ignore
        }
    }

    private HtmlToast(final Context context) {
        super(context);
        // Runs once per instance right after the parent constructor. Since Holder creates only one
        // instance, the handler is wrapped once.
        hookHandler(this);

        // CUSTOM VIEW
        @SuppressLint("InflateParams")
        final View toastContentView = LayoutInflater.from(context).inflate(R.layout.xue_custom_toast, null, false);
        messageView = toastContentView.findViewById(R.id.custom_toast_message_text);
        setView(toastContentView);
    }

    public static HtmlToast getInstance() {
        return Holder.getInstance();
    }

    private void hookHandler(Toast toast) {
        try {
            // Any failure here, including fields left null by a failed lookup, is swallowed and
            // the original handler stays.
            final Object tn = tnField.get(toast);
            final Handler preHandler = (Handler) handlerField.get(tn);
            final Handler hookHandler = new ToastHelper.HandlerWrapper(preHandler);
            handlerField.set(tn, hookHandler);
        } catch (Exception e) {
            // ignore
        }
    }

    public HtmlToast configure(final String toastText, final int timeLength, final boolean isNeedCenter) {

        // Example: with isNeedCenter false, the toast sits at the bottom, centered horizontally,
        // 170 pixels from the edge. With true, it is centered with no offset.
        int gravity = isNeedCenter ?
                Gravity.CENTER :
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        int yOffset = isNeedCenter ? 0 : 170;
        setGravity(gravity, 0, yOffset);

        setText(toastText);
        // timeLength goes to Toast.setDuration, so it is expected to be LENGTH_SHORT or
        // LENGTH_LONG.
        setDuration(timeLength);

        // Returns the shared instance so show can be chained. Any earlier configure on it is
        // overwritten.
        return HtmlToast.this;
    }

    @Override
    public void setText(CharSequence s) {
        // Null or empty text clears the shared view's message, so show() displays nothing.
        if (messageView != null) {
            messageView.setText(TextUtils.isEmpty(s) ? "" : Html.fromHtml(s.toString()));
        }
    }

    @Override
    public void show() {
        // Nothing is shown while the message view is empty: before any text is set, or after null
        // or empty text.
        if (Utils.isStringEmpty(messageView.getText().toString())) {
            return;
        }
        super.show();
    }

    public static class Holder {
        /**
         * Built when Holder is first initialized, that is on the first getInstance call. Class
         * initialization runs it once even across threads. ContextProvider must already hold the
         * application context by then.
         */
        private static final HtmlToast instance = new HtmlToast(ContextProvider.getApplicationContext());

        private Holder() {
        }

        public static HtmlToast getInstance() {
            return instance;
        }
    }

}
