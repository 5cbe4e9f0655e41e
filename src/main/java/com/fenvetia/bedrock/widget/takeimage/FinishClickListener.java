/*
 * Back-button listener that finishes ImageActivity directly, without going through onBackPressed.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.view.View;

public class FinishClickListener implements View.OnClickListener
{
    public final ImageActivity activity;

    public FinishClickListener(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
