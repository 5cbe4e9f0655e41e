package app.binding.widget.adapter;

import android.view.View;

/** Binding helpers the login one-key layout applies to its agreement views. */
public class ViewHelper {

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
