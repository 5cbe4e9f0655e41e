/*
 * Listener set on every ImageItem as its tap handler; it calls onBackPressed, which ImageActivity
 * overrides to finish(), so a tap on the image closes the viewer.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.view.View;

public class BackPressClickListener implements View.OnClickListener
{
    public final ImageActivity activity;

    public BackPressClickListener(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
