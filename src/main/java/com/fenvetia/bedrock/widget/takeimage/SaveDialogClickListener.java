/*
 * Handles the long-press dialog's list: only entry 0, the save entry, starts SaveImageTask through
 * runSaveTask, without the storage check or progress dialog that the save button uses.
 */
package com.fenvetia.bedrock.widget.takeimage;

import android.content.DialogInterface;

public class SaveDialogClickListener implements DialogInterface.OnClickListener
{
    public final ImageActivity activity;

    public SaveDialogClickListener(final ImageActivity activity)
    {
        super();
        this.activity =  activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0)//保存图片
        {
            ImageActivity.runSaveTask(activity);
        }
    }
}
