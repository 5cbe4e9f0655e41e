/*
 * Shows one shared toast, built on the application context, with an image and a message in a
 * custom layout. The nested Holder creates the single instance on the first getInstance call.
 * configure centers it, sets the text and the image resource, and uses the short duration. show
 * skips display while the text is empty. As in the other toasts, construction wraps the internal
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.toast.ToastHelper;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import java.lang.reflect.Field;

public class ImageToast extends Toast {

    private static Field tnField;
    private static Field handlerField;
    private TextView messageView;
    private ImageView imageView;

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

    private ImageToast(final Context context) {
        super(context);
        // Runs once per instance right after the parent constructor. Since Holder creates only one
        // instance, the handler is wrapped once.
        hookHandler(this);

        // CUSTOM VIEW
        @SuppressLint("InflateParams")
        final View toastContentView = LayoutInflater.from(context).inflate(R.layout.toast_custom_tip, null, false);
        messageView = toastContentView.findViewById(R.id.custom_toast_message_text);
        imageView = toastContentView.findViewById(R.id.custom_toast_image);
        setView(toastContentView);
    }

    public static ImageToast getInstance() {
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

    public ImageToast configure(final String toastText, final int imgViewResourceId) {
        // Centered with no offset. Settings from earlier calls on the shared instance are
        // replaced.
        setGravity(Gravity.CENTER, 0, 0);
        setText(toastText);
        setImage(imgViewResourceId);
        setDuration(Toast.LENGTH_SHORT);

        return ImageToast.this;
    }

    /**
     * resId is a drawable resource id. Nothing happens if the layout has no image view.
     */
    public void setImage(int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    @Override
    public void setText(CharSequence s) {
        if (messageView != null) {
            // Plain text, with no HTML parsing. Null or empty text clears the message.
            messageView.setText(s);
        }
    }

    @Override
    public void show() {
        // An image alone is never shown: an empty message suppresses the whole toast.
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
        private static final ImageToast instance = new ImageToast(ContextProvider.getApplicationContext());

        private Holder() {
        }

        public static ImageToast getInstance() {
            return instance;
        }
    }

}
