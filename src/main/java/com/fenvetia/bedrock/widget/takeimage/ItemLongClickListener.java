/*
 * Long-press listener on each ImageItem that opens the save dialog; returning false reports the
 * long press as not consumed.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener
{
    public final ImageActivity activity;

    public ItemLongClickListener(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.showSaveImageDialog(view);

        return false;
    }
}
