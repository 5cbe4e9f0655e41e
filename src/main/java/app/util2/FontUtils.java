/*
 * Switches a TextView between the default typeface and a bold font loaded from the app's assets.
 * Both methods do nothing for a null context and print any Throwable instead of throwing it.
 */
package app.util2;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.fenvetia.bedrock.base.BaseApp;
import com.fenvetia.bedrock.R;

public class FontUtils {

    public static void clearTypeface(Context context, TextView view) {
        if (context == null) {
            return;
        }
        try {
            // Text equal to the app's R.string.free resource keeps its current typeface.
            if (BaseApp.Companion.getApplication().getString(R.string.free).contentEquals(view.getText())) {
                return;
            }
            view.setTypeface(null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void applyCustomFont(Context context, TextView view) {
        if (context == null) {
            return;
        }
        try {
            // The typeface is created from assets on every call; nothing is cached.
            Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "font/17DIN-Bold.ttf");
            view.setTypeface(typeFace);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
