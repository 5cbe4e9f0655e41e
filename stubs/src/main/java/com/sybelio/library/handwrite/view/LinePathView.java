// Stand-in for the handwriting engine's writing pad: a plain view that draws nothing.
package com.sybelio.library.handwrite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LinePathView extends View {

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
