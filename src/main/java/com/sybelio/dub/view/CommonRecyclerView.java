/*
 * RecyclerView whose own touch handling can be switched off at runtime. After
 * setStopTouchScroll(true), onTouchEvent reports every event as consumed without passing it to
 * RecyclerView, so touch scrolling stops. Interception still runs through RecyclerView unchanged.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CommonRecyclerView extends RecyclerView {
    public CommonRecyclerView(Context context) {
        super(context);
    }

    public CommonRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean mIsStopTouch = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning true claims the event, so it is not handed on to parent views while touch is
        // stopped.
        if (mIsStopTouch) {
            return true;
        }
        return super.onTouchEvent(e);
    }

    public void setStopTouchScroll(boolean isStopTouch) {
        mIsStopTouch = isStopTouch;
    }

}
