/*
 * Runnable that makes the activity's loading-percentage text visible; ImageActivity creates it as
 * showLoadingRunnable.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.view.View;

public class ShowLoadingRunnable implements Runnable
{
    public final ImageActivity activity;

    public ShowLoadingRunnable(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public void run() {
        ImageActivity.getLoadingText(activity).setVisibility(View.VISIBLE);
    }
}
