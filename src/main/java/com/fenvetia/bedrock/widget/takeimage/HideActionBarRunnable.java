/*
 * Delayed task posted by ImageActivity.hideActionBarDelayed; when it fires it toggles the action
 * bar, which hides the bar if it is still visible at that moment.
 */
package com.fenvetia.bedrock.widget.takeimage;

public class HideActionBarRunnable implements Runnable
{
    public final ImageActivity activity;

    public HideActionBarRunnable(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public void run() {
        ImageActivity.runToggleActionBar(activity);
    }
}
