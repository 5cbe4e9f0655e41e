/*
 * Shows one shared toast, built on the application context, with a title line and a message in a
 * custom layout. The nested Holder creates the single instance on the first getInstance call.
 * configure centers it, sets message and title, and uses the short duration. show skips display
 * while the message is empty, whatever the title holds. Construction wraps the toast's internal
 * handler in ToastHelper.HandlerWrapper through fields found by reflection, and a failed lookup
 * leaves the original handler in place.
 */
package common.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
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

public class TitleToast extends Toast {

    private static Field tnField;
    private static Field handlerField;
    private TextView messageView;
    private TextView titleView;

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

    private TitleToast(final Context context) {
        super(context);
        // Runs once per instance right after the parent constructor. Since Holder creates only one
        // instance, the handler is wrapped once.
        hookHandler(this);

        // CUSTOM VIEW
        @SuppressLint("InflateParams")
        final View toastContentView = LayoutInflater.from(context).inflate(R.layout.toast_custom_text_tip, null, false);
        messageView = toastContentView.findViewById(R.id.custom_toast_message_text);
        titleView = toastContentView.findViewById(R.id.custom_toast_title);
        setView(toastContentView);
    }

    public static TitleToast getInstance() {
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

    public TitleToast configure(final String title, final String toastText) {
        // Centered with no offset. The title and text replace those from any earlier call on the
        // shared instance.
        setGravity(Gravity.CENTER, 0, 0);

        setText(toastText);
        setTitle(title);
        setDuration(Toast.LENGTH_SHORT);

        return TitleToast.this;
    }

    /**
     * Plain text. Nothing happens if the layout has no title view, and the title never decides
     * whether show displays.
     */
    public void setTitle(CharSequence s) {
        if (titleView != null) {
            titleView.setText(s);
        }
    }

    @Override
    public void setText(CharSequence s) {
        // As in HtmlToast, null or empty text clears the message.
        if (messageView != null) {
            messageView.setText(s);
        }
    }

    @Override
    public void show() {
        // Only the message is checked, so a toast with a title but empty text is not shown.
        if (Utils.isStringEmpty(messageView.getText().toString())) {
            return;
        }
        super.show();
    }

    public static class Holder {
        /**
         * Built once, on the first getInstance call, through class initialization. ContextProvider
         * must already hold the application context by then.
         */
        private static final TitleToast instance = new TitleToast(ContextProvider.getApplicationContext());

        private Holder() {
        }

        public static TitleToast getInstance() {
            return instance;
        }
    }

}
