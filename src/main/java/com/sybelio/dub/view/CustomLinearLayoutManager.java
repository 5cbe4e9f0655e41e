/*
 * The base class's default orientation is kept. Each smoothScrollToPosition call builds a new
 * scroller that divides the normal time per pixel by mSpeedRatio, so setSpeedRatio affects the
 * scrolls started after it.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical LinearLayoutManager whose smooth scroll runs at speedRatio of the normal speed. */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * A value of 1 keeps the normal speed; values above 1 scroll faster and values below 1 scroll
     * slower.
     */
    private double mSpeedRatio = 1;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setSpeedRatio(double speedRatio) {
        mSpeedRatio = speedRatio;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Dividing the time per pixel by the ratio scales the speed: with a base of 0.1 ms
                // per pixel and a ratio of 2, the scroller spends 0.05 ms per pixel and finishes
                // twice as fast.
                return (float) (super.calculateSpeedPerPixel(displayMetrics) / mSpeedRatio);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
