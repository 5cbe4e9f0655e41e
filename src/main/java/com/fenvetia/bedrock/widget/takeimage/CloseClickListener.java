/*
 * Close-button listener that calls onBackPressed, which ImageActivity overrides to finish(), so
 * the button acts like the back key.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.view.View;

public class CloseClickListener implements View.OnClickListener
{
    public final ImageActivity activity;

    public CloseClickListener(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
}
