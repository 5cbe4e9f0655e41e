/*
 * A ListView for use inside a scrolling parent. It always measures its height as large enough for
 * all of its rows, instead of being limited by the parent's height spec.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class DubListViewForScrollView extends ListView {

    private int mHeight = 0;

    public DubListViewForScrollView(Context context) {
        super(context);
    }

    public DubListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DubListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's 30 size bits.
        // With AT_MOST, the list takes the full height of its content.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setHeight(int height) {
        mHeight = height;
    }

}
