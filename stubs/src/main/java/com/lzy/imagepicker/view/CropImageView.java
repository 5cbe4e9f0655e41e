// Stand-in for the lzy image picker (com.lzy.imagepicker), not served on Maven Central:
// the crop view; only its frame Style is used.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum Style { RECTANGLE, CIRCLE }

    public CropImageView(Context context) { super(context); }

    public CropImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
