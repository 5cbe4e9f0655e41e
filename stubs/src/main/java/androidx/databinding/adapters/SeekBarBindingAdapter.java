// Stand-in for androidx.databinding.adapters.SeekBarBindingAdapter (databinding-adapters, not served).
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {
    /** Sets the progress unless it is already there (so a drag is not disturbed). */
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
